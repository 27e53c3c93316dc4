/*
 * Holds the game panel and its main loop. A Swing Timer fires actionPerformed about every 5 ms.
 * During play, each tick advances the level, moves the player, then moves, collides and prunes
 * player missiles, enemy missiles, enemies and bonuses, and swaps in the next level when the
 * current one ends. Every tick ends with a repaint. paint draws either the title screen or the
 * playfield back to front, followed by the HUD and, after a game over, the final score. Key events
 * go to the Joueur, which owns the title screen, score and ship.
 */
package Jeu;

import Ennemis.Ennemi;

import Missiles.Missile;
import Missiles.MissileE;

import Niveaux.Animation;
import Niveaux.Fond;
import Niveaux.Niveau;
import Niveaux.Niveau1;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.Timer;

public class Jeu_2 extends JPanel implements ActionListener
{
    private Timer timer; //création d'une timer pour la boucle du jeu
    protected Joueur joueur;
    protected Niveau niveau;
    protected HUD hud;

    /**
     * At 0, the end-of-game name prompt has not run. It becomes 1 after the prompt and save, then
     * 2 on the next tick. After that, neither branch does anything.
     */
    protected int iEntreeNom = 0;

    public Jeu_2(Joueur j)
    {
        this.joueur = j;
        // The saved high-score table is loaded before any game can end, so insererScore compares
        // against stored entries.
        this.joueur.getScore().recupererScore();

        this.niveau = new Niveau1();
        this.hud = new HUD();
        // The panel only receives key events while it has focus, which is why setFocusable
        // follows.
        addKeyListener(new TAdapter());
        setFocusable(true);
        setBackground(Color.BLACK);
        setDoubleBuffered(true); //rend l'animation plus smooth
        setSize(480, 640);

        // Timer events run on the Swing event thread, the same thread that paints, so game updates
        // and drawing never interleave.
        timer = new Timer(5, this);
        timer.start();
    }

    public void paint(Graphics g)
    { super.paint(g); //appelle la méthode paint de la classe mère
      Graphics2D g2d = (Graphics2D) g;

      if(!joueur.estSurEcranTitre())
      {
        // Backgrounds are drawn first so everything else appears on top of them.
        for(int i = 0; i < niveau.getListeFonds().size(); i++)
        {
           g2d.drawImage(niveau.getListeFonds().get(i).getImage(), niveau.getListeFonds().get(i).getX(), niveau.getListeFonds().get(i).getY(), this);
        }

        g2d.drawImage(joueur.getCybevo().getImage(), joueur.getX(), joueur.getY(), this);

        ArrayList<Missile> li = joueur.getCybevo().getListeMissiles();
        for(int i = 0; i < li.size(); i++)
        { Missile m = li.get(i);
          if(m.visible() && m.enVie()) g2d.drawImage(m.getImage(), m.getX(), m.getY(), this);
        }

        ArrayList<Animation> liAnimations = niveau.getListeAnimations();
        for(int i = 0; i < liAnimations.size(); i++)
        {
           // Dead animations are removed during painting. The i-- keeps the index on the element
           // that slid into the freed slot: removing index 2 of 5 moves the old index 3 to 2, and
           // the loop's i++ brings i back to 2.
           if(liAnimations.get(i).enVie()) g2d.drawImage(liAnimations.get(i).getImage(), liAnimations.get(i).getX(), liAnimations.get(i).getY(), this);
           else niveau.enleverAnimation(i--);
        }

        for(int i = 0; i < niveau.getListeEnnemis().size(); i++)
        {
           Ennemi e = niveau.getListeEnnemis().get(i);

           if(e.visible() && e.enVie())
           { g2d.drawImage(e.getImage(), e.getX(), e.getY(), this); }
        }

        for(int i = 0; i < niveau.getListeMissiles().size(); i++)
        {
           MissileE m = niveau.getListeMissiles().get(i);
           if(m.visible()) g2d.drawImage(m.getImage(), m.getX(), m.getY(), this);
        }

        for(int i = 0; i < niveau.getListeBonus().size(); i++)
        {
           Bonus b = niveau.getListeBonus().get(i);
           if(b.visible()) g2d.drawImage(b.getImage(), b.getX(), b.getY(), this);
        }

        //hud
        if(joueur.getVie() < 50) g2d.drawImage(hud.getImageHUDAlerte(), hud.getXhud(), hud.getYhud(), this);
        else g2d.drawImage(hud.getImageHUD(), hud.getXhud(), hud.getYhud(), this);

        // The energy bar is stretched to the current energy in pixels, so full energy (200) draws
        // it 200 wide and 7 high. It is skipped at 0 or below.
        if(joueur.getVie() > 0) g2d.drawImage(hud.getImageEnergie(), hud.getXenergie(), hud.getYenergie(), joueur.getVie(), 7, this);
        g2d.setColor(new Color(0, 165, 229));
        // The score is drawn twice, one pixel apart, to thicken the text.
        g2d.drawString(String.valueOf(joueur.getScore().getScore()), hud.getXscore(), hud.getYscore());
        g2d.drawString(String.valueOf(joueur.getScore().getScore()), hud.getXscore() + 1, hud.getYscore());
        // One icon is drawn per remaining charge, 16 pixels apart, so 3 charges draw at x 428, 444
        // and 460.
        for(int i = 0; i < joueur.getNbSuperTir(); i++)
        { g2d.drawImage(hud.getImageArmageddon(), hud.getXarmageddon() + i * 16, hud.getYarmageddon(), this); }

        if(joueur.getFinPartie())
        { g2d.drawImage(hud.getImageFinPartie(), 0, 0, this);
          // The final score is drawn dark red, then black one pixel up and left over it, which
          // gives a shadow.
          g2d.setFont(g2d.getFont().deriveFont(Font.BOLD, 24));
          g2d.setColor(new Color(50,0,0));
          g2d.drawString("Score : " + joueur.getScore().getScore(), 175, 400);
          g2d.setColor(Color.BLACK);
          g2d.drawString("Score : " + joueur.getScore().getScore(), 174, 399);
        }
      }
      else
      { g2d.drawImage(this.joueur.getEcranTitre().getImageTitre(), 0, 0, this);
        g2d.drawImage(this.joueur.getEcranTitre().getImageCurseur(), this.joueur.getEcranTitre().getXcurseur(), this.joueur.getEcranTitre().getYcurseur(), this);
      }

      Toolkit.getDefaultToolkit().sync(); //Meilleur rendu sur certains PC
      g.dispose();
      g2d.dispose();
    }

