package Ecrans;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Fenêtre modale des meilleurs scores : une ligne nom / score par rang, dans l'ordre du tableau,
 * fermée par son bouton. Elle s'affiche dès sa création.
 */
public class DialogScores extends JDialog
{
    public DialogScores(String[][] tabScores)
    {
        setTitle("SCORES");
        setModal(true);

        // One row per entry, so an empty table gives an empty grid; each entry needs a name at
        // index 0 and a score at index 1.
        JPanel panneauScores = new JPanel(new GridLayout(tabScores.length, 2, 40, 6));
        panneauScores.setBorder(BorderFactory.createEmptyBorder(10, 50, 10, 50));
        for(int i = 0; i < tabScores.length; i++)
        { panneauScores.add(new JLabel(tabScores[i][0]));
          panneauScores.add(new JLabel(tabScores[i][1], JLabel.RIGHT));
        }

        JButton fermer = new JButton("Fermer");
        fermer.addActionListener(e -> dispose());

        add(panneauScores, BorderLayout.CENTER);
        add(fermer, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(fermer);
        pack();
        setLocationRelativeTo(null);
        // The dialog is modal, so this call blocks and the constructor returns only after Fermer
        // or Enter closes it.
        setVisible(true);
    }
}
