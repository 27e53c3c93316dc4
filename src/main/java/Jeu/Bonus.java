/*
 * Handles a falling pickup. It moves down one pixel per tick and reports whether it is on screen.
 * When it overlaps the player, it applies one of six effects chosen by its type code and marks
 * itself dead. Jeu_2's loop calls visible, collisionV and deplacer on each tick, and removes the
 * bonus from the level once enVie returns false.
 */
package Jeu;

import java.awt.Image;

import javax.swing.ImageIcon;

public class Bonus
{
    private ImageIcon img;
    private int x, y;
    private int type;
    private boolean enVie;

    public Bonus(int t, int x, int y)
    {
        this.x = x;
        this.y = y;
        this.enVie = true;
        this.type = t;

        // Each type code from 1 to 6 picks its own sprite here, and the same code picks the effect
        // in collisionV.
        if(t == 1) this.img = new ImageIcon(getClass().getResource("/Images/bonusArme.png"));
        else if(t == 2) this.img = new ImageIcon(getClass().getResource("/Images/bonus1000.png"));
        else if(t == 3) this.img = new ImageIcon(getClass().getResource("/Images/bonus3000.png"));
        else if(t == 4) this.img = new ImageIcon(getClass().getResource("/Images/bonus5000.png"));
        else if(t == 5) this.img = new ImageIcon(getClass().getResource("/Images/bonusArmageddon.png"));
        else if(t == 6) this.img = new ImageIcon(getClass().getResource("/Images/bonusVie.png"));
    }

    public void deplacer()
    {
        this.y++;
        // Past y 700, a type 1 bonus (weapon upgrade) wraps to -600 and falls again instead of
        // being lost. Any other type is destroyed. From -600 it needs 551 more ticks before
        // visible() (y > -50) is true again.
        if(this.y > 700)
        {
            if(type == 1) y = -600;
            else this.detruire();
        }
    }

    public boolean visible()
    { if(this.x < 640 && this.x > -10 && this.y > -50 && this.y < 700) return true;
      else return false;
    }
    public boolean enVie() { return enVie; }
    public void detruire() { this.enVie = false; }

    public boolean collisionV(Joueur j)
    {
        // Box overlap test that takes the bonus as 16x24 and the player as 32x32. For example, a
        // player at x 100 and a bonus at x 90 overlap horizontally, because 100 < 106 and 132 >
        // 90.
        if(j.getX() < x + 16 && j.getX() + 32 > x && j.getY() < y + 24 && j.getY() + 32 > y)
        {
            if(type == 1) j.getCybevo().ameliorerTir();
            else if(type == 2) j.getScore().incScore(1000);
            else if(type == 3) j.getScore().incScore(3000);
            else if(type == 4) j.getScore().incScore(5000);
            else if(type == 5) { if(j.getNbSuperTir() < 3) j.incNbSuperTir(1); }
            else if(type == 6) j.incVie(50);

            // The bonus is destroyed after any effect, so the loop removes it on its next pass and
            // the effect cannot apply twice.
            this.detruire();
            return true;
        }
        else return false;
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public Image getImage() { return this.img.getImage(); }
}
