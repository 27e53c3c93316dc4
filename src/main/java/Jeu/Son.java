/*
 * Plays a short sound effect on its own thread. The constructor picks one of six WAV files by code
 * and counts itself in a counter shared by all Son objects. run plays the clip only while that
 * count is below 4, then decrements it.
 */
package Jeu;

import java.applet.Applet;
import java.applet.AudioClip;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class Son extends Thread
{
    protected String son;
    protected URL url;
    protected AudioClip ac;
    static AtomicInteger limite = new AtomicInteger();

    public Son(int s)
    {
      // The count includes sounds that are built but not yet started, such as the shot sound
      // Joueur keeps ready.
      limite.incrementAndGet();

      if(s == 1) this.son = "/Sons/bip.wav";
      else if(s == 2) this.son = "/Sons/valid.wav";
      else if(s == 3) this.son = "/Sons/tir.wav";
      else if(s == 4) this.son = "/Sons/sExplosion1.wav";
      else if(s == 5) this.son = "/Sons/gExplosion1.wav";
      else if(s == 6) this.son = "/Sons/touche.wav";

      url = Son.class.getResource(son);
      ac = Applet.newAudioClip(url);
    }

    public void run()
    {
       // If three other sounds are counted when this one runs, the count is 4 and this sound is
       // skipped silently. The count is still decremented.
       if(limite.get() < 4) this.ac.play();
       limite.decrementAndGet();
       this.stop();
    }
}
