package Cybevo;

import Missiles.Missile;

import java.awt.Image;
import java.util.ArrayList;

import javax.swing.ImageIcon;

// Cybevo du joueur
public class Cybevo_2
{
	// Deplacements
	int vitesse = 2; // vitesse de base du player ship
	int direction = 0;
	
	// Son identifiant
	int type;
	
	// Images
	int cptShoot, cptDegats;
	int niveauTir;
	boolean bTurbo = false, bDroite = false, bGauche = false;
	ArrayList<Missile> listeMissiles; 	       // liste des missiles tires
	ImageIcon imgNormal, imgShoot, imgShoot2, imgShoot3, imgDegat1, imgDegat2, imgDegat3, imgDegat4, imgDroite, imgGauche, imgTurbo;

/******************************************************************************************** Constructeur */

	public Cybevo_2(int type)
	{
		this.type = type;
		listeMissiles = new ArrayList<Missile>();
		niveauTir = 0;
		cptShoot = 0;

		// Chargement des images : le type 1 utilise les images du dossier ImgV2
		if (type == 1) {
			// Only type 1 reaches this branch, and it reassigns the parameter, not the field, so
			// the images come from /ImgV2 while this.type stays 1 for the missiles.
			type = 2;
		imgNormal =    new ImageIcon(getClass().getResource("/ImgV"+type+"/normal.png"));
		imgShoot =     new ImageIcon(getClass().getResource("/ImgV"+type+"/shoot.png"));
		imgShoot2 =    new ImageIcon(getClass().getResource("/ImgV"+type+"/shoot2.png"));
		imgShoot3 =    new ImageIcon(getClass().getResource("/ImgV"+type+"/shoot3.png"));
		imgDroite =    new ImageIcon(getClass().getResource("/ImgV"+type+"/droite.png"));
		imgGauche =    new ImageIcon(getClass().getResource("/ImgV"+type+"/gauche.png"));
		imgTurbo =    new ImageIcon(getClass().getResource("/ImgV"+type+"/turbo.png"));
		imgDegat1 =    new ImageIcon(getClass().getResource("/ImgV"+type+"/degat1.png"));
		imgDegat2 =    new ImageIcon(getClass().getResource("/ImgV"+type+"/degat2.png"));
		imgDegat3 =    new ImageIcon(getClass().getResource("/ImgV"+type+"/degat3.png"));
		imgDegat4 =    new ImageIcon(getClass().getResource("/ImgV"+type+"/degat4.png")); 
		} else {
						// Any type other than 1 ends the whole program here; no other ship type
						// can be built.
						System.out.println("Erreur creation cybevo");
					System.exit(0);
			}
	}  // Fin constructeur Cybevo_2()
	
	
/******************************************************************************* Methode tirer() */
	
	public void tirer (int x, int y) 
	{
		// Chaque shoot dure 20 images 
		cptShoot = 20;

		// Level 0 fires one missile at x+14, between the two side guns at x+4 and x+24 used by the
		// higher levels.
		if (niveauTir == 0)
			listeMissiles.add( new Missile(type, type, x+14, y, 0, -1) );

		else if (niveauTir == 1)
		{
			listeMissiles.add( new Missile(type, type, x+4, y, 0, -1) );
			listeMissiles.add( new Missile(type, type, x+24, y, 0, -1) );
		}

		// tir 3 missiles
		else if (niveauTir == 2)
		{
			listeMissiles.add( new Missile(type, type, x+4, y, 0, -1) );
			listeMissiles.add( new Missile(type, type, x+14, y, 0, -1) );
			listeMissiles.add( new Missile(type, type, x+24, y, 0, -1) );
		}
		// tir 5 missiles, dont deux en diagonale
		else if (niveauTir >= 3)
		{
			// The outer missiles use dx of -1 and +1 with dy of -1, giving diagonals. Every level
			// from 3 upward fires this same pattern.
			listeMissiles.add( new Missile(type, type, x+4, y, -1, -1) );
			listeMissiles.add( new Missile(type, type, x+4, y, 0, -1) );
			listeMissiles.add( new Missile(type, type, x+14, y, 0, -1) );
			listeMissiles.add( new Missile(type, type, x+24, y, 0, -1) );
			listeMissiles.add( new Missile(type, type, x+24, y, 1, -1) );
		}

	} // Fin methode tirer()



