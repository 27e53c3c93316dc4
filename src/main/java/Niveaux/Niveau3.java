/*
 * Scripts the third level of a vertically scrolling shooter: each call to avancer scrolls the
 * three background layers, increments a tick counter and, when the counter hits one of the fixed
 * values in an else-if chain, pushes a wave of enemies or a bonus into the level's lists. The
 * enemy, missile, animation, background and bonus lists are the state shared with the rest of the
 * game, which reads them through the getters and edits them by position through the enlever and
 * ajouter methods. The constructor must run before random is called, since it creates the Random.
 * The level ends once the counter passes 19000 and the enemy list has been emptied.
 */
package Niveaux;

import Ennemis.Ennemi;
import Ennemis.Ennemi5;
import Ennemis.Ennemi6;
import Ennemis.Ennemi7;
import Ennemis.Ennemi9;

import Jeu.Bonus;
import Jeu.Musique;

import Missiles.MissileE;

import java.util.ArrayList;
import java.util.Random;

public class Niveau3 implements Niveau {

    /**
     * Live lists handed out by the getters; other code adds to and removes from these same
     * objects, and the class never replaces them after construction.
     */
    private ArrayList<Ennemi> listeEnnemis;
    private ArrayList<MissileE> listeMissiles;
    private ArrayList<Animation> listeAnimations;
    private ArrayList<Fond> listeFonds;
    private ArrayList<Bonus> listeBonus;

    private int hauteur;

    /**
     * Tick counter, incremented once per avancer call; each scripted event is keyed to one exact
     * value, so each fires once.
     */
    private int cptHauteur=0;
    private Musique musique;
    /**
     * Stays false until the end condition in avancer sets it; nothing in the class resets it.
     */
    private boolean finNiveau;
    
    /**
     * Constructeur du niveau
     */
    public Niveau3(){
        this.listeEnnemis = new ArrayList<Ennemi>();
        this.listeMissiles = new ArrayList<MissileE>();
        this.listeAnimations = new ArrayList<Animation>();
        this.listeBonus = new ArrayList<Bonus>();
        this.listeFonds = new ArrayList<Fond>();
        // Two layers of kind 1 and one of kind 3; all three are moved on every tick by avancer.
        this.listeFonds.add(new Fond(1));
        this.listeFonds.add(new Fond(1));
        this.listeFonds.add(new Fond(3));
        this.musique = new Musique(3);
       // Created here, so random() works from the first avancer call; the field itself is declared
       // at the bottom of the class.
       this.r = new Random();
    }

    /**
     * Fait avancer le niveau : déplace les fonds et fait apparaître les ennemis et les bonus
     */

