package temp;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

public class TemplateCanvas extends Canvas implements Runnable 
{

	private M mid_inst; 
	
  //Steps
  private int CurrentStep = 0;
  
  public int BottomBarHeight = 0;
  
  private int Button_skip;
  private int Button_valid;
  private int Button_back;
  private int Button_menu;
  private int Button_exit;
  
  private int Button_cancel;
  
  private int Button_keyboard;
  private int Button_help;
  
  private int LeftSK = -1;
  private int RightSK = -1;
  
  public int LoadingBackGround;
  public int PogressBarColor1;
  public int PogressBarColor2;
  
  public int SplashColorBackGround;
  
  public int EditerColorBackGround;
  
  public int MenuSpaceFromScreenWidth;
  public int TitleMenuSpaceFromScreenH;
  
  
  private boolean inmenu; //si le menu principal est affiche
  
  public int MenuTypeCurseur;
  
  //--------------------------------------------------------
  //---------------------- MENUS STRINGS -------------------
  //--------------------------------------------------------
  
  private int   ItemSelected; //indique l'item selectionne dans le menu passe en parametre de DrawMenu
  
  private int [] CurrentMenustrings;
  private int [] CurrentMenustringsNbChoice;
  
  // List op possible menu
  private int [] YesNoMenuStrings;
  private int [] LangMenuStrings;
  private int [] MainMenuStrings;
  private int [] ResumeMenuStrings;
  private int [] NewGameSettingsStrings;
  private int [] NewGameSettingsNbChoice;
  private int [] PauseSettingsStrings;
  private int [] PauseSettingsNbChoice;
  
  private int [] Select_PauseSettingsChoice;
  
  
  private int [] MenuOptionsStrings;
  
  //--------------------------------------------------------
  //------------------------- IMAGES -----------------------
  //--------------------------------------------------------
  private String[] MainImageNames;
  private Image[] MainImages;
  private int cptLoad;
  private int MaxcptLoad;
  
  
  private String[][] PoolImageNames;
  private Image[] PoolImages;
  
  private long startTime, lastTime, elapsedTime, currentTime;
  
  private boolean TimePaused;
  
  public Thread t;
  public boolean in;
  private boolean paused;
  private int cptgc;
  
  protected int timeDisplayLogo;
  protected int timespl;
  
  private int ga;

	/*********************************************************/
	/** Blackjack **/
	/*********************************************************/
	int screenWidth, screenHeight;
	
	///La feuille vert
	private Image fond;
	///La feuille: M/B
	private Image fond2;
	
	// image + mask de carte
	private Image carte;
	private Image tick;

	///image + masque de dos de la carte
	private Image dosCarte;
	///image du sabot
	private Image sabot;
	///image de la boite à jetons
	private Image boiteJeton;
	///image du bandeau rouge
	private Image bandoMise;
	///image des instruction du blackjack
	private Image ins;
	///curseur de mise
	private Image cursorJeton;
	///image du pictogramme couleur carte
	private Image couleurs;
	///image des chiffres des points et du reste
	private Image chiffre;
	///image des chiffres dans le sabot et le cash banque
	private Image chiffreCashBanque;
	///image sprite des cartes dos1,dos2,split1,split2
	private Image spriteCarte;
	///image du pictogramme des jetons pour le message
	private Image pictoMise;
	///image pour le texte victoire
	private Image victoire;
	///image pour le texte défaite
	private Image defaite;
	///image de la fleche de mise
	private Image fleche; 
	
	//globaux	
	public int width;       //longueur du terminal
  public int height;      //Hauteur du Terminal
  public int Xins;        // taille image INS
  public int YMiseMax;

  BlackjackPrefClass pref;
	int skHeight;
  int bandoHeight;
  int frameLength;
  
  Player player;

