/*
 * Holds the current score and a five-entry high-score table. The table is read from a file named
 * "scores" in the working directory, in the format name|score; per entry. If the file is missing,
 * it is created with placeholder entries. insererScore updates the table and sauvegarderScore
 * writes it back.
 */
package Jeu;

import Ecrans.DialogScores;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class Score
{
   int score = 0;
   /**
    * Each row holds the name in column 0 and the score as text in column 1, highest first.
    */
   String tabScore[][] = new String[5][2];

   public int getScore() { return score; }
   public void decScore(int i) { score -= i; }
   public void incScore(int i) { score += i; }

   public void recupererScore()
   { String txtFichier = "";
     int i = 0;

     try
     { FileReader fr = new FileReader("scores");
       while((i = fr.read()) != -1) { txtFichier += (char) i; }
       fr.close();
     }

     catch(FileNotFoundException e)
     { String chaine = "---|5;---|4;---|3;---|2;---|1;";
       txtFichier = chaine;

       try { FileWriter f = new FileWriter("scores");
             PrintWriter fichier = new PrintWriter(f);
             fichier.println(chaine);
             fichier.close(); }
       catch(IOException f) { System.out.println("Impossible de creer le fichier score"); f.printStackTrace(); }
     }
     catch(IOException e) { e.printStackTrace(); }

     String pseudo = "";
     String score = "";

     int index = 0;
     boolean pseudoRempli = false;

     // Characters before '|' build the name and characters after it build the score. A ';' stores
     // the score and moves to the next row, so "ab|12;" fills row 0 with "ab" and "12". The line
     // break println adds after the last ';' is never stored.
     for(i = 0; i < txtFichier.length(); i++)
     { if(txtFichier.charAt(i) == ';') { tabScore[index][1] = score; score = ""; pseudoRempli = false; index++; }
       else if(txtFichier.charAt(i) == '|') { tabScore[index][0] = pseudo; pseudo = ""; pseudoRempli = true; }
       else
       { if(pseudoRempli) score += txtFichier.charAt(i);
         else pseudo += txtFichier.charAt(i);
       }
     }

     //traitement de la fin de la chaine
     score = ""; pseudoRempli = false; index++;
   }

   public void afficherTabScore()
   { String chaine = "";

     for(int i = 0; i < tabScore.length; i++)
     { chaine += tabScore[i][0] + " - " + tabScore[i][1]; }

     new DialogScores(tabScore);
   }

   public void insererScore(String pseudo)
   { // The file's separators '|' and ';' become spaces, so a name stays one entry.
     if(pseudo != null) pseudo = pseudo.replace('|', ' ').replace(';', ' ');
     // A null, empty, one-space or two-space name becomes "---". Names longer than 10 characters
     // are cut to 10.
     if(pseudo == null || pseudo.equals("") || pseudo.equals(" ") || pseudo.equals("  ")) pseudo = "---";
     else if(pseudo.length() > 10) pseudo = pseudo.substring(0, 10);

     for(int i = 0; i < tabScore.length; i++)
     {
         System.out.println("[" + tabScore[i][1] + "]");
         // The new score goes into the first row it strictly beats. With 500, 400, 300, 200, 100
         // and a score of 350, it lands at index 2, giving 500, 400, 350, 300, 200. A tie does not
         // displace an entry, and adding 6 to i ends the loop.
         if(this.score > Integer.parseInt(tabScore[i][1]))
         { if(i != tabScore.length - 1)
          {
            // Rows shift down starting from the bottom so no entry is overwritten before it is
            // copied. The last row falls off.
            for(int j = tabScore.length - 1; j >= i + 1; j--)
            { tabScore[j][0] = tabScore[j - 1][0];
              tabScore[j][1] = tabScore[j - 1][1];
            }

            tabScore[i][0] = pseudo;
            tabScore[i][1] = String.valueOf(this.score);
            i += 6; //pour sortir de la boucle for
          }
          else { tabScore[i][0] = pseudo; tabScore[i][1] = String.valueOf(this.score); i += 6; /*pour sortir de la boucle for*/ }
         }
      }
      System.out.println("Score insere !");
   }

   public void sauvegarderScore()
   {
     String chaine = "";

     for(int i = 0; i < tabScore.length; i++)
     { chaine += tabScore[i][0] + "|" + tabScore[i][1] + ";"; }

     try { FileWriter f = new FileWriter("scores");
           PrintWriter fichier = new PrintWriter(f);
           fichier.println(chaine);
           fichier.close();
           System.out.println("Scores mis a jour !"); }
     catch(IOException e) { System.out.println("Impossible d'enregistrer le score"); e.printStackTrace(); }
   }

   public String[][] getTabScores()
   { return this.tabScore; }
}
