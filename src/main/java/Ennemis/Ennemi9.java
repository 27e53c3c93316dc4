package Ennemis;

import Jeu.Joueur;
import Jeu.Score;

import Missiles.Missile;

import Niveaux.Niveau;

import java.awt.Image;
import java.util.ArrayList;

import javax.swing.ImageIcon;

// Ennemi lent, qui avance par à-coups

public class Ennemi9 implements Ennemi
    {
    private int x,y; 
    private int dx, dy; // deplacement
    private int vie; 
    private int points = 10;
    private int degats = 10;
    private int largeur, hauteur;
    private ImageIcon img; 
    private ImageIcon img2;
    private boolean enVie = true;
    
    private int cptDeplacement;
    
    // Constructeur, prenant en paramètres l'endroit où créer et le déplacement
    public Ennemi9(int x1, int y1, int dx1, int dy1)
        {
        x = x1;
        y = y1;
        dx = dx1;
        dy = dy1;
        // Life 35 with the damaged image below 21, so a single hit of 15 or more switches the
        // image.
        vie = 35;
        points = 10;
        degats = 10;
        img = new ImageIcon(getClass().getResource("/Images/ennemi9.png"));
        img2 = new ImageIcon(getClass().getResource("/Images/ennemi9d.png"));
        }
        
    // déplacer est une méthode qui contient le comportement de l'ennemi plus d'autres actions - utiles à "pouvoir être mis à jour" - spécifiques
    @Override
    public void deplacer()
        {
        // The counter climbs 0 to 4, so the enemy moves one step every fifth frame.
        if (cptDeplacement == 4)
            {
            x+=dx;
            y+=dy;
            cptDeplacement = 0;
            }
        else
            {cptDeplacement ++;}
            
            
        // Only falling below the screen ends it; leaving the screen sideways does not.
        if (y > 700)
            {enVie = false;}
        }
    

    // getImage() retourne simplement l'image de l'ennemi pour qu'on puisse l'afficher
    @Override
    public Image getImage() {
        if (vie > 20) {return img.getImage();}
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
    
        
    // colisionV() gère les collisions avec le cybevo
    @Override
    public boolean collisionV(Joueur j)
        {
        // Hit box is 16 by 16 for this enemy and 28 by 28 for the player.
        if (j.getX() < x + 16 && j.getX() + 28 > x && j.getY() < y + 16 && j.getY() + 28 > y)
            {
            j.enleverVie(degats);
            // 100 is above the 35 starting life, so a collision always destroys it.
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
                if (m.getX() < x + 16 && m.getX() + 4 > x && m.getY() < y + 16 && m.getY() + 8 > y)
                    {
                    m.detruire();
                    enleverVie(m.getDegats());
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
