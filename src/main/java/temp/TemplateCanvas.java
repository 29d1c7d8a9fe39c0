package temp;

import java.io.InputStream;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

public class TemplateCanvas extends Canvas implements Runnable
{
	public static final String screenClass="medium";


	public static final String EXL_MG_FIELD = "EXL_MG_FIELD";
	public String MoreGames_URL = "";
	boolean hasMoreGameLink=false;

	private M mid_inst;
	private static final int STEP_LOADING			= 0;
	private static final int STEP_SPLASH_ED			= 1;
	private static final int STEP_SPLASH_PU			= 2;
	private static final int STEP_SPLASH_G			= 3;
	private static final int STEP_SPLASH_LANG		= 4;
	private static final int STEP_SPLASH_SOUND		= 5;
	private static final int STEP_MENU_MAIN			= 6;
	private static final int STEP_MENU_EXIT			= 7;
	private static final int STEP_ABOUT				= 8;
	private static final int STEP_HELP				= 9;
	private static final int STEP_OPTIONS			= 10;
	private static final int STEP_STATS				= 11;
	private static final int STEP_RESUME			= 12;
	private static final int STEP_NEWGAME			= 13;
	private static final int STEP_GAME				= 14;
	private static final int STEP_HELP_KEYS			= 15;
	private static final int STEP_OPTIONSRAZ		= 16;
	private static final int STEP_CHALLENGE			= 17;
	private int CurrentStep =STEP_LOADING;
	
	private Vector Buttons;//Contient tous les boutons ajoutés
	public int BottomBarHeight = 0;
	private static final short BUTTON_POS_LEFT=0;
	private static final short BUTTON_POS_CENTER=1;
	private static final short BUTTON_POS_RIGHT=2;
	//Au-dela de cette valeur, le bouton est un picto
	private static final short BUTTON_PICTOBASE = 1000;

	//Id des boutons
	private int Button_skip;
	private int Button_valid;
	private int Button_back;
	private int Button_menu;
	private int Button_exit;
	private int Button_cancel;
	private int Button_keyboard;
	private int Button_help;
	int tmpSK; //id du bouton utilisé

	private int LeftSK=-1;
	private int RightSK=-1;
	private int CenterSK=-1;
	final int leftSoftKey =-6;
	final int rightSoftKey=-7;

	public int LoadingBackGround=0xffffff;
		public int PogressBarColor1= 0x000000;
		public int PogressBarColor2= 0xffffff;
	public int SplashColorBackGround=0x000000;

	public int EditerColorBackGround=0xffffff;

	public int ColorSelectorBckGrd=0xF6E014;
	public int ColorSelectorLine=0xffffff;

	public int HelpColorSelectorBckGrd=0x962400;
	public int HelpColorSelectorLine=0xFF6E42;

	public int MenuBorderSpace = ImageFont.WIDTH_SPACE;
	public int MenuSpaceFromScreenWidth=20;
	public int TitleMenuSpaceFromScreenH=20;

		public int MenuSprite[][] = new int[][]{//la matrice avec les cooordonées du menu
			//coordonnées dans l'image et taille
			{0, 4, 4, 13},
			{14, 4, 4, 13},

			{4, 0, 10, 4},
			{4, 17, 10, 4},


			{0, 0, 4, 4},
			{14, 0, 4, 4},
			{0, 17, 4, 4},
			{14, 17, 4, 4},

			{0, 0, 0, 0},//la fin des cadres

			//fleches
			{0, 0, 0, 0},//top
			{18, 0, 7, 5},//bottom
			{18, 4, 7, 5},//left
			{18, 9, 5, 7},//right
			{22, 9, 5, 7},//sous menu

			//fond du menu
			{4, 4, 10, 13},

			//fond du titre
			{0, 21, 4, 13},
			{14, 21, 4, 13},
			{4, 21, 10, 13}

		};

		public int MenuLineHeight=MenuSprite[0][3];
		private int RectFrameBorder=3;
		private int LeftAnchorForText=5;

		private boolean inmenu=false;

		public int MenuTypeCurseur=1;

		int l_b; //largeur de la fleche menu
		int l_h; //hauteur de la fleche menu
		int l_w; //largeur du texte - des bandes - de la ligne
		int nbLines; //nb ligne dans le menu

		private int GameTextNbLine=0;
		private int GameTextMaxNbLine=0;
		private int GameTextTopLine=0;
		private int GameTextBottomLine=0;
		private int GameTexth=0;

	private int ItemSelected=0;

		//Context Menu Option Yes-No

		private int YesNoMenuStrings[]={3,4};

