/*
 * Contract for enemy missiles: movement, sprite and position, lifetime, on-screen test and
 * collision with a Joueur.
 */
package Missiles;

import Jeu.Joueur;

import java.awt.Image;

public interface MissileE {

	public void deplacer();
	public Image getImage();
	public int getX();
	public int getY();
	public void detruire();
	public boolean enVie();
	public boolean collisionV(Joueur j);
	public boolean visible();
	
}
