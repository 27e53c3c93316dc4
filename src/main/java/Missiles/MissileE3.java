package Missiles;

import Jeu.Joueur;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * Enemy missile dealing 43 damage. Unlike the others, its hit test overlaps full boxes on both
 * axes. collisionV does not check enVie.
 */
public class MissileE3 implements MissileE {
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
	public MissileE3(int type, int x, int y, int dir) {
		//enregistrement et initialisations
		this.x = x;
		this.y = y;
		this.enVie = true;
		degats = 43;
		this.angleX = dir;
		this.cptX = 0;
		img = new ImageIcon(getClass().getResource("/Images/missileE3.png"));
	}
	
	//fonction déplacer
	public void deplacer() {
		//déplacer le missile vers le bas
		y ++;
		
		//effet diagonal
		if (angleX != 0) {
			//déplacement horizontal toutes les angleX fois
			if (cptX >= Math.abs(angleX)) {
				// With angleX = 1, x moves one pixel on every second call.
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
		if ((j.getX() < (x + 16)) && ((j.getX() + (50 - 24)) > x) && (j.getY() < (y + 30)) && ((j.getY() + 2 + (50 - 24)) > (this.y + 4))){
			//collision
			j.enleverVie(degats);
			// Reached when x..x+16 overlaps j.x..j.x+26 and y+4..y+30 overlaps j.y..j.y+28.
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