		// context menu NewGame
		private int NewGameMenuStrings[]={60,61};

		private int SoundMenuTitle=2;

		private int LangMenuStrings[]={5,6,7,8,9};

		//*********** Main menu ********
		public static final String[] SelLangues={"YOUR LANGUAGE ?","VOTRE LANGUE ?","IHRE SPRACHE ?","¿ TU IDIOMA ?","TUA LINGUA ?" };
		private int MainMenuStrings[]={13,15,16,17,18};
		private int MainMenuStringsMoreGames[]={13,15,16,17,42,18};

		private int ResumeMenuStrings[]={30,31} ;
		private int ResumeMenuTitle=29;

		private int NewGameTitle=38;
		private int NewGameSettingsStrings[]={30,31};
		private int NewGameSettingsChoice[]={32,33,34,35,36,37};
		private int NewGameSettingsNbChoice[]={3,3,0}; //nombre d'option possible : 3 =>0 1 2
		private int Select_NewGameSettingsChoice[]={0,0,0};

		//exit menu
		private int ExitMenuTitle=19;

		//Menu when playing
		private int PauseSettingsStrings[]={39,20,40,12 };
		private int PauseSettingsChoice[]=YesNoMenuStrings ;
		private int PauseSettingsNbChoice[]={0,2,0,0};
		private int Select_PauseSettingsChoice[]={0,0,0,0};
		private int decMenuCa=0;

		private int MenuOptionsStrings[]={20,21,22} ;
		private int OptionsMenuTitle=15;

		private int OptionsRAZTitle=22 ;

		//********************************* Split screen for loading *****************************
		final String splashSize= "176x220";

	//Main image
		private String MainImageNames[] = new String[]{
			"",//Image for loading bar
			"",//Image for loading bar
			"thq.png",//Splash
			"menu.png",//Menu background
			"bandeau.png",
			"signes.png",
			"fond.png",
			"logo.png",
		};
		private Image MainImages[];
			private static final int IMG_SPLASH	= 0;
			private static final int IMG_EDITER	= 1;
			private static final int IMG_PUBLISHER	= 2;
			private static final int IMG_MENU	= 3;
			private static final int IMG_BANDEAU	= 4;
			private static final int IMG_SIGNES	= 5;
			private static final int IMG_FOND			= 6;
			private static final int IMG_LOGO			= 7;


	private static final int NB_SIGNES=5;
	private int cptLoad=0;
	private int MaxcptLoad=MainImageNames.length+ 1;
		//********************************* End Split screen for loading *****************************

		int[][] Cartouche = new int[][]{
		/**
		 * Coordonnees de chaque elements dans le sprite, et taille de chaque element
		 */
		//{x,    y,   h,   w};
		//0 -> top_left
		{0,    0,   6,   6},
		//1 -> top_middle
		{6,    0,  11,   6},
		//2 -> top_right
		{17,    0,   6,   6},
		//3 -> middle_left
		{0,    6,   6,  11},
		//4 -> middle_middle
		{6,    6,  11,  11},
		//5 -> middle_right
		{17,    6,   6,  11},
		//6 -> bottom_left
		{0,   28,   6,   6},
		//7 -> bottom_middle
		{6,   28,  11,   6},
		//8 -> bottom_right
		{17,   28,   6,   6},
	};
	int[][] Actions = new int[][]{
		/**
		 * Coordonnees de chaque elements dans le sprite, et taille de chaque element
		 */
		//{x,   y,	 h,	  w};
		//0 -> check
		{0,	   0,   40,   11},
		//1 -> cross
		{0,   11,   40,   11},
		//2 -> left
		{0,    22,   40,   11},
		//3 -> right
		{40,    0,   40,   11},

		//4 -> option
		{40,   11,   40,   11},
		//5 -> exit
		{40,   22,   40,   11},

		//6 -> attack
		{80,   0,   40,   11},
		//7 -> defense
		{80,   11,   40,   11},
		//8 -> conquest
		{80,   22,   40,   11},


	};

	private String PoolImageNames[][] = new String[][]{
		/**
		 * Noms des images chargees en memoire
		 * La premiere ligne correspond aux images chargees au menu
		 * Pour chaque ligne correspond un set d'image. Leurs ordres d'apparition correspond a leur numero de page dans cette ligne
		 */
		{"cadre_menu.png",	  "bandeau_message.png",		"cadre_gauche.png",		"cadre_bord.png",			"cadre_droite.png",		"deco_tapis.png"},//Menu,
		{"tick.png",		  "deco_tapis.png"},//TOC,
		{"",				  "exl.png" },
	};
	private Image PoolImages[];
	private int CurrentPool;

