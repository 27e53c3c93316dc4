package Ennemis;

import Jeu.Joueur;
import Jeu.Score;

import Missiles.Missile;

import Niveaux.Niveau;

import java.awt.Image;
import java.util.ArrayList;

/**
 * Contrat des ennemis que Jeu_2 déplace, dessine et teste contre le cybevo et ses missiles.
 */
public interface Ennemi {

	/**
	 * Called once per frame; each enemy decides how far that moves it.
	 */
	public void deplacer();
	public Image getImage();
	public int getX();
	public int getY();
	public boolean enVie();
	public boolean collisionV(Joueur j);
	/**
	 * May award score and add an animation to the level for each hit.
	 */
	public void collisionM(ArrayList<Missile> listeM, Niveau niveau, Score score);
	public void enleverVie(int i);
	public void detruire();
	public boolean visible();

}
