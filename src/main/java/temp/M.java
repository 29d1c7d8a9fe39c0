/*
 * Starts the blackjack game on the device: it builds the settings holder and the canvas, shows the
 * canvas on the first start and resumes it on later ones, and saves the settings when the
 * application is destroyed.
 */
package temp;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * MIDlet principale du jeu
 */
public class M extends MIDlet {
	
      /**
       * Instance statique, utile pour la méthode quitApp()
       */
    
    public static M instance;

    /**
     * Field initializers run before the constructor body, so the record is already loaded and
     * currentL holds its saved value when the constructor builds the font.
     */
    public BlackjackPrefClass pref = new BlackjackPrefClass();            //sauvegarde des parametres
    public TemplateCanvas MainCanvas; // LA Cavas
    public boolean started = false; // vrai une fois l'application lancée
    
    public int     couleurCurseur= 0xDDD47C;
	public ImageFont font;
    
    public void startApp()
    {
    		
            // started tells a first start from a resume after pauseApp: only the first call shows
            // the canvas, loads it and starts its thread t.
            if(!started)
            {
              started = true;
              Display.getDisplay(this).setCurrent(MainCanvas);
             
              MainCanvas.load();
              MainCanvas.t.start();
            } else
            {
               MainCanvas.resume();
           }
        }

        public void pauseApp()
        {
                    try{
                    	 MainCanvas.pause();
                         MainCanvas.stopSound();
                    	}catch(Exception e){}
        }

        public static void quitApp()
        {
            // Settings are saved through destroyApp before the platform is told the MIDlet is
            // finished.
            instance.destroyApp(true);
            instance.notifyDestroyed();
            instance = null;
        }

        // Constructeur
        public M()
        {
        	instance = this;
        	font = new ImageFont(BlackjackPrefClass.currentL);
            MainCanvas = new TemplateCanvas(this);
        }

        // Fin de la MIDlet
        public void destroyApp(boolean unconditional)
        {
            	// Settings are saved on every destroy, unconditional or not; sound is stopped only
            	// when it is on.
            	pref.saveParameters();
            	if(pref.soundON) MainCanvas.stopSound();
        }
}
