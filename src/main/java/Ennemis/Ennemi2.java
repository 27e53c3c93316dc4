package Ennemis;

import Missiles.MissileE1;

import Niveaux.Niveau;

// Ennemi de formation qui tire droit devant lui

public class Ennemi2 extends Ennemi1
    {
    protected Niveau niveau;
    private int cadenceTir; // le nombre pour cadencer le tir
    private int cptTir; // l'augmente de 1 à chaque déplacement visible ; tire quand il atteint la cadence

    // Constructeur, prenant paramètres l'endroit où créer et l'assistant pour les missiles
    public Ennemi2(int x1, int y1, int dx1, int dy1, Niveau niveau1)
        {
        this(2, x1, y1, dx1, dy1, 40, 20, 20, niveau1);
        }

    // Constructeur commun des ennemis tireurs
    protected Ennemi2(int n, int x1, int y1, int dx1, int dy1, int vie1, int points1, int degats1, Niveau niveau1)
        {
        super(n, x1, y1, dx1, dy1, vie1, points1, degats1);
        niveau = niveau1;
        // With the random phase below 300, the first shot comes at most 301 visible frames after
        // entry.
        cadenceTir = 300;
        // Phase au hasard pour que les ennemis créés ensemble ne tirent pas sur la même image
        cptTir = (int) (Math.random()*cadenceTir);
        }

    @Override
    public void deplacer()
        {
        // Moves first, so the visibility test uses the new position.
        super.deplacer();
        // Le compteur n'avance que si l'ennemi est visible : aucun tir avant son entrée à l'écran
        if (visible())
            {
            // Fires once the counter reaches 300, then restarts from 0: one shot every 301 visible
            // frames.
            if (cptTir >= cadenceTir)
                {tirer();
                cptTir = 0;}
            else {cptTir ++;}
            }
        }

    public void tirer()
        {niveau.ajouterMissile(new MissileE1(1, x, y + 16, 0));}
    }
