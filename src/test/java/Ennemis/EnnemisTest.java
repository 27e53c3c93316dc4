/*
 * Drives enemies directly, one deplacer call at a time: when shooters fire into their Niveau, how
 * screen edges turn and end them, what hits cost, and how the Niveau2 boss falls. An enemy moves
 * only on every second call.
 */
package Ennemis;

import static org.junit.jupiter.api.Assertions.*;

import Jeu.Joueur;
import Jeu.Score;

import Missiles.Missile;

import Niveaux.Niveau;
import Niveaux.Niveau1;
import Niveaux.Niveau2;
import Niveaux.Niveau3;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class EnnemisTest
{
    private static void deplacer(Ennemi e, int fois) { for(int i = 0; i < fois; i++) e.deplacer(); }

    @Test
    void lesTireursNeTirentQueVisiblesEtParLeNiveau()
    {
        Niveau niveau = new Niveau1();
        List<Ennemi> cachés = List.of(new Ennemi2(100, -3000, 0, 1, niveau), new Ennemi3(100, -3000, 0, 1, niveau),
            new Ennemi4(100, -3000, 0, 1, niveau), new Ennemi5(100, -3000, 1, 1, niveau), new Ennemi6(100, -3000, 1, 1, niveau));
        // 400 calls lift them only 200 pixels, to y = -2800, so visible() stays false and their
        // shot counters never advance.
        for(Ennemi e : cachés) deplacer(e, 400);
        assertTrue(niveau.getListeMissiles().isEmpty());

        List<Ennemi> visibles = List.of(new Ennemi2(100, 100, 0, 1, niveau), new Ennemi3(100, 100, 0, 1, niveau),
            new Ennemi4(100, 100, 0, 1, niveau), new Ennemi5(100, 100, 1, 1, niveau), new Ennemi6(100, 100, 1, 1, niveau));
        for(Ennemi e : visibles)
        { int avant = niveau.getListeMissiles().size();
          // The counter starts at random from 0 to 299 and fires once it reaches 300, so 301
          // visible calls guarantee a shot even from 0.
          deplacer(e, 301);
          assertTrue(niveau.getListeMissiles().size() > avant, e.getClass().getSimpleName());
        }
    }

    @Test
    void lesEnnemisRestentEntreLesBordsEtMeurentSousLEcran()
    {
        Niveau niveau = new Niveau3();
        Ennemi droite = new Ennemi5(440, -3000, 1, 1, niveau);
        Ennemi horsEcran = new Ennemi2(-30, -3000, 0, 1, niveau);
        int min = 440, max = 440;
        for(int i = 0; i < 2000; i++)
        { droite.deplacer();
          horsEcran.deplacer();
          min = Math.min(min, droite.getX());
          max = Math.max(max, droite.getX());
        }
        // At x = 456 the bound x > 456 is not yet true, so one more step reaches 457 before dx
        // flips; likewise x = 0 steps to -1 before turning back.
        assertEquals(457, max);
        assertEquals(-1, min);
        // From -30, the x < 0 check sets dx to 1 and walks it back on screen.
        assertTrue(horsEcran.getX() >= 0);

        Ennemi bas = new Ennemi1(100, 690, 0, 1);
        // Ten steps bring y to exactly 700, not above it; the next step ends the enemy.
        deplacer(bas, 20);
        assertTrue(bas.enVie());
        deplacer(bas, 4);
        assertFalse(bas.enVie());
    }

    @Test
    void unMissileToucheEnleveDeLaVieDonneDesPointsEtExplose()
    {
        Niveau niveau = new Niveau1();
        Score score = new Score();
        Ennemi e = new Ennemi1(100, 100, 0, 1);
        ArrayList<Missile> missiles = new ArrayList<>();
        missiles.add(new Missile(1, 1, 200, 110, 0, -1));
        e.collisionM(missiles, niveau, score);
        assertTrue(missiles.get(0).enVie());
        assertEquals(0, score.getScore());

        for(int i = 1; i <= 4; i++)
        { missiles.add(new Missile(1, 1, 110, 110, 0, -1));
          // The whole list is passed again, but destroyed missiles are skipped, so each call adds
          // one hit of 10 points and one animation.
          e.collisionM(missiles, niveau, score);
          assertFalse(missiles.get(i).enVie());
          assertEquals(10 * i, score.getScore());
          assertEquals(i, niveau.getListeAnimations().size());
          // An Ennemi1's 35 life survives three hits and falls to zero or below on the fourth.
          assertEquals(i < 4, e.enVie());
        }
    }

    @Test
    void uneCollisionEnleveDeLaVieAuCybevoEtDetruitLEnnemi()
    {
        Joueur j = new Joueur("---");
        Ennemi loin = new Ennemi2(j.getX() + 40, j.getY(), 0, 1, new Niveau1());
        Ennemi dessus = new Ennemi2(j.getX(), j.getY(), 0, 1, new Niveau1());
        assertFalse(loin.collisionV(j));
        assertTrue(dessus.collisionV(j));
        // The hit takes the Ennemi2's 20 damage off the cybevo and 100 off the enemy, more than
        // its 40 life.
        assertEquals(180, j.getVie());
        assertFalse(dessus.enVie());
    }

    @Test
    void leBossNePrendDesDegatsQueSesCanonsDetruitsEtFinitLeNiveau2()
    {
        Niveau2 niveau = new Niveau2();
        for(int i = 0; i < 15000; i++) niveau.avancer();
        Ennemi boss = niveau.getListeEnnemis().stream().filter(e -> e instanceof EnnemiBoss).findFirst().orElseThrow();
        niveau.getListeEnnemis().removeIf(e -> e != boss);
        while(boss.getY() <= 90) boss.deplacer();
        // Every shot aims 40 pixels below the boss's y; x + 60 hits the hull, x + 10 and x + 110
        // the two cannons.
        int x = boss.getX(), y = boss.getY() + 40;
        Score score = new Score();
        ArrayList<Missile> missiles = new ArrayList<>();

        // Coque touchée canons debout : bouclier, aucun point
        missiles.add(new Missile(1, 2, x + 60, y, 0, -1));
        boss.collisionM(missiles, niveau, score);
        assertFalse(missiles.get(0).enVie());
        assertEquals(0, score.getScore());

        // Tirs de 100 ramenés à 99 sur un canon : trois par canon, pour ses 200 de vie ; un canon détruit, l'autre debout, rien ne passe
        for(int canon : new int[] {x + 10, x + 10, x + 10, x + 10, x + 110, x + 110, x + 110})
        { missiles.add(new Missile(1, 2, canon, y, 0, -1));
          boss.collisionM(missiles, niveau, score);
        }
        // Only six of the seven shots score: the fourth on the already destroyed left cannon meets
        // the shield while the right one stands.
        assertEquals(6 * 80, score.getScore());

        // Canons détruits : la coque prend les dégâts, 13 tirs de 100 pour ses 1300 de vie
        for(int i = 0; i < 13; i++)
        { assertTrue(boss.enVie());
          missiles.add(new Missile(1, 2, x + 60, y, 0, -1));
          boss.collisionM(missiles, niveau, score);
        }
        assertFalse(boss.enVie());
        assertEquals(19 * 80, score.getScore());

        niveau.enleverEnnemi(0);
        // Bounded so a level that never ends fails the assertion instead of hanging.
        for(int i = 0; i < 2000 && !niveau.getFinNiveau(); i++) niveau.avancer();
        assertTrue(niveau.getFinNiveau());
        assertTrue(niveau.getNiveauSuivant() instanceof Niveau3);
    }
}