	/*************************************************************************************/
	public void RefreshButtons()
	{
		RemoveButtons();
		
		if(CurrentStep == 1 || CurrentStep == 2 || CurrentStep == 3)        //Editeur, logos
		{
			AddButton((short) 2,Button_skip);
		}		
		
		if(CurrentStep == 4 || CurrentStep == 5 || CurrentStep == 7 ||CurrentStep == 6 ||CurrentStep == 12||CurrentStep == 13||CurrentStep == 10||CurrentStep == 16)     //Language Menu, sound menu,yes no menu,main menu, menu options, newgame menu
		{
				AddButton((short) 2,Button_valid);
		}
		
		if(CurrentStep == 6)              //Main Menu
		{
			AddButton((short) 0,Button_exit);
		}
		
		if(CurrentStep == 12)
		{
			AddButton((short) 0,Button_menu);
		}
		if(CurrentStep == 14)
		{
			if(TimePaused)      //Select Menu
			{
				AddButton((short) 2,Button_valid);
			}
			else
			{
			  if(!pref.affImageFin) {
				AddButton((short) 0,Button_menu);
				}
			}
		}

		if(CurrentStep == 10||CurrentStep==8||CurrentStep==9 ||CurrentStep == 11||CurrentStep == 15)             //About, Help, Options,stats, help
		{
			AddButton((short) 0,Button_menu);
		}

		if(CurrentStep == 7||CurrentStep == 13||CurrentStep == 16)              //YesNoMenu
		{
			AddButton((short) 0,Button_back);
		}
		
		
		if( (CurrentStep == 4 || CurrentStep == 5 )& inmenu)    //SoundMenu & lainMenu
		{
			AddButton((short) 0,Button_back);
		}
		
		if(CurrentStep == 9)
		{
			AddButton((short) 2,Button_keyboard);
		}
		
		if(CurrentStep == 15)
		{
			AddButton((short) 2,Button_help);
		}
		
		
	}
	
	/*************************************************************************************/
	public void ButtonClick(int p_button)
	{
		if(p_button==Button_skip)
		{
			NextStep();
			return;
		}
			if(p_button==Button_back)
		{
			switch(CurrentStep)
			{
				case 4:
				case 5:
				case 16:
					ChangeStep(10);
					break;
				case 7:
					ChangeStep(6);
					break;
			  case 13:
			  	if(M.instance.pref.encours ==true) {ChangeStep(12);} else {ChangeStep(6);}
			  	
			  	break;
			}
		}
		if(p_button==Button_valid)
		{
			keyPressed(KEY_NUM5);
			return;
		}
		if(p_button==Button_menu)
		{
		 if(CurrentStep==14) 
		 {
			  TimePaused = true;
	    	Select_PauseSettingsChoice[1] = BoolToInt(mid_inst.pref.soundON == false);
			  RefreshButtons();
	    }  
		 else 
		 { 
			ChangeStep(6);
		 }
		}
		if(p_button==Button_exit)
		{
			ChangeStep(7);
			return;
		}
		if(p_button==Button_cancel)
		{
			return;
		}
		if(p_button==Button_keyboard)
		{
			ChangeStep(15);
			return;
		}
		if(p_button==Button_help)
		{
			ChangeStep(9);
			return;
		}
	}

	/*************************************************************************************/
	private void RefreshLoad()
	{
		cptLoad++;
		repaint();
	}
	
	/*************************************************************************************/
	/**
	 * Charge toutes les ressources graphiques
	 */
	public void load()
	{
		int i=0;
		try{
			
		    RefreshLoad();
		    MainImages = new Image[MainImageNames.length];
		    
		    RefreshLoad();
		
		    for(i=0; i < MainImageNames.length; i++)
		    {
		    	if(MainImageNames[i] != "")
		    	{
		    		MainImages[i] = Image.createImage("/images/medium/" + MainImageNames[i]);
		    	}
		    	
		    	RefreshLoad();
		    	t.sleep(10);
		    }

		    
		     tick = loadImage("tick.png");
		     bandoMise = loadImage("bandeau_mises.png");
		     ins = loadImage("inscription_blackjack.png");
		    		   	   
		     cursorJeton = loadImage("curseur_jetons.png");
		     
		     couleurs = loadImage("couleurs.png");
		     chiffre = loadImage("chiffres.png");
		     sabot = loadImage("sabot.png");
		     boiteJeton = loadImage("boite_jetons.png");
		     chiffreCashBanque = loadImage("mise.png");
		     
		     spriteCarte = loadImage("sprite_cartes.png");
		     
		     pictoMise = loadImage("picto_jeton.png");
		     carte = loadImage("carte.png");
		     
		     dosCarte = loadImage("dos_carte.png");
		     
		     victoire = loadImage("victoire.png");
		     defaite = loadImage("defaite.png");
		     
		     fleche = loadImage("fleche.png");
		     
		     fond = Image.createImage(screenWidth,screenHeight);
		     fond2 = Image.createImage(screenWidth,screenHeight);
		     
		     skHeight = mid_inst.font.HAUTEUR_CARACTERE;
		     bandoHeight = skHeight+2;
		     
		     YMiseMax = bandoHeight+14;
		     
		}
		catch(Exception e)
		{
			System.out.println("Failure: /images/medium/" + MainImageNames[i]);
		}
	
		NextStep();
	}
	
	
	/*********************************************************/
	public Image loadImage(String chemin)
	{		
		try
		{
			return Image.createImage("/images/medium/" + chemin);
		}
		catch (Exception e)
		{
			System.out.println("Failure: /images/medium/" + chemin);
			return null;
		}
	}
	
