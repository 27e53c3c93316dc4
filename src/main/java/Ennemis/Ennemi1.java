package Ennemis;

import Jeu.Joueur;
import Jeu.Score;

import Missiles.Missile;

import Niveaux.Niveau;

import java.awt.Image;
import java.util.ArrayList;

import javax.swing.ImageIcon;

// Ennemi de formation, qui descend sans tirer ; les ennemis 2 à 6 en reprennent le corps

public class Ennemi1 implements Ennemi
    {
    protected int x,y; 
    protected int dx, dy; // deplacement
    protected int vie; 
    protected int points;
    protected int degats; // dégâts c'est le dommage exercé au joueur s'il se prend cet ennemi
    private int vieEndommage; // à cette vie ou moins, l'image endommagée est affichée
    private ImageIcon img; 
    private ImageIcon img2;
    private boolean enVie = true;
    
    private int cptDeplacement;
    
    // Constructeur, prenant en paramètres l'endroit où créer et le déplacement
    public Ennemi1(int x1, int y1, int dx1, int dy1)
        {
        this(1, x1, y1, dx1, dy1, 35, 10, 10);
        }

    // Constructeur commun : numéro de l'image /Images/ennemiN.png, vie, points et dégâts
    protected Ennemi1(int n, int x1, int y1, int dx1, int dy1, int vie1, int points1, int degats1)
        {
        x = x1;
        y = y1;
        dx = dx1;
        dy = dy1;
        vie = vie1;
        // Integer division: a life of 35 switches to the damaged image at 17 or less.
        vieEndommage = vie1 / 2;
        points = points1;
        degats = degats1;
        // Both ennemiN.png and ennemiNd.png must be on the classpath for every number n passed
        // here.
        img = new ImageIcon(getClass().getResource("/Images/ennemi" + n + ".png"));
        img2 = new ImageIcon(getClass().getResource("/Images/ennemi" + n + "d.png"));
        }
        
    // déplacer est une méthode qui contient le comportement de l'ennemi plus d'autres actions - utiles à "pouvoir être mis à jour" - spécifiques
    @Override
    public void deplacer()
        {
        // Un pas toutes les deux images, plus lent que les missiles ennemis qui tombent d'un pixel par image
        if (cptDeplacement == 1)
            {
            // The bounce below runs after the step, so x can pass one pixel beyond an edge (range
            // -1 to 457), and dx becomes 1 or -1 whatever speed was given.
            x+=dx;
            y+=dy;
            cptDeplacement = 0;
            }
        else
            {cptDeplacement ++;}

        // demi-tour sur les bords de l'écran de 480 pixels, ce qui ramène aussi dans l'écran un ennemi créé hors des bords
        if (x < 0)
            {dx = 1;}
        else if (x > 480 - 24)
            {dx = -1;}

        // Strictly below 700: from y = 690 with dy = 1, the enemy is still alive at 700 and dies
        // at 701.
        if (y > 700)
            {enVie = false;}
        }
    

    // getImage() retourne simplement l'image de l'ennemi pour qu'on puisse l'afficher
    @Override
    public Image getImage() {
        if (vie > vieEndommage) {return img.getImage();}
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
        // Boxes of 24x24 for the enemy and 28x28 for the cybevo; touching edges do not count.
        if (j.getX() < x + 24 && j.getX() + 28 > x && j.getY() < y + 24 && j.getY() + 28 > y)
            {
            j.enleverVie(degats);
            // 100 is above every starting life of enemies 1 to 6, so a ramming enemy is destroyed.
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
            // Missiles already destroyed, including those that hit earlier in this loop, are
            // skipped.
            if (m.visible() && m.enVie())
                {
                // The loop goes on after the enemy dies, so every overlapping missile in the same
                // call is used up and scores.
                if (m.getX() < x + 24 && m.getX() + 4 > x && m.getY() < y + 24 && m.getY() + 8 > y)
                    {
                    m.detruire();
                    enleverVie(m.getDegats());
                    // Points are given on each hit, not only the killing one: Ennemi1 gives 10 per
                    // hit.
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
        // The top margin of 50 keeps enemies created higher up invisible, which also holds back
        // the firing counter of Ennemi2.
        if (x < 640 && x > -10 && y > -50 && y < 700)
            {return true;}
        else {return false;}
        }
    }