	private long startTime = System.currentTimeMillis();//
	private long lastTime = startTime;//
	private long elapsedTime=0;
	private long currentTime=startTime;

	private boolean TimePaused=true;
	private boolean ConfirmScreen=false;
	private String StrTime="00:00";

//Test
private long c1;
private long c2;
private long c3;
private long c4;



public Thread t;
public boolean in=true;
private boolean paused=false;
private int cptgc=0;
//Splash
private int cptsplash=0;

protected int timeDisplayLogo = 2000;
protected int timespl = timeDisplayLogo;
private int ga=-10000;

// *************************************************************************************************************
//	Ajout code
// *************************************************************************************************************

		int screenWidth;
		int screenHeight;
		static final int algn = Graphics.LEFT | Graphics.TOP;

		/** BlueJack's Background Color*/
		public static final int BJ_BLUE = 0x541AE;

		/**Fond d'?cran du jeu*/
		private Image fond;
		private Image fond2;
		/**Sprite des cartes de jeu*/
		private Image carte;
		/**Image du bandeau de mises*/
		private Image tick;
		private Image dosCarte;
		private Image sabot;
		/**Image de la boite de jetons*/
		private Image boiteJeton;
		/**Bandeau des Mises possibles*/
		private Image bandoMise;
		/**Bouton de mise*/
		private Image cadre;
		/**Cartouches d'Instructions*/
		private Image ins;
		/**Image du curseur de jetons*/
		private Image cursorJeton;
		/**Symboles de couleur pour la gestion de contenu*/
		private Image couleurs;
		/**Sprite des chiffres pour la gestion de contenu*/
		private Image chiffre;
		/**Sprite des chiffres pour les cash et les banques*/
		private Image chiffreCashBanque;
		/**Sprite pour l'Affichage des symboles allemands et suedois*/
		private Image spriteCarte;
		/**Sprite pour l'Affichage des indications de mises*/
		private Image pictoMise;
		/** Bordure du menu principal*/
		private Image cadreBord;
		/**Image de victoire du joueur*/
		private Image victoire;
		/**Image de fin de partie de BJ*/
		private Image victoireFinale;
		/**Image de defaite du joueur*/
		private Image defaite;
		/**Fleche de l'interface*/
		private Image fleche;
		public int width;
		public int height;
		public int Xcadre;
		public int Ycadre;
		public boolean repaintback;
		public int Xbando;
		public int Ybando;
		public int Xcouleur;
		public int Ycouleur;
		public int Xchiffre;
		public int Ychiffre;
		public int XCCash;
		public int YCCash;
		public int XSprite;
		public int YSprite;
		public int Xcard;
		public int Ycard;
		public int Xins;
		public int YinsBJ;
		public int YinsCartes;
		public int XCursorSize;
		public int YCursorSize;
		public int XpictoMise;
		public int YpictoMise;
		public int Xsabot;
		public int Ysabot;
		public int XBJeton;
		public int YBJeton;
		public int XImgFin;
		public int YImgFin;
		public int bandeauPosY;
		public int bandeauHeight;
		public int XCash;
		public int YCash;
		public int XBank;
		public int YBank;
		public int XNom;
		public int YNom;
		public int XMiseMax;
		public int YMiseMax;
		public int XspriteMsg;
		public int YspriteMsg;
		/**Offset entre la face et le dos de la carte*/
		public int margeCarte;
		public int Xfleche;
		public int Yfleche;
		public int Xx2;
		public int Yx2;
		public int Xcursor;
		public int Ycursor;
		public int XcursorDeal;
		public int YcursorDeal;
		public int YcursorCarte;
		public int XcursorClear;
		public int YcursorClear;
		BlackjackPrefClass pref;
		//Taille des differentes polices
		int skHeight;
		int bandoHeight;
		public static final int LINE_FLOOR= 12;
		//Longueur d'un echange, nombre de frame entre le depart de la carte et son arrivee
		int frameLength;


		//Decompte Sonore
		String[] nicknames = {"TOMMY:","KATIA:","ANITA:","DOUG:","JACK:"};
		InputStream is;
		Player player;
		int currentSoundType;
//*************************************************************************************************************

