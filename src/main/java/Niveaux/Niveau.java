/*
 * Contract a level fulfils for the game loop: it advances its script, starts its music, owns the
 * enemy, missile, animation, background and bonus lists, reports when it is over and builds the
 * next level.
 */
package Niveaux;

import Ennemis.Ennemi;

import Jeu.Bonus;

import Missiles.MissileE;

import java.util.ArrayList;

public interface Niveau {
	
	public void avancer();
	
	public void lancerMusique();
	
	public ArrayList<Ennemi> getListeEnnemis();
	
	public ArrayList<MissileE> getListeMissiles();
	
	public ArrayList<Animation> getListeAnimations();
	
	public ArrayList<Fond> getListeFonds();
	
	public ArrayList<Bonus> getListeBonus();
	
	public void enleverEnnemi(int i);
	
	public void enleverMissile(int i);
	
	public void enleverAnimation(int i);
	
	public void enleverBonus(int i);
	
	public void ajouterMissile(MissileE m);
	
	public void ajouterAnimation(int type , int x , int y);
	
	public boolean getFinNiveau();
	
	public Niveau getNiveauSuivant();
	
	
}