	/*************************************************************************************/
	public void loadPool(int p_pool)
	{
		int i=0;
		try{
			
		    RefreshLoad();
		    PoolImages = new Image[PoolImageNames[p_pool].length];
		    
	    	System.gc();
		
		    for(i=0; i < PoolImageNames[p_pool].length; i++)
		    {
		    	if(PoolImageNames[p_pool][i] != "")
		    	{
		    		PoolImages[i] = Image.createImage("/images/medium/" + PoolImageNames[p_pool][i]);
				    RefreshLoad();
                    t.sleep(10);
		    	}else
		    	{
		    		if(i == 0)
		    		{
		    			PoolImages[0] = Image.createImage("/images/176x220.png");
		    		}
		    		System.out.println("Not loaded PoolImageNames["+p_pool+"]["+i+"] : "+ "/images/" + "medium" + "/" + PoolImageNames[p_pool][i]);
		    	}

		    }
		}
		catch(Exception e)
		{
			System.out.println("Failure: /images/medium/" + PoolImageNames[p_pool][i]);
		}
	}
	
	
	/*************************************************************************************/
	private void NextStep()
	{
		ChangeStep(CurrentStep+1);
	}
	
	/*************************************************************************************/
	/*************************************************************************************/
	private void ChangeStep(int p_step)
	{
		ItemSelected = 0;
		CurrentStep = p_step;
		
		switch(CurrentStep)
		{
			case 1:
				loadPool(2); //Editeur
			case 2:
			case 3:
				timespl = timeDisplayLogo;
				break;
			case 4:
				CurrentMenustrings = LangMenuStrings;
				if(inmenu == false)
				{
					if (mid_inst.pref.firstLaunch == false)
					{						
						ChangeStep(CurrentStep+1);
					}
					mid_inst.pref.firstLaunch = false;
				}
				break;
			case 5:
				loadPool(1); //Main menu
				CurrentMenustrings = YesNoMenuStrings;
				break;
			case 6:
				paused = false;
				CurrentMenustrings = MainMenuStrings;
				inmenu = true;
				TimePaused = false;
				loadPool(1); //Main menu
				break;
			case 7:
				CurrentMenustrings = YesNoMenuStrings;
				break;
			case 8:
				InitParamTexteZone(getHeight() - (MainImages[4].getHeight()+ 2 * TitleMenuSpaceFromScreenH+BottomBarHeight),25);
				break;
				
			case 9:
				InitParamTexteZone(getHeight() - (MainImages[4].getHeight()+ 2 * TitleMenuSpaceFromScreenH+BottomBarHeight),23);
				break;
			case 10:
				CurrentMenustrings = MenuOptionsStrings;
				break;
			case 12:
				CurrentMenustrings = ResumeMenuStrings;
				break;
			case 13:				
				loadPool(1); //Main menu
				pref.level = 1;			
				CurrentMenustrings = NewGameSettingsStrings;
				CurrentMenustringsNbChoice = NewGameSettingsNbChoice;
				break;
			case 14:
  			CurrentMenustrings = PauseSettingsStrings;			
	    	CurrentMenustringsNbChoice = PauseSettingsNbChoice;
			
				TimePaused = false;
				loadPool(0);		//BG
				
				if(pref.training == true)
				{		
					if (mid_inst.pref.encours2 == true)
					{							
						reStart();
					}else
					{
						init();
						
						pref.training = true;
						
						pref.cash = 1000;
						pref.cashDebut = 1000;
						pref.banque = 1000;
						pref.miseMax = 100;
				
					}
				}
				
				else if(pref.carriere == true)
				{
					if (mid_inst.pref.encours2 == true)
					{	
						reStart();
					}else
					{
						init();
				
						pref.level = 1;
						
						pref.cash = 1000;
						pref.cashDebut = 1000;
						pref.banque = 1000;
						pref.miseMax = 100;
						
						pref.carriere = true;
						pref.training = false;
					}

				} 
					
				pref.encours=false;
				mid_inst.pref.encours2 = true;
				break;
              case 15:
				InitParamTexteZone(getHeight() - (MainImages[4].getHeight()+ 2 * TitleMenuSpaceFromScreenH+BottomBarHeight),24);
				break;
				case 16:
				CurrentMenustrings = YesNoMenuStrings;
				break;
		}
		RefreshButtons();
	}

