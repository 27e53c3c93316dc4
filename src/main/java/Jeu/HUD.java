/*
 * Holds the heads-up display images and their fixed screen coordinates, which Jeu_2.paint reads.
 * The images are the frame (normal or alert), the energy bar, the game-over overlay and the
 * Armageddon charge icon. The coordinates say where the frame, energy bar, score text and icons
 * go. All positions are set once and never change.
 */
package Jeu;

import java.awt.Image;

import javax.swing.ImageIcon;

public class HUD
{
    /**
     * Every new HUD loads these images from the classpath as it is built.
     */
    private ImageIcon imgHUD =  new ImageIcon(getClass().getResource("/Images/hud.png"));
    private ImageIcon imgHUDAlerte =  new ImageIcon(getClass().getResource("/Images/hudAlerte.png"));
    private ImageIcon imgEnergie =  new ImageIcon(getClass().getResource("/Images/barreVie.png"));
    private ImageIcon imgFinPartie =  new ImageIcon(getClass().getResource("/Images/gameOver.png"));
    private ImageIcon imgArmageddon =  new ImageIcon(getClass().getResource("/Images/hudArmageddon.png"));

    /**
     * With yHUD at 606, the frame sits in the bottom strip of the 640-pixel-high panel. The
     * energy, score and icon offsets fall inside that strip.
     */
    private int xHUD = 0, xENERGIE, yHUD = 606, yENERGIE, xSCORE, ySCORE, xARMAGEDDON, yARMAGEDDON;

    public HUD()
    {
        this.xENERGIE = 52;
        this.yENERGIE = 612;
        this.xSCORE = 205;
        this.ySCORE = 632;
        this.xARMAGEDDON = 428;
        this.yARMAGEDDON = 611;
    }

    public Image getImageHUD() { return this.imgHUD.getImage(); }
    public Image getImageHUDAlerte() { return this.imgHUDAlerte.getImage(); }
    public Image getImageEnergie() { return this.imgEnergie.getImage(); }
    public Image getImageFinPartie() { return this.imgFinPartie.getImage(); }
    public Image getImageArmageddon() { return this.imgArmageddon.getImage(); }

    public int getXhud() { return this.xHUD; }
    public int getYhud() { return this.yHUD; }
    public int getXenergie() { return this.xENERGIE; }
    public int getYenergie() { return this.yENERGIE; }
    public int getXscore() { return this.xSCORE; }
    public int getYscore() { return this.ySCORE; }
    public int getXarmageddon() { return this.xARMAGEDDON; }
    public int getYarmageddon() { return this.yARMAGEDDON; }
}
