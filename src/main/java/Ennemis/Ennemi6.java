package Ennemis;

import Missiles.MissileE1;
import Missiles.MissileE5;

import Niveaux.Niveau;

// Ennemi de groupe résistant, qui traverse l'écran en diagonale et tire deux missiles

public class Ennemi6 extends Ennemi2
    {
    public Ennemi6(int x1, int y1, int dx1, int dy1, Niveau niveau1)
        {
        super(6, x1, y1, dx1, dy1, 60, 50, 40, niveau1);
        }

    @Override
    public void tirer()
        {
        niveau.ajouterMissile(new MissileE5(1, x, y + 16, 0));
        // The last argument follows the current dx: 0 when dx is 0, and its sign flips after each
        // bounce.
        niveau.ajouterMissile(new MissileE1(1, x, y + 16, dx * 2));
        }
    }
