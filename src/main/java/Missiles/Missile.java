package Missiles;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * Missile whose image folder depends on cybevoType; only missileType 1 or 2 is accepted, and any
 * other value ends the program.
 */
public class Missile {
	
	//attributs de position / image / taille / effet
	int x;
	int y;
	int angleX;
	int dy;
	int cptX;
	ImageIcon img;
	int largeur;
	int hauteur;
	
	//attributs effet / type
	int cybevoType;
	int missileType;
	int vitesse;
	int degats;
	boolean enVie = true;
	
	//constructeur
	public Missile(int cybevoType, int missileType, int x , int y , int angleX , int dy) {
		//on enregistre le type de cybevo / missile
		this.cybevoType = cybevoType;
		this.missileType = missileType;
		
		//on enregistre le point de départ du missile
		this.x = x;
		this.y = y;
		
		//on enregistre l'angle et la direction de déplacement
		this.angleX = angleX;
		// Each call moves y by vitesse * dy, so the sign of dy sets the direction. cptX counts the
		// calls between horizontal steps.
		this.dy = dy;
		this.cptX = 0;
		
		//le missile est créé et donc vivant
		this.enVie = true;
		
		//initialisation de l'image et des stats en fonction du type de missile
		if (missileType == 1) {	
			//type 1
			img = new ImageIcon(getClass().getResource("/ImgV" + cybevoType + "/m1.png")) ;
			vitesse = 2;
			degats = 10;
		}
		else if (missileType == 2) {
			//type 2
			img = new ImageIcon(getClass().getResource("/ImgV" + cybevoType + "/m2.png")) ;
			vitesse = 2;
			degats = 100;
		}
		else {
			//erreur
			System.out.println("Erreur init missile : type incorrect");
			System.exit(0);
		}
	}	
	
	
	//fonction déplacer
	public void deplacer(){
		//déplacer le missile verticalement selon dy
		y += (vitesse*dy);
		
		//effet diagonal
		if (Math.abs(angleX) >= 1) {
			//déplacement horizontal toutes les angleX fois
			if (cptX >= Math.abs(angleX)) {
				// x moves angleX pixels once every |angleX| + 1 calls. With angleX = 3, x gains 3
				// on every fourth call.
				x += angleX;
				cptX = 0;
			}
			else {
				cptX ++;
			}
			
		}
		
	}
	
	//fonction visible
	public boolean visible() {
		//le missile reste à l'écran
		if ((x < 640 && x > -10) && (y > -50 && y < 700)) {
			// Visible only strictly inside -10 < x < 640 and -50 < y < 700; the bounds themselves
			// count as off screen.
			return (true);
		}
		return (false);
	}
	
	//fonction vivant
	public boolean enVie() {
		//renvoi l'attribut enVie
		return (this.enVie);
	}
	
	//fonction détruire
	public void detruire() {
		//le missile n'existe plus
		this.enVie = false;
	}
	
	//getter
	public int getDegats() { return (this.degats); }
	public int getX() { return (this.x); }
	public int getY() { return (this.y); }
	public Image getImage() { return (this.img.getImage()); }
	
}
