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

// Ennemi lanceur, + résistant

public class Ennemi7 implements Ennemi
    {
    private int x,y; 
    private int dx, dy; // deplacement
    private int vie; 
    private int points;
    private int degats; // dégâts c'est le dommage exercé au joueur s'il se prend cet ennemi
    private int largeur, hauteur;
    private int cadenceTir; // le nombre pour cadencer le tir
    
    private int cptTir; // l'augmente de 1 à chaque fois que l'objet se déplace ; compare avec la cadence de tir et ainsi crée un effet de tir répétitif automatique
    private ImageIcon img; 
    private ImageIcon img2;
    private boolean enVie = true;
    
    private Niveau niveau;
    
    private int decalageY;
    
    // Constructeur, prenant paramètres l'endroit où créer et l'assistant pour les missiles
    public Ennemi7(int x1, int y1, int dx1, int dy1, Niveau niveau1)
        {
        niveau = niveau1;
        x = x1;
        y = y1;
        dx = dx1;
        dy = dy1;
        vie = 60;
        points = 60;
        degats = 50;
        
        cadenceTir = 260;
        // Starts at minus half the spawn height, so a negative spawn y gives a positive threshold;
        // e.g. y1 = -100 gives decalageY = 50, and slowing begins only once y reaches 50.
        decalageY = -y / 2;
        // Random phase in [0, 259] so enemies spawned together do not fire on the same frame.
        cptTir = (int) (Math.random()*cadenceTir);   
        
        img = new ImageIcon(getClass().getResource("/Images/ennemi7.png"));  
        img2 = new ImageIcon(getClass().getResource("/Images/ennemi7d.png")); 
        }
        
    // déplacer est une méthode qui contient le comportement de l'ennemi plus d'autres actions - utiles à "pouvoir être mis à jour" - spécifiques
    @Override
    public void deplacer()
        {       
           
        if (!(visible()) )
            {
            y += dy;
            }
        else
            {
            // Inside this band y advances only when cptTir is a multiple of 8, about one frame in
            // eight, so the enemy hovers on screen while firing.
            if (y >= decalageY && y <= 480) // zone où l'unité ralentit
                {if (cptTir % 8 == 0) {y+=dy;} // cela évite qu'elle soit une "cible facile" mais nous voulons qu'elle reste à l'écran pour tirer
                }
            else
                {y+=dy;}
                
            // The counter runs only while visible, so no shot is fired before the enemy enters the
            // visible area.
            if (cptTir >= cadenceTir)
                {tirer();
                // 80% of the time the counter restarts at 0 (260 frames to the next shot);
                // otherwise it restarts at 100, so the next shot comes after 160 frames.
                if (Math.random() > 0.2)
                    {cptTir = 0;}
                else {cptTir = 100;} // réinitialise partiellement : le prochain tir arrive plus tôt
                }
            else {cptTir ++;}
            } 

        // suspension de la vie de l'ennemi par quittage de l'écran
        if (y > 700 || x > 500 || x < -50)
            {enVie = false;}    
        }
    

    // getImage() retourne simplement l'image de l'ennemi pour qu'on puisse l'afficher
    @Override
    public Image getImage() {
        // Above 30 of its 60 life the intact image is shown; at 30 or below the damaged one.
        if (vie > 30) {
            return img.getImage();
            }
        else {return img2.getImage();}
        }

    // getX() et getY() retourne les coordonnées de l'objet
    @Override
    public int getX() {return x;}
    @Override
    public int getY() {return y;}

    // enVie() vérifie qu'un objet est vivant
    @Override
    public boolean enVie() {return enVie;}
    
        

    public void tirer()
        {if (Math.random() > 0.3) // deux types de missiles, choisis au hasard
            {niveau.ajouterMissile(new MissileE3(1, x + 4, y + 16, 0));}
        else
            {niveau.ajouterMissile(new MissileE2(1, x + 6, y + 16, 0));}
        }


    // colisionV() gère les collisions avec le cybevo
    @Override
    public boolean collisionV(Joueur j)
        {
        if (j.getX() < x + 24 && j.getX() + 32 > x && j.getY() < y + 24 && j.getY() + 32 > y)
            {
            j.enleverVie(degats);
            // 100 is more than the starting 60 life, so touching the player always destroys this
            // enemy.
            enleverVie(100);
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
                // Same box test as collisionV; the missile box is taken as 4 by 8 pixels.
                if (m.getX() < x + 24 && m.getX() + 4 > x && m.getY() < y + 24 && m.getY() + 8 > y)
                    {
                    m.detruire();
                    enleverVie(m.getDegats());
                    // Points are added on every hit, not only on the killing one.
                    score.incScore(points);
                    niveau.ajouterAnimation(1, m.getX() + 4, m.getY() + 4);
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
            {detruire();}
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
