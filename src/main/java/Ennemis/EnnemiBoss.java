package Ennemis;

import Jeu.Joueur;
import Jeu.Score;

import Missiles.Missile;
import Missiles.MissileE2;
import Missiles.MissileE3;

import Niveaux.Niveau;

import java.awt.Image;
import java.util.ArrayList;

import javax.swing.ImageIcon;

// Ennemi Boss, avec deux canons à détruire avant de pouvoir l'endommager

public class EnnemiBoss implements Ennemi
    {
    private int x,y; 
    private int dx, dy; // deplacement
    private int vie; 
    private int vieCanonD, vieCanonG;
    private int points;
    private int degats; // dégâts c'est le dommage exercé au joueur s'il se prend cet ennemi
    private int largeur, hauteur;
    private int cadenceTir; // le nombre pour cadencer le tir
    
    private int cptTir; // commence à 0; l'augmente de 1 à chaque fois que l'objet se déplace ; compare avec la cadence de tir et ainsi crée un effet de tir répétitif automatique
    private ImageIcon img1, imgDroitDetruit, imgGaucheDetruit, imgDroitGaucheDetruit;
    private ImageIcon img2;
    private ImageIcon img3;
    private ImageIcon img4;
    private boolean enVie = true;
    
    private Niveau niveau;
    
    
    // Constructeur, prenant paramètres l'endroit où créer et l'assistant pour les missiles
    public EnnemiBoss(int x1, int y1, int dx1, int dy1, Niveau niveau1)
        {
        niveau = niveau1;
        x = x1;
        y = y1;
        dx = dx1;
        dy = dy1;
        vie = 1300;
        vieCanonD = 200;
        vieCanonG = 200;
        points = 80;
        degats = 1000;
        
        // The main burst fires every 311 frames, once cptTir goes past 310; the cannons fire at
        // the midpoint, 160.
        cadenceTir = 310;
        cptTir = 0;   
        
        img1 = new ImageIcon(getClass().getResource("/Images/boss.png"));  
        imgDroitDetruit = new ImageIcon(getClass().getResource("/Images/bossDroitDetruit.png"));  
        imgGaucheDetruit = new ImageIcon(getClass().getResource("/Images/bossGaucheDetruit.png"));
        imgDroitGaucheDetruit = new ImageIcon(getClass().getResource("/Images/bossDroitGaucheDetruit.png"));
        img2 = new ImageIcon(getClass().getResource("/Images/bossd.png"));
        img3 = new ImageIcon(getClass().getResource("/Images/bossd2.png"));
        img4 = new ImageIcon(getClass().getResource("/Images/bossd3.png"));    
        }
        
    // déplacer est une méthode qui contient le comportement de l'ennemi plus d'autres actions - utiles à "pouvoir être mis à jour" - spécifiques
    @Override
    public void deplacer()
        {       
            // dx is added every frame with no bound; visible() turns false once x reaches 640 or
            // drops to -10, and cptTir then stops.
            x += dx;   
            // The boss moves down by dy until y passes 90, and only then starts shooting; after
            // that y stays fixed, so the check y > 700 holds only if it never stops.
            if (visible() && y > 90) 
                {
                // Each cannon fires only while its life stays above zero, so destroying a cannon
                // silences it.
                if (cptTir == 160 && vieCanonG > 0) {tirerG();}
                if (cptTir == 160 && vieCanonD > 0) {tirerD();}
                
                if (cptTir >= cadenceTir) {tirer(); cptTir = 0;}
                else {cptTir++;}
                }
             else {y+=dy;}
                    
        if (y > 700)
            {enVie = false;}    
        }
    

    // getImage() retourne simplement l'image de l'ennemi pour qu'on puisse l'afficher
    @Override
    public Image getImage() {
        // The images are picked by which cannon is still alive; the main damage images are used
        // only after both cannons are gone.
        if (vieCanonD > 0 && vieCanonG > 0) {return img1.getImage();}
        else if (vieCanonD > 0) {return imgGaucheDetruit.getImage();}
        else if (vieCanonG > 0) {return imgDroitDetruit.getImage();}
        else {
            if (vie >= 800) {return imgDroitGaucheDetruit.getImage();}
            else if (vie >= 500) {return img2.getImage();}
            else if (vie >= 200) {return img3.getImage();}
            else {return img4.getImage();}
            }
        }

    // getX() et getY() retourne les coordonnées de l'objet
    @Override
    public int getX() {return x;}
    @Override
    public int getY() {return y;}

    // enVie() vérifie qu'un objet est vivant
    @Override
    public boolean enVie() {return enVie;}
    
        
    // tirs des canons gauche et droit, puis salve principale choisie au hasard

    public void tirerG()
        {
        niveau.ajouterMissile(new MissileE3(1, x + 8, y + 30, 0));
        }
    public void tirerD()
        {
        niveau.ajouterMissile(new MissileE3(1, x + 104, y + 30, 0));
        }
    public void tirer()
        {
            // The branches are tried one after another with independent rolls: 50% five-shot
            // spread, 25% four-shot wide spread, 10% straight line, and 15% nothing is fired.
            if (Math.random() > 0.5)
                {
                niveau.ajouterMissile(new MissileE2(1, x + 20, y + 30, -1));
                niveau.ajouterMissile(new MissileE2(1, x + 40, y + 30, -5));
                niveau.ajouterMissile(new MissileE2(1, x + 60, y + 30, 0));
                niveau.ajouterMissile(new MissileE2(1, x + 80, y + 30, 5));
                niveau.ajouterMissile(new MissileE2(1, x + 100, y + 30, 1));
                }
            else if (Math.random() > 0.5)
                {
                niveau.ajouterMissile(new MissileE2(1, x + 10, y + 30, -1));
                niveau.ajouterMissile(new MissileE2(1, x + 40, y + 30, -10));
                niveau.ajouterMissile(new MissileE2(1, x + 80, y + 30, 10));
                niveau.ajouterMissile(new MissileE2(1, x + 110, y + 30, 1));
                }
            else if (Math.random() > 0.6)
                {
                niveau.ajouterMissile(new MissileE2(1, x + 20, y + 30, 0));
                niveau.ajouterMissile(new MissileE2(1, x + 40, y + 30, 0));
                niveau.ajouterMissile(new MissileE2(1, x + 60, y + 10, 0));
                niveau.ajouterMissile(new MissileE2(1, x + 80, y + 30, 0));
                niveau.ajouterMissile(new MissileE2(1, x + 100, y + 30, 0));
                }
            
        }
        
    // colisionV() gère les collisions avec le cybevo
    @Override
    public boolean collisionV(Joueur j)
        {
        if (j.getX() < x + 122 && j.getX() + 32 > x + 4 && j.getY() < y + 64 && j.getY() + 32 > y + 60)
            {
            j.enleverVie(degats);
            // 200 taken from the boss's 1300 life, so unlike the smaller enemies, a collision does
            // not kill it.
            enleverVie(200);
            return true;
            }
        else
            {return false;}
        }

    // collisionM() gère les collisions avec les missiles
    @Override
    public void collisionM(ArrayList<Missile> listeM, Niveau niveau, Score score)
        {
        for (int i = 0; i < listeM.size(); i++)
            {
            Missile m = listeM.get(i);
            if (m.visible() && m.enVie())
                {
                // The missile is used up on any hit inside the lower hull band (y+30 to y+64),
                // even if it causes no damage.
                if (m.getX() < x + 124 && m.getX() + 4 > x + 2 && m.getY() < y + 64 && m.getY() + 8 > y + 30)
                    {
                    m.detruire();
                    
                    // Cannon hits are capped at 99 damage, so a 200-life cannon always needs at
                    // least three hits.
                    if (vieCanonG > 0 && m.getX() < x + 28 && m.getX() + 4 > x + 4)
                        {int mDegats = m.getDegats(); if (mDegats >= 100) {mDegats = 99;} vieCanonG -= mDegats;
                            score.incScore(points);
                        niveau.ajouterAnimation(1, m.getX() + 4, m.getY() - (8 + (int) (Math.random() * 10)));
                        }
                    else if (vieCanonD > 0 && m.getX() < x + 122 && m.getX() + 4 > x + 100)
                        {int mDegats = m.getDegats(); if (mDegats >= 100) {mDegats = 99;} vieCanonD -= mDegats; 
                            score.incScore(points);
                        niveau.ajouterAnimation(1, m.getX() + 4, m.getY() - (8 + (int) (Math.random() * 10)));
                        }
                    else if (!(vieCanonD > 0) && !(vieCanonG > 0))
                        {
                        enleverVie(m.getDegats()); score.incScore(points);
                        niveau.ajouterAnimation(1, m.getX() + 4, m.getY() + (8 + (int) (Math.random() * 10)));
                        }
                    else // arrivé ici veut dire qu'il se prend un missile mais qu'il ne se produit pas de dégâts : c'est le bouclier
                        {
                        niveau.ajouterAnimation(4, m.getX() + 4, m.getY() + (8 + (int) (Math.random() * 10)));
                        }
                    }
                }
            }
        }

    //enleverVie() permet d'enlever une certaine quantité de vie; verif si la vie <=0 et, dans ce cas, destruction
    @Override
    public void enleverVie(int i)
        {
        vie -= i;
        if (vie <= 0)
            {
            // Three explosions at random spots over the boss, about 150 by 100 pixels, before it
            // is marked destroyed.
            niveau.ajouterAnimation(6, x + (int) (Math.random() * 150 + 10), y + (int) (Math.random() * 100 + 10));
            niveau.ajouterAnimation(6, x + (int) (Math.random() * 150 + 10), y + (int) (Math.random() * 100 + 10));
            niveau.ajouterAnimation(6, x + (int) (Math.random() * 150 + 10), y + (int) (Math.random() * 100 + 10));
            detruire();}
        }


    // detruire() met enVie à false pour signaler la destruction de l'objet
    @Override
    public void detruire()
        {enVie = false;}

    // visible() permet de verifier si l'objet est encore dans le niveau ; dans le cas contraire, on pourra par la suite le virer
    @Override
    public boolean visible()
        {
        if (x < 640 && x > -10 && y > -50 && y < 700)
            {return true;}
        else {return false;}
        }
    }