	/*************************************************************************************/
	//------------------------------	paint ---------------------------------//
	/*************************************************************************************/
	public void paint(Graphics g)
	{
		
	  //Fill Background
	  
	  if(CurrentStep!=14)
    {
	  g.setClip(0, 0, screenWidth, screenHeight);
		g.setColor(344494);
		g.fillRect(0, 0, width, height);
	   if(PoolImages!= null)
	  	 {
	  	   if(PoolImages[1] != null)
	  	   {
	  	   	 if(CurrentStep !=4 ) {
	         g.drawImage(PoolImages[1], (width - Xins)/2,height*3/4-PoolImages[1].getHeight()/2,Graphics.LEFT|Graphics.TOP);}
	  	   }
	  	 }
	  }
	  
		
		switch(CurrentStep)
		{
			case 0:
				paint_loading(g);
				break;
			case 1:	
				paint_editer(g);
				break;
			case 2:
				paint_publisher(g);
				break;
			case 3:
				paint_splash(g);
				break;
			case 4:
				paint_splashlang(g);
				break;
			case 5:
				paint_splashsound(g);
				break;
			case 6:
				paint_menu_main(g);
				break;
			case 7:
				paint_menu_exit(g);
				break;
			case 8:
				paint_about(g);
				break;
			case 9:
				paint_help(g);
				break;
			case 10:
				paint_options(g);
				break;
			case 11:
				paint_stats(g);
				break;
			case 12:
				paint_resume(g);
				break;
			case 13:
				paint_newgame(g);
				break;
			case 14:
				paint_game(g);
				break;
			case 15:
				paint_helpkeys(g);
				break;
			case 16:
				paint_optionsRAZ(g);
				break;
			case 17:
				paint_challenge(g);
				break;
		}
	
		paint_BottomBar(g);
	}

