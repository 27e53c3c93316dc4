package Niveaux;

import Ennemis.Ennemi;
import Ennemis.Ennemi1;
import Ennemis.Ennemi2;
import Ennemis.Ennemi3;
import Ennemis.Ennemi4;
import Ennemis.EnnemiBoss;

import Jeu.Bonus;
import Jeu.Musique;

import Missiles.MissileE;

import java.util.ArrayList;

/**
 * Level 2 script. Each call to avancer() is one tick, and every spawn fires on an exact value of
 * cptHauteur. The level ends once the counter passes 16500 and no enemies remain.
 */
public class Niveau2 implements Niveau {

    private ArrayList<Ennemi> listeEnnemis;
    private ArrayList<MissileE> listeMissiles;
    private ArrayList<Animation> listeAnimations;
    private ArrayList<Fond> listeFonds;
    private ArrayList<Bonus> listeBonus;
    
    private int hauteur;

    //Permet de déclencher des actions à certains moments lors du jeu (apparition d'ennemis,bonus..)
    private int cptHauteur=0;

    private Musique musique;
    private boolean finNiveau;
    
    /**
     * Constructeur du niveau
     */
    public Niveau2(){
        //Initialisation des ArrayList pour contenir les différentes composants du niveau
        this.listeEnnemis = new ArrayList<Ennemi>();
        this.listeMissiles = new ArrayList<MissileE>();
        this.listeAnimations = new ArrayList<Animation>();
        this.listeBonus = new ArrayList<Bonus>();
        this.listeFonds = new ArrayList<Fond>();
        // The three backgrounds are kept in this order and moved in this order on every tick.
        this.listeFonds.add(new Fond(1));
        this.listeFonds.add(new Fond(1));
        this.listeFonds.add(new Fond(2));
        this.musique = new Musique(2);
    }

    /**
     * Fait avancer le niveau : déplace les fonds et fait apparaître les ennemis et les bonus
     */

