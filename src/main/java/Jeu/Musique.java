/*
 * Plays background music on its own thread. The constructor picks one of three MIDI tracks and its
 * length in milliseconds. run plays the track and sleeps for that length, over and over, until
 * finMusique sets the flag and stops the clip.
 */
package Jeu;

import java.applet.Applet;
import java.applet.AudioClip;
import java.net.URL;

public class Musique extends Thread
{
    protected String son;
    protected URL url;
    protected AudioClip ac;
    protected int duree;
    protected boolean finMusique = false;

    public Musique(int m)
    {
      if(m == 1) { this.son = "/Sons/niveau1.mid"; duree = 140000; }
      else if(m == 2) { this.son = "/Sons/niveau2.mid"; duree = 160000; }
      else if(m == 3) { this.son = "/Sons/niveau3.mid"; duree = 128000; }

      url = Musique.class.getResource(son);
      ac = Applet.newAudioClip(url);
    }

    public void finMusique() { this.finMusique = true; ac.stop(); }

    @Override
    public void run()
    {
      // The flag is checked only after each sleep. After finMusique, the clip stops at once, but
      // the thread may keep sleeping for up to a full track length.
      while(!this.finMusique)
      {
        ac.play();
        try
        {
          sleep(duree);
        }
        catch(InterruptedException e) { e.printStackTrace(); }
      }
    }
}