	/*************************************************************************************/
	/**
	 * Thread
	 */
	public void run()
	{
		
		while (in) 
		{
			try
			{
			  long frameStartTime = System.currentTimeMillis();
								  
//--------------------------------run------------------------------	  
        if(TimePaused==false)//no game on pause
	     {
	         elapsedTime = Math.abs(lastTime - startTime); //compteur de temps
	        	
	        	currentTime = System.currentTimeMillis();
	        	// a jump of more than 5s (or backwards) shifts the start time and pauses the game
	        	if (currentTime-lastTime> 5000 || currentTime-lastTime < 0)
	        	{
	        		startTime = startTime + (currentTime-lastTime);
	        		pause();
	        	}
	        		// update last time
	        		lastTime = currentTime;
	        		
	              if(pref.fondPainted==false)
	              {
	                repaint();
	                serviceRepaints();
	                Thread.sleep(500);
	              }
	              else
	      // repaint what need to be repainted, otherwise refresh only specifics part		
	      {      
	        if(pref.choixMise==true)
	          {
	         
	           if(pref.enlMsg==true) {
	             pref.state=pref.state+1;       
	             Thread.sleep(80);             
	             repaint();      
	             serviceRepaints();
	                 
	             if(pref.msg==false && pref.ok==true){
	              pref.animEnlBando=true;}
	           } else{
	                        
	             pref.state=pref.state+1; 
	             Thread.sleep(80);             
	             repaint();      
	             serviceRepaints();
	            } 
	          }
	        
	        
	        else if(pref.envoie1Carte==true || pref.envoie3Carte==true)
	          {         
	             pref.state=pref.state+1;      
	             Thread.sleep(12);             
	             repaint();       
	             serviceRepaints();
	           }
	        else if(pref.envoie2Carte==true || pref.envoie4Carte==true)
	        { 
	          pref.state=pref.state+1;      
	          Thread.sleep(8);             
	          repaint();       
	          serviceRepaints();
	        }
	        else if(pref.choixAction==true)
	           {
	            if(pref.anim==true){
	              Thread.sleep(400);
	              pref.anim=false;
	              pref.animAffBando=true;
	            }else{
	            if(pref.carteSup==true) {
	              pref.state=pref.state+1;      
	               Thread.sleep(12);             
	               repaint();       
	              serviceRepaints();
	          }else{         
	             pref.state=pref.state+1;      
	             Thread.sleep(80);              
	             repaint();       
	             serviceRepaints();
	          }
	            }
	         }
	         
	        else if(!pref.isPlayer)
	             {         
	             pref.state=pref.state+1;      
	             Thread.sleep(8);             
	             repaint();       
	             serviceRepaints();
	             }        
	           else if(pref.finPartie)
	             {         
	             pref.state=pref.state+1;      
	             Thread.sleep(100);             
	             repaint();       
	             serviceRepaints();      
	             }      
	           else if(pref.affFin)
	            {         
	             pref.state=pref.state+1;      
	             Thread.sleep(100);             
	             repaint();       
	             serviceRepaints();      
	            }          
	           else if(pref.nouvelleDonne)
	             {                  
	             pref.state=pref.state+1;      
	             Thread.sleep(100); 
	                         
	             repaint();       
	             serviceRepaints();
	             }      
	          else if(pref.split)
	             {         
	             pref.state=pref.state+1;      
	             Thread.sleep(12);             
	             repaint();       
	             serviceRepaints();
	             }
	           else if(pref.finManche)
	             {      
	            Thread.sleep(300);             
	             repaint();       
	             serviceRepaints();
	             }
	           else if(pref.affImageFin)
	           {
	            Thread.sleep(2000);                     
	             repaint();       
	             serviceRepaints();
	           }
	           else if(pref.doChgmtLevel)
	           {
	             repaint();       
	             serviceRepaints();
	           }
	           else 
	             {      
	             repaint();       
	             serviceRepaints();       
	             }
	        }
	     }
		  else // during pause
			{
	        	elapsedTime = Math.abs(lastTime - startTime);
	        	currentTime = System.currentTimeMillis();
	          startTime = startTime + (currentTime-lastTime);
	          lastTime = currentTime;			  	
			  repaint();
        serviceRepaints();         
			}
			if(cptgc++%20 ==0)
			{
				Runtime.getRuntime().gc();
			}
			
  		if(CurrentStep == 1 || CurrentStep == 2 || CurrentStep == 3)        //Editeur, logos
			{
				timespl-=40;
				if (timespl <= 0)
				{
					 NextStep();
				}
			}
	
			do
              {
				Thread.sleep(3);
	         } while (System.currentTimeMillis() - frameStartTime < frameLength);        
				
			} catch (Exception e)
			{
				e.printStackTrace();
			}	
		}
	}
	
