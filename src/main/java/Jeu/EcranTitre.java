/*
 * Holds the title menu state: the title and cursor images plus a menu index from 0 to 2. Joueur's
 * key handling moves the index, and action runs the chosen entry.
 */
package Jeu;

import Ecrans.DialogScores;

import java.awt.Image;

import javax.swing.ImageIcon;

public class EcranTitre
{
    private ImageIcon imgTitre;
    private ImageIcon imgCurseur;
    private int position = 0;
    private Joueur j;

    private int xCurseur, yCurseur;

    public EcranTitre(Joueur j)
    {
        this.j = j;
        this.imgTitre = new ImageIcon(getClass().getResource("/Images/ecranTitre.png"));
        this.imgCurseur = new ImageIcon(getClass().getResource("/Images/ecranTitreCurseur.png"));
        this.xCurseur = 70;
        this.yCurseur = 430;
    }

    public Image getImageTitre() { return this.imgTitre.getImage(); }
    public Image getImageCurseur() { return this.imgCurseur.getImage(); }
    /**
     * Moving the cursor up lowers the index; position stays within 0 to 2.
     */
    public void monterCurseur() { if(position > 0) position--; }
    public void descendreCurseur() { if(position < 2) position++; }

    public int getXcurseur() { return xCurseur; }
    /**
     * Each menu entry sits 40 pixels below the previous one, so position 2 draws the cursor at y
     * 430 + 80 = 510.
     */
    public int getYcurseur() { return yCurseur + 40 * position; }

    public void action()
    {
        // Index 0 leaves the title screen and starts play, index 1 opens the high-score dialog,
        // and index 2 exits the program.
        if(this.position == 0) j.finEcranTitre();
        else if(this.position == 1) new DialogScores(j.getScore().getTabScores());
        else System.exit(0);
    }
}