	public TemplateCanvas(M mid)
	{
		Xcadre=170;
		Ycadre=36;
		Xbando=40;
		Ybando=111;
		Xcouleur=7;
		Ycouleur=8;
		Xchiffre=9;
		Ychiffre=9;
		XCCash=7;
		YCCash=11;
		XSprite=53;
		YSprite=53;
		Xcard=26;
		Ycard=40;
		Xins=170;
		YinsBJ=56;
		YinsCartes=56;
		XCursorSize=17;
		YCursorSize=11;
		XpictoMise=20;
		YpictoMise=13;
		Xsabot=37;
		Ysabot=38;
		XBJeton=64;
		YBJeton=16;
		XImgFin=113;
		YImgFin=113;
		XCash=32;
		YCash=9;
		XBank=3;
		YBank=14;
		XNom=45;
		YNom=9;
		XMiseMax=49;
		YMiseMax=23;
		XspriteMsg=0;
		YspriteMsg=0;
		margeCarte=4;
		Xfleche=7;
		Yfleche=9;
		Xx2=14;
		Yx2=11;
		frameLength=40;

		mid_inst=mid;
		pref=mid_inst.pref;
		setFullScreenMode(true);
		width=screenWidth=getWidth();
		height=screenHeight=getHeight();
		XspriteMsg=width;
		YspriteMsg=6+Cartouche[3][3];
		Xcursor=screenWidth-Xbando+3-10;
		Ycursor=(screenHeight-Ybando)/2+26-8;
		XcursorDeal=screenWidth-Xbando+2;
		YcursorDeal=(screenHeight-Ybando)/2+8;
		YcursorCarte=(screenHeight-Ybando)/2+9;
		XcursorClear=screenWidth-Xbando+2;
		YcursorClear=(screenHeight-Ybando)/2+109;

		Buttons=new Vector();
		BottomBarHeight=ImageFont.HAUTEUR_CARACTERE+2;
		CreateButtons();

		//Lien "More Games" : le nom de la propriete contenant l'URL est lui-meme dans le JAD
		String fieldMG=mid.getAppProperty(EXL_MG_FIELD);
		if (fieldMG!=null && !fieldMG.equals(""))
		{
			MoreGames_URL=mid.getAppProperty(fieldMG);
			if (MoreGames_URL!=null && !MoreGames_URL.equals(""))
			{
				hasMoreGameLink=true;
				MainMenuStrings=MainMenuStringsMoreGames;
			}
		}
		t=new Thread(this);
	}

		protected void hideNotify ()
	{

	}
		protected void showNotify ()
	{

	}


	public int CreateButton(int p_label, int p_type, int p_picto)
	{
		if (p_picto>0)
			p_label+=p_picto* BUTTON_PICTOBASE;   //on ajoute une valeur de picto
		Buttons.addElement(new Integer(p_label));
		return Buttons.size()-1;
	}

	public void AddButton(short place, int button)
	{
		switch(place)
		{
			case BUTTON_POS_LEFT:
				LeftSK=button;
				break;
			case BUTTON_POS_CENTER:
				CenterSK=button;
				break;
			case BUTTON_POS_RIGHT:
				RightSK=button;
				break;
			default:
				break;
		}
	}

