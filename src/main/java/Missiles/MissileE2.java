package Missiles;

import Jeu.Joueur;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * Enemy missile dealing 33 damage. It falls 1 pixel per call and does not check enVie in
 * collisionV, so a destroyed missile can still hit if tested.
 */
public class MissileE2 implements MissileE {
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
	public MissileE2(int type, int x, int y, int dir) {
		//enregistrement et initialisations
		this.x = x;
		this.y = y;
		this.enVie = true;
		degats = 33;
		this.angleX = dir;
		this.cptX = 0;
		img = new ImageIcon(getClass().getResource("/Images/missileE2.png"));
	}
	
	//fonction déplacer
	public void deplacer() {
		//déplacer le missile vers le bas
		this.y ++;
		
		//effet diagonal
		if (angleX != 0) {
			//déplacement horizontal toutes les angleX fois
			if (cptX >= Math.abs(angleX)) {
				// One sideways pixel every |angleX| + 1 calls; with angleX = -4, x drops by one on
				// every fifth call.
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
		
		// Dead from y = 700 on, matching the bound in visible().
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
		if (((j.getX() + (38 - 24)) < (this.x + 24)) && ((j.getX() + (50 - 24)) > this.x) && ((j.getY() + (38 - 24)) < (this.y + 24)) && ((j.getY() + 2 + (50 - 24)) > (this.y + 24))){
			//collision
			j.enleverVie(degats);
			// Reached when x..x+24 overlaps j.x+14..j.x+26 and the bottom edge y+24 lies strictly
			// between j.y+14 and j.y+28.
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
