package Missiles;

import Jeu.Joueur;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * Enemy missile dealing 15 damage. It falls faster near the top of the screen. collisionV does not
 * check enVie.
 */
public class MissileE5 implements MissileE {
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
	public MissileE5(int type, int x, int y, int dir) {
		//enregistrement et initialisations
		this.x = x;
		this.y = y;
		this.enVie = true;
		degats = 15;
		this.angleX = dir;
		this.cptX = 0;
		img = new ImageIcon(getClass().getResource("/Images/missileE5.png"));
	}
	
	//fonction déplacer
	public void deplacer() {
		//déplacer le missile vers le bas
		this.y ++;
		
		//plus rapide dans le haut de l'écran
		if (y < 200) {
			// The test uses y after the first step, so the missile falls 2 pixels per call while
			// under 200 and 1 after that.
			y ++;
		}
		
		//effet diagonal
		if (angleX != 0) {
			//déplacement horizontal toutes les angleX fois
			if (cptX >= Math.abs(angleX)) {
				// One sideways pixel every |angleX| + 1 calls.
				cptX = 0;
				if (angleX > 0) {
					x ++;
				}
				else {
					x --;	
				}
			}
			else {
				cptX ++;
			}
			
		}
		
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
		if (((j.getX() + (28 - 24)) < (this.x + 24)) && ((j.getX() + (50 - 24)) > this.x) && ((j.getY() + (34 - 26)) < (this.y + 24)) && ((j.getY() + (50 - 24)) > (this.y + 24))){
			//collision
			j.enleverVie(degats);
			// Reached when x..x+24 overlaps j.x+4..j.x+26 and the bottom edge y+24 lies strictly
			// between j.y+8 and j.y+26.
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