	public void superTirer (int x, int y)
	{
		cptShoot = 20;
		
		// Fills the screen width with a wall of missiles: i runs -10, -6, ..., 478, which is 122
		// missiles. The second argument is fixed at 2, unlike tirer(), which passes type.
		for (int i=-10; i<480; i+=4)
			listeMissiles.add( new Missile(type, 2, i, y, 0, -1) );
		
	} // Fin superTirer()
	
/***************************************************************************************************/
	
	public int getNiveauTir() { return niveauTir; }
	/**
	 * No upper bound: values above 3 change neither the firing pattern nor the image.
	 */
	public void ameliorerTir() { niveauTir = niveauTir + 1; }
	
	/**
	 * Starts a 50-frame hit animation; while it runs, the hit images take priority over the
	 * shooting and movement images.
	 */
	public void toucher() { cptDegats = 50; }
	
	public void bDroite(boolean etat) { bDroite = etat; }
	public void bGauche(boolean etat) { bGauche = etat; }
	/**
	 * Turbo overrides left and right. Pressing both left and right at once shows the normal image.
	 */
	public void bTurbo(boolean etat) { bTurbo = etat; }
	
/********************************************************************* Methode getImage() */
	
	// Renvoie l'image representant le cybevo
	public Image getImage()
	{
		// cas des degats
		if (cptDegats > 0)
		{
			// The counter is decremented before the checks, so the 50 frames map as: 49-39 degat1,
			// 38-29 degat2, 28-16 degat3, 15-0 degat4.
			cptDegats--;
			// degats optimum
			if (cptDegats > 38) {return imgDegat1.getImage(); }
			// degats medium
			else if (cptDegats > 28) { return imgDegat2.getImage(); }
			// petits degats
			else if (cptDegats > 15) { return imgDegat3.getImage(); }
			// derniers degats
			else { return imgDegat4.getImage(); }
		}
		
		// cas du tir 
		else if (cptShoot > 0)
		{
			// Each call consumes one frame of the shot animation, so this must be called exactly
			// once per displayed frame.
			cptShoot--;
			// Levels 2 and above share imgShoot3.
			if (niveauTir == 0) return imgShoot.getImage();
			else if (niveauTir == 1) return imgShoot2.getImage();
			else return imgShoot3.getImage();
		}
		
		else  if (bTurbo) {return imgTurbo.getImage();}
		else if (bDroite && !bGauche)  {return imgDroite.getImage();}
		else if (bGauche && !bDroite) {return imgGauche.getImage();}

		// cas normal par defaut
		return imgNormal.getImage();
	}

	// Meme image que getImage(), sans faire avancer les compteurs
	public Image getImage2()
	{
		// cas des degats
		if (cptDegats > 0)
		{
			// degats optimum
			if (cptDegats > 38) return imgDegat1.getImage();
			// degats medium
			else if (cptDegats > 28) return imgDegat2.getImage();
			// petits degats
			else if (cptDegats > 15) return imgDegat3.getImage();
			// derniers degats
			else return imgDegat4.getImage();
		}
		
		// cas du tir 
		else if (cptShoot > 0)
		{
			// The tests mirror getImage() without decrementing, so both methods must be kept in
			// sync.
			if (niveauTir == 0) return imgShoot.getImage();
			else if (niveauTir == 1) return imgShoot2.getImage();
			else return imgShoot3.getImage();
		}
		
		else  if (bTurbo) {return imgTurbo.getImage();}
		else if (bDroite && !bGauche)  {return imgDroite.getImage();}
		else if (bGauche && !bDroite) {return imgGauche.getImage();}
		// cas normal par defaut
		return imgNormal.getImage();
	}
	
	
/****************************************************** Methodes liees aux missiles */

	// Renvoie la liste des missiles
	public ArrayList<Missile> getListeMissiles() { return listeMissiles;}

	// Efface le tir repere par i de la liste
	public void enleverMissile(int i) { listeMissiles.remove(i); }
	

} // fin classe Cybevo_2
