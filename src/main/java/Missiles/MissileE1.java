package Missiles;

import Jeu.Joueur;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * Enemy missile dealing 15 damage. collisionV does not check enVie, so a destroyed missile still
 * overlapping the player would charge damage again if tested.
 */
public class MissileE1 implements MissileE {
	//variables attributs
	private int x;
	private int y;
	private int dx;
	private int dy;
	private int degats;
	private ImageIcon img;
	private boolean enVie;
	private int angleX;
	private int cptX;
	
	//constructeur 1
	public MissileE1(int type, int x, int y, int dir) {
		//enregistrement et initialisations
		this.x = x;
		this.y = y;
		this.enVie = true;
		degats = 15;
		angleX = dir;
		cptX = 0;
		img = new ImageIcon(getClass().getResource("/Images/missileE1.png"));
	}
	
	//fonction déplacer
	public void deplacer() {
		//déplacer le missile vers le bas
		this.y ++;
		
		//effet diagonal
		if (angleX != 0) {
			//déplacement horizontal toutes les angleX fois
			if (cptX >= Math.abs(angleX)) {
				// Only the sign of angleX picks the side. With angleX = 2, x changes by one pixel
				// on every third call.
				cptX = 0;
				if (angleX > 0) {
					x += 1;
				}
				else {
					x -= 1;	
				}
			}
			else {
				cptX ++;
			}
			
		}
		
		// Reaching y = 700 marks it dead, the same bound where visible() turns false.
		if (y >= 700) {
			//missile en bas de l'écran -> inexistant
			this.enVie = false;
		}
	}
	
	//getter 1 / image
	public Image getImage() {
		return (img.getImage());
	}
	
	//getter 2 / x
	public int getX() {
		return (x);
	}
	
	//getter 3 / y
	public int getY() {
		return (y);
	}
	
	//fonction en vie
	public boolean enVie() {
		return (this.enVie);
	}
	
	//fonction détruire
	public void detruire() {
		//missile détruit et n'existe plus
		this.enVie = false;
	}
	
	//fonction collision
	public boolean collisionV(Joueur j) {
		//collision si et seulement si les hitbox se croisent
		if (((j.getX() + (24 - 18)) < (this.x + 24)) && ((j.getX() + (50 - 24)) > this.x) && ((j.getY() + (32 - 26)) < (this.y + 24)) && ((j.getY() + (50 - 24)) > (this.y + 24))){
			//collision
			j.enleverVie(degats);
			// Reached when x..x+24 overlaps j.x+6..j.x+26 and the bottom edge y+24 lies strictly
			// between j.y+6 and j.y+26.
			this.detruire();
			return(true);
		}
		//pas de collision
		return (false);
	}
	
	//fonction visible
	public boolean visible() {
		//missile dans l'écran -> visible
		if ((x < 640 && x > -10) && (y > -50 && y < 700)) {
			return (true);
		}
		//missile hors de l'écran -> invisible
		return (false);
	}
	
}
