/*
 * Plays a short sprite sequence at a fixed point: the type picks four images and a starting frame
 * count (60 for explosions and the failure sequence, 500 for level titles), and types 1 and 6 also
 * start a sound. Each getImage call uses up one frame and returns the sprite for the remaining
 * count. Once the count reaches zero, the animation marks itself dead through enVie for the caller
 * to remove it.
 */
package Niveaux;

import Jeu.Son;

import java.awt.Image;

import javax.swing.ImageIcon;

public class Animation {
	//attributs / position / cpt / anim
	private int x;
	private int y;
	/**
	 * Frames left; getImage lowers it by one per call and never below zero.
	 */
	private int cptAnimation;
	private ImageIcon imgAnim1;
	private ImageIcon imgAnim2;
	private ImageIcon imgAnim3;
	private ImageIcon imgAnim4;
	
	//attributs / type d'animation / vie
	private int type;
	/**
	 * Starts true and turns false only through detruire, which getImage calls once the count is
	 * used up.
	 */
	private boolean enVie;
	
	//constructeur / enregistrement + initialisations
	public Animation(int type, int x, int y) {
		this.x = x;
		this.y = y;
		this.type = type;
		enVie = true;
		
		// Any type outside 1 to 6 prints an error and exits the program.
		if (type == 1) {
			//type = explosion
			imgAnim1 = new ImageIcon(getClass().getResource("/Images/explosion1.png"));
			imgAnim2 = new ImageIcon(getClass().getResource("/Images/explosion2.png"));
			imgAnim3 = new ImageIcon(getClass().getResource("/Images/explosion3.png"));
			imgAnim4 = new ImageIcon(getClass().getResource("/Images/explosion4.png"));
			new Son(4).start();
			cptAnimation = 60;
		}
		else if (type == 2) {
			//type = affichage niveau 1
			imgAnim1 = new ImageIcon(getClass().getResource("/Images/niveau1.png"));
			imgAnim2 = new ImageIcon(getClass().getResource("/Images/niveau1b.png"));
			imgAnim3 = new ImageIcon(getClass().getResource("/Images/niveau1c.png"));
			imgAnim4 = new ImageIcon(getClass().getResource("/Images/niveau1d.png"));
			
			// 500 frames keep the title on its first image for 459 calls before the 40-frame tail
			// plays the other three.
			cptAnimation = 500;
		}
		else if (type == 3) {
			//type = affichage niveau 2
			imgAnim1 = new ImageIcon(getClass().getResource("/Images/niveau2.png"));
			imgAnim2 = new ImageIcon(getClass().getResource("/Images/niveau2b.png"));
			imgAnim3 = new ImageIcon(getClass().getResource("/Images/niveau2c.png"));
			imgAnim4 = new ImageIcon(getClass().getResource("/Images/niveau2d.png"));
			
			cptAnimation = 500;
		}
		else if (type == 4) {
			//type = echec
			imgAnim1 = new ImageIcon(getClass().getResource("/Images/echec1.png"));
			imgAnim2 = new ImageIcon(getClass().getResource("/Images/echec2.png"));
			imgAnim3 = new ImageIcon(getClass().getResource("/Images/echec3.png"));
			imgAnim4 = new ImageIcon(getClass().getResource("/Images/echec4.png"));
			
			cptAnimation = 60;
		}
		else if (type == 5) {
			//type = affichage niveau 3
			imgAnim1 = new ImageIcon(getClass().getResource("/Images/niveau3.png"));
			imgAnim2 = new ImageIcon(getClass().getResource("/Images/niveau3b.png"));
			imgAnim3 = new ImageIcon(getClass().getResource("/Images/niveau3c.png"));
			imgAnim4 = new ImageIcon(getClass().getResource("/Images/niveau3d.png"));
			
			cptAnimation = 500;
		}
		else if (type == 6) {
			//type = grande explosion
			imgAnim1 = new ImageIcon(getClass().getResource("/Images/grandeExplosion1.png"));
			imgAnim2 = new ImageIcon(getClass().getResource("/Images/grandeExplosion2.png"));
			imgAnim3 = new ImageIcon(getClass().getResource("/Images/grandeExplosion3.png"));
			imgAnim4 = new ImageIcon(getClass().getResource("/Images/grandeExplosion4.png"));
			
			cptAnimation = 60;
				
			new Son(5).start();
		}
		else {
			System.out.println("Erreur type animation");
			System.exit(0);
		}
		
	}
	
	//getter 1 / x
	public int getX() { return (x); }
	//getter 2 / y
	public int getY() { return (y); }
	//getter 3 / vivant
	public boolean enVie() { return (enVie); }
	//getter 4 / image
	public Image getImage() {
		// The count is tested before lowering, so the call that finds 0 destroys the animation and
		// still returns the fourth image; later calls keep returning it.
		if ( cptAnimation == 0) {
			//animation terminée -> fin
			this.detruire();
		}
		else {
			//animation en cours
			cptAnimation -= 1;
		}
		
		// Example for a start of 60: calls 1-19 (count 59-41) show the first image, 20-31 the
		// second, 32-44 the third, 45-61 the fourth, and call 61 sets enVie to false.
		if (cptAnimation > 40) {
			//affichage premier sprite
			return ( imgAnim1.getImage() );
		}
		else if (cptAnimation > 28) {
			//affichage second sprite
			return ( imgAnim2.getImage() );
		}
		else if (cptAnimation > 15) {
			//affichage troisieme sprite
			return ( imgAnim3.getImage() );
		}
		else {
			//affiche quatrieme sprite
			return ( imgAnim4.getImage() );
		}		
	}
	
	//fonction détruire
	public void detruire() {
		this.enVie = false;
	}
	
}