    public void avancer() {
        //Déplacer les fonds
        for(int i=0;i<this.listeFonds.size();i++) {
            this.listeFonds.get(i).deplacer();
        }


        // Incremented before any check, so the first call sees 1 and the value 10 is reached on
        // the tenth call.
        this.cptHauteur++;
        
        // Runs once, on the tenth tick: adds animation type 5 at (5,5) and starts the level music.
        if(this.cptHauteur==10) {
            this.ajouterAnimation(5, 5, 5);
            this.lancerMusique();
        }

        // Else-if chain: at most one scripted branch runs per tick, and every key value is
        // distinct, so none is skipped; the end-of-level test at the bottom is only evaluated on
        // ticks that match none of these values.
        if(this.cptHauteur==650) {
           // Enemies start at negative y, above the visible area; the third argument is 1 or -1
           // throughout the script, with the two signs often split between the two halves of a
           // formation.
           this.listeEnnemis.add(new Ennemi5(0,-200,1 , 1, this));
           this.listeEnnemis.add(new Ennemi5(30,-200,1 , 1, this));
           this.listeEnnemis.add(new Ennemi5(60,-200, 1, 1, this));
           this.listeEnnemis.add(new Ennemi6(200,-160, 1, 1, this));
           this.listeEnnemis.add(new Ennemi6(240,-160, 1, 1, this));

           // random() returns a float in [0,1), so x = (int)(r*360+40) lies in 40..399; for
           // example r = 0.5 gives 220.
           this.listeBonus.add(new Bonus(1, (int)(this.random()*360+40), -200));
        }else if(this.cptHauteur==1110) {
           this.listeEnnemis.add(new Ennemi5(440,-260, -1, 1, this));
           this.listeEnnemis.add(new Ennemi5(410,-260, -1, 1, this));
           this.listeEnnemis.add(new Ennemi5(380,-260, -1, 1, this));
        }else if(this.cptHauteur==2500) {
            this.listeEnnemis.add(new Ennemi7(110,-160,1 , 1, this));
            this.listeEnnemis.add(new Ennemi7(300,-160,1 , 1, this));
        }else if(this.cptHauteur==3650) {
            this.listeEnnemis.add(new Ennemi5(0,-190,1 , 1, this));
            this.listeEnnemis.add(new Ennemi5(30,-190,1 , 1, this));
            this.listeEnnemis.add(new Ennemi5(60,-190, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(440,-260, -1, 1, this));
            this.listeEnnemis.add(new Ennemi5(410,-260, -1, 1, this));
            this.listeEnnemis.add(new Ennemi5(380,-260, -1, 1, this));

        }else if(this.cptHauteur==4500) {
            this.listeEnnemis.add(new Ennemi5(110,-390, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(300,-420,-1 , 1, this));
            this.listeEnnemis.add(new Ennemi6(10,-160, 1, 1, this));
            this.listeEnnemis.add(new Ennemi7(110,-160, 1, 1, this));
            this.listeEnnemis.add(new Ennemi7(300,-160, 1, 1, this));
            this.listeEnnemis.add(new Ennemi6(400,-160, 1, 1, this));
        }else if(this.cptHauteur==6000) {
            this.listeEnnemis.add(new Ennemi5(440,-300,-1 , 1, this));
            this.listeEnnemis.add(new Ennemi5(410,-300,-1 , 1, this));
            this.listeEnnemis.add(new Ennemi5(380,-300,-1 , 1, this));
            this.listeEnnemis.add(new Ennemi5(350,-300,-1 , 1, this));
        }else if(this.cptHauteur==6500) {
            this.listeEnnemis.add(new Ennemi5(100,-240, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(70,-240, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(40,-240, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(10,-240, 1, 1, this));
            // Bonus type 6 starts higher, at y=-400, than the wave spawned with it.
            this.listeBonus.add(new Bonus(6, (int)(this.random()*360+40), -400));
        }else if(this.cptHauteur==6800) {
            this.listeEnnemis.add(new Ennemi5(280,-180, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(240,-180, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(200,-180, -1, 1, this));
            this.listeEnnemis.add(new Ennemi5(160,-180, -1, 1, this));
        }else if(this.cptHauteur==8100) {
            this.listeEnnemis.add(new Ennemi7(50,-160, 1, 1, this));
            this.listeEnnemis.add(new Ennemi7(150,-160, 1, 1, this));
            this.listeEnnemis.add(new Ennemi7(250,-160, 1, 1, this));
            this.listeEnnemis.add(new Ennemi7(350,-160, 1, 1, this));

        }else if(this.cptHauteur==8700) {
            this.listeEnnemis.add(new Ennemi6(0,-160, 1, 1, this));
            this.listeEnnemis.add(new Ennemi6(100,-160, 1, 1, this));
            this.listeEnnemis.add(new Ennemi6(200,-160, 1, 1, this));
            this.listeEnnemis.add(new Ennemi6(300,-160, 1, 1, this));
            this.listeEnnemis.add(new Ennemi6(400,-160, 1, 1, this));

        }else if(this.cptHauteur==9600) {
            this.listeEnnemis.add(new Ennemi5(440,-300,-1 , 1, this));
            this.listeEnnemis.add(new Ennemi5(400,-300,-1 , 1, this));
            this.listeEnnemis.add(new Ennemi5(360,-300,-1 , 1, this));
            this.listeEnnemis.add(new Ennemi5(310,-300,-1 , 1, this));
        }else if(this.cptHauteur==10000) {
            this.listeEnnemis.add(new Ennemi5(100,-240, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(70,-240, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(40,-240, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(10,-240, 1, 1, this));
        }else if(this.cptHauteur==11000) {
            this.listeEnnemis.add(new Ennemi5(440,-160,-1 , 1, this));
            this.listeEnnemis.add(new Ennemi5(400,-160,-1 , 1, this));
            this.listeEnnemis.add(new Ennemi5(360,-160,-1 , 1, this));
            this.listeEnnemis.add(new Ennemi5(310,-160,-1 , 1, this));

            this.listeEnnemis.add(new Ennemi5(100,-240, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(70,-240, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(40,-240, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(10,-240, 1, 1, this));


            this.listeEnnemis.add(new Ennemi6(10,-160, 1, 1, this));
            this.listeEnnemis.add(new Ennemi7(110,-160, 1, 1, this));
            this.listeEnnemis.add(new Ennemi7(320,-160, 1, 1, this));
            this.listeEnnemis.add(new Ennemi6(420,-160, 1, 1, this));

            // Two bonuses at y=-400 and y=-800, so the second arrives after the first.
            this.listeBonus.add(new Bonus(3, (int)(this.random()*360+40), -400));
            this.listeBonus.add(new Bonus(5, (int)(this.random()*360+40), -800));


        }else if(this.cptHauteur==13500) {
            // Fills a block of Ennemi9: i takes 0, 17, ..., 476, which is 29 columns, each with 8
            // rows spaced 17 apart from y=-17 to y=-136, giving 232 enemies at once. Unlike the
            // other enemy types here, Ennemi9 is not given the level.
            for(int i=0;i<480;i+=17) {
                this.listeEnnemis.add(new Ennemi9(i,-17 , 0, 1));
                this.listeEnnemis.add(new Ennemi9(i,-34 , 0, 1));
                this.listeEnnemis.add(new Ennemi9(i,-51 , 0, 1));
                this.listeEnnemis.add(new Ennemi9(i,-68 , 0, 1));
                this.listeEnnemis.add(new Ennemi9(i,-85 , 0, 1));
                this.listeEnnemis.add(new Ennemi9(i,-102 , 0, 1));
                this.listeEnnemis.add(new Ennemi9(i,-119 , 0, 1));
                this.listeEnnemis.add(new Ennemi9(i,-136 , 0, 1));
            }
        }else if(this.cptHauteur==17000) {
            // Line of eight from x=130 to 340 in steps of 30; the left four get -1 and the right
            // four 1 as third argument. The same line repeats at 17048, 17548, 18048 and 18548
            // with only the starting y changed.
            this.listeEnnemis.add(new Ennemi5(130,-320, -1, 1, this));
            this.listeEnnemis.add(new Ennemi5(160,-320, -1, 1, this));
            this.listeEnnemis.add(new Ennemi5(190,-320, -1, 1, this));
            this.listeEnnemis.add(new Ennemi5(220,-320, -1, 1, this));
            this.listeEnnemis.add(new Ennemi5(250,-320, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(280,-320, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(310,-320, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(340,-320, 1, 1, this));
        }else if(this.cptHauteur==17048) {
            this.listeEnnemis.add(new Ennemi5(130,-240, -1, 1, this));
            this.listeEnnemis.add(new Ennemi5(160,-240, -1, 1, this));
            this.listeEnnemis.add(new Ennemi5(190,-240, -1, 1, this));
            this.listeEnnemis.add(new Ennemi5(220,-240, -1, 1, this));
            this.listeEnnemis.add(new Ennemi5(250,-240, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(280,-240, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(310,-240, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(340,-240, 1, 1, this));
        }else if(this.cptHauteur==17548) {
            this.listeEnnemis.add(new Ennemi5(130,-200, -1, 1, this));
            this.listeEnnemis.add(new Ennemi5(160,-200, -1, 1, this));
            this.listeEnnemis.add(new Ennemi5(190,-200, -1, 1, this));
            this.listeEnnemis.add(new Ennemi5(220,-200, -1, 1, this));
            this.listeEnnemis.add(new Ennemi5(250,-200, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(280,-200, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(310,-200, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(340,-200, 1, 1, this));
        }else if(this.cptHauteur==18048) {
            this.listeEnnemis.add(new Ennemi5(130,-140, -1, 1, this));
            this.listeEnnemis.add(new Ennemi5(160,-140, -1, 1, this));
            this.listeEnnemis.add(new Ennemi5(190,-140, -1, 1, this));
            this.listeEnnemis.add(new Ennemi5(220,-140, -1, 1, this));
            this.listeEnnemis.add(new Ennemi5(250,-140, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(280,-140, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(310,-140, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(340,-140, 1, 1, this));
        }else if(this.cptHauteur==18548) {
            this.listeEnnemis.add(new Ennemi5(130,-290, -1, 1, this));
            this.listeEnnemis.add(new Ennemi5(160,-290, -1, 1, this));
            this.listeEnnemis.add(new Ennemi5(190,-290, -1, 1, this));
            this.listeEnnemis.add(new Ennemi5(220,-290, -1, 1, this));
            this.listeEnnemis.add(new Ennemi5(250,-290, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(280,-290, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(310,-290, 1, 1, this));
            this.listeEnnemis.add(new Ennemi5(340,-290, 1, 1, this));
        }else if(this.cptHauteur==18150) {
            this.listeBonus.add(new Bonus(4, (int)(this.random()*360+40), -400));
        }else if(this.cptHauteur>19000 && this.listeEnnemis.isEmpty()) {
            this.musique.finMusique();
            this.musique.stop();
            this.finNiveau=true;
        }

    }

     /**
     * Permet de lancer la musique du niveau
     */
    public void lancerMusique() {
        // Called from avancer on tick 10.
        this.musique.start();
    }

    //--------------------- Getters -----------------

    /**
     * @return la listes des ennemis
     */
    public ArrayList<Ennemi> getListeEnnemis() {
        // Returns the live list, not a copy: removals by the caller are what the emptiness test in
        // avancer sees when deciding the level is over.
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

    //------------------ Méthodes/Setters ---------------

    /**
     * Enlève un ennemi de la liste des ennemis
     * @param i : position de l'ennemi
     */
    public void enleverEnnemi(int i) {
        // ArrayList.remove(int) removes by position and shifts the later elements down by one; an
        // index outside 0..size-1 throws IndexOutOfBoundsException, so a caller looping upward
        // must not advance its index after a removal.
        this.listeEnnemis.remove(i);
    }
    /**
     * Enlève un missile de la liste des missiles
     * @param i : position du missile
     */
    public void enleverMissile(int i) {
        // Same positional removal as enleverEnnemi, on the missile list.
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
        // Appends to the shared missile list that getListeMissiles returns.
        this.listeMissiles.add(m);
    }

    /**
     * Ajoute une animation à la liste des animations
     * @param type : type de l'animation a ajouter
     * @param x : position x
     * @param y : position y
     */
    public void ajouterAnimation(int type, int x, int y) {
        // Builds the Animation from the given type and position; avancer uses this on tick 10.
        this.listeAnimations.add(new Animation(type, x, y));
    }


    /**
     * @return boolean indiquant si l'exécution du niveau est terminé ou non
     */
    public boolean getFinNiveau() {
        // True from the tick the end condition was met onward.
        return this.finNiveau;
    }

    /**
     * @return le niveau suivant du jeu
     */
    public Niveau getNiveauSuivant() {
        // Returns a fresh Niveau3, with the counter back at 0 and new lists, backgrounds and
        // music.
        return new Niveau3();
    }

    private Random r;
    /**
     * Draws from the Random created in the constructor, giving a value in [0,1); within this class
     * it sets the bonus x positions.
     */
    public float random() {
        return r.nextFloat();
    }
}