    public void avancer() {
        //Déplacer les fonds
        for(int i=0;i<this.listeFonds.size();i++) {
            // Backgrounds move before the counter is incremented, so they scroll on every tick,
            // including the ones that spawn enemies.
            this.listeFonds.get(i).deplacer();
        }

        // The counter only increases, by one per tick, so each equality test below fires exactly
        // once per level.
        this.cptHauteur++;
        
        // At tick 10 the intro animation is queued and the music starts. Both happen once, because
        // of the equality test.
        if(this.cptHauteur==10) {
            this.ajouterAnimation(3, 5, 5);
            this.lancerMusique();
        }


        //À certains moments, on ajoute des ennemis voltigeurs aléatoires.
        if(this.cptHauteur==700 || this.cptHauteur==1200 || this.cptHauteur==1800 || this.cptHauteur==2500 || this.cptHauteur==3200 || this.cptHauteur==4100 || this.cptHauteur==6700 || this.cptHauteur==12500) {
            // Gives an x between 20 and 369 inclusive. The cast truncates, so 369.9 becomes 369.
            int r=(int) (Math.random()*350+20);
            // About 60% of the time an Ennemi4 spawns, otherwise an Ennemi3. Both appear at the
            // same x.
            if(Math.random()<0.6) {
                this.listeEnnemis.add(new Ennemi4(r,-350, 0, 1, this));
            }else {
                this.listeEnnemis.add(new Ennemi3(r, -350, 0, 1, this));
            }
            // This is a separate 30% draw. When it succeeds, two Ennemi2 flank the first enemy:
            // one 50 to the left and one 114 to the right. For example, r = 100 places them at 50
            // and 214. If r is below 50, the left one starts at a negative x.
            if(Math.random()<0.3) {
                this.listeEnnemis.add(new Ennemi2(r-50, -350, 0, 1, this));
                this.listeEnnemis.add(new Ennemi2(r+64+50, -350, 0, 1, this));
            }
        }

        //Joue des scripts à des moments précis dans le niveau (apparition d'ennemis, bonus etc.)
        
        if(this.cptHauteur==7200) {
            // Fixed formation: three rows at y = -70, -170 and -270, with columns 50 px apart from
            // x = 10 to 410. Some columns are empty on purpose, so gaps stay open.
            this.listeEnnemis.add(new Ennemi1(10, -70, 0, 1));
            this.listeEnnemis.add(new Ennemi1(60, -70, 0, 1));
            this.listeEnnemis.add(new Ennemi1(110, -70, 0, 1));
            this.listeEnnemis.add(new Ennemi2(160, -70, 0, 1, this));
            this.listeEnnemis.add(new Ennemi1(210, -70, 0, 1));
            this.listeEnnemis.add(new Ennemi1(360, -70, 0, 1));
            this.listeEnnemis.add(new Ennemi1(410, -70, 0, 1));

            this.listeEnnemis.add(new Ennemi1(10, -170, 0, 1));
            this.listeEnnemis.add(new Ennemi1(60, -170, 0, 1));
            this.listeEnnemis.add(new Ennemi1(110, -170, 0, 1));
            this.listeEnnemis.add(new Ennemi1(160, -170, 0, 1));
            this.listeEnnemis.add(new Ennemi1(210, -170, 0, 1));
            this.listeEnnemis.add(new Ennemi1(260, -170, 0, 1));
            this.listeEnnemis.add(new Ennemi1(360, -170, 0, 1));
            this.listeEnnemis.add(new Ennemi1(410, -170, 0, 1));

            this.listeEnnemis.add(new Ennemi1(10, -270, 0, 1));
            this.listeEnnemis.add(new Ennemi1(60, -270, 0, 1));
            this.listeEnnemis.add(new Ennemi1(110, -270, 0, 1));
            this.listeEnnemis.add(new Ennemi1(160, -270, 0, 1));
            this.listeEnnemis.add(new Ennemi1(210, -270, 0, 1));
            this.listeEnnemis.add(new Ennemi1(260, -270, 0, 1));
            this.listeEnnemis.add(new Ennemi1(360, -270, 0, 1));
            this.listeEnnemis.add(new Ennemi1(410, -270, 0, 1));

            // The bonus x is between 40 and 399. At y = -500 it starts above the formation.
            this.listeBonus.add(new Bonus(4, (int)(Math.random()*360+40), -500));
        }
        // The same nine-column, three-row wave spawns twice, at 8500 and at 10000.
        if(this.cptHauteur==8500 || this.cptHauteur==10000) {
            this.listeEnnemis.add(new Ennemi2(10, -70, 0, 1, this));
            this.listeEnnemis.add(new Ennemi1(60, -70, 0, 1));
            this.listeEnnemis.add(new Ennemi2(110, -70, 0, 1, this));
            this.listeEnnemis.add(new Ennemi1(160, -70, 0, 1));
            this.listeEnnemis.add(new Ennemi2(210, -70, 0, 1, this));
            this.listeEnnemis.add(new Ennemi1(260, -70, 0, 1));
            this.listeEnnemis.add(new Ennemi2(310, -70, 0, 1, this));
            this.listeEnnemis.add(new Ennemi1(360, -70, 0, 1));
            this.listeEnnemis.add(new Ennemi2(410, -70, 0, 1, this));

            this.listeEnnemis.add(new Ennemi1(10, -130, 0, 1));
            this.listeEnnemis.add(new Ennemi1(60, -130, 0, 1));
            this.listeEnnemis.add(new Ennemi1(110, -130, 0, 1));
            this.listeEnnemis.add(new Ennemi1(160, -130, 0, 1));
            this.listeEnnemis.add(new Ennemi1(210, -130, 0, 1));
            this.listeEnnemis.add(new Ennemi1(260, -130, 0, 1));
            this.listeEnnemis.add(new Ennemi1(310, -130, 0, 1));
            this.listeEnnemis.add(new Ennemi1(360, -130, 0, 1));
            this.listeEnnemis.add(new Ennemi1(410, -130, 0, 1));

            this.listeEnnemis.add(new Ennemi1(10, -200, 0, 1));
            this.listeEnnemis.add(new Ennemi1(60, -200, 0, 1));
            this.listeEnnemis.add(new Ennemi1(110, -200, 0, 1));
            this.listeEnnemis.add(new Ennemi1(160, -200, 0, 1));
            this.listeEnnemis.add(new Ennemi1(210, -200, 0, 1));
            this.listeEnnemis.add(new Ennemi1(260, -200, 0, 1));
            this.listeEnnemis.add(new Ennemi1(310, -200, 0, 1));
            this.listeEnnemis.add(new Ennemi1(360, -200, 0, 1));
            this.listeEnnemis.add(new Ennemi1(410, -200, 0, 1));
        }
        
        if(this.cptHauteur==15000) {
            // The boss spawns at 15000 together with two Ennemi2 placed further up, at y = -470.
            this.listeEnnemis.add(new EnnemiBoss(160, -100, 0, 1, this));
            this.listeEnnemis.add(new Ennemi2(10, -470, 0, 1, this));
            this.listeEnnemis.add(new Ennemi2(400, -470, 0, 1, this));
        }
        //Tous les 4900 tours, un bonus aléatoire apparaît

        if(this.cptHauteur%4900==0 && this.cptHauteur<21000) {
            // Two independent draws decide the type. Type 2 comes out 70% of the time, type 3 9%
            // (0.3 × 0.3), and type 4 the remaining 21%.
            if(Math.random()>0.3) {
                this.listeBonus.add(new Bonus(2, (int)(Math.random()*400), -60));
            }else if(Math.random()>0.7){
                this.listeBonus.add(new Bonus(3, (int)(Math.random()*400), -60));
            }else {
                this.listeBonus.add(new Bonus(4, (int)(Math.random()*400), -60));
            }
        }
        
        // Checked on every tick after 16500, so ending the level waits until the boss and all
        // other enemies have left the list. finNiveau is never reset to false afterwards.
        if(this.cptHauteur>16500 && this.listeEnnemis.isEmpty()) {
            this.musique.finMusique();
            this.musique.stop();
            this.finNiveau=true;

        }
    }

