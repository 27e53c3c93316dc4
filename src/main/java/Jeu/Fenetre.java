package Jeu;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Fenêtre du jeu : le panneau Jeu_2 de 480x640, qui garde le clavier pour le Joueur.
 */
public class Fenetre extends JFrame
{
    public Fenetre()
    {
        Jeu_2 jeu = new Jeu_2(new Joueur("---"));
        // Preferred size, then pack, so the frame fits the 480x640 panel.
        jeu.setPreferredSize(new Dimension(480, 640));
        add(jeu);

        setTitle("Cybevo");
        setResizable(false);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        pack();
        setLocationRelativeTo(null);
        setVisible(true);
        // Requested after setVisible so the panel can take keyboard focus.
        jeu.requestFocusInWindow();
    }

    public static void main(String[] args)
    {
        // The window is built on the Swing thread.
        SwingUtilities.invokeLater(Fenetre::new);
    }
}
