/*
 * Runs the first level as a script keyed on cptHauteur, which each avancer call raises by one
 * after scrolling the backgrounds. Fixed counts and multiples add enemy waves and bonuses below
 * 21000, and count 10 starts the title and music. The caller edits the returned lists directly;
 * getFinNiveau reports the end once the count passes 22800 with no enemies left, and
 * getNiveauSuivant supplies Niveau2.
 */
package Niveaux;

import Ennemis.Ennemi;
import Ennemis.Ennemi1;
import Ennemis.Ennemi2;
import Ennemis.Ennemi3;

import Jeu.Bonus;
import Jeu.Musique;

import Missiles.MissileE;

import java.util.ArrayList;

public class Niveau1 implements Niveau {
	
	private ArrayList<Ennemi> listeEnnemis;
	private ArrayList<MissileE> listeMissiles;
	private ArrayList<Animation> listeAnimations;
	private ArrayList<Fond> listeFonds;
	
	private ArrayList<Bonus> listeBonus;
	
	private int hauteur;
	private int cptHauteur = 0;
	
	private Musique musique;
	
	private int finNiveau;
	
	public Niveau1() {
		listeEnnemis = new ArrayList<>();
		listeMissiles = new ArrayList<>();
		listeAnimations = new ArrayList<>();
		listeBonus = new ArrayList<>();
		
		listeFonds = new ArrayList<>();
		// Each Fond(1) raises the static counter in Fond, so the two copies start one image height
		// apart above the screen; Fond(2) afterwards resets that counter to 0.
		listeFonds.add(new Fond(1));
		listeFonds.add(new Fond(1));
		listeFonds.add(new Fond(2));
		
		// The music is created here but only started by avancer at count 10.
		musique = new Musique(1);
		finNiveau = 22800;
		
	}

