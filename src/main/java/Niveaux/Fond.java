package Niveaux;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * Scrolling background that moves 3 pixels per step and wraps between -hauteur and hauteur.
 */
public class Fond {
	//variables attributs
	int x, y; //coordonees fond
	ImageIcon img; //image fond
	int attenteVitesse; //vitesse en cours (valeur repetition)
	int hauteur; //hauteur fond (copier-coller sans ecart)
	
	int cptVitesse;
	
	//cpt utilise par fond type = 1
	static int cpt = 1;
	
	//constructeur -/ type de fond
	//---- y = - hauteur * cpt , cpt++ a chaque Fond(1)
	public Fond(int type) {
		
		if (type == 1) {
			//type fond niveau 1
			attenteVitesse = 0; //vitesse normale
			hauteur = 960; //hauteur du fond
			// cpt is static and shared by every Fond. Starting from 1, two Fond(1) get y = -1920
			// and -2880; once a Fond(2) or Fond(3) has reset it to 0, the next Fond(1) gets -960.
			cpt++; //decaler chaque nouveau fond d'une hauteur
			y = - hauteur * cpt; //empiler les fonds au-dessus de l'ecran
			
		}
		else if (type == 2) {
			//type fond 2
			cpt = 0;
			// Moves on every second call, half the speed of type 1.
			attenteVitesse = 1; //vitesse = vitesse normale /2
			hauteur = 1880; //hauteur du fond
			y = -hauteur; 
			
		}
		else if (type == 3) {
			//type fond 3
			cpt = 0;
			attenteVitesse = 1; //vitesse = vitesse normale /2
			hauteur = 1880; //hauteur du fond
			y = -hauteur; 
			
		}
		else {
			//type incorrect
			System.out.println("Erreur type incorrect : fond");
			System.exit(0);
		}
		//initialisation de l'image et des coordonnees x
		img = new ImageIcon(getClass().getResource("/Images/fond" + type + ".png"));
		x = 0;
		cptVitesse = 0; //pour le prochain attenteVitesse
		
	}
	
	public void deplacer() {
		//methode deplacer le fond selon une certaine vitesse
		if (cptVitesse == attenteVitesse) {
			//si on a attendu assez
			y += 3;//avancer le fond de 3 pixels (vitesse)
			// Wrap example: a 960-high fond goes from -960 to 960 in 640 steps of 3 pixels.
			cptVitesse = 0; //reset le cpt vitesse
			
			//boucle infini du fond 
			if (y >= hauteur) {
				//si le fond est deborde de l'ecran, le remettre en haut
				y = -hauteur;
			}
			
			
		}
		else {
			//on att encore
			cptVitesse ++;
		}
	}
	
	//getter y
	public int getY() { return( y ); }
	//getter x
	public int getX() { return( x ); }
	//getter img
	public Image getImage() { return( img.getImage() ); }
	
	
}
