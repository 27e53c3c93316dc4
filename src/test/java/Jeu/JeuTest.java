/*
 * Exercises the game through Jeu_2's package-visible joueur, niveau and iEntreeNom fields, feeding
 * key events straight to the Joueur and running turns by calling actionPerformed on the Swing
 * thread, where the game's Timer also runs. Covers the title menu, score file, shots and bonuses,
 * level changes, music threads and the end of a game. Each Jeu_2 is registered so it can be
 * stopped after the test.
 */
package Jeu;

import static org.junit.jupiter.api.Assertions.*;

import Missiles.MissileE3;

import Niveaux.Fond;
import Niveaux.Niveau;
import Niveaux.Niveau1;
import Niveaux.Niveau2;
import Niveaux.Niveau3;

import java.awt.HeadlessException;
import java.awt.event.KeyEvent;
import java.io.File;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class JeuTest
{
    private final ArrayList<Jeu_2> jeux = new ArrayList<>();

    private Jeu_2 nouveauJeu()
    {
        Jeu_2 jeu = new Jeu_2(new Joueur("---"));
        jeux.add(jeu);
        return jeu;
    }

    // La Timer de chaque jeu tourne encore : partie finie et nom déjà entré, elle ne fait plus que repeindre.
    @AfterEach
    void arreterLesJeux() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> jeux.forEach(JeuTest::arreter));
    }

    private static void arreter(Jeu_2 jeu) { jeu.joueur.enleverVie(1000); jeu.iEntreeNom = 2; }

    private static void touche(Joueur j, int id, int code)
    {
        // The JPanel is only an event source; calling the listener methods directly needs no focus
        // or event queue.
        KeyEvent e = new KeyEvent(new JPanel(), id, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
        if(id == KeyEvent.KEY_PRESSED) j.keyPressed(e); else j.keyReleased(e);
    }

    // Joue le niveau donné dans la boucle du jeu, sur le fil de Swing comme sa Timer, vie du cybevo
    // remise au plein, jusqu'au changement de niveau ; rend le nombre de tours.
    private static int jouerJusquAuNiveauSuivant(Jeu_2 jeu, Niveau depart, int toursMax) throws Exception
    {
        // A one-element array, because the lambda can only capture effectively final locals.
        int[] tours = {0};
        SwingUtilities.invokeAndWait(() ->
        { jeu.joueur.finEcranTitre();
          jeu.niveau = depart;
          // Stops when niveau refers to another object, or after toursMax turns so a level that
          // never changes cannot hang the test.
          while(jeu.niveau == depart && tours[0] < toursMax)
          { jeu.joueur.incVie(200);
            jeu.actionPerformed(null);
            tours[0]++;
          }
        });
        return tours[0];
    }

    @Test
    void leJeuSOuvreSurLEcranTitreEtLaPremiereEntreeLanceLeNiveau1() throws Exception
    {
        Jeu_2 jeu = nouveauJeu();
        SwingUtilities.invokeAndWait(() ->
        { assertTrue(jeu.joueur.estSurEcranTitre());
          assertTrue(jeu.niveau instanceof Niveau1);
          assertEquals(430, jeu.joueur.getEcranTitre().getYcurseur());

          touche(jeu.joueur, KeyEvent.KEY_RELEASED, KeyEvent.VK_ENTER);
          assertFalse(jeu.joueur.estSurEcranTitre());

          int x = jeu.joueur.getX();
          touche(jeu.joueur, KeyEvent.KEY_PRESSED, KeyEvent.VK_RIGHT);
          jeu.actionPerformed(null);
          assertEquals(x + 1, jeu.joueur.getX());
          touche(jeu.joueur, KeyEvent.KEY_RELEASED, KeyEvent.VK_RIGHT);

          touche(jeu.joueur, KeyEvent.KEY_RELEASED, KeyEvent.VK_SPACE);
          assertEquals(1, jeu.joueur.getCybevo().getListeMissiles().size());
          assertEquals(-1, jeu.joueur.getScore().getScore());
        });
    }

    @Test
    void leCurseurDuMenuNeDepassePasSesExtremites()
    {
        Joueur j = new Joueur("---");
        for(int i = 0; i < 3; i++) touche(j, KeyEvent.KEY_RELEASED, KeyEvent.VK_DOWN);
        assertEquals(510, j.getEcranTitre().getYcurseur());
        for(int i = 0; i < 3; i++) touche(j, KeyEvent.KEY_RELEASED, KeyEvent.VK_UP);
        assertEquals(430, j.getEcranTitre().getYcurseur());
    }

    @Test
    @SuppressWarnings("removal")
    void laTroisiemeEntreeQuitteLeProgramme()
    {
        Joueur j = new Joueur("---");
        j.getEcranTitre().descendreCurseur();
        j.getEcranTitre().descendreCurseur();
        // A SecurityManager that allows everything but turns System.exit into a SecurityException
        // lets the quit entry be tested without ending the test JVM; the finally removes it again.
        System.setSecurityManager(new SecurityManager()
        { @Override public void checkPermission(Permission p) { }
          @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try { assertThrows(SecurityException.class, () -> j.getEcranTitre().action()); }
        finally { System.setSecurityManager(null); }
    }

    @Test
    void lesScoresSontCreesPuisRangesEtRelus()
    {
        // Deleting the scores file in the working directory makes recupererScore write the default
        // table of five entries.
        new File("scores").delete();
        Score s = new Score();
        s.recupererScore();
        assertTrue(new File("scores").exists());
        assertArrayEquals(new String[][] {{"---", "5"}, {"---", "4"}, {"---", "3"}, {"---", "2"}, {"---", "1"}}, s.getTabScores());

        s.incScore(4);
        // Names are cut to ten characters, and a new score equal to an existing one ranks below
        // it.
        s.insererScore("AbcdefghijKLM");
        // Les séparateurs du fichier dans un nom n'y ajoutent pas d'entrée
        s.insererScore("x;y|z");
        s.sauvegarderScore();

        Score relu = new Score();
        relu.recupererScore();
        // The table stays at five rows, so the entries 2 and 1 drop out.
        assertArrayEquals(new String[][] {{"---", "5"}, {"---", "4"}, {"Abcdefghij", "4"}, {"x y z", "4"}, {"---", "3"}}, relu.getTabScores());
    }

    @Test
    void lesTirsSuiventLeNiveauDArmeEtLeStockDeSuperTirs()
    {
        Joueur j = new Joueur("---");
        j.finEcranTitre();
        // Missiles per Space press after each ameliorerTir: 1, 2, 3, then 5 twice, so a fourth
        // upgrade changes nothing.
        int[] attendus = {1, 2, 3, 5, 5};
        for(int n : attendus)
        { j.getCybevo().getListeMissiles().clear();
          touche(j, KeyEvent.KEY_RELEASED, KeyEvent.VK_SPACE);
          assertEquals(n, j.getCybevo().getListeMissiles().size());
          j.getCybevo().ameliorerTir();
        }
        // Five presses firing 16 missiles cost 5 points: one per shot, not per missile, matching
        // -1 for the first shot above.
        assertEquals(-5, j.getScore().getScore());

        j.getCybevo().getListeMissiles().clear();
        touche(j, KeyEvent.KEY_RELEASED, KeyEvent.VK_B);
        touche(j, KeyEvent.KEY_RELEASED, KeyEvent.VK_B);
        // Two B presses together fire 123 missiles and use up the super-shot stock.
        assertEquals(123, j.getCybevo().getListeMissiles().size());
        assertEquals(0, j.getNbSuperTir());
    }

    @Test
    void lesBonusAgissentSurLeJoueurDansLeursLimites()
    {
        Joueur j = new Joueur("---");
        for(int t = 1; t <= 6; t++)
        { for(int fois = 0; fois < 3; fois++) assertTrue(new Bonus(t, j.getX(), j.getY()).collisionV(j));
        }
        assertEquals(3, j.getCybevo().getNiveauTir());
        // The test expects three types to be worth 1000, 3000 and 5000 points each time.
        assertEquals(3 * (1000 + 3000 + 5000), j.getScore().getScore());
        assertEquals(3, j.getNbSuperTir());
        // Life sits at its 200 cap here: 120 damage leaves 80, one incVie(50) gives 130, and two
        // more stop at 200.
        j.enleverVie(120);
        j.incVie(50);
        assertEquals(130, j.getVie());
        j.incVie(50);
        j.incVie(50);
        assertEquals(200, j.getVie());
        assertFalse(new Bonus(6, j.getX() + 40, j.getY()).collisionV(j));
    }

    private static Set<Thread> musiques()
    { Set<Thread> s = Thread.getAllStackTraces().keySet();
      s.removeIf(t -> !(t instanceof Musique));
      return s;
    }

    @Test
    void leNiveau1FiniPasseAuNiveau2EtArreteSaMusique() throws Exception
    {
        Set<Thread> avant = musiques();
        Jeu_2 jeu = nouveauJeu();
        int tours = assertDoesNotThrow(() -> jouerJusquAuNiveauSuivant(jeu, jeu.niveau, 24000));
        assertTrue(jeu.niveau instanceof Niveau2);
        assertTrue(tours > 22800);

        Set<Thread> musique1 = musiques();
        // Keeps only music threads started during this game; each gets up to one second to finish,
        // and none may still be alive.
        musique1.removeAll(avant);
        for(Thread t : musique1) t.join(1000);
        musique1.removeIf(t -> !t.isAlive());
        assertEquals(Set.of(), musique1);
    }

    @Test
    void leNiveau3LanceChacuneDeSesVagues()
    {
        Niveau3 niveau = new Niveau3();
        for(int i = 0; i < 19000; i++) niveau.avancer();
        // La vague qui entre à y = -290 ; avancer seul ne déplace pas les ennemis, ils restent où ils naissent
        assertEquals(8, niveau.getListeEnnemis().stream().filter(e -> e.getY() == -290).count());
    }

    @Test
    void leNiveau3FiniRepartSurLeNiveau3()
    {
        Jeu_2 jeu = nouveauJeu();
        // The loop ends on a new Niveau3 instance, after 19000 to 30000 turns.
        int tours = assertDoesNotThrow(() -> jouerJusquAuNiveauSuivant(jeu, new Niveau3(), 30000));
        assertTrue(jeu.niveau instanceof Niveau3);
        assertTrue(tours > 19000 && tours < 30000);
    }

    @Test
    void aZeroDeVieLaPartieSArreteEtDemandeLeNom() throws Exception
    {
        Jeu_2 jeu = nouveauJeu();
        SwingUtilities.invokeAndWait(() ->
        { jeu.joueur.finEcranTitre();
          // 190 damage leaves 10 life, so the MissileE3 dropped on the cybevo ends the game in one
          // turn.
          jeu.joueur.enleverVie(190);
          jeu.niveau.ajouterMissile(new MissileE3(1, jeu.joueur.getX(), jeu.joueur.getY(), 0));
          jeu.actionPerformed(null);
          assertTrue(jeu.joueur.getFinPartie());

          Fond fond = jeu.niveau.getListeFonds().get(0);
          int y = fond.getY();
          // Le tour suivant ouvre la demande du nom, impossible sans écran, au lieu de faire avancer le niveau
          assertThrows(HeadlessException.class, () -> jeu.actionPerformed(null));
          // The background has not moved, showing the level did not advance that turn.
          assertEquals(y, fond.getY());
          arreter(jeu);
        });
    }
}