	@Override
	public void avancer() {
		for (int i = 0 ; i < listeFonds.size() ; i++) {
			listeFonds.get(i).deplacer();
		}
		
		cptHauteur ++;
		// The counter only grows, so this title-and-music step runs once.
		if (cptHauteur == 10) {
			ajouterAnimation(2, 5 , 5);
			lancerMusique();
		}
		
		// Five-enemy wave at 500, 900 and every multiple of 1500 below 21000; decalage moves the
		// whole wave 200 pixels right half the time, e.g. x from 210 to 410.
		if ((cptHauteur == 500 || cptHauteur == 900 || cptHauteur % 1500 == 0) && cptHauteur < 21000) {
			int decalage = 0;
			if (Math.random() < 0.5) {
				decalage = 200;
			}
			listeEnnemis.add(new Ennemi1(10+decalage , -80 , 0 , 1 ));
			listeEnnemis.add(new Ennemi1(60+decalage , -70 , 0 , 1 ));
			listeEnnemis.add(new Ennemi2(110+decalage, -60 , 0 , 1 , this));
			listeEnnemis.add(new Ennemi1(160+decalage , -50 , 0 , 1 ));
			listeEnnemis.add(new Ennemi1(210+decalage , -40 , 0 , 1 ));
		}
		
		if ((cptHauteur == 2500 || cptHauteur % 5000 == 0) && cptHauteur < 21000) {
			int decalage = 0;
			if (Math.random() < 0.5) {
				decalage = 200;
			}
			listeEnnemis.add(new Ennemi2(10+decalage, -60 , 0 , 1 , this));
			listeEnnemis.add(new Ennemi2(80+decalage, -70 , 0 , 1 , this));
			listeEnnemis.add(new Ennemi2(150+decalage, -60 , 0 , 1 , this));
			listeEnnemis.add(new Ennemi2(220+decalage, -70 , 0 , 1 , this));
		}
		
		if (cptHauteur % 7000 == 0 && cptHauteur < 21000) {
			// x is 40 to 389: random() is below 1, so random()*350+40 stays under 390 before the
			// cast truncates.
			listeBonus.add(new Bonus(1 , (int)(Math.random()*350 + 40) , -60));
		}
		
		if (cptHauteur % 9500 == 0 && cptHauteur < 21000) {
			listeBonus.add(new Bonus(5 , (int)(Math.random()*350 + 40) , -60));
		}
		
		// Single Ennemi3 at 7900 and 12350, starting further above at y -350.
		if ((cptHauteur == 7900 || cptHauteur == 12350) && cptHauteur < 21000) {
			listeEnnemis.add(new Ennemi3((int)(Math.random()*350+20) , -350 , 0 , 1 , this));
		}
		
		// At 4900, 9800, 14700 and 19600 one bonus is added from two separate draws: type 2 with
		// 70% chance, type 3 with 0.3 × 0.3 = 9%, otherwise type 4 (21%).
		if  (cptHauteur % 4900 == 0 && cptHauteur < 21000) {
			if (Math.random() > 0.3) {
				listeBonus.add(new Bonus(2 , (int)(Math.random()*400) , -60));
			}
			else if (Math.random() > 0.7) {
				listeBonus.add(new Bonus(3 , (int)(Math.random()*400) , -60));
			}
			else {
				listeBonus.add(new Bonus(4 , (int)(Math.random()*400) , -60));
			}
		}
		
		// Each multiple of 3500 below 21000 adds an Ennemi3 half the time.
		if  (cptHauteur % 3500 == 0 && cptHauteur < 21000) {
			if (Math.random() > 0.5) {
				listeEnnemis.add(new Ennemi3((int)(Math.random()*350+20) , -60 , 0 , 1 , this));
			}
		}
		
		if (cptHauteur == 21000) {
			int decalage = 0;
			if (Math.random() < 0.5) {
				decalage = 200;
			}
			listeEnnemis.add(new Ennemi2(80+decalage, -70 , 0 , 1 , this));
			listeEnnemis.add(new Ennemi2(150+decalage, -60 , 0 , 1 , this));
			
			listeEnnemis.add(new Ennemi3(200 , -120 , 0 , 1 , this));
			listeEnnemis.add(new Ennemi3((int)(Math.random()*350+20) , -350 , 0 , 1 , this));
		}
		

		// From 24000 a nine-enemy wave arrives every 300 calls, with no upper bound; these enemies
		// keep listeEnnemis non-empty and so getFinNiveau false while they remain.
		if (cptHauteur >= 24000 && cptHauteur % 300 == 0) {
			int decalage = 0;
			if (Math.random() < 0.5) {
				decalage = 200;
			}
			listeEnnemis.add(new Ennemi2(10+decalage, -60 , 0 , 1 , this));
			listeEnnemis.add(new Ennemi2(80+decalage, -70 , 0 , 1 , this));
			listeEnnemis.add(new Ennemi2(150+decalage, -60 , 0 , 1 , this));
			listeEnnemis.add(new Ennemi2(220+decalage, -70 , 0 , 1 , this));
			
			listeEnnemis.add(new Ennemi3(50 , -120 , 0 , 1 , this));
			listeEnnemis.add(new Ennemi3(200 , -120 , 0 , 1 , this));
			listeEnnemis.add(new Ennemi3(350 , -120 , 0 , 1 , this));
			listeEnnemis.add(new Ennemi3((int)(Math.random()*350+20) , -350 , 0 , 1 , this));
			listeEnnemis.add(new Ennemi3((int)(Math.random()*350+20) , -600 , 0 , 1 , this));
		}
		
		// Runs only on the exact call where the counter equals 22800. If enemies remain then, the
		// music is stopped by getFinNiveau when the level ends.
		if (cptHauteur == finNiveau && listeEnnemis.isEmpty()) {
			musique.stop();
			musique.finMusique();
		}
		
	}
	
	@Override
	public void lancerMusique() {
		musique.start();
	}
	
	@Override
	public ArrayList<Ennemi> getListeEnnemis() { return( listeEnnemis ); }
	
	@Override
	public ArrayList<MissileE> getListeMissiles(){ return( listeMissiles ); }
	
	@Override
	public ArrayList<Animation> getListeAnimations(){ return( listeAnimations ); }

	@Override
	public ArrayList<Fond> getListeFonds(){ return( listeFonds ); }
	
	@Override
	public ArrayList<Bonus> getListeBonus(){ return( listeBonus ); }
	
	@Override
	public void enleverEnnemi(int i) { listeEnnemis.remove(i); }
	
	@Override
	public void enleverMissile(int i) { listeMissiles.remove(i); }
	
	@Override
	public void enleverAnimation(int i) { listeAnimations.remove(i); }
	
	@Override
	public void enleverBonus(int i) { listeBonus.remove(i); }
	
	@Override
	public void ajouterMissile(MissileE m) { listeMissiles.add(m); }
	
	/**
	 * Types 1 and 6 start their sound on construction; other types outside 1 to 6 exit the
	 * program.
	 */
	@Override
	public void ajouterAnimation(int type , int x , int y) { listeAnimations.add(new Animation(type , x , y)); }
	
	@Override
	public boolean getFinNiveau() {
		// Strict test: true from call 22801 on, and only when no enemies are left; the music
		// stops then.
		if (finNiveau < cptHauteur) {
			if (listeEnnemis.isEmpty()) {
				musique.stop();
				musique.finMusique();
				return (true);
			}
		}
		return (false);
	}
	
	@Override
	public Niveau getNiveauSuivant() {
		return ( new Niveau2() );
	}
	
	
	
}
