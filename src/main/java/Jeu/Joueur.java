/*
 * Holds the player's state and controls: position and velocity, energy capped at 200, score, ship,
 * Armageddon charges, and the game-over and title-screen flags. keyPressed sets velocity and ship
 * flags. keyReleased undoes them, drives the title menu, and fires shots. Jeu_2 calls deplacer
 * once per tick to apply the velocity within the screen bounds.
 */
package Jeu;

import Cybevo.Cybevo_2;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;

public class Joueur
{
   /**
    * Because deplacer uses strict comparisons, x stays between 1 and 441 and y between 1 and 567.
    */
   int LARGEURMAX = 442, HAUTEURMAX = 568;
   private String nom;
   private int vie;
   private Cybevo_2 cybevo;
   int dx = 0, dy = 0, x, y, x2, y2;
   private Score score;
   private boolean finPartie = false, estSurEcranTitre;
   private int nbSuperTir;
   private EcranTitre ecranTitre;
   private Son son;

   public Joueur(String nom)
   {
      this.nom = nom;
      vie = 200;
      this.score = new Score();
      this.cybevo = new Cybevo_2(1); //initialisation du cybevo au type 1
      nbSuperTir = 1;

      x = 224;
      x2 = x;
      y = 520;
      y2 = y + 5;

      this.estSurEcranTitre = true;
      this.ecranTitre = new EcranTitre(this);
      son = new Son(3);
   }

   public void deplacer()
   {
      x2 = x;
      y2 = y;

      // A step that would leave the range is skipped entirely rather than clamped. For example, x
      // 441 with dx 1 gives 442, which is not below 442, so x stays put.
      if (x + dx < LARGEURMAX && x + dx > 0) x += dx;
      if (y + dy < HAUTEURMAX && y + dy > 0) y += dy;

      // x2 and y2 end up behind the new position, at the old position minus the step (times 2 for
      // y). Moving right from 100 gives x 101 and x2 99. Moving up with dy -2 from 300 gives y 298
      // and y2 304.
      x2 += 1 * (x2 - x);
      y2 += 2 * (y2 - y);
   }

   public Cybevo_2 getCybevo() { return cybevo; }
   public int getX() { return x; }
   public int getY() { return y; }
   public int getX2() { return x2; }
   public int getY2() { return y2; }
   public int getVie() { return vie; }
   public String getNom() { return nom; }
   public void enleverVie(int i)
   { vie = vie - i; this.cybevo.toucher();
     new Son(6).start();
     if(vie <= 0) { finPartie = true; }
   }
   public boolean getFinPartie() { return finPartie; }
   public Score getScore() { return score; }
   public void incNbSuperTir(int i) { nbSuperTir += i; }
   public int getNbSuperTir() { return nbSuperTir; }
   public boolean estSurEcranTitre() { return this.estSurEcranTitre; }
   public void finEcranTitre() { this.estSurEcranTitre = false; }
   public EcranTitre getEcranTitre() { return this.ecranTitre; }
   /**
    * Healing is capped at 200, so 180 + 50 gives 200.
    */
   public void incVie(int i) { vie += i; if(vie > 200) vie = 200; }
   public void entrerNom()
   {
        // Cancelling the dialog sets nom to null, which insererScore turns into "---".
        this.nom = JOptionPane.showInputDialog(null, "Entrez votre nom", "SCORES", JOptionPane.QUESTION_MESSAGE);
   }

   public void keyPressed(KeyEvent e)
   {
       int key = e.getKeyCode();

       // A press sets velocity outright: left -1, right +1, up -2 (faster, and it also turns on
       // turbo), down +1.
       if (key == KeyEvent.VK_LEFT)
        {
            dx = -1;
            this.cybevo.bGauche(true);
        }

        if (key == KeyEvent.VK_RIGHT)
        {
            dx = 1;
            this.cybevo.bDroite(true);
        }

        if (key == KeyEvent.VK_UP)
        {
            dy = -2;
            this.cybevo.bTurbo(true);
        }

        if (key == KeyEvent.VK_DOWN)
        {
            dy = 1;

        }
    }

    public void keyReleased(KeyEvent e)
    {
        int key = e.getKeyCode();

        // On the title screen, up and down move the cursor with a beep, and space or enter
        // confirms. The early return on confirm stops that same space release from also firing a
        // shot.
        if(this.estSurEcranTitre)
        {
           if (key == KeyEvent.VK_UP) { new Son(1).start(); ecranTitre.monterCurseur(); }
           if (key == KeyEvent.VK_DOWN) { new Son(1).start(); ecranTitre.descendreCurseur(); }
           if (key == KeyEvent.VK_SPACE || key == KeyEvent.VK_ENTER) { dx = 0; dy = 0; new Son(2).start(); ecranTitre.action(); return; }
        }
        else
        {
           if (key == KeyEvent.VK_LEFT)
           { dx++;
             this.cybevo.bGauche(false);
           }

           if (key == KeyEvent.VK_RIGHT)
           { dx--;
             this.cybevo.bDroite(false);
           }

           if (key == KeyEvent.VK_UP)
           { dy = 0;
             this.cybevo.bTurbo(false);
           }

           if (key == KeyEvent.VK_DOWN)
           { dy = 0;
           }

           // Clamping keeps dx in -1 to 1 after overlapping presses and releases of both arrows.
           if(dx <= -2) { dx = -1; }
           else if(dx >= 2) { dx = 1; }
        }

        // Shots fire on key release, so holding space gives one shot. Each shot also costs one
        // point.
        if (key == KeyEvent.VK_SPACE)
        { if(!finPartie && !this.estSurEcranTitre)
          { cybevo.tirer(x, y);
            // Joue le son de tir préparé, puis prépare le suivant : un Son ne joue qu'une fois.
            son.start(); son = new Son(3);
            score.decScore(1);
          }
        }

        if (key == KeyEvent.VK_B)
        { if(nbSuperTir > 0 && !finPartie && !this.estSurEcranTitre)
          {
              cybevo.superTirer(x, y);
              nbSuperTir--;
          }
        }
    }
}