    /**
     * Permet de lancer la musique de ce niveau
     */
    public void lancerMusique() {
        this.musique.start();
    }

    //-------------------- Getters ------------------
     
    /**
     * @return la liste des ennemis
     */
    public ArrayList<Ennemi> getListeEnnemis() {
        // This returns the live list, not a copy. Changes the caller makes apply to the level
        // directly.
        return this.listeEnnemis;
    }

    /**
     * @return la liste des missiles
     */
    public ArrayList<MissileE> getListeMissiles(){
        return this.listeMissiles;
    }

    /**
     * @return la liste des animations
     */
    public ArrayList<Animation> getListeAnimations(){
        return this.listeAnimations;
    }

    /**
     * @return la liste des fonds
     */
    public ArrayList<Fond> getListeFonds(){
        return this.listeFonds;
    }

    /**
     * @return la liste des bonus
     */
    public ArrayList<Bonus> getListeBonus(){
        return this.listeBonus;
    }

    //-------------- Setters/Méthodes ---------------

    /**
     * Enlève un ennemi de la liste des ennemis
     * @param i : position de l'ennemi 
     */
    public void enleverEnnemi(int i) {
        // ArrayList.remove(int) shifts every later element down by one. A caller that removes
        // while iterating forward must not advance its index after a removal. An index out of
        // range throws IndexOutOfBoundsException.
        this.listeEnnemis.remove(i);
    }
    /**
     * Enlève un missile de la liste des missiles
     * @param i : position du missile
     */
    public void enleverMissile(int i) {
        this.listeMissiles.remove(i);
    }
    /**
     * Enlève une animation de la liste des animations
     * @param i : position de l'animation
     */
    public void enleverAnimation(int i) {
        this.listeAnimations.remove(i);
    }
    /**
     * Enlève un bonus de la liste des bonus
     * @param i : position du bonus
     */
    public void enleverBonus(int i) {
        this.listeBonus.remove(i);
    }

    /**
     * Ajoute un missile a la liste des missiles
     * @param m : missile a ajouter
     */
    public void ajouterMissile(MissileE m) {
        this.listeMissiles.add(m);
    }

    /**
     * Ajoute une animation à la liste
     * @param type : type de l'animation
     * @param x : position x de l'animation
     * @param y : position y de l'animation
     */
    public void ajouterAnimation(int type, int x, int y) {
        this.listeAnimations.add(new Animation(type, x, y));
    }

    /**
     * @return true si l'exécution du niveau est terminée
     */
    public boolean getFinNiveau() {
        return this.finNiveau;
    }

    /**
     * @return le niveau suivant
     */
    public Niveau getNiveauSuivant() {
        // The next level is built fresh, so its counter and lists start empty.
        return new Niveau3();
    }
}