    public void actionPerformed(ActionEvent e)
    {
      // Game updates stop after game over and while the title screen shows, but repaint still runs
      // on every tick.
      if(!joueur.getFinPartie() && !this.joueur.estSurEcranTitre())
      {
        niveau.avancer();
        joueur.deplacer();

        ArrayList<Missile> li = joueur.getCybevo().getListeMissiles();
        for(int i = 0; i < li.size(); i++)
        { Missile m = li.get(i);
          // Player missiles that are live and on screen move; any others are removed, with i-- for
          // the same index shift as in paint.
          if(m.visible() && m.enVie()) m.deplacer();
          else joueur.getCybevo().enleverMissile(i--);
        }

        for(int i = 0; i < niveau.getListeMissiles().size(); i++)
        { MissileE m = niveau.getListeMissiles().get(i);
          // An enemy missile tests for a hit only while visible but keeps moving while off screen.
          // It is removed once dead.
          if(m.enVie())
          { if(m.visible()) m.collisionV(joueur);
            m.deplacer();
          }
          else niveau.enleverMissile(i--);
        }

        for(int i = 0; i < niveau.getListeEnnemis().size(); i++)
        { Ennemi en = niveau.getListeEnnemis().get(i);
          if(en.enVie())
          { if(en.visible())
            { en.collisionV(joueur);
              en.collisionM(joueur.getCybevo().getListeMissiles(), niveau, joueur.getScore());
            }
            en.deplacer();
          }
          else niveau.enleverEnnemi(i--);
        }

        for(int i = 0; i < niveau.getListeBonus().size(); i++)
        { Bonus b = niveau.getListeBonus().get(i);
          if(b.enVie())
          { if(b.visible())
            { b.collisionV(joueur);
            }
            b.deplacer();
          }
          else niveau.enleverBonus(i--);
        }

        // The level switch happens after all of this tick's updates, so the next tick works
        // entirely on the new level.
        if(niveau.getFinNiveau()) niveau = niveau.getNiveauSuivant();
      }
      else if(joueur.getFinPartie())
      {
        // After game over, the first tick prompts for a name, inserts the score, saves the file
        // and sets 1. The following tick sets 2. From then on nothing here runs.
        if(iEntreeNom == 1) iEntreeNom++;
        else if(iEntreeNom == 0)
        {
          this.joueur.entrerNom();
          this.joueur.getScore().insererScore(this.joueur.getNom());
          this.joueur.getScore().sauvegarderScore();
          iEntreeNom++;
        }
      }

      repaint();
    }

    /**
     * Forwards key presses and releases to the Joueur, which handles both the title menu and
     * in-game controls.
     */
    private class TAdapter extends KeyAdapter
    {
        public void keyReleased(KeyEvent e) { joueur.keyReleased(e); }
        public void keyPressed(KeyEvent e) { joueur.keyPressed(e); }
    }
}
