package Ennemis;

import Missiles.MissileE4;

import Niveaux.Niveau;

// Voltigeur aléatoire : dérive de côté au hasard en descendant

public class Ennemi3 extends Ennemi2
    {
    public Ennemi3(int x1, int y1, int dx1, int dy1, Niveau niveau1)
        {
        this(3, x1, y1, dx1, dy1, 45, 30, 25, niveau1);
        }

    protected Ennemi3(int n, int x1, int y1, int dx1, int dy1, int vie1, int points1, int degats1, Niveau niveau1)
        {
        super(n, x1, y1, dx1, dy1, vie1, points1, degats1, niveau1);
        }

    @Override
    public void deplacer()
        {
        // De temps en temps, nouvelle direction de côté : gauche, aucune ou droite
        if (Math.random() < 0.01)
            {dx = (int) (Math.random()*3) - 1;}
        // The new dx is set before the step; the edge bounce in Ennemi1 still applies after it.
        super.deplacer();
        }

    @Override
    public void tirer()
        {niveau.ajouterMissile(new MissileE4(1, x, y + 16, 0));}
    }