	//-----------------------------------------------------------------------------//
	//------------------------------	KEYS ---------------------------------------//
	//-----------------------------------------------------------------------------//
	protected void keyPressed(int keyCode)
	{
		try
		{
		  
			if (player != null)
   			if (player.getState() != Player.STARTED) {
   				}
   			}
			catch (Exception ee){}
		try { ga = getGameAction(keyCode);}
		 catch (Exception ex) {ga = -10000;}
		if (keyCode == -6)
		{
			ButtonClick(LeftSK);
			return;
		}
		if (keyCode == -7)
		{
			ButtonClick(RightSK);
			return;
		}
		
		switch(CurrentStep)
		{
			case 0:
				keyPressed_loading(keyCode);
				break;
			case 1:	
				keyPressed_editer(keyCode);
				break;
			case 2:
				keyPressed_publisher(keyCode);
				break;
			case 3:
				keyPressed_splash(keyCode);
				break;
			case 4:
				keyPressed_splashlang(keyCode);
				break;
			case 5:
				keyPressed_splashsound(keyCode);
				break;
			case 6:
				keyPressed_menu_main(keyCode);
				break;
			case 7:
				keyPressed_menu_exit(keyCode);
				break;
			case 8:
				keyPressed_about(keyCode);
				break;
			case 9:
				keyPressed_help(keyCode);
				break;
			case 10:
				keyPressed_options(keyCode);
				break;
			case 11:
				keyPressed_stats(keyCode);
				break;
			case 12:
				keyPressed_resume(keyCode);
				break;
			case 13:
				keyPressed_newgame(keyCode);
				break;
			case 14:
				keyPressed_game(keyCode);
				break;
			case 15:
				keyPressed_help_keys(keyCode);
				break;
			case 16:
				keyPressed_optionsRAZ(keyCode);
				break;
			case 17:
				keyPressed_challenge(keyCode);
				break;
		}
    }
	
	
	/*************************************************************************************/
	//-----------------------------------------------------------------------------//
	//------------------------------	LOADING SCREEN ------------------------------//
	//-----------------------------------------------------------------------------//
	/*************************************************************************************/
	private void paint_loading(Graphics g)
	{
		g.setClip(0, 0, getWidth(), getHeight());
		g.setColor(LoadingBackGround);	
		g.fillRect(0, 0, getWidth(), getHeight());
		
		mid_inst.font.FontDrawString(g,getWidth()/2,getHeight()/2,mid_inst.font.Language[0]);
 
			
    g.setClip(MenuSpaceFromScreenWidth, getHeight()/2+mid_inst.font.HAUTEUR_CARACTERE, getWidth()-2*MenuSpaceFromScreenWidth+1, 7);		
		g.setColor(PogressBarColor1);
		g.drawRect(MenuSpaceFromScreenWidth, getHeight()/2+mid_inst.font.HAUTEUR_CARACTERE, getWidth()-2*MenuSpaceFromScreenWidth, 6);
		
		g.setColor(PogressBarColor2);
		g.fillRect(MenuSpaceFromScreenWidth+1, getHeight()/2+mid_inst.font.HAUTEUR_CARACTERE+1, getWidth()-(2*MenuSpaceFromScreenWidth+1), 5);
		
		g.setColor(PogressBarColor1);
		g.fillRect(MenuSpaceFromScreenWidth+2, getHeight()/2+mid_inst.font.HAUTEUR_CARACTERE+2, (getWidth()-(2*MenuSpaceFromScreenWidth+3))*cptLoad/MaxcptLoad, 3);					
				
		
	}
	
	/*************************************************************************************/
	private void keyPressed_loading(int keycode)
	{
		if(keycode == -6 || keycode == -7 ||
			 keycode == KEY_NUM5 || ga == FIRE || 
			 keycode == KEY_NUM6 || ga == RIGHT || 
			 keycode == KEY_NUM4 || ga == LEFT || 
			 keycode == KEY_NUM2 || ga == UP || 
			 keycode == KEY_NUM8 || ga == DOWN)
		{
		}
	}
	

	/*************************************************************************************/
	//-----------------------------------------------------------------------------//
	//------------------------------	Publisher ------------------------------//
	//-----------------------------------------------------------------------------//
	/*************************************************************************************/
	private void paint_publisher(Graphics g)
	{	
		paint_image_center(g,EditerColorBackGround,MainImages[2]);
		
	}
	
	/*************************************************************************************/
	private void keyPressed_publisher(int keycode)
	{
		if(keycode == KEY_NUM5 || ga == FIRE)
		{
			NextStep();
		}
	}
	
	/*************************************************************************************/
	//-----------------------------------------------------------------------------//
	//------------------------------	Editeur ------------------------------//
	//-----------------------------------------------------------------------------//
	/*************************************************************************************/
	private void paint_editer(Graphics g)
	{
		try{	
		paint_image_center(g,EditerColorBackGround,PoolImages[1]);}
		catch(Exception e){}
	}
	
	/*************************************************************************************/
	private void keyPressed_editer(int keycode)
	{
		if(keycode == KEY_NUM5 || ga == FIRE)
		{
			NextStep();
		}
	}
	
	/*************************************************************************************/
	//-----------------------------------------------------------------------------//
	//------------------------------	SPLASH ScreeN ------------------------------//
	//-----------------------------------------------------------------------------//
	/*************************************************************************************/
	private void paint_splash(Graphics g)
	{	
		paint_image_center(g,SplashColorBackGround,PoolImages[0]);
		
	}
	
	/*************************************************************************************/
	private void keyPressed_splash(int keycode)
	{
		if(keycode == KEY_NUM5 || ga == FIRE)
		{
			NextStep();
		}
	}
	
	

	/*************************************************************************************/
	//-----------------------------------------------------------------------------//
	//------------------------------	MAIN MENU ---------------------------------//
	//-----------------------------------------------------------------------------//
	/*************************************************************************************/
	private void paint_menu_main(Graphics g)
	{
		
		paint_background(g);
		

		DrawMenu(g,MainImages[3],MainMenuStrings,MainImages[4].getHeight(),ItemSelected,MenuTypeCurseur);
	
	}

	
}
