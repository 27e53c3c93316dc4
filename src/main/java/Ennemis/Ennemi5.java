package Ennemis;

import Missiles.MissileE5;

import Niveaux.Niveau;

// Ennemi de groupe qui traverse l'écran en diagonale, dans la direction dx donnée

public class Ennemi5 extends Ennemi2
    {
    public Ennemi5(int x1, int y1, int dx1, int dy1, Niveau niveau1)
        {
        // Keeps the Ennemi1 move, so it bounces off the side edges like the others.
        super(5, x1, y1, dx1, dy1, 35, 20, 20, niveau1);
        }

    @Override
    public void tirer()
        {niveau.ajouterMissile(new MissileE5(1, x, y + 16, 0));}
    }