	private void RemoveButtons()
	{
				LeftSK=-1;
				RightSK=-1;
				CenterSK=-1;
	}
private void paint_BottomBar(Graphics g)
{
		//SoftKey
		if (RightSK != -1)
		{
			tmpSK=((Integer)Buttons.elementAt(RightSK)).intValue();
			if (tmpSK<BUTTON_PICTOBASE)//Si c'est un bouton a texte, on l'affiche
			{
					if (CurrentStep!=STEP_GAME)
					{
						//soft key du menu
						if (MainImages.length>IMG_LOGO)
						{
							if (MainImages[IMG_LOGO]!=null)
								{
									//calcul pour bien placer le texte
									int x1=	screenWidth/2;
									int x2=	MainImages[IMG_LOGO].getWidth()/2;
									
									int w1 = mid_inst.font.StringWidth( mid_inst.font.Language[tmpSK]);
									int w2 = screenWidth - (x1+x2);

									int x=x1+x2+w2/2 - w1/2;

									int h1=ImageFont.HAUTEUR_CARACTERE;
									int h2=MainImages[IMG_LOGO].getHeight();

									int y=this.screenHeight - h2/2 - h1/2;
									
									mid_inst.font.FontDrawStringLeft(g, x, y , mid_inst.font. Language[tmpSK]);
								}
								else
									mid_inst.font.FontDrawStringLeft(g, getWidth() - (mid_inst.font.StringWidth(mid_inst.font. Language[tmpSK]) + RectFrameBorder+1), (getHeight()-(mid_inst.font.HAUTEUR_CARACTERE+RectFrameBorder-4)), mid_inst.font. Language[tmpSK]);
								
						}
						else
								mid_inst.font.FontDrawStringLeft(g, getWidth() - (mid_inst.font.StringWidth(mid_inst.font. Language[tmpSK]) + RectFrameBorder+1), (getHeight()-(mid_inst.font.HAUTEUR_CARACTERE+RectFrameBorder-4)), mid_inst.font. Language[tmpSK]);
							
						
					}
					else
					{
						mid_inst.font.FontDrawStringLeft(g, getWidth() - mid_inst.font.StringWidth(mid_inst.font. Language[tmpSK]) -2, this.screenHeight - mid_inst.font.HAUTEUR_CARACTERE+2, mid_inst.font. Language[tmpSK]);
					}
			}
			else
			{
				tmpSK=tmpSK/BUTTON_PICTOBASE-1;
				g.setClip(getWidth()-MainImages[IMG_SIGNES].getWidth()/NB_SIGNES, getHeight()-MainImages[IMG_SIGNES].getHeight(), MainImages[IMG_SIGNES].getWidth()/NB_SIGNES,MainImages[IMG_SIGNES].getHeight());
				g.drawImage(MainImages[IMG_SIGNES], getWidth()-MainImages[IMG_SIGNES].getWidth()/NB_SIGNES-(MainImages[IMG_SIGNES].getWidth()/NB_SIGNES)*tmpSK, getHeight()-MainImages[IMG_SIGNES].getHeight(), Graphics.TOP | Graphics.LEFT);
			}
		}
		if (LeftSK != -1)
		{
			tmpSK=((Integer)Buttons.elementAt(LeftSK)).intValue();
			if (tmpSK<BUTTON_PICTOBASE)//Si c'est un bouton a texte, on l'affiche
			{
					if (CurrentStep!=STEP_GAME)
					{
						if (MainImages.length>IMG_LOGO)
						{
							if (MainImages[IMG_LOGO]!=null)
								{
									//calcul pour bien placer le texte
									int x1=	screenWidth/2;
									int x2=	MainImages[IMG_LOGO].getWidth()/2;

									int w1 = mid_inst.font.StringWidth( mid_inst.font.Language[tmpSK]);
									int w2 = x1 - x2;

									int x= w2/2-w1/2;

									int h1=ImageFont.HAUTEUR_CARACTERE;
									int h2=MainImages[IMG_LOGO].getHeight();

									int y=this.screenHeight - h2/2 - h1/2;

									mid_inst.font.FontDrawStringLeft(g, x, y , mid_inst.font. Language[tmpSK]);
								}
								else
									mid_inst.font.FontDrawStringLeft(g, (RectFrameBorder+1), (getHeight()-(mid_inst.font.HAUTEUR_CARACTERE+RectFrameBorder-4)), mid_inst.font. Language[tmpSK]);
							
						}
						else
							mid_inst.font.FontDrawStringLeft(g, (RectFrameBorder+1), (getHeight()-(mid_inst.font.HAUTEUR_CARACTERE+RectFrameBorder-4)), mid_inst.font. Language[tmpSK]);
							
					}
					else
					{
						mid_inst.font.FontDrawStringLeft(g, 2, this.screenHeight - mid_inst.font.HAUTEUR_CARACTERE+2, mid_inst.font. Language[tmpSK]);
					}

			}
			else
			{
				tmpSK=tmpSK/BUTTON_PICTOBASE-1;
				g.setClip(0, getHeight()-MainImages[IMG_SIGNES].getHeight(), MainImages[IMG_SIGNES].getWidth()/NB_SIGNES,MainImages[IMG_SIGNES].getHeight());
				g.drawImage(MainImages[IMG_SIGNES], 0-(MainImages[IMG_SIGNES].getWidth()/NB_SIGNES)*tmpSK, getHeight()-MainImages[IMG_SIGNES].getHeight(), Graphics.TOP | Graphics.LEFT);
			}
		}
		g.setClip(0, 0, getWidth(),getHeight());

} //paint_BottomBar


	////////////////////////////////////////////////////////////////////////////////



	public void CreateButtons()//Fonction a appeler pour reinitialiser les boutons
	{
		RemoveButtons();
		Buttons.setSize(0);
		Button_skip = CreateButton(1,4,0);
				Button_valid = CreateButton(10,4,0);
		Button_back = CreateButton(11,2,0);
		Button_menu = CreateButton(12,2,0);
		Button_exit = CreateButton(18,7,0);
				Button_cancel = CreateButton(26,3,0);
				Button_keyboard = CreateButton(27,4,0);
				Button_help = CreateButton(28,4,0);
		RefreshButtons();
	}



}
