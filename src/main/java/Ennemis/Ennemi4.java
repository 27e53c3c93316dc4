/*
 * Sturdier Ennemi3 that keeps its random sideways drift, with image 4, 50 life, 40 points and 30
 * damage, and fires two MissileE4 per shot whose last arguments are -3 and 3.
 */
package Ennemis;

import Missiles.MissileE4;

import Niveaux.Niveau;

// Voltigeur aléatoire plus résistant, qui tire en éventail

public class Ennemi4 extends Ennemi3
    {
    public Ennemi4(int x1, int y1, int dx1, int dy1, Niveau niveau1)
        {
        super(4, x1, y1, dx1, dy1, 50, 40, 30, niveau1);
        }

    @Override
    public void tirer()
        {
        niveau.ajouterMissile(new MissileE4(1, x, y + 16, -3));
        niveau.ajouterMissile(new MissileE4(1, x, y + 16, 3));
        }
    }
