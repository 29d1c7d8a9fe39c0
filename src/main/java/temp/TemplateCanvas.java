/*
 * Runs a blackjack game on one full-screen canvas as a step machine. CurrentStep picks which
 * paint_ and keyPressed_ method pair handles a frame or a key, and ChangeStep or NextStep move
 * between the loading, logo, menu, ladder and game steps, loading an image pool and rebuilding the
 * soft keys on each change. The thread t, made in the constructor, runs run(): each frame it bumps
 * pref.state, sleeps a delay chosen by the current phase flag and forces a synchronous repaint, so
 * each pref.state value is one frame of a card, panel or message animation. All game data and
 * phase flags live in the shared pref object. Key handlers start phases, and paint code sets the
 * next phase's flag when an animation reaches its last state. Two off-screen table images, fond
 * and fond2, let moving sprites be erased by redrawing clipped parts of them.
 */
package temp;

import java.io.InputStream;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.media.Manager;
import javax.microedition.rms.RecordStore;

public class TemplateCanvas extends Canvas implements Runnable
{
	/**
	 * Label for the screen-size class. The image loading code below writes the same folder name
	 * out in its paths instead of using this constant.
	 */
	public static final String screenClass="medium";


	/**
	 * Key of an application property whose value names a second property; the constructor reads
	 * that second property as the More Games address.
	 */
	public static final String EXL_MG_FIELD = "EXL_MG_FIELD";
	/**
	 * Stays empty unless both properties are present and non-empty. In that case hasMoreGameLink
	 * turns true and the main menu gets an extra entry.
	 */
	public String MoreGames_URL = "";
	boolean hasMoreGameLink=false;

	/**
	 * Owner passed to the constructor; it supplies pref, font, getAppProperty and platformRequest
	 * to this canvas.
	 */
	private M mid_inst;
	/**
	 * Step ids in the order NextStep walks them, since NextStep just adds one: loading, the three
	 * logo screens, language, then sound. Later steps are reached through explicit ChangeStep
	 * calls, and paint and keyPressed dispatch on each value.
	 */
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
	/**
	 * The canvas starts in loading, where paint shows the progress bar until load() calls
	 * NextStep.
	 */
	private int CurrentStep =STEP_LOADING;
	
	/**
	 * Each entry is an Integer label code made by CreateButton. A button's id is its index here,
	 * and the soft-key slots hold such indices.
	 */
	private Vector Buttons;//Contient tous les boutons ajoutés
	/**
	 * Height kept free at the bottom for soft-key labels. The constructor sets it to one font line
	 * plus 2 px, and the menu layout subtracts it when centering.
	 */
	public int BottomBarHeight = 0;
	/**
	 * Slot codes passed to AddButton; any other value is ignored there.
	 */
	private static final short BUTTON_POS_LEFT=0;
	private static final short BUTTON_POS_CENTER=1;
	private static final short BUTTON_POS_RIGHT=2;
	//Au-dela de cette valeur, le bouton est un picto
	private static final short BUTTON_PICTOBASE = 1000;

	//Id des boutons
	private int Button_skip;
	/**
	 * Each Button_ field keeps the index CreateButton returned, and ButtonClick compares a slot's
	 * index with these to choose an action. After CreateButtons they are 0 to 7 in creation order.
	 */
	private int Button_valid;
	private int Button_back;
	private int Button_menu;
	private int Button_exit;
	private int Button_cancel;
	private int Button_keyboard;
	private int Button_help;
	/**
	 * Scratch value in paint_BottomBar: first the stored label code, then, for a picto, the frame
	 * index derived from it.
	 */
	int tmpSK; //id du bouton utilisé

	/**
	 * Index into Buttons for each soft-key slot, or -1 when the slot is empty. keyPressed passes
	 * these straight to ButtonClick, and -1 matches no button id, so pressing an empty slot does
	 * nothing.
	 */
	private int LeftSK=-1;
	private int RightSK=-1;
	private int CenterSK=-1;
	/**
	 * Raw key codes compared with keyCode in keyPressed before any step handler runs.
	 */
	final int leftSoftKey =-6;
	final int rightSoftKey=-7;

	/**
	 * Loading screen colors: the background, then the bar outline and its inner fill.
	 */
	public int LoadingBackGround=0xffffff;
		public int PogressBarColor1= 0x000000;
		public int PogressBarColor2= 0xffffff;
	public int SplashColorBackGround=0x000000;

	/**
	 * Background of the centered logo screens drawn by paint_image_center.
	 */
	public int EditerColorBackGround=0xffffff;

	/**
	 * Fill and outline colors of the title bands and text frames drawn by paint_rect, and of the
	 * rounded highlight when MenuTypeCurseur is 0.
	 */
	public int ColorSelectorBckGrd=0xF6E014;
	public int ColorSelectorLine=0xffffff;

	public int HelpColorSelectorBckGrd=0x962400;
	public int HelpColorSelectorLine=0xFF6E42;

	/**
	 * Padding added on each side of the widest entry when WidthOfRect sizes a menu frame.
	 */
	public int MenuBorderSpace = ImageFont.WIDTH_SPACE;
	/**
	 * Minimum margin on each side of a menu frame: WidthOfRect never makes a frame narrower than
	 * the screen width minus twice this value. The loading bar is inset by the same amount.
	 */
	public int MenuSpaceFromScreenWidth=20;
	/**
	 * Gap between the top band image and a text frame. It is also counted twice in the height
	 * given to InitParamTexteZone.
	 */
	public int TitleMenuSpaceFromScreenH=20;

		/**
		 * Each row is {x, y, width, height} of one piece in the menu image, as DrawSprite reads
		 * it. As the drawing code uses them, rows 0 and 1 are the left and right borders, 2 and 3
		 * the top and bottom edges, 4 to 7 the corners, 10 and 11 the scroll arrows, 12 and 13 the
		 * choice arrows, 14 the fill tile, and 15, 16 and 17 the left end, right end and middle of
		 * the highlight strip.
		 */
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

		/**
		 * One menu line is as tall as a side-border piece, 13 px, so each line of the frame
		 * matches one border tile and one fill tile.
		 */
		public int MenuLineHeight=MenuSprite[0][3];
		/**
		 * Width of the three-pixel frame drawn by paint_rect; title bands and texts are inset by
		 * it.
		 */
		private int RectFrameBorder=3;
		/**
		 * Left margin of scrolling text; InitParamTexteZone wraps text to the screen width minus
		 * twice this value.
		 */
		private int LeftAnchorForText=5;

		/**
		 * False until the main menu is first reached. The language and sound steps check it to
		 * return to the options menu instead of continuing the startup sequence, and
		 * RefreshButtons gives them a back key only while it is true.
		 */
		private boolean inmenu=false;

		/**
		 * Highlight style passed to DrawMenu: 1 draws the sprite strip from MenuSprite rows 15 to
		 * 17, and 0 draws a filled rounded rectangle.
		 */
		public int MenuTypeCurseur=1;

		int l_b; //largeur de la fleche menu
		int l_h; //hauteur de la fleche menu
		/**
		 * l_w, nbLines and l_h are scratch values that the DrawMenu methods overwrite on each
		 * call.
		 */
		int l_w; //largeur du texte - des bandes - de la ligne
		int nbLines; //nb ligne dans le menu

		/**
		 * Scroll state of the about and help texts. InitParamTexteZone sets the total number of
		 * wrapped lines, how many fit and the first visible window, and the keyPressed handlers
		 * slide the 1-based window from TopLine to BottomLine.
		 */
		private int GameTextNbLine=0;
		private int GameTextMaxNbLine=0;
		private int GameTextTopLine=0;
		private int GameTextBottomLine=0;
		private int GameTexth=0;

	/**
	 * Highlighted entry, shared by every menu. ChangeStep resets it to 0, so each menu opens on
	 * its first entry.
	 */
	private int ItemSelected=0;
  
  /**
   * ChangeStep sets these for menu steps, but the paint methods pass their own arrays to DrawMenu
   * directly.
   */
  private int [] CurrentMenustrings;
  private int [] CurrentMenustringsNbChoice;

		//Context Menu Option Yes-No

		private int YesNoMenuStrings[]={3,4};

		// context menu NewGame
		private int NewGameMenuStrings[]={60,61};

		/**
		 * Index into font.Language, like every number in these menu arrays.
		 */
		private int SoundMenuTitle=2;

		/**
		 * Five language entries. keyPressed_splashlang stores the chosen position as
		 * pref.currentL, and paint_splashlang uses that value to index SelLangues, so both lists
		 * must stay in the same order.
		 */
		private int LangMenuStrings[]={5,6,7,8,9};

		//*********** Main menu ********
		public static final String[] SelLangues={"YOUR LANGUAGE ?","VOTRE LANGUE ?","IHRE SPRACHE ?","¿ TU IDIOMA ?","TUA LINGUA ?" };
		/**
		 * Main menu entries as Language indices. keyPressed_menu_main maps a position to an action
		 * with an offset that depends on whether the More Games entry is present.
		 */
		private int MainMenuStrings[]={13,15,16,17,18};
		/**
		 * The same list with entry 42 inserted at position 4; the constructor swaps it in when a
		 * More Games address is found.
		 */
		private int MainMenuStringsMoreGames[]={13,15,16,17,42,18};

		/**
		 * Two-entry resume menu. keyPressed_resume toggles between the entries with XOR 1, which
		 * relies on there being exactly two.
		 */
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
		/**
		 * Choice shown on each pause line. ButtonClick sets entry 1 to 0 when sound is on and to 1
		 * when it is off, before it opens the pause menu.
		 */
		private int Select_PauseSettingsChoice[]={0,0,0,0};
		/**
		 * Offset added to the options selection in keyPressed_options; at 0 each position maps
		 * directly to its case.
		 */
		private int decMenuCa=0;

		/**
		 * Options menu entries for sound, language and reset, in the order keyPressed_options
		 * switches on them.
		 */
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
		/**
		 * Filled by load() in the same order as MainImageNames, so the IMG_ constants below index
		 * both arrays.
		 */
		private Image MainImages[];
			private static final int IMG_SPLASH	= 0;
			private static final int IMG_EDITER	= 1;
			private static final int IMG_PUBLISHER	= 2;
			private static final int IMG_MENU	= 3;
			private static final int IMG_BANDEAU	= 4;
			private static final int IMG_SIGNES	= 5;
			private static final int IMG_FOND			= 6;
			private static final int IMG_LOGO			= 7;


	/**
	 * The signs image holds five frames of equal width side by side; paint_BottomBar divides its
	 * width by this count to get one frame.
	 */
	private static final int NB_SIGNES=5;
	/**
	 * RefreshLoad bumps cptLoad and repaints. paint_loading fills the bar in proportion cptLoad /
	 * MaxcptLoad, and the fill is clipped to the bar.
	 */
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
	/**
	 * DrawSprite reads each row as {x, y, width, height}, so every action piece is 40 wide and 11
	 * high, a width that matches Xbando. The betting and action panels pick rows by role: 1 is the
	 * highlighted row, 4 a normal row, 7 an unavailable row, and 0, 2, 3, 5, 6 and 8 are header or
	 * footer variants.
	 */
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

	/**
	 * loadPool(p) loads row p into PoolImages and replaces the previous set. An index such as
	 * PoolImages[5] therefore means a different image depending on the step: ChangeStep loads row
	 * 2 for the first logo, row 1 for the menus and row 0 for the game.
	 */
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
	/**
	 * Images of the current pool, indexed like the PoolImageNames row last passed to loadPool.
	 */
	private Image PoolImages[];
	private int CurrentPool;

	/**
	 * Game clock bookkeeping: run() moves startTime forward by any time spent paused, so lastTime
	 * − startTime counts only unpaused play.
	 */
	private long startTime = System.currentTimeMillis();//
	private long lastTime = startTime;//
	private long elapsedTime=0;
	private long currentTime=startTime;

	/**
	 * True while the in-game pause menu is shown; run() then freezes the clock, and RefreshButtons
	 * gives only a validate key. It starts true, and entering the game step or the main menu
	 * clears it.
	 */
	private boolean TimePaused=true;
	/**
	 * When true, paint_game and keyPressed_game handle the restart confirmation instead of the
	 * pause menu or the table.
	 */
	private boolean ConfirmScreen=false;
	private String StrTime="00:00";

//Test
private long c1;
private long c2;
private long c3;
private long c4;



/**
 * Worker thread for run(). The constructor creates it but does not start it.
 */
public Thread t;
/**
 * Loop condition of run(); init and reStart set it true again.
 */
public boolean in=true;
private boolean paused=false;
/**
 * Frame counter used only to request a garbage collection every 20 passes of run().
 */
private int cptgc=0;
//Splash
private int cptsplash=0;

/**
 * Each logo screen stays for timeDisplayLogo ms. run() takes 40 from timespl per pass and calls
 * NextStep when it reaches zero, so 2000 gives 50 passes.
 */
protected int timeDisplayLogo = 2000;
protected int timespl = timeDisplayLogo;
/**
 * Game action of the last pressed key, set at the top of keyPressed so handlers can test ga
 * against UP, FIRE and the other actions. It is -10000 when getGameAction throws, which matches
 * none of them.
 */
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
		/**
		 * Second off-screen copy of the table. drawBackGround fills both when a game starts, but
		 * no card is ever drawn into fond2. The split animation therefore erases card slots by
		 * redrawing parts of it, and it also keeps the x2 mark of a double.
		 */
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
		/**
		 * Same values as screenWidth and screenHeight; the game drawing code uses both names.
		 */
		public int width;
		public int height;
		/**
		 * Sprite sizes and layout offsets in pixels, all assigned in the constructor. Xcard by
		 * Ycard is one card, Xchiffre by Ychiffre one digit cell of the score strip, XCCash by
		 * YCCash one digit cell of the bet strip, and XSprite by YSprite one frame of spriteCarte.
		 */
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
		/**
		 * Shared game state and phase flags, taken from mid_inst.pref in the constructor. The code
		 * reaches the object both as pref and as mid_inst.pref.
		 */
		BlackjackPrefClass pref;
		//Taille des differentes polices
		int skHeight;
		/**
		 * Height of the bottom strip during play, one font line plus 2 px, set in load().
		 */
		int bandoHeight;
		public static final int LINE_FLOOR= 12;
		//Longueur d'un echange, nombre de frame entre le depart de la carte et son arrivee
		int frameLength;


		//Decompte Sonore
		String[] nicknames = {"TOMMY:","KATIA:","ANITA:","DOUG:","JACK:"};
		/**
		 * Stream and player of the current tune, kept so stopSound can close both.
		 */
		InputStream is;
		Player player;
		/**
		 * 0 for the looping tune and any other value for the one-shot tune, as last passed to
		 * launchSound.
		 */
		int currentSoundType;
//*************************************************************************************************************

	public TemplateCanvas(M mid)
	{
		// Fixed sizes in pixels of the game sprites and panels for this screen class; the
		// positions derived below depend on them.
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
		// Minimum duration of one run() pass, in ms. The logo countdown in run() also subtracts 40
		// per pass.
		frameLength=40;

		// pref is taken from the owner here, and run() and the paint code then share it.
		mid_inst=mid;
		pref=mid_inst.pref;
		// Full screen must be set before getWidth and getHeight are read, so the sizes below cover
		// the whole display.
		setFullScreenMode(true);
		width=screenWidth=getWidth();
		height=screenHeight=getHeight();
		// Message boxes span the screen width and are 6 + Cartouche[3][3] = 6 + 11 = 17 px high:
		// one top-edge row plus one middle row.
		XspriteMsg=width;
		YspriteMsg=6+Cartouche[3][3];
		// Cursor positions relative to the betting panel. On a 176×220 screen Xcursor = 176 − 40 +
		// 3 − 10 = 129 and Ycursor = (220 − 111)/2 + 18 = 72.
		Xcursor=screenWidth-Xbando+3-10;
		Ycursor=(screenHeight-Ybando)/2+26-8;
		XcursorDeal=screenWidth-Xbando+2;
		YcursorDeal=(screenHeight-Ybando)/2+8;
		YcursorCarte=(screenHeight-Ybando)/2+9;
		XcursorClear=screenWidth-Xbando+2;
		YcursorClear=(screenHeight-Ybando)/2+109;

		// The vector must exist and BottomBarHeight must be set before CreateButtons, which fills
		// the vector and assigns the soft keys for the loading step.
		Buttons=new Vector();
		BottomBarHeight=ImageFont.HAUTEUR_CARACTERE+2;
		CreateButtons();

		//Lien "More Games" : le nom de la propriete contenant l'URL est lui-meme dans le JAD
		String fieldMG=mid.getAppProperty(EXL_MG_FIELD);
		// The More Games entry is turned on only when the field name and the address it points to
		// are both non-null and non-empty.
		if (fieldMG!=null && !fieldMG.equals(""))
		{
			MoreGames_URL=mid.getAppProperty(fieldMG);
			if (MoreGames_URL!=null && !MoreGames_URL.equals(""))
			{
				hasMoreGameLink=true;
				// Swapping the array changes the length that keyPressed_menu_main wraps on, from
				// five entries to six.
				MainMenuStrings=MainMenuStringsMoreGames;
			}
		}
		// The thread is only created here; run() begins once start is called on t.
		t=new Thread(this);
	}

		/**
		 * These Canvas visibility callbacks do nothing; pausing and resuming go through the public
		 * pause() and resume() methods.
		 */
		protected void hideNotify ()
	{

	}
		protected void showNotify ()
	{

	}


	/**
	 * Encodes a soft-key button as one Integer: the label index, plus the picto number times 1000
	 * when p_picto is positive. It returns the button's index in Buttons as its id. Label 11 with
	 * picto 2 is stored as 2011, which paint_BottomBar draws as frame 2011/1000 − 1 = 1 of the
	 * signs image. Labels must stay below 1000, or they would be read as pictos.
	 */
	public int CreateButton(int p_label, int p_type, int p_picto)
	{
		if (p_picto>0)
			p_label+=p_picto* BUTTON_PICTOBASE;   //on ajoute une valeur de picto
		Buttons.addElement(new Integer(p_label));
		return Buttons.size()-1;
	}

	/**
	 * Puts a button id into one of the three soft-key slots; a later call for the same slot
	 * replaces the earlier id.
	 */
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

	/**
	 * Empties all three slots but keeps the Buttons vector itself.
	 */
	private void RemoveButtons()
	{
				LeftSK=-1;
				RightSK=-1;
				CenterSK=-1;
	}
/**
 * Draws the right soft key, then the left one. Text labels are centered in the space beside the
 * bottom logo outside the game and placed in the bottom corners during play; picto labels show one
 * frame of the signs image in the corner. At STEP_LOADING no slot is filled, so MainImages, which
 * load() has not built yet, is not touched.
 */
private void paint_BottomBar(Graphics g)
{
		//SoftKey
		if (RightSK != -1)
		{
			tmpSK=((Integer)Buttons.elementAt(RightSK)).intValue();
			// Codes under BUTTON_PICTOBASE are plain label indices into font.Language.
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
									// Centers the label in the gap right of the logo: x1 is the
									// screen center, x2 half the logo width and w2 the gap width.
									// With a 176-px screen, an 80-px logo and a 30-px label, w2 =
									// 176 − 128 = 48 and x = 88 + 40 + 24 − 15 = 137.
									int x2=	MainImages[IMG_LOGO].getWidth()/2;
									
									int w1 = mid_inst.font.StringWidth( mid_inst.font.Language[tmpSK]);
									int w2 = screenWidth - (x1+x2);

									int x=x1+x2+w2/2 - w1/2;

									int h1=ImageFont.HAUTEUR_CARACTERE;
									int h2=MainImages[IMG_LOGO].getHeight();

									// Centers the label vertically on the logo, which
									// paint_background draws flush with the screen bottom.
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
						// During play the label goes into the bottom-right corner, 2 px from the
						// edge, since the logo strip is not drawn there.
						mid_inst.font.FontDrawStringLeft(g, getWidth() - mid_inst.font.StringWidth(mid_inst.font. Language[tmpSK]) -2, this.screenHeight - mid_inst.font.HAUTEUR_CARACTERE+2, mid_inst.font. Language[tmpSK]);
					}
			}
			else
			{
				// Decodes the frame number: the code divided by 1000, minus one, so picto 1 is
				// frame 0.
				tmpSK=tmpSK/BUTTON_PICTOBASE-1;
				// Clips to one frame at the bottom-right corner, then shifts the whole strip left
				// by frame × frame width so only the wanted frame shows.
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
									// Same centering for the left gap: w2 = x1 − x2 and x = w2/2 −
									// w1/2, which gives 24 − 15 = 9 with the numbers above.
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
				// Bottom-left corner clip; the strip moves left by frame × frame width, as on the
				// right side.
				g.setClip(0, getHeight()-MainImages[IMG_SIGNES].getHeight(), MainImages[IMG_SIGNES].getWidth()/NB_SIGNES,MainImages[IMG_SIGNES].getHeight());
				g.drawImage(MainImages[IMG_SIGNES], 0-(MainImages[IMG_SIGNES].getWidth()/NB_SIGNES)*tmpSK, getHeight()-MainImages[IMG_SIGNES].getHeight(), Graphics.TOP | Graphics.LEFT);
			}
		}
		// Resets the clip so later drawing is not confined to a picto frame.
		g.setClip(0, 0, getWidth(),getHeight());

} //paint_BottomBar


	////////////////////////////////////////////////////////////////////////////////



	public void CreateButtons()//Fonction a appeler pour reinitialiser les boutons
	{
		// Clears the slots and empties the vector before recreating the buttons, so the ids come
		// out as 0 to 7 in this order each time.
		RemoveButtons();
		Buttons.setSize(0);
		// A third argument of 0 makes each button a text label; the first argument is its Language
		// index.
		Button_skip = CreateButton(1,4,0);
				Button_valid = CreateButton(10,4,0);
		Button_back = CreateButton(11,2,0);
		Button_menu = CreateButton(12,2,0);
		Button_exit = CreateButton(18,7,0);
				Button_cancel = CreateButton(26,3,0);
				Button_keyboard = CreateButton(27,4,0);
				Button_help = CreateButton(28,4,0);
		// Assigns the slots for the current step.
		RefreshButtons();
	}

	/*************************************************************************************/
	public void RefreshButtons()
	{
		// Rebuilds the soft keys from CurrentStep alone. It clears them, then each matching block
		// below assigns a slot, and a later block for the same slot would replace an earlier one.
		RemoveButtons();
		
		// Logo screens offer only a skip key.
		if(CurrentStep == STEP_SPLASH_ED || CurrentStep == STEP_SPLASH_PU || CurrentStep == STEP_SPLASH_G)        //Editeur, logos
		{
			AddButton(BUTTON_POS_RIGHT,Button_skip);
		}		
		
		if(CurrentStep == STEP_SPLASH_LANG || CurrentStep == STEP_SPLASH_SOUND || CurrentStep == STEP_MENU_EXIT ||CurrentStep == STEP_MENU_MAIN ||CurrentStep == STEP_RESUME||CurrentStep == STEP_NEWGAME||CurrentStep == STEP_OPTIONS||CurrentStep == STEP_OPTIONSRAZ)     //Language Menu, sound menu,yes no menu,main menu, menu options, newgame menu
		{
				AddButton(BUTTON_POS_RIGHT,Button_valid);
		}
		
		if(CurrentStep == STEP_MENU_MAIN)              //Main Menu
		{
			AddButton(BUTTON_POS_LEFT,Button_exit);
		}
		
		if(CurrentStep == STEP_RESUME)
		{
			AddButton(BUTTON_POS_LEFT,Button_menu);
		}
		if(CurrentStep == STEP_GAME)
		{
			// In the game step the pause menu gets a validate key. Play gets a menu key, except
			// while the end image is shown, when FIRE moves on instead.
			if(TimePaused)      //Select Menu
			{
				AddButton(BUTTON_POS_RIGHT,Button_valid);
			}
			else
			{
			  if(!pref.affImageFin) {
				AddButton(BUTTON_POS_LEFT,Button_menu);
				}
			}
		}

		if(CurrentStep == STEP_OPTIONS||CurrentStep==STEP_ABOUT||CurrentStep==STEP_HELP ||CurrentStep == STEP_STATS||CurrentStep == STEP_HELP_KEYS)             //About, Help, Options,stats, help
		{
			AddButton(BUTTON_POS_LEFT,Button_menu);
		}

		if(CurrentStep == STEP_MENU_EXIT||CurrentStep == STEP_NEWGAME||CurrentStep == STEP_OPTIONSRAZ)              //YesNoMenu
		{
			AddButton(BUTTON_POS_LEFT,Button_back);
		}
		
		
		// The language and sound screens get a back key only when they were reached from the
		// options menu.
		if( (CurrentStep == STEP_SPLASH_LANG || CurrentStep == STEP_SPLASH_SOUND )& inmenu)    //SoundMenu & lainMenu
		{
			AddButton(BUTTON_POS_LEFT,Button_back);
		}
		
		if(CurrentStep == STEP_HELP)
		{
			AddButton(BUTTON_POS_RIGHT,Button_keyboard);
		}
		
		if(CurrentStep == STEP_HELP_KEYS)
		{
			AddButton(BUTTON_POS_RIGHT,Button_help);
		}
		
		
	}
	
	/*************************************************************************************/
	public void ButtonClick(int p_button)
	{
		// Dispatches by comparing the slot's button index with each id; the -1 of an empty slot
		// matches nothing. Skip moves to the next step at once.
		if(p_button==Button_skip)
		{
			NextStep();
			return;
		}
			// Back returns to the menu that led here. From the new-game menu it goes to the resume
			// menu if pref.encours is set, else to the main menu.
			if(p_button==Button_back)
		{
			switch(CurrentStep)
			{
				case STEP_SPLASH_LANG:
				case STEP_SPLASH_SOUND:
				case STEP_OPTIONSRAZ:
					ChangeStep(STEP_OPTIONS);
					break;
				case STEP_MENU_EXIT:
					ChangeStep(STEP_MENU_MAIN);
					break;
			  case STEP_NEWGAME:
			  	if(M.instance.pref.encours ==true) {ChangeStep(STEP_RESUME);} else {ChangeStep(STEP_MENU_MAIN);}
			  	
			  	break;
			}
		}
		if(p_button==Button_valid)
		{
			// Validate feeds a center-key press into keyPressed, so each step's own handler
			// performs the selection.
			keyPressed(KEY_NUM5);
			return;
		}
		if(p_button==Button_menu)
		{
		 // During play the menu key opens the pause menu: TimePaused shows it and freezes the
		 // clock. The sound line is preset to the first choice when sound is on and to the second
		 // when it is off.
		 if(CurrentStep==STEP_GAME) 
		 {
			  TimePaused = true;
	    	Select_PauseSettingsChoice[1] = BoolToInt(mid_inst.pref.soundON == false);
			  RefreshButtons();
	    }  
		 else 
		 { 
			ChangeStep(STEP_MENU_MAIN);
		 }
		}
		if(p_button==Button_exit)
		{
			ChangeStep(STEP_MENU_EXIT);
			return;
		}
		// Cancel has an id, but pressing it does nothing.
		if(p_button==Button_cancel)
		{
			return;
		}
		if(p_button==Button_keyboard)
		{
			ChangeStep(STEP_HELP_KEYS);
			return;
		}
		if(p_button==Button_help)
		{
			ChangeStep(STEP_HELP);
			return;
		}
	}

	/*************************************************************************************/
	private void RefreshLoad()
	{
		// Counts one loading step and asks for a repaint so the progress bar grows.
		cptLoad++;
		repaint();
	}
	
	/*************************************************************************************/
	/**
	 * Charge toutes les ressources graphiques
	 */
	public void load()
	{
		// Runs on the calling thread. It creates the main images, then the game sprites, the two
		// screen-sized buffers and the font-derived heights, and refreshes the bar after each main
		// image. t.sleep is the static Thread.sleep, so the calling thread pauses 10 ms per image.
		// If a main image throws, everything after it in the try, buffers included, is skipped and
		// that name is printed, but NextStep still runs.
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
		     
		     // Blank mutable images the size of the screen. paint_game fills them with
		     // drawBackGround when a game starts, and cards drawn later into fond let regions be
		     // restored from it.
		     fond = Image.createImage(screenWidth,screenHeight);
		     fond2 = Image.createImage(screenWidth,screenHeight);
		     
		     skHeight = mid_inst.font.HAUTEUR_CARACTERE;
		     // YMiseMax, the distance from the screen bottom at which the bet limit and cash lines
		     // are written, sits 14 px above the bottom strip.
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
			// Sprite paths are fixed under /images/medium/. On failure the name is printed and
			// null is returned, so the caller never sees an exception.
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
		// Loads one row of PoolImageNames into a fresh array, dropping the previous pool before
		// the garbage collection hint. Each loaded image bumps the progress counter. On an
		// exception the remaining entries stay null and the failing name is printed.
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
		    			// When the pool's first entry is not loaded, this fixed full-screen image
		    			// takes slot 0; paint_splash draws that slot.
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
		// Moves to the numerically next step, so it relies on the order of the STEP_ constants.
		ChangeStep(CurrentStep+1);
	}
	
	/*************************************************************************************/
	/*************************************************************************************/
	private void ChangeStep(int p_step)
	{
		// Every step change resets the highlighted entry, runs the step's setup and then rebuilds
		// the soft keys.
		ItemSelected = 0;
		CurrentStep = p_step;
		
		switch(CurrentStep)
		{
			// No break: the first logo step loads pool 2, then shares the timer reset with the
			// other two logo steps.
			case STEP_SPLASH_ED:
				loadPool(2); //Editeur
			case STEP_SPLASH_PU:
			case STEP_SPLASH_G:
				timespl = timeDisplayLogo;
				break;
			case STEP_SPLASH_LANG:
				CurrentMenustrings = LangMenuStrings;
				// At first launch the language menu is shown once. Later launches skip it with a
				// nested ChangeStep to the sound step, which runs that step's setup and buttons.
				// firstLaunch is then cleared, and this call's final RefreshButtons runs again for
				// the sound step. From the options menu, where inmenu is true, the menu is always
				// shown.
				if(inmenu == false)
				{
					if (mid_inst.pref.firstLaunch == false)
					{						
						ChangeStep(CurrentStep+1);
					}
					mid_inst.pref.firstLaunch = false;
				}
				break;
			case STEP_SPLASH_SOUND:
				loadPool(1); //Main menu
				CurrentMenustrings = YesNoMenuStrings;
				break;
			case STEP_MENU_MAIN:
				paused = false;
				CurrentMenustrings = MainMenuStrings;
				// From here on the language and sound steps return to the options menu and get a
				// back key.
				inmenu = true;
				TimePaused = false;
				loadPool(1); //Main menu
				break;
			case STEP_MENU_EXIT:
				CurrentMenustrings = YesNoMenuStrings;
				break;
			case STEP_ABOUT:
				// Text window height: the screen height minus the band image, twice the title gap
				// and the soft-key bar. Language entry 25 holds the text; help uses 23 and key
				// help uses 24.
				InitParamTexteZone(getHeight() - (MainImages[IMG_BANDEAU].getHeight()+ 2 * TitleMenuSpaceFromScreenH+BottomBarHeight),25);
				break;
				
			case STEP_HELP:
				InitParamTexteZone(getHeight() - (MainImages[IMG_BANDEAU].getHeight()+ 2 * TitleMenuSpaceFromScreenH+BottomBarHeight),23);
				break;
			case STEP_OPTIONS:
				CurrentMenustrings = MenuOptionsStrings;
				break;
			case STEP_RESUME:
				CurrentMenustrings = ResumeMenuStrings;
				break;
			case STEP_NEWGAME:				
				loadPool(1); //Main menu
				// A game started from this menu begins at level 1.
				pref.level = 1;			
				CurrentMenustrings = NewGameSettingsStrings;
				CurrentMenustringsNbChoice = NewGameSettingsNbChoice;
				break;
			// Entering the game: pref.encours2 marks a game to resume, so reStart keeps its state.
			// Otherwise init() sets up a fresh table with 1000 cash, 1000 bank and a bet limit of
			// 100, for training or career. Afterwards encours2 is set, so the main menu offers to
			// resume.
			case STEP_GAME:
  			CurrentMenustrings = PauseSettingsStrings;			
	    	CurrentMenustringsNbChoice = PauseSettingsNbChoice;
			
				TimePaused = false;
				// Pool 0 holds the table borders and message box pieces used by drawBackGround and
				// affMsg.
				loadPool(0);		//BG
				
				// Training and career get the same starting amounts; a fresh career also resets
				// the level to 1.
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
					
				// encours is cleared because no animation runs yet; encours2 stays true until the
				// game ends or is restarted.
				pref.encours=false;
				mid_inst.pref.encours2 = true;
				break;
              case STEP_HELP_KEYS:
				InitParamTexteZone(getHeight() - (MainImages[IMG_BANDEAU].getHeight()+ 2 * TitleMenuSpaceFromScreenH+BottomBarHeight),24);
				break;
				case STEP_OPTIONSRAZ:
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
	  
	  if(CurrentStep!=STEP_GAME)
    {
	  // Outside the game, each paint starts from a blue fill and the pool's second image centered
	  // on the three-quarter height line, except on the language screen. The game step skips this
	  // fill: paint_game redraws only clipped regions and restores them from fond.
	  g.setClip(0, 0, screenWidth, screenHeight);
		g.setColor(BJ_BLUE);
		g.fillRect(0, 0, width, height);
	   if(PoolImages!= null)
	  	 {
	  	   if(PoolImages[1] != null)
	  	   {
	  	   	 if(CurrentStep !=STEP_SPLASH_LANG ) {
	         g.drawImage(PoolImages[1], (width - Xins)/2,height*3/4-PoolImages[1].getHeight()/2,Graphics.LEFT|Graphics.TOP);}
	  	   }
	  	 }
	  }
	  
		
		// Dispatches on CurrentStep; the soft-key bar is painted last so it stays on top.
		switch(CurrentStep)
		{
			case STEP_LOADING:
				paint_loading(g);
				break;
			case STEP_SPLASH_ED:	
				paint_editer(g);
				break;
			case STEP_SPLASH_PU:
				paint_publisher(g);
				break;
			case STEP_SPLASH_G:
				paint_splash(g);
				break;
			case STEP_SPLASH_LANG:
				paint_splashlang(g);
				break;
			case STEP_SPLASH_SOUND:
				paint_splashsound(g);
				break;
			case STEP_MENU_MAIN:
				paint_menu_main(g);
				break;
			case STEP_MENU_EXIT:
				paint_menu_exit(g);
				break;
			case STEP_ABOUT:
				paint_about(g);
				break;
			case STEP_HELP:
				paint_help(g);
				break;
			case STEP_OPTIONS:
				paint_options(g);
				break;
			case STEP_STATS:
				paint_stats(g);
				break;
			case STEP_RESUME:
				paint_resume(g);
				break;
			case STEP_NEWGAME:
				paint_newgame(g);
				break;
			case STEP_GAME:
				paint_game(g);
				break;
			case STEP_HELP_KEYS:
				paint_helpkeys(g);
				break;
			case STEP_OPTIONSRAZ:
				paint_optionsRAZ(g);
				break;
			case STEP_CHALLENGE:
				paint_challenge(g);
				break;
		}
	
		// Soft-key labels go over whatever the step drew.
		paint_BottomBar(g);
	}

	/*************************************************************************************/
	/**
	 * Thread
	 */
	public void run()
	{
		
		// Each pass is one frame: a phase-dependent update and synchronous repaint, a garbage
		// collection every 20 passes, the logo countdown, then a wait until frameLength ms have
		// passed since the frame began. Exceptions are printed and the loop goes on.
		while (in) 
		{
			try
			{
			  long frameStartTime = System.currentTimeMillis();
								  
//--------------------------------run------------------------------	  
        if(TimePaused==false)//no game on pause
	     {
	         // elapsedTime is taken before lastTime is updated, so it lags one frame behind.
	         elapsedTime = Math.abs(lastTime - startTime); //compteur de temps
	        	
	        	currentTime = System.currentTimeMillis();
	        	// a jump of more than 5s (or backwards) shifts the start time and pauses the game
	        	if (currentTime-lastTime> 5000 || currentTime-lastTime < 0)
	        	{
	        		// Outside the game pause() does nothing, so there only startTime moves.
	        		startTime = startTime + (currentTime-lastTime);
	        		pause();
	        	}
	        		// update last time
	        		lastTime = currentTime;
	        		
	              // Until paint_game has built the table buffers, the loop repaints every half
	              // second. paint_game then sets fondPainted, and the phase flags take over.
	              if(pref.fondPainted==false)
	              {
	                repaint();
	                serviceRepaints();
	                Thread.sleep(500);
	              }
	              else
	      // repaint what need to be repainted, otherwise refresh only specifics part		
	      {      
	        // Phase flags are tested in priority order. Most branches bump pref.state, sleep a
	        // phase-specific delay and repaint with serviceRepaints, so paint handles state n
	        // before state n+1 exists. Betting waits 80 ms per state, dealing 8 or 12 ms, results
	        // 100 ms. With the 40 ms frame floor below, the 11 states of the first deal take at
	        // least 440 ms.
	        if(pref.choixMise==true)
	          {
	         
	           // While a message is removed during betting, a deal confirmed while it was up (ok,
	           // set by the FIRE handler) waits until the message is gone, then starts sliding the
	           // panel out.
	           if(pref.enlMsg==true) {
	             pref.state=pref.state+1;       
	             Thread.sleep(80);             
	             repaint();      
	             serviceRepaints();
	                 
	             // The panel slide-out starts only once the message flag is down, so the two
	             // animations do not overlap.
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
	            // anim adds a 400 ms pause without bumping state, then starts the action panel
	            // slide-in.
	            if(pref.anim==true){
	              Thread.sleep(400);
	              pref.anim=false;
	              pref.animAffBando=true;
	            }else{
	            // An extra card flies at 12 ms per state; other action-phase states, such as the
	            // panel slides, take 80 ms.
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
	             // Dealer's turn: 8 ms per state.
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
	            // finManche, affImageFin and doChgmtLevel leave pref.state alone; they only wait
	            // and repaint so paint_game can run its one-shot handling.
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
	        	// While paused, startTime moves by the elapsed wall time, so lastTime − startTime
	        	// stays fixed.
	        	elapsedTime = Math.abs(lastTime - startTime);
	        	currentTime = System.currentTimeMillis();
	          startTime = startTime + (currentTime-lastTime);
	          lastTime = currentTime;			  	
			  repaint();
        serviceRepaints();         
			}
			// Because of the post-increment, collection happens on passes 0, 20, 40 and so on.
			if(cptgc++%20 ==0)
			{
				Runtime.getRuntime().gc();
			}
			
  		if(CurrentStep == STEP_SPLASH_ED || CurrentStep == STEP_SPLASH_PU || CurrentStep == STEP_SPLASH_G)        //Editeur, logos
			{
				// Subtracts the nominal frame length of 40 per pass, whatever the real duration.
				timespl-=40;
				if (timespl <= 0)
				{
					 NextStep();
				}
			}
	
			// Sleeps in 3 ms slices until frameLength has passed since frameStartTime; a pass that
			// already took longer still sleeps once.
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
		// ga is computed once per key so every handler below can test it. When ButtonClick feeds
		// KEY_NUM5 back into this method, ga is recomputed for that code.
		try { ga = getGameAction(keyCode);}
		 catch (Exception ex) {ga = -10000;}
		// Soft keys go to ButtonClick with the slot's button id and never reach the step handlers
		// from here.
		if (keyCode == leftSoftKey)
		{
			ButtonClick(LeftSK);
			return;
		}
		if (keyCode == rightSoftKey)
		{
			ButtonClick(RightSK);
			return;
		}
		
		// Every other key goes to the current step's handler.
		switch(CurrentStep)
		{
			case STEP_LOADING:
				keyPressed_loading(keyCode);
				break;
			case STEP_SPLASH_ED:	
				keyPressed_editer(keyCode);
				break;
			case STEP_SPLASH_PU:
				keyPressed_publisher(keyCode);
				break;
			case STEP_SPLASH_G:
				keyPressed_splash(keyCode);
				break;
			case STEP_SPLASH_LANG:
				keyPressed_splashlang(keyCode);
				break;
			case STEP_SPLASH_SOUND:
				keyPressed_splashsound(keyCode);
				break;
			case STEP_MENU_MAIN:
				keyPressed_menu_main(keyCode);
				break;
			case STEP_MENU_EXIT:
				keyPressed_menu_exit(keyCode);
				break;
			case STEP_ABOUT:
				keyPressed_about(keyCode);
				break;
			case STEP_HELP:
				keyPressed_help(keyCode);
				break;
			case STEP_OPTIONS:
				keyPressed_options(keyCode);
				break;
			case STEP_STATS:
				keyPressed_stats(keyCode);
				break;
			case STEP_RESUME:
				keyPressed_resume(keyCode);
				break;
			case STEP_NEWGAME:
				keyPressed_newgame(keyCode);
				break;
			case STEP_GAME:
				keyPressed_game(keyCode);
				break;
			case STEP_HELP_KEYS:
				keyPressed_help_keys(keyCode);
				break;
			case STEP_OPTIONSRAZ:
				keyPressed_optionsRAZ(keyCode);
				break;
			case STEP_CHALLENGE:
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
		// Clears to the loading color, writes Language[0] at the center, then draws a 6-px framed
		// bar one font line below it.
		g.setClip(0, 0, getWidth(), getHeight());
		g.setColor(LoadingBackGround);	
		g.fillRect(0, 0, getWidth(), getHeight());
		
		mid_inst.font.FontDrawString(g,getWidth()/2,getHeight()/2,mid_inst.font.Language[0]);
 
			
    // The bar spans the screen minus 20 px on each side. Its inner fill grows with
    // cptLoad/MaxcptLoad: on a 176-px screen the track is 176 − 43 = 133 px, so 5 of 9 gives
    // 133·5/9 = 73 px.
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
		if(keycode == leftSoftKey || keycode == rightSoftKey ||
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
		// Publisher logo from the main images, centered on the editor background color.
		paint_image_center(g,EditerColorBackGround,MainImages[IMG_PUBLISHER]);
		
	}
	
	/*************************************************************************************/
	private void keyPressed_publisher(int keycode)
	{
		// FIRE or 5 leaves a logo screen before its timer runs out.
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
		// Draws the second image of pool 2. If it is missing, the exception is swallowed and only
		// the cleared background shows.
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
		// First image of pool 2, centered on the splash background color.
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
		

		// The menu is centered in the space below the band image.
		DrawMenu(g,MainImages[IMG_MENU],MainMenuStrings,MainImages[IMG_BANDEAU].getHeight(),ItemSelected,MenuTypeCurseur);
	
	}
    
    private void keyPressed_menu_main(final int keycode) {
        // dec turns a visible position into an action number. Without the More Games link there
        // are five entries; position 4, the last, gets dec 1 and maps to case 5, exit. With the
        // link, position 4 is case 4 and position 5 is exit.
        int dec = 0;
        if (this.ItemSelected >= 4) {
            dec = this.BoolToInt(!this.hasMoreGameLink);
        }
        if (keycode == KEY_NUM5 || this.ga == FIRE) {
            switch (this.ItemSelected + dec) {
                case 0: {
                    // When a game is in progress, the first entry opens the resume menu instead of
                    // starting a new game.
                    if (this.mid_inst.pref.encours2) {
                        this.ChangeStep(STEP_RESUME);
                        break;
                    }
                    this.ChangeStep(STEP_NEWGAME);
                    break;
                }
                case 1: {
                    this.ChangeStep(STEP_OPTIONS);
                    break;
                }
                case 2: {
                    this.ChangeStep(STEP_HELP);
                    break;
                }
                case 3: {
                    this.ChangeStep(STEP_ABOUT);
                    break;
                }
                case 4: {
                    try {
                        // Opens the More Games address through platformRequest. A
                        // ConnectionNotFoundException is ignored and the menu stays.
                        this.mid_inst.platformRequest(this.MoreGames_URL);
                    }
                    catch (ConnectionNotFoundException ex) {}
                    break;
                }
                case 5: {
                    this.ChangeStep(STEP_MENU_EXIT);
                    break;
                }
            }
        }
        else if (keycode == KEY_NUM2 || this.ga == UP) {
            // Up wraps from the first entry to the last and down wraps with modulo; both use the
            // active array's length, five or six.
            --this.ItemSelected;
            if (this.ItemSelected < 0) {
                this.ItemSelected = this.MainMenuStrings.length - 1;
            }
        }
        else if (keycode == KEY_NUM8 || this.ga == DOWN) {
            this.ItemSelected = (this.ItemSelected + 1) % this.MainMenuStrings.length;
        }
    }
    
    private void paint_menu_exit(final Graphics g) {
        this.paint_background(g);
        this.paint_titleband(g, this.mid_inst.font.Language[this.ExitMenuTitle], this.MainImages[IMG_BANDEAU].getHeight());
        // The menu starts 20 + 13 + 2·3 = 39 px down before DrawMenu centers it.
        this.DrawMenu(g, this.MainImages[IMG_MENU], this.YesNoMenuStrings, this.TitleMenuSpaceFromScreenH + this.MenuLineHeight + this.RectFrameBorder * 2, this.ItemSelected, this.MenuTypeCurseur);
    }
    
    private void keyPressed_menu_exit(final int keycode) {
        if (keycode == KEY_NUM5 || this.ga == FIRE) {
            // Entry 0, the first yes/no string, calls M.quitApp(); the other entry returns to the
            // main menu.
            if (this.ItemSelected == 0) {
                M.quitApp();
            }
            else {
                this.ChangeStep(STEP_MENU_MAIN);
            }
        }
        else if (keycode == KEY_NUM2 || this.ga == UP) {
            --this.ItemSelected;
            if (this.ItemSelected < 0) {
                this.ItemSelected = this.YesNoMenuStrings.length - 1;
            }
        }
        else if (keycode == KEY_NUM8 || this.ga == DOWN) {
            this.ItemSelected = (this.ItemSelected + 1) % this.YesNoMenuStrings.length;
        }
    }
    
    private void paint_about(final Graphics g) {
        g.setClip(0, 0, this.getWidth(), this.getHeight());
        g.drawImage(this.MainImages[IMG_BANDEAU], this.getWidth() / 2, 0, Graphics.TOP | Graphics.HCENTER);
        // Language 17 is the title and 25 the text, the same text index InitParamTexteZone got
        // when STEP_ABOUT was entered.
        this.paint_TextPres(g, this.GameTexth, 17, 25, this.GameTextTopLine, this.GameTextBottomLine, this.GameTextMaxNbLine, this.GameTextNbLine);
    }
    
    private void keyPressed_about(final int keycode) {
        if (keycode == KEY_NUM2 || this.ga == UP) {
            // Scrolls the visible window one line. Up stops when TopLine is 1, and down stops when
            // BottomLine reaches the last wrapped line. With 20 lines and 10 visible, ten down
            // presses move the window from 1–10 to 11–20.
            if (this.GameTextTopLine - 1 > 0) {
                --this.GameTextTopLine;
                --this.GameTextBottomLine;
            }
        }
        else if ((keycode == KEY_NUM8 || this.ga == DOWN) && this.GameTextBottomLine + 1 <= this.GameTextNbLine) {
            ++this.GameTextTopLine;
            ++this.GameTextBottomLine;
        }
    }
    
    private void paint_helpkeys(final Graphics g) {
        g.setClip(0, 0, this.getWidth(), this.getHeight());
        g.drawImage(this.MainImages[IMG_BANDEAU], this.getWidth() / 2, 0, Graphics.TOP | Graphics.HCENTER);
        // Title 27 and text 24, matching the text index given on entering STEP_HELP_KEYS.
        this.paint_TextPres(g, this.GameTexth, 27, 24, this.GameTextTopLine, this.GameTextBottomLine, this.GameTextMaxNbLine, this.GameTextNbLine);
    }
    
    private void paint_help(final Graphics g) {
        g.setClip(0, 0, this.getWidth(), this.getHeight());
        g.drawImage(this.MainImages[IMG_BANDEAU], this.getWidth() / 2, 0, Graphics.TOP | Graphics.HCENTER);
        // Title 16 and text 23, matching the index given on entering STEP_HELP.
        this.paint_TextPres(g, this.GameTexth, 16, 23, this.GameTextTopLine, this.GameTextBottomLine, this.GameTextMaxNbLine, this.GameTextNbLine);
    }
    
    private void keyPressed_help(final int keycode) {
        if (keycode == KEY_NUM2 || this.ga == UP) {
            // Same scrolling rule as the about screen.
            if (this.GameTextTopLine - 1 > 0) {
                --this.GameTextTopLine;
                --this.GameTextBottomLine;
            }
        }
        else if ((keycode == KEY_NUM8 || this.ga == DOWN) && this.GameTextBottomLine + 1 <= this.GameTextNbLine) {
            ++this.GameTextTopLine;
            ++this.GameTextBottomLine;
        }
    }
    
    private void keyPressed_help_keys(final int keycode) {
        if (keycode == KEY_NUM2 || this.ga == UP) {
            // Same scrolling rule as the about screen.
            if (this.GameTextTopLine - 1 > 0) {
                --this.GameTextTopLine;
                --this.GameTextBottomLine;
            }
        }
        else if ((keycode == KEY_NUM8 || this.ga == DOWN) && this.GameTextBottomLine + 1 <= this.GameTextNbLine) {
            ++this.GameTextTopLine;
            ++this.GameTextBottomLine;
        }
    }
    
    private void paint_options(final Graphics g) {
        this.paint_background(g);
        this.paint_titleband(g, this.mid_inst.font.Language[this.OptionsMenuTitle], this.MainImages[IMG_BANDEAU].getHeight());
        this.DrawMenu(g, this.MainImages[IMG_MENU], this.MenuOptionsStrings, this.TitleMenuSpaceFromScreenH + this.MenuLineHeight + 2 * this.RectFrameBorder, this.ItemSelected, this.MenuTypeCurseur);
    }
    
    private void keyPressed_options(final int keycode) {
        if (keycode == KEY_NUM5 || this.ga == FIRE) {
            // Position plus decMenuCa picks sound, language or reset. The sound and language
            // screens come back here because inmenu is already true.
            switch (this.ItemSelected + this.decMenuCa) {
                case 0: {
                    this.ChangeStep(STEP_SPLASH_SOUND);
                    break;
                }
                case 1: {
                    this.ChangeStep(STEP_SPLASH_LANG);
                    break;
                }
                case 2: {
                    this.ChangeStep(STEP_OPTIONSRAZ);
                    break;
                }
            }
        }
        else if (keycode == KEY_NUM2 || this.ga == UP) {
            --this.ItemSelected;
            if (this.ItemSelected < 0) {
                this.ItemSelected = this.MenuOptionsStrings.length - 1;
            }
        }
        else if (keycode == KEY_NUM8 || this.ga == DOWN) {
            this.ItemSelected = (this.ItemSelected + 1) % this.MenuOptionsStrings.length;
        }
    }
    
    private void paint_optionsRAZ(final Graphics g) {
        this.paint_background(g);
        this.paint_titleband(g, this.mid_inst.font.Language[this.OptionsRAZTitle], this.MainImages[IMG_BANDEAU].getHeight());
        // The reset title may wrap, so the menu starts below the band plus as many font lines as
        // the title needs.
        final int nbLines = ImageFont.GetNbLine(this.getWidth(), this.mid_inst.font.Language[this.OptionsRAZTitle]);
        this.DrawMenu(g, this.MainImages[IMG_MENU], this.YesNoMenuStrings, this.MainImages[IMG_BANDEAU].getHeight() + ImageFont.HAUTEUR_CARACTERE * nbLines + 2 * this.RectFrameBorder, this.ItemSelected, this.MenuTypeCurseur);
    }
    
    private void keyPressed_optionsRAZ(final int keycode) {
        if (keycode == KEY_NUM5 || this.ga == FIRE) {
            // Entry 0 deletes the whole record store named BlackjackPrefClass.recordName, and a
            // failure is printed. Either choice returns to options. The pref object in memory is
            // not changed here.
            if (this.ItemSelected == 0) {
                try {
                    RecordStore.deleteRecordStore(BlackjackPrefClass.recordName);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.ChangeStep(STEP_OPTIONS);
        }
        else if (keycode == KEY_NUM2 || this.ga == UP) {
            --this.ItemSelected;
            if (this.ItemSelected < 0) {
                this.ItemSelected = this.YesNoMenuStrings.length - 1;
            }
        }
        else if (keycode == KEY_NUM8 || this.ga == DOWN) {
            this.ItemSelected = (this.ItemSelected + 1) % this.YesNoMenuStrings.length;
        }
    }
    
    private void paint_stats(final Graphics g) {
    }
    
    private void keyPressed_stats(final int keycode) {
        if (keycode != leftSoftKey) {
            if (keycode == rightSoftKey || keycode == KEY_NUM5 || this.ga == FIRE || keycode == KEY_NUM6 || this.ga == RIGHT || keycode == KEY_NUM4 || this.ga == LEFT || keycode == KEY_NUM2 || this.ga == UP || keycode == KEY_NUM8 || this.ga == DOWN) {}
        }
    }
    
    private void paint_resume(final Graphics g) {
        this.paint_background(g);
        this.paint_titleband(g, this.mid_inst.font.Language[this.ResumeMenuTitle], this.MainImages[IMG_BANDEAU].getHeight());
        this.DrawMenu(g, this.MainImages[IMG_MENU], this.ResumeMenuStrings, this.TitleMenuSpaceFromScreenH + this.MenuLineHeight + this.RectFrameBorder * 2, this.ItemSelected, this.MenuTypeCurseur);
    }
    
    private void keyPressed_resume(final int keycode) {
        // keyPressed has already sent soft keys to ButtonClick; this test only guards the
        // selection code.
        if (keycode != leftSoftKey && keycode != rightSoftKey) {
            if (keycode == KEY_NUM5 || this.ga == FIRE) {
                // Entry 0 resumes: encours2 true makes the game step keep the saved state.
                // Training resumes straight into the game, career goes through the ladder screen
                // first. Entry 1 clears encours2, so the next game step calls init().
                this.mid_inst.pref.encours2 = (this.ItemSelected == 0);
                System.out.println("(8) on passe ici, level = " + this.pref.level);
                if (this.mid_inst.pref.encours2) {
                    if (this.pref.training) {
                        this.ChangeStep(STEP_GAME);
                    }
                    else {
                        this.ChangeStep(STEP_CHALLENGE);
                    }
                }
                else {
                    this.ChangeStep(STEP_NEWGAME);
                }
            }
            else if (keycode == KEY_NUM6 || this.ga == RIGHT || keycode == KEY_NUM4 || this.ga == LEFT) {}
            else if (keycode == KEY_NUM2 || this.ga == UP) {
                // With exactly two entries, XOR 1 toggles between 0 and 1 for both up and down.
                this.ItemSelected ^= 0x1;
            }
            else if (keycode == KEY_NUM8 || this.ga == DOWN) {
                this.ItemSelected ^= 0x1;
            }
        }
    }
    
    private void paint_newgame(final Graphics g) {
        this.paint_background(g);
        this.paint_titleband(g, this.mid_inst.font.Language[this.NewGameTitle], this.MainImages[IMG_BANDEAU].getHeight());
        this.DrawMenu(g, this.MainImages[IMG_MENU], this.NewGameMenuStrings, this.TitleMenuSpaceFromScreenH + this.MenuLineHeight + this.RectFrameBorder * 2, this.ItemSelected, this.MenuTypeCurseur);
    }
    
    private void keyPressed_newgame(final int keycode) {
        if (keycode == KEY_NUM5 || this.ga == FIRE) {
            // Entry 0 picks training and entry 1 career. Career first shows the ladder screen,
            // where FIRE then enters the game.
            this.pref.training = (this.ItemSelected == 0);
            this.pref.carriere = (this.ItemSelected == 1);
            if (this.pref.training) {
                this.ChangeStep(STEP_GAME);
            }
            else {
                this.ChangeStep(STEP_CHALLENGE);
            }
        }
        else if (keycode == KEY_NUM2 || this.ga == UP) {
            this.ItemSelected ^= 0x1;
        }
        else if (keycode == KEY_NUM8 || this.ga == DOWN) {
            this.ItemSelected ^= 0x1;
        }
    }
    
    private void paint_challenge(final Graphics g) {
        paint_background(g);
        // Ladder screen: one row per nickname, the current level's row in the highlight color, and
        // a tick before the amount of each level already passed.
        paint_titleband(g, mid_inst.font.Language[73], MainImages[IMG_BANDEAU].getHeight());
        int y = screenHeight / 3;
        // The amount shown doubles per row: 1000, 2000, 4000, 8000, 16000.
        int cashUnlocked = 1000;
        g.setClip(0, 0, screenWidth, screenHeight);
        for (int i = 0; i < nicknames.length; i++) {
            g.setColor((i == pref.level-1) ? 0xFF8500 : 0x64006C);
            g.fillRect(0, y + i*MenuSprite[0][3], screenWidth, MenuSprite[0][3]);
            mid_inst.font.FontDrawStringLeft(g, 1*screenWidth/5, y + i*MenuSprite[0][3], nicknames[i]);
            mid_inst.font.FontDrawStringLeft(g, 2*screenWidth/3, y + i*MenuSprite[0][3], "$" + cashUnlocked);
            cashUnlocked *= 2;
            // Rows below the current level are done: at level 3, rows 0 and 1 get a tick and row 2
            // is highlighted.
            if (i < pref.level-1) {
                g.drawImage(tick, 2*screenWidth/3 - tick.getWidth() - 3 , y + i*MenuSprite[0][3] + (MenuSprite[0][3] - tick.getHeight())/2, 0);
            }
        }
        // A one-entry menu near the bottom serves as the start prompt; the plain DrawMenu
        // highlights entry 0.
        DrawMenu(g, MainImages[IMG_MENU], new int[] {13}, screenHeight*4/5 , 0, MenuTypeCurseur);
        }
    
    private void keyPressed_challenge(final int keycode) {
        // FIRE enters the game. The other keys move through the NewGameSettingsNbChoice lines and
        // cycle their choices, which this screen does not draw.
        if (keycode == KEY_NUM5 || this.ga == FIRE) {
            this.ChangeStep(STEP_GAME);
        }
        else if (keycode == KEY_NUM6 || this.ga == RIGHT) {
            if (this.NewGameSettingsNbChoice[this.ItemSelected] > 0) {
                this.Select_NewGameSettingsChoice[this.ItemSelected] = (this.Select_NewGameSettingsChoice[this.ItemSelected] + 1) % this.NewGameSettingsNbChoice[this.ItemSelected];
            }
        }
        else if (keycode == KEY_NUM4 || this.ga == LEFT) {
            if (this.NewGameSettingsNbChoice[this.ItemSelected] > 0) {
                --this.Select_NewGameSettingsChoice[this.ItemSelected];
                if (this.Select_NewGameSettingsChoice[this.ItemSelected] < 0) {
                    this.Select_NewGameSettingsChoice[this.ItemSelected] = this.NewGameSettingsNbChoice[this.ItemSelected] - 1;
                }
            }
        }
        else if (keycode == KEY_NUM2 || this.ga == UP) {
            --this.ItemSelected;
            if (this.ItemSelected < 0) {
                this.ItemSelected = this.NewGameSettingsNbChoice.length - 1;
            }
        }
        else if (keycode == KEY_NUM8 || this.ga == DOWN) {
            this.ItemSelected = (this.ItemSelected + 1) % this.NewGameSettingsNbChoice.length;
        }
    }
    
    /**
     * Draws an image with its top-left corner at (X, Y).
     */
    public void draw(final Graphics g, final int X, final int Y, final Image i) {
        g.drawImage(i, X, Y, Graphics.TOP | Graphics.LEFT);
    }
    
    /**
     * Builds the static table in g, which paint_game points at fond and at fond2. It draws a blue
     * field above the bottom strip, the decoration and ins centered, border tiles along the strip
     * with end pieces, sabot top-right, boiteJeton centered at the top, the player's name top-left
     * and the bet limit bottom-left.
     */
    public void drawBackGround(final Graphics g) {
        g.setColor(BJ_BLUE);
        g.fillRect(0, 0, this.width, this.height - this.bandoHeight);
        g.setClip(0, 0, this.screenWidth, this.screenHeight);
        g.drawImage(this.PoolImages[5], (this.width - this.Xins) / 2, (this.height - this.bandoHeight) / 2 - this.YinsBJ, 0);
        g.drawImage(this.ins, (this.width - this.Xins) / 2, (this.height - this.bandoHeight) / 2, 0);
        // Repeats the border tile across the width; tiles are anchored by their bottom edge at the
        // top of the bottom strip.
        for (int x = 0; x < this.screenWidth; x += this.PoolImages[3].getWidth()) {
            g.drawImage(this.PoolImages[3], x, this.screenHeight - this.bandoHeight, Graphics.BOTTOM | Graphics.LEFT);
        }
        g.drawImage(this.PoolImages[2], 0, this.screenHeight - this.bandoHeight, Graphics.BOTTOM | Graphics.LEFT);
        g.drawImage(this.PoolImages[4], this.screenWidth, this.screenHeight - this.bandoHeight, Graphics.BOTTOM | Graphics.RIGHT);
        g.setClip(0, 0, this.screenWidth, this.screenHeight);
        g.drawImage(this.sabot, this.width - this.Xsabot, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(this.boiteJeton, this.width / 2 - this.XBJeton / 2, 0, Graphics.TOP | Graphics.LEFT);
        // Training shows Language[58] as the name; career shows the current opponent,
        // nicknames[level − 1].
        if (this.pref.training) {
            this.mid_inst.font.FontDrawStringLeft(g, 3, 0, this.mid_inst.font.Language[58]);
        }
        else {
            this.mid_inst.font.FontDrawStringLeft(g, 3, 0, this.nicknames[pref.level-1]);
        }
        g.setClip(0, 0, this.width, this.height);
        // The bet limit label is Language[61 + level] in career and Language[62], the level 1
        // label, in training.
        if (!this.pref.training) {
            this.mid_inst.font.FontDrawStringLeft(g, 3, this.height - this.YMiseMax, this.mid_inst.font.Language[61 + this.pref.level]);
        }
        else {
            this.mid_inst.font.FontDrawStringLeft(g, 3, this.height - this.YMiseMax, this.mid_inst.font.Language[62]);
        }

    }
    
    public void drawCarte(final Graphics g, final int c, final int X, final int Y, final Image i) {
        // decalage moves the digit strip left so the card's rank cell falls under the clip: with
        // 9-px cells, rank index 3 moves it 27 px.
        final int decalage = this.pref.getCard(c) * this.Xchiffre;
        this.draw(g, X, Y, i);
        g.setClip(X + 3, Y + 4, this.Xchiffre, this.Ychiffre);
        // Colors 0 and 1 take their digit from the strip's first row, colors 2 and 3 from its
        // second. The suit symbol is column color × Xcouleur of the suit strip. Any other value
        // leaves only the blank card.
        if (this.pref.getColor(c) == 0) {
            this.draw(g, X + 3 - decalage, Y + 4, this.chiffre);
            g.setClip(X + 4, Y + 6 + this.Ychiffre, this.Xcouleur, this.Ycouleur);
            this.draw(g, X + 4, Y + 6 + this.Ychiffre, this.couleurs);
        }
        else if (this.pref.getColor(c) == 1) {
            this.draw(g, X + 3 - decalage, Y + 4, this.chiffre);
            g.setClip(X + 4, Y + 6 + this.Ychiffre, this.Xcouleur, this.Ycouleur);
            this.draw(g, X + 4 - this.Xcouleur, Y + 6 + this.Ychiffre, this.couleurs);
        }
        else if (this.pref.getColor(c) == 2) {
            this.draw(g, X + 3 - decalage, Y + 4 - this.Ychiffre, this.chiffre);
            g.setClip(X + 4, Y + 6 + this.Ychiffre, this.Xcouleur, this.Ycouleur);
            this.draw(g, X + 4 - 2 * this.Xcouleur, Y + 6 + this.Ychiffre, this.couleurs);
        }
        else if (this.pref.getColor(c) == 3) {
            this.draw(g, X + 3 - decalage, Y + 4 - this.Ychiffre, this.chiffre);
            g.setClip(X + 4, Y + 6 + this.Ychiffre, this.Xcouleur, this.Ycouleur);
            this.draw(g, X + 4 - 3 * this.Xcouleur, Y + 6 + this.Ychiffre, this.couleurs);
        }
        // Resets the clip to the full width and screen height.
        g.setClip(0, 0, this.width, this.screenHeight);
    }
    
    public void drawBanque(final Graphics g) {
        g.setClip(0, 0, this.width, this.screenHeight);
        // Does nothing when gagnant is 1.
        if (this.pref.gagnant == 1) {
            return;
        }
        g.setColor(BJ_BLUE);
        g.fillRect(this.XBank, this.YBank, 5 * this.XCCash, this.YBank + this.YCCash);
        // A negative bank shows as $0.
        final String s = "$" + String.valueOf(Math.max(0, this.pref.banque));
        this.mid_inst.font.FontDrawStringLeft(g, this.XBank, this.YBank, s);
    }
    
    public void drawCash(final Graphics g) {
        // Skipped while a message is up or being shown, since this line shares screen space with
        // the message box.
        if (this.pref.msg || this.pref.affMsg) {
            return;
        }
        // Once the table exists, the right half of the strip above the bottom band is restored
        // from fond to erase the previous amount.
        if (this.pref.fondPainted) {
            g.setClip(width/2, screenHeight - bandoHeight - YspriteMsg, width/2, YspriteMsg);
            this.draw(g, 0, 0, this.fond);
        }
        g.setClip(0, 0, screenWidth, screenHeight);
        // Right-aligned 3 px from the edge, YMiseMax above the bottom; negative cash shows as 0.
        String s = this.mid_inst.font.Language[59] + " $" + String.valueOf(Math.max(0, this.pref.cash));
        this.mid_inst.font.FontDrawStringLeft(g, screenWidth - this.mid_inst.font.StringWidth(s) - 3, screenHeight - this.YMiseMax, s);
    }
    
    public void drawMise(final Graphics g, final int X, final int Y) {
        // Writes the bet ToTmise right-aligned in three digit cells of chiffreCashBanque, on a
        // blue fill.
        g.setClip(X, Y, 3 * this.XCCash, this.YCCash);
        g.setColor(BJ_BLUE);
        g.fillRect(X, Y, X + 3 * this.XCCash, Y + this.YCCash);
        // A bet of 0 takes one cell: the unshifted strip shows its first digit in the rightmost
        // cell.
        if (this.pref.ToTmise == 0) {
            g.setClip(X + 2 * this.XCCash, Y, this.XCCash, this.YCCash);
            g.drawImage(this.chiffreCashBanque, X + 2 * this.XCCash, Y, Graphics.TOP | Graphics.LEFT);
        }
        else {
            // Counts the digits, then draws from the last one. For 125, x = 3, and i = 2, 1, 0 put
            // 5, 2 and 1 in cells 2, 1 and 0; for 25, x = 2 puts 5 in cell 2 and 2 in cell 1.
            int num = this.pref.ToTmise;
            int x = 0;
            while (num > 0) {
                num /= 10;
                ++x;
            }
            num = this.pref.ToTmise;
            for (int i = x - 1; i >= 0; --i) {
                g.setClip(X + (3 - x + i) * this.XCCash, Y, this.XCCash, this.YCCash);
                g.drawImage(this.chiffreCashBanque, X + (3 - x + i) * this.XCCash - num % 10 * this.XCCash, Y, Graphics.TOP | Graphics.LEFT);
                num /= 10;
            }
        }
        g.setClip(0, 0, this.width, this.screenHeight);
    }
    
    public void drawPts(final Graphics g, final int X, final int Y, final int[] tScore) {
        final int offset = 6;
        // Erases the previous score with fond and a blue fill, and also blanks a two-cell area
        // centered on the screen at the same height.
        g.setClip(X, Y-offset, 3 * this.Xchiffre, this.Ychiffre*2);
        this.draw(g, 0, 0, this.fond);
        g.setColor(BJ_BLUE);
        g.fillRect(X, Y-offset, 3 * this.Xchiffre, this.Ychiffre * 2);
        g.setClip(screenWidth/2-Xchiffre, Y-offset, 2*Xchiffre, this.Ychiffre*2);
        g.setColor(BJ_BLUE);
        g.fillRect(screenWidth/2-Xchiffre, Y-offset, 2*Xchiffre, this.Ychiffre*2);
        int res = 0;
        // Score arrays hold the number of candidate totals at index 0 and the totals after it. The
        // best total not above 21 is shown, or the first total if all are over: {2, 7, 17} shows
        // 17 and {2, 22, 32} shows 22.
        for (int i = 1; i <= tScore[0]; ++i) {
            if (tScore[i] > res && tScore[i] <= 21) {
                res = tScore[i];
            }
        }
        if (res == 0) {
            res = tScore[1];
        }
        int num = res;
        int x = 0;
        while (num > 0) {
            num /= 10;
            ++x;
        }
        num = res;
        // One or two digits, right-aligned in two cells of width Xchiffre; the strip is drawn
        // 2·Ychiffre higher so its third row shows.
        for (int i = x - 1; i >= 0; --i) {
            g.setClip(X + (2 - x + i) * this.Xchiffre, Y, this.Xchiffre, this.Ychiffre);
            g.setColor(BJ_BLUE);
        	g.fillRect(X + (2 - x + i) * this.Xchiffre, Y, this.Xchiffre, this.Ychiffre);
            this.draw(g, X + (2 - x + i) * this.Xchiffre - num % 10 * this.Xchiffre, Y - 2*this.Ychiffre, this.chiffre);
            num /= 10;
        }
        g.setClip(0, 0, this.width, this.screenHeight);
    }
    
    public void drawPtsDealer(final Graphics g, final int X, final int Y, final int[] tScore) {
        g.setClip(X, Y, 3 * this.Xchiffre, this.Ychiffre);
        // Only fond is restored before drawing; there is no blue fill here.
        this.draw(g, 0, 0, this.fond);
        // Prefer a standing total (17..21), then a total under 17, then the first one
        int res = 0;
        for (int i = 1; i <= tScore[0]; ++i) {
            if (tScore[i] > 16 && tScore[i] <= 21) {
                res = tScore[i];
            }
        }
        if (res == 0) {
            for (int i = 1; i <= tScore[0]; ++i) {
                if (tScore[i] < 17) {
                    res = tScore[i];
                }
            }
        }
        // The loops keep the last matching total, not the largest: {2, 6, 16} has nothing in 17 to
        // 21 and shows 16.
        if (res == 0) {
            res = tScore[1];
        }
        int num = res;
        int x = 0;
        while (num > 0) {
            num /= 10;
            ++x;
        }
        num = res;
        for (int i = x - 1; i >= 0; --i) {
            g.setClip(X + (2 - x + i) * this.Xchiffre, Y, this.Xchiffre, this.Ychiffre);
            this.draw(g, X + (2 - x + i) * this.Xchiffre - num % 10 * this.Xchiffre, Y - 2*this.Ychiffre, this.chiffre);
            num /= 10;
        }
        g.setClip(0, 0, this.width, this.screenHeight);
    }
     
    public void init()
    {   
        TimePaused = false;
        // Starts a fresh hand with pref.initGame() and puts the next card slot of player and
        // dealer at center − Xcard/4, 82 px on a 176-px screen. state becomes −1 so run()'s first
        // bump yields 0.
        pref.initGame();

        pref.XNextCardPlayer = width/2 - Xcard/4;
        
        pref.XNextCardDealer = width/2 -Xcard/4;

        pref.state = -1;
     
        in = true;
    }
    
    
    
    public void reStart()
    {
        // reprise makes the paint code redraw the current hands from pref instead of animating
        // them. fondPainted false makes paint_game rebuild the table buffers first, TimePaused is
        // cleared, and msg false allows messages again.
        pref.reprise = true;
        TimePaused = false;
        pref.fondPainted = false;
        in = true;
        pref.msg = false;
        repaint();
    }
     public void drawBandoAction(Graphics g)
    {
        // Callers may translate g to slide the panel in or out. The background is drawn at
        // −translateX, so it stays fixed while the panel moves.
        int translateX = g.getTranslateX();
        int div=4;
        if(screenHeight<160)
            div=10;
        // Six rows of 11 px: a header, four actions and a footer. The panel top is (height −
        // 66)/4, or /10 on screens under 160 px, which gives 38 on a 220-px screen.
        int sY = Actions[0][3]*6;
        g.setClip(width-Xbando-17-translateX,(height-sY)/div,Xbando+17,sY);
        g.drawImage(fond,-translateX,0,0);

        g.translate(-translateX,0);
        drawCash(g);
        g.translate(translateX,0);
        DrawSprite(g,PoolImages[0],Actions[3],width-Xbando,(height-sY)/div);


         // Each action row is highlighted when it is pref.action. Split (row 2) or double (row 3)
         // uses the unavailable piece when not allowed, and every other row the normal piece. The
         // labels are Language[54] to [57].
         for(int i=0;i<4;i++)
        {       
             // highlighted, unavailable (split/double not allowed) or normal row
             DrawSprite(g,PoolImages[0],Actions[(i==pref.action?1:((i==2&&!pref.canSplit))||(i==3&&!pref.canDouble)?7:4)],width-Xbando,(height-sY)/div +(i+1)*Actions[0][3]);
             mid_inst.font.FontDrawString(g, width-Xbando/2, (height-sY)/div +(i+1)*Actions[0][3]-2, mid_inst.font.Language[54+i]);

        }

        DrawSprite(g,PoolImages[0],Actions[5],width-Xbando,(height-sY)/div +5*Actions[0][3]);
        // Hand cursor 14 px below the panel top plus one row per action index.
        draw(g,Xcursor-8,(height-sY)/div+14+pref.action*Actions[0][3],cursorJeton);

        g.setClip(0,0,width,height);
    }
     
    public void affMsg(Graphics g,int id,int decalage)
    {
      
      // Draws a message box above the bottom strip: a top row of Cartouche pieces 0 to 2, three
      // rows of pieces 3 to 5, then Language[43 + id] inside. decalage raises the box and a
      // negative value lowers it, so −YspriteMsg/2 shows it half sunk behind the clip, as in
      // slide-in frames.
      g.setClip(0,0,screenWidth,screenHeight-bandoHeight);
      Image cartouche = PoolImages[1];
   
      DrawSprite(g,cartouche,Cartouche[0],0,screenHeight-bandoHeight-6-Cartouche[3][3]-decalage);

      // Middle tiles are 11 px wide from x = 6, and a last tile is placed flush against the right
      // corner to close any gap. On a 176-px screen tiles start at 6, 17, … 160, and the flush one
      // at 159.
      for(int i=6;i<=screenWidth-6-Cartouche[1][2]+1;i+=Cartouche[1][2])
         DrawSprite(g,cartouche,Cartouche[1],i,screenHeight-bandoHeight-6-Cartouche[3][3]-decalage);
         
      DrawSprite(g,cartouche,Cartouche[1],screenWidth-6-Cartouche[1][2],screenHeight-bandoHeight-6-Cartouche[3][3]-decalage);
      DrawSprite(g,cartouche,Cartouche[2],screenWidth-6,screenHeight-bandoHeight-6-Cartouche[3][3]-decalage);

      // The clip stops at the bottom strip, so with decalage 0 only the first middle row shows and
      // the box is 6 + 11 = 17 px, YspriteMsg. Rows 2 and 3 appear only when decalage raises the
      // box.
      for(int j=0;j<3;j++){
         DrawSprite(g,cartouche,Cartouche[3],0,screenHeight-bandoHeight-Cartouche[3][3]-decalage+j*Cartouche[3][3]);
         for(int i=6;i<=screenWidth-6-Cartouche[1][2]+1;i+=Cartouche[1][2])
            DrawSprite(g,cartouche,Cartouche[4],i,screenHeight-bandoHeight-Cartouche[3][3]-decalage+j*Cartouche[3][3]);
         DrawSprite(g,cartouche,Cartouche[4],screenWidth-6-Cartouche[1][2],screenHeight-bandoHeight-Cartouche[3][3]-decalage+j*Cartouche[3][3]);
         DrawSprite(g,cartouche,Cartouche[5],screenWidth-6,screenHeight-bandoHeight-Cartouche[3][3]-decalage+j*Cartouche[3][3]);
      }
      
      mid_inst.font.DrawLines(g,screenWidth/2,screenHeight-bandoHeight-4-Cartouche[3][3]-decalage,screenWidth-6,0,10, mid_inst.font.Language[43+id],true);
    }
      
    
    public void affMsgFin(Graphics g,int decalage)
    {
       g.setClip(0,0,screenWidth,screenHeight-bandoHeight);

        // End-of-hand message in two frames: state 0 draws a lower, shorter box and state 1 the
        // full box. The text is Language[43 + decalage/YspriteMsg], so callers pass a multiple of
        // YspriteMsg; 3·YspriteMsg gives Language[46].
        pref.encours = true;
        Image cartouche = PoolImages[1];
        switch(pref.state)
        {
            case 0:
                DrawSprite(g,cartouche,Cartouche[0],0,screenHeight-bandoHeight-12);
                for(int i=6;i<=screenWidth-6-Cartouche[1][2]+1;i+=Cartouche[1][2])
                    DrawSprite(g,cartouche,Cartouche[1],i,screenHeight-bandoHeight-12);
                DrawSprite(g,cartouche,Cartouche[1],screenWidth-6-Cartouche[1][2],screenHeight-bandoHeight-12);
                DrawSprite(g,cartouche,Cartouche[2],screenWidth-6,screenHeight-bandoHeight-12);

                 DrawSprite(g,cartouche,Cartouche[3],0,screenHeight-bandoHeight-6);
                 for(int j=6;j<=screenWidth-6-Cartouche[1][2]+1;j+=Cartouche[1][2])
                    DrawSprite(g,cartouche,Cartouche[4],j,screenHeight-bandoHeight-6);
                DrawSprite(g,cartouche,Cartouche[4],screenWidth-6-Cartouche[1][2],screenHeight-bandoHeight-6);
                DrawSprite(g,cartouche,Cartouche[5],screenWidth-6,screenHeight-bandoHeight-6);
                mid_inst.font.DrawLines(g,screenWidth/2,screenHeight-bandoHeight-10,screenWidth-6,0,10, mid_inst.font.Language[43+decalage/YspriteMsg],true);
            break;
            case 1:
                DrawSprite(g,cartouche,Cartouche[0],0,screenHeight-bandoHeight-6-Cartouche[3][3]);
                for(int i=6;i<=screenWidth-6-Cartouche[1][2]+1;i+=Cartouche[1][2])
                    DrawSprite(g,cartouche,Cartouche[1],i,screenHeight-bandoHeight-6-Cartouche[3][3]);

                DrawSprite(g,cartouche,Cartouche[1],screenWidth-6-Cartouche[1][2],screenHeight-bandoHeight-6-Cartouche[3][3]);
                DrawSprite(g,cartouche,Cartouche[2],screenWidth-6,screenHeight-bandoHeight-6-Cartouche[3][3]);

                DrawSprite(g,cartouche,Cartouche[3],0,screenHeight-bandoHeight-Cartouche[3][3]);
                for(int j=6;j<=screenWidth-6-Cartouche[1][2]+1;j+=Cartouche[1][2])
                    DrawSprite(g,cartouche,Cartouche[4],j,screenHeight-bandoHeight-Cartouche[3][3]);

                DrawSprite(g,cartouche,Cartouche[4],screenWidth-6-Cartouche[1][2],screenHeight-bandoHeight-Cartouche[3][3]);
                DrawSprite(g,cartouche,Cartouche[5],screenWidth-6,screenHeight-bandoHeight-Cartouche[3][3]);
                mid_inst.font.DrawLines(g,screenWidth/2,screenHeight-bandoHeight-4-Cartouche[3][3],screenWidth-11,0,10, mid_inst.font.Language[43+decalage/YspriteMsg],true);
                // After the full frame the message counts as shown. If the bank or the player has
                // no money left, the result display ends and finManche takes over.
                pref.msg = true;
                pref.affMsg = false;

                // the game ends once the bank or the player is broke
                if(!((pref.banque>0)&&(pref.cash>0))){
                  pref.affFin = false;
                  pref.finManche = true; 
                }
            break;
            case 2:
                
            break;
        }
        
        g.setClip(0,0,width,height);
    }
    public void affMsgFin2(Graphics g,int decalage,int decalage2)
    {
      // Like affMsgFin, but with a second box at the top of the screen showing Language[43 +
      // decalage2/YspriteMsg]; state 1 also clears encours.
      g.setClip(0,0,screenWidth,screenHeight-bandoHeight);
        Image cartouche = PoolImages[1];
        pref.encours = true;
        switch(pref.state)
        {
            case 0:
                DrawSprite(g,cartouche,Cartouche[0],0,screenHeight-bandoHeight-12);
                for(int i=6;i<=screenWidth-6-Cartouche[1][2]+1;i+=Cartouche[1][2])
                    DrawSprite(g,cartouche,Cartouche[1],i,screenHeight-bandoHeight-12);
                DrawSprite(g,cartouche,Cartouche[1],screenWidth-6-Cartouche[1][2],screenHeight-bandoHeight-12);
                DrawSprite(g,cartouche,Cartouche[2],screenWidth-6,screenHeight-bandoHeight-12);

                 DrawSprite(g,cartouche,Cartouche[3],0,screenHeight-bandoHeight-6);
                 for(int j=6;j<=screenWidth-6-Cartouche[1][2]+1;j+=Cartouche[1][2])
                    DrawSprite(g,cartouche,Cartouche[4],j,screenHeight-bandoHeight-6);
                DrawSprite(g,cartouche,Cartouche[4],screenWidth-6-Cartouche[1][2],screenHeight-bandoHeight-6);
                DrawSprite(g,cartouche,Cartouche[5],screenWidth-6,screenHeight-bandoHeight-6);
                mid_inst.font.DrawLines(g,screenWidth/2,screenHeight-bandoHeight-10,screenWidth-6,0,10, mid_inst.font.Language[43+decalage/YspriteMsg],true);

                // second message box at the top of the screen
                 DrawSprite(g,cartouche,Cartouche[3],0,-6);
                 for(int j=6;j<=screenWidth-6-Cartouche[1][2]+1;j+=Cartouche[1][2])
                    DrawSprite(g,cartouche,Cartouche[4],j,-6);
                DrawSprite(g,cartouche,Cartouche[4],screenWidth-6-Cartouche[1][2],-6);
                DrawSprite(g,cartouche,Cartouche[5],screenWidth-6,-6);

                 DrawSprite(g,cartouche,Cartouche[6],0,Cartouche[3][3]-6);
                 for(int j=6;j<=screenWidth-6-Cartouche[1][2]+1;j+=Cartouche[1][2])
                    DrawSprite(g,cartouche,Cartouche[7],j,Cartouche[3][3]-6);
                DrawSprite(g,cartouche,Cartouche[7],screenWidth-6-Cartouche[1][2],Cartouche[3][3]-6);
                DrawSprite(g,cartouche,Cartouche[8],screenWidth-6,Cartouche[3][3]-6);

                mid_inst.font.DrawLines(g,screenWidth/2,-2,screenWidth-16,0,10, mid_inst.font.Language[43+decalage2/YspriteMsg],true);
            break;
            case 1:
                DrawSprite(g,cartouche,Cartouche[0],0,screenHeight-bandoHeight-6-Cartouche[3][3]);
                for(int i=6;i<=screenWidth-6-Cartouche[1][2]+1;i+=Cartouche[1][2])
                    DrawSprite(g,cartouche,Cartouche[1],i,screenHeight-bandoHeight-6-Cartouche[3][3]);

                DrawSprite(g,cartouche,Cartouche[1],screenWidth-6-Cartouche[1][2],screenHeight-bandoHeight-6-Cartouche[3][3]);
                DrawSprite(g,cartouche,Cartouche[2],screenWidth-6,screenHeight-bandoHeight-6-Cartouche[3][3]);

                DrawSprite(g,cartouche,Cartouche[3],0,screenHeight-bandoHeight-Cartouche[3][3]);
                for(int j=6;j<=screenWidth-6-Cartouche[1][2]+1;j+=Cartouche[1][2])
                    DrawSprite(g,cartouche,Cartouche[4],j,screenHeight-bandoHeight-Cartouche[3][3]);

                DrawSprite(g,cartouche,Cartouche[4],screenWidth-6-Cartouche[1][2],screenHeight-bandoHeight-Cartouche[3][3]);
                DrawSprite(g,cartouche,Cartouche[5],screenWidth-6,screenHeight-bandoHeight-Cartouche[3][3]);
                mid_inst.font.DrawLines(g,screenWidth/2,screenHeight-bandoHeight-3-Cartouche[3][3],screenWidth-Cartouche[3][3],0,10, mid_inst.font.Language[43+decalage/YspriteMsg],true);

                DrawSprite(g,cartouche,Cartouche[3],0,0);
                for(int j=6;j<=screenWidth-6-Cartouche[1][2]+1;j+=Cartouche[1][2])
                    DrawSprite(g,cartouche,Cartouche[4],j,0);
                DrawSprite(g,cartouche,Cartouche[4],screenWidth-6-Cartouche[1][2],0);
                DrawSprite(g,cartouche,Cartouche[5],screenWidth-6,0);

                DrawSprite(g,cartouche,Cartouche[6],0,Cartouche[3][3]);
                for(int j=6;j<=screenWidth-6-Cartouche[1][2]+1;j+=Cartouche[1][2])
                    DrawSprite(g,cartouche,Cartouche[7],j,Cartouche[3][3]);
                DrawSprite(g,cartouche,Cartouche[7],screenWidth-6-Cartouche[1][2],Cartouche[3][3]);
                DrawSprite(g,cartouche,Cartouche[8],screenWidth-6,Cartouche[3][3]);

                mid_inst.font.DrawLines(g,screenWidth/2,0,screenWidth-16,0,10, mid_inst.font.Language[43+decalage2/YspriteMsg],true);
                pref.msg = true;
                pref.affMsg = false;
                pref.encours = false;
                // the game ends once the bank or the player is broke
                if(!((pref.banque>0)&&(pref.cash>0))){
                  pref.affFin = false;
                  pref.finManche = true;
                }
            break;
        }
        
        g.setClip(0,0,width,height);
    }
    
    public void mazCarte(Graphics g,int rX,int rY)
    {
          // Blue rectangle clipped to one card at (rX, rY), used to blank a card slot in fond.
          g.setColor(BJ_BLUE);
          g.setClip(rX,rY ,Xcard, Ycard);
          g.fillRect(rX,rY, rX+Xcard, rY+Ycard);
    }
    public void rassCarte(Graphics g,int tC[],int rX,int rY)
    {
        // Gathers a hand of five cards into less room, over two states. State 0 blanks the slot at
        // rX − Xcard/2 in fond and on screen, and shows the fourth card at rX − Xcard. State 1
        // blanks rX − Xcard and draws the fourth card at rX − 3·Xcard/2 in g and fond. It then
        // moves that side's next slot back by 3·Xcard/2, 39 px with 26-px cards, resets state and
        // sets passe so callers stop calling it.
        switch(pref.state){            
             case 0:
                g.setClip(0,0,width,height);
                mazCarte(fond.getGraphics(),rX-Xcard/2,rY);
                
                g.setClip(rX-Xcard/2,rY,Xcard,Ycard);
                g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
                
                drawCarte(g,tC[4],rX-Xcard,rY,carte);

                pref.prems = false;
             break;
             case 1:
                g.setClip(0,0,width,height);
                
                draw(g,rX-3*Xcard/2,rY,carte);
                draw(fond.getGraphics(),rX-3*Xcard/2,rY,carte);
                
                mazCarte(fond.getGraphics(),rX-Xcard,rY);
                g.setClip(rX-Xcard,rY,Xcard,Ycard);
                g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
                
                g.drawImage(carte, rX-3*Xcard/2,rY, Graphics.TOP|Graphics.LEFT);
                drawCarte(g,tC[4],rX-3*Xcard/2,rY,carte);
                drawCarte(fond.getGraphics(),tC[4],rX-3*Xcard/2,rY,carte);

                pref.state = -1;

                if(pref.isPlayer) pref.XNextCardPlayer -= 3*Xcard/2;
                else pref.XNextCardDealer -= 3*Xcard/2;

                pref.passe =true; 
             break;
        }
       }
      
       public void gestionMise(Graphics g)
       {
           // Betting-phase drawing, clipped to the panel area. Branches are tested in order: slide
           // in, slide out, show a message, remove a message, otherwise redraw the panel as it is.
           g.setClip(width-Xbando,(height-Ybando)/2,Xbando,Ybando);

          // slide the betting panel in, one eighth per step
          if(pref.animAffBando){
            pref.encours = true;
            // Slide in: the offset is Xbando − state·Xbando/8, so with Xbando 40 the panel moves
            // from 40 px off at state 0 to 5 px at state 7, the last slide state.
            g.translate(Xbando- pref.state*Xbando/8,0);
            drawBandoMises(g,true);
            g.translate(-Xbando+pref.state*Xbando/8,0);
            if(pref.state==7){
              pref.animAffBando = false;
              pref.encours = false;
            }
          }
          // slide the betting panel out, then deal the first card
          else if(pref.animEnlBando){
            pref.encours = true;
            pref.ok = false;
             // Slide out: the offset is (state + 1)·5 px, reaching 45 at state 8, when betting
             // ends and the first card's deal starts.
             g.translate((pref.state+1)*Xbando/8,0);
             drawBandoMises(g,true);
             g.translate(-((pref.state+1)*Xbando/8),0);
             if(pref.state==8){
                  pref.animEnlBando = false;
                  pref.choixMise = false;
                  pref.state = -1;
                  pref.envoie1Carte = true;
                  pref.encours = false;
             }
          }
          else if((pref.affMsg)&&(!pref.msg))
          {
              switch(pref.state)
              {
                case 0:
                   // Message in two frames, half sunk and then in place. A refused chip sets msgs
                   // to 1, so the message is Language[43].
                   affMsg(g,0,-YspriteMsg/2);
                break;
                case 1:
                    affMsg(g,pref.msgs-1,0);
                    pref.msg = true;
                    pref.affMsg = false;
                break;
                case 2:
                break;
              }
          }
          else if((pref.enlMsg)&&(pref.msg))
          {
              switch(pref.state)
              {
                case 0:
                   // Removing a message restores its area from fond, first showing it half sunk,
                   // then clearing it along with the message flags.
                   g.setClip(0,height-YspriteMsg-bandoHeight,width,YspriteMsg);
                   g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
                   affMsg(g,0,-YspriteMsg/2);
                break;
                case 1:
                    g.setClip(0,height-YspriteMsg-bandoHeight,width,YspriteMsg);

                   g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
                    pref.state=-1;
                    pref.msg = false;
                    pref.enlMsg = false;
                break;
                case 2:
                break;
              }
          }
          else
          {
             drawBandoMises(g,true);
          }

       }


      void drawBandoMises(Graphics g,boolean drawHand)
      {

            // Betting panel: a header, eight chip rows and a footer. pref.mise is the cursor: 0 is
            // the deal header, 1 to 4 a chip spanning two rows, and 5 the clear footer.
            int translateX = g.getTranslateX();
            int div=2;
            if(screenHeight<160)
                div=4;

            // The panel top is (height − Ybando)/2, or /4 on screens under 160 px, which gives 54
            // on a 220-px screen.
            bandeauPosY = (height-Ybando)/div;
            bandeauHeight = Ybando;
            g.setClip(Xcursor-translateX,(height-Ybando)/div,cursorJeton.getWidth()+Xbando,Ybando);

            g.drawImage(fond,-translateX,0,0);
            
            g.setClip(0,0,screenWidth,screenHeight);

            // Header piece: unavailable with no bet, highlighted when the cursor is on it, normal
            // otherwise. The footer below follows the same rule for position 5.
            DrawSprite(g,PoolImages[0],Actions[pref.ToTmise!=0?
               (pref.mise==0?0:3):6],width-Xbando,(height-Ybando)/div);
               
               mid_inst.font.FontDrawString(g, width-Xbando/2, (height-Ybando)/div -1+(Actions[0][3]-ImageFont.HAUTEUR_CARACTERE)/2,
                        mid_inst.font.Language[52]);

            for(int i=0;i<8;i++)
           {
                // Rows with i/2 = mise − 1 are highlighted: cursor 1 lights rows 0 and 1, cursor 4
                // rows 6 and 7.
                DrawSprite(g,PoolImages[0],Actions[(i/2)==pref.mise-1?1:4],width-Xbando,(height-Ybando)/div +(i+1)*Actions[0][3]);
           }


            DrawSprite(g,PoolImages[0],Actions[pref.ToTmise!=0?
               (pref.mise==5?2:5):8],width-Xbando,(height-Ybando)/div +9*Actions[0][3]);
               
           mid_inst.font.FontDrawString(g, width-Xbando/2, (height-Ybando)/div + 9*Actions[0][3]-3+(Actions[0][3]-ImageFont.HAUTEUR_CARACTERE)/2,
                        mid_inst.font.Language[53]);
                    
            g.setClip(0,0,screenWidth,screenHeight);

           draw(g,width-(Xbando-bandoMise.getWidth())/2-bandoMise.getWidth(),(height-Ybando)/div+Actions[0][3],bandoMise);

           // Cash and the bet amount are drawn untranslated, so they stay in place while the panel
           // slides.
           g.translate(-translateX,0);
           
           drawCash(g);
           drawMise(g,width/2-3*Xcard/4-XpictoMise-6,7*(height-Ycadre)/10+YpictoMise);
           g.translate(translateX,0);
           g.setClip(0,0,screenWidth,screenHeight);
           int dY = 19;

           if(drawHand)
            {
             // The hand cursor sits 19 px below the panel top plus two rows per chip, so y = 73,
             // 95, 117 and 139 for chips 1 to 4 on a 220-px screen.
             switch(pref.mise){

                 case 1:
                     draw(g,Xcursor,dY+(height-Ybando)/div,cursorJeton);
                 break;
                 case 2:
                     draw(g,Xcursor,dY+(height-Ybando)/div+Actions[1][3]*2,cursorJeton);
                 break;
                 case 3:
                     draw(g,Xcursor,dY+(height-Ybando)/div+Actions[1][3]*4,cursorJeton);
                 break;
                 case 4:
                     draw(g,Xcursor,dY+(height-Ybando)/div+Actions[1][3]*6,cursorJeton);
                 break;
             }

           }
      }

	
	/*
	 * Manage the player's actions: drawing etc.
	 * g is the current graphics context.
	 */
	public void gestionAction(Graphics g) {
		// After a resume, redraws the hands from pref in one pass instead of animating. Hands
		// under five cards are fanned at Xcard/2 steps; longer hands show only the first and last
		// card.
		if (pref.reprise)
		{
			pref.encours = true;
			if (pref.inSplit==0)
			{
				if (pref.playerCards[0]<5) {						//on affiche toutes les cartes premier joueur
					for(int i=1;i<=pref.playerCards[0];i++)
					{
						//fond
						g.setClip(width/2 - 5*Xcard/4 + i*(Xcard/2), 7*(height-Ycadre)/10, Xcard, Ycard);
						drawCarte(fond.getGraphics(), pref.playerCards[i], width/2 - 5*Xcard/4 + i*(Xcard/2), 7*(height-Ycadre)/10, carte);
						//g
						drawCarte(g, pref.playerCards[i], width/2 - 5*Xcard/4 + i*(Xcard/2), 7*(height-Ycadre)/10, carte);
						g.setClip(0, 0, width, height);
						drawPts(g, pref.XPts, 7*(height-Ycadre)/10+Ycard+10 , pref.playerScore);
					}
				} else {
					//g c'est le touchscreen
					//fond c'est dans le buffer
					//première carte
					g.setClip(width/2 - 3*Xcard/4, 7*(height-Ycadre)/10, Xcard, Ycard);
					drawCarte(fond.getGraphics(), pref.playerCards[1], width/2 - 3*Xcard/4, 7*(height-Ycadre)/10, carte);
					drawCarte(g, pref.playerCards[1], width/2 - 3*Xcard/4, 7*(height-Ycadre)/10, carte);
					//dernière carte
					g.setClip(width/2 - Xcard/4, 7*(height-Ycadre)/10, Xcard, Ycard);
					drawCarte(fond.getGraphics(), pref.playerCards[pref.playerCards[0]], width/2 - Xcard/4, 7*(height-Ycadre)/10, carte);
					drawCarte(g, pref.playerCards[pref.playerCards[0]], width/2 - Xcard/4, 7*(height-Ycadre)/10, carte);
					g.setClip(0, 0, width, height);
					//affichage du score
					drawPts(g, pref.XPts, 7*(height-Ycadre)/10 + Ycard + 10, pref.playerScore);
				}
				pref.encours = false;
			} else {
				// First split hand active: an arrow above it, its cards at the left, the second
				// hand's card at the right, both pictoMise marks with their amounts and both
				// scores.
				if (pref.inSplit==1)
				{
					g.setClip(
							width/2 - 3*Xcard/4 - (width/2 - 3*Xcard/4 - XpictoMise - 4) + Xcard/2 - Xfleche/2,
							7*(height-Ycadre)/10 - Yfleche - 2, Xfleche, Yfleche
							);
					draw	(
							g,
							width/2 - 3*Xcard/4 - (width/2 - 3*Xcard/4 - XpictoMise - 4) + Xcard/2 - Xfleche/2,
							7*(height-Ycadre)/10 - Yfleche - 2,
							fleche
							);
					draw	(
							fond.getGraphics(),
							width/2 - 3*Xcard/4 - (width/2 - 3*Xcard/4 - XpictoMise - 4) + Xcard/2 - Xfleche/2,
							7*(height-Ycadre)/10 - Yfleche - 2,
							fleche
							);
					//Affichage
					if (pref.playerCards[0]==1)
					{
						//première carte
						g.setClip(XpictoMise + 8, 7*(height-Ycadre)/10, Xcard, Ycard);
						drawCarte(g, pref.playerCards[1], XpictoMise + 8, 7*(height-Ycadre)/10, carte);
					} else {
						if (pref.playerCards[0]<5) {						//on affiche toutes les cartes premier joueur
							for(int i=1;i<=pref.playerCards[0];i++)
							{
								g.setClip(XpictoMise + 8 - Xcard/2 + i*(Xcard/2), 7*(height-Ycadre)/10, Xcard, Ycard);
								drawCarte(g, pref.playerCards[i], XpictoMise + 8 - Xcard/2 + i*(Xcard/2), 7*(height-Ycadre)/10, carte);
							}
						} else {
							
							//première carte
							g.setClip(XpictoMise + 8, 7*(height-Ycadre)/10, Xcard, Ycard);
							drawCarte(g, pref.playerCards[1], XpictoMise + 8, 7*(height-Ycadre)/10, carte);
							//dernière carte
							g.setClip(XpictoMise + 8 + Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
							drawCarte(g, pref.playerCards[pref.playerCards[0]], XpictoMise + 8 + Xcard/2, 7*(height-Ycadre)/10, carte);
						}
					}
					//seconde carte
					g.setClip(width - Xcard - XpictoMise - 8, 7*(height-Ycadre)/10, Xcard, Ycard);
					drawCarte(g, pref.playerCards2[1], width - Xcard - XpictoMise - 8, 7*(height-Ycadre)/10, carte);
					
					g.setClip(width - XpictoMise - 4, 7*(height-Ycadre)/10, XpictoMise, YpictoMise);
					draw(fond.getGraphics(), width - XpictoMise - 4, 7*(height-Ycadre)/10, pictoMise);
					draw(g, width - XpictoMise - 4, 7*(height-Ycadre)/10, pictoMise);
					g.setClip(width - XpictoMise - 4, 7*(height-Ycadre)/10 + YpictoMise, XpictoMise, YpictoMise);
					drawMise(fond.getGraphics(), width - XpictoMise - 4, 7*(height-Ycadre)/10 + YpictoMise);					
					drawMise(g, width - XpictoMise - 4, 7*(height-Ycadre)/10 + YpictoMise);
					
					g.setClip(4, 7*(height-Ycadre)/10, XpictoMise, YpictoMise);
					draw(fond.getGraphics(), 4, 7*(height-Ycadre)/10, pictoMise);
					draw(g, 4, 7*(height-Ycadre)/10, pictoMise);
					g.setClip(4, 7*(height-Ycadre)/10 + YpictoMise, XpictoMise, YpictoMise);
					drawMise(fond.getGraphics(), 4, 7*(height-Ycadre)/10 + YpictoMise);					
					drawMise(g, 4, 7*(height-Ycadre)/10 + YpictoMise);
					
					g.setClip(0, 0, width, height);
					drawPts(g, pref.XPts2, 7*(height-Ycadre)/10 + Ycard + 6, pref.playerScore2);
					g.setClip(0, 0, width, height);
					drawPts(g, pref.XPts, 7*(height-Ycadre)/10 + Ycard + 6, pref.playerScore);
					pref.encours = false;
				} else if (pref.inSplit==2){
					// Second split hand active: an arrow near the center, the first hand's last
					// card at the left, and the second hand fanned or shortened like a normal
					// hand.
					g.setClip(
							width/2 - Xcard/4 - Xfleche/2,
							7*(height-Ycadre)/10 - Yfleche - 2, Xfleche, Yfleche
					);
					draw	(
							g,
							width/2 - Xcard/4 - Xfleche/2,
							7*(height-Ycadre)/10 - Yfleche - 2,
							fleche
							);
					draw	(
							fond.getGraphics(),
							width/2 - Xcard/4 - Xfleche/2,
							7*(height-Ycadre)/10 - Yfleche - 2,
							fleche
							);
					
					//premier jeu
					g.setClip(XpictoMise + 8, 7*(height-Ycadre)/10, Xcard, Ycard);
					drawCarte(g, pref.playerCards[pref.playerCards[0]], XpictoMise + 8, 7*(height-Ycadre)/10, carte);
					
					//deuxième jeu
					//première carte
					if (pref.playerCards2[0]==1) {
						g.setClip(width/2 - 3*Xcard/4, 7*(height-Ycadre)/10, Xcard, Ycard);
						drawCarte(g, pref.playerCards2[1], width/2 - 3*Xcard/4, 7*(height-Ycadre)/10, carte);
					} else {
						if (pref.playerCards2[0]<5) {						//on affiche toutes les cartes du deuxième jeu
							for(int i=1;i<=pref.playerCards2[0];i++)
							{
								g.setClip(width/2 - 5*Xcard/4 + i*(Xcard/2), 7*(height-Ycadre)/10, Xcard, Ycard);
								drawCarte(g, pref.playerCards2[i], width/2 - 5*Xcard/4 + i*(Xcard/2), 7*(height-Ycadre)/10, carte);
							}
						} else {
							
							//première carte
							g.setClip(width/2 - 3*Xcard/4, 7*(height-Ycadre)/10, Xcard, Ycard);
							drawCarte(g, pref.playerCards2[1], width/2 - 3*Xcard/4, 7*(height-Ycadre)/10, carte);
							//dernière carte
							g.setClip(width/2 - Xcard/4, 7*(height-Ycadre)/10, Xcard, Ycard);
							drawCarte(g, pref.playerCards2[pref.playerCards2[0]], width/2 - Xcard/4, 7*(height-Ycadre)/10, carte);
					}
				}
					
					g.setClip(width - XpictoMise - 4, 7*(height-Ycadre)/10, XpictoMise, YpictoMise);
					draw(fond.getGraphics(), width - XpictoMise - 4, 7*(height-Ycadre)/10, pictoMise);
					draw(g, width - XpictoMise - 4, 7*(height-Ycadre)/10, pictoMise);
					g.setClip(width - XpictoMise - 4, 7*(height-Ycadre)/10 + YpictoMise, XpictoMise, YpictoMise);
					drawMise(g, width - XpictoMise - 4, 7*(height-Ycadre)/10 + YpictoMise);
					
					g.setClip(4, 7*(height-Ycadre)/10, XpictoMise, YpictoMise);
					draw(fond.getGraphics(), 4, 7*(height-Ycadre)/10, pictoMise);
					draw(g, 4, 7*(height-Ycadre)/10, pictoMise);
					g.setClip(4, 7*(height-Ycadre)/10 + YpictoMise, XpictoMise, YpictoMise);
					drawMise(g, 4, 7*(height-Ycadre)/10 + YpictoMise);
					
					g.setClip(0, 0, width, height);
					drawPts(g, pref.XPts2, 7*(height-Ycadre)/10 + Ycard + 6, pref.playerScore2);
					g.setClip(0, 0, width, height);
					drawPts(g, pref.XPts, 7*(height-Ycadre)/10 + Ycard + 6, pref.playerScore);
				}
			}
			// Dealer: the first card face up in both g and fond, the second face down.
			g.setClip(width/2 - 3*Xcard/4, YBJeton + height/50, Xcard, Ycard);
			drawCarte(fond.getGraphics(), pref.dealerCards[1], width/2 - 3*Xcard/4, YBJeton + height/50, carte);
			drawCarte(g, pref.dealerCards[1], width/2 - 3*Xcard/4, YBJeton + height/50, carte);
			g.setClip(width/2 - Xcard/4, YBJeton + height/50, XSprite, YSprite);
			draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
			
			drawPts(g, pref.XPts, 7*(height-Ycadre)/10 + Ycard + 6, pref.playerScore);
			
			// Resume drawing happens once.
			pref.reprise = false;
			pref.encours = false;
		} else {
			
			//On place la zone de dessin dans la bande de droite
			g.setClip(width-Xbando, (height-Ybando)/2, Xbando, Ybando);
			//ça ne dessine que dans la bande visible
			
			if (pref.animAffBando)
			{
				pref.encours = true;
				// -> 7
				System.out.println(Xbando/(pref.state+1));
				// Action panel slide-in, with the same offsets as the betting panel, done at state
				// 7.
				g.translate(Xbando-pref.state*Xbando/8, 0);
				drawBandoAction(g);//joue que dans la bande visible
				g.translate(-Xbando+pref.state*Xbando/8, 0);
				if (pref.state==7)
				{
					pref.animAffBando=false;
					pref.encours=false;
					System.out.println();
				}
			} else if (pref.animEnlBando){
				pref.encours = true;
				// 0 ->
				g.translate((pref.state+1)*Xbando/8, 0);
				drawBandoAction(g);
				g.translate(-(pref.state+1)*Xbando/8, 0);
				
				// After the slide-out: a finished second split hand passes play to the dealer, a
				// bust (gagnant 2) ends the hand, and a double reopens the action phase to animate
				// the doubled card.
				if (pref.state==8)
				{
					pref.choixAction=false;
					pref.animEnlBando=false;
					pref.state=-1;
					if (pref.inSplit==2)
						pref.isPlayer=false;
					if (pref.gagnant==2)
						pref.finPartie=true;
					if (pref.action==3)
					{
						pref.choixAction=true;
						pref.carteSup=true;
					}
					pref.encours=false;
					System.out.println();
				}
			} else if (pref.carteSup){//Cas de la premiere carte supplémentaire
				// Third card of an unsplit hand: the first two cards are redrawn into g and fond
				// before the new one arrives.
				if (pref.playerCards[0]==3 && pref.inSplit==0)
				{
					System.out.println("----Carte Supl----");
					pref.encours=true;
					g.setClip(width/2 - 3*Xcard/4, 7*(height-Ycadre)/10, Xcard, Ycard);
					drawCarte(g, pref.playerCards[1], width/2 - 3*Xcard/4, 7*(height-Ycadre)/10, carte);
					drawCarte(fond.getGraphics(), pref.playerCards[1], width/2 - 3*Xcard/4, 7*(height-Ycadre)/10, carte);
					g.setClip(width/2 - Xcard/4, 7*(height-Ycadre)/10, Xcard, Ycard);
					drawCarte(g, pref.playerCards[2], width/2 - Xcard/4, 7*(height-Ycadre)/10, carte);
					drawCarte(fond.getGraphics(), pref.playerCards[2], width/2 - Xcard/4, 7*(height-Ycadre)/10, carte);
					pref.encours=false;
				}
				// In hand 2 of a split, its first card is redrawn at half width before the new
				// card lands beside it.
				if (pref.tas2){ //Cas de la dernière carte du tas 2
					pref.encours = true;
					g.setClip(width/2 - 3*Xcard/4, 7*(height-Ycadre)/10, Xcard/2, Ycard);
					drawCarte(g, pref.playerCards2[1], width/2 - 3*Xcard/4, 7*(height-Ycadre)/10, carte);
					drawCarte(fond.getGraphics(), pref.playerCards2[1], width/2 - 3*Xcard/4, 7*(height-Ycadre)/10, carte);
					pref.encours = false;
				}
				// Double: one card flies from the top-right corner to XNextCardPlayer over states
				// 0 to 12, then the player's turn ends. The x2 mark also goes into fond2, so the
				// result phase can redraw it from there.
				if (pref.action==3)//double
				{
					drawCash(g);//mise à jour des misay	
					// Linear path in six steps: pasX = (XNextCardPlayer − 14 − (width − XSprite +
					// 5))/6. With width 176 and the next slot at 95, pasX = (95 − 14 − 128)/6 =
					// −7, since Java truncates toward zero, and pasY = 128/6 = 21 on a 220-px
					// screen.
					int pasX=(pref.XNextCardPlayer-14-(width - XSprite + 5))/6; //il s'agit pas vraiment d'une pente de fou (deux points) mais d'une interpolation linéaire
					int pasY=(7*(height-Ycadre)/10 - 5 + 5)/6;
					g.setClip(0, 0, width, height);
					fond2.getGraphics().setClip(0, 0, width, height);
					mid_inst.font.FontDrawString(fond2.getGraphics(), width/2 - 3*Xcard/4 - XpictoMise - 4, 7*(height-Ycadre)/10 + YpictoMise + Ychiffre + 4, "x2");		//dessin de la mise ds le tampon
					mid_inst.font.FontDrawString(g, width/2 - 3*Xcard/4 - XpictoMise - 4, 7*(height-Ycadre)/10 + YpictoMise + Ychiffre + 4, "x2");					
					// Each state restores the previous frame's area from fond, redraws the
					// dealer's face-down card that the area may cover, and draws the next frame of
					// spriteCarte; shifting the sheet by XSprite or YSprite selects the frame.
					switch (pref.state){
						case 0://CARTE APPARAIT
							pref.encours = true;
							//xCarte
							g.setClip(width - XSprite + 5, -5, XSprite, YSprite);
							draw(g, width - XSprite + 5, -5, spriteCarte);
							break;
							
						case 1://Carte déplacé etc..
							g.setClip(width - XSprite + 5, -5, XSprite, YSprite);
							g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
							draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
							g.setClip(width - XSprite + 5 + pasX, -5 + pasY, XSprite, YSprite);
							draw(g, width - XSprite + 5 + pasX - XSprite, -5 + pasY, spriteCarte);
							break;
						case 2:
							g.setClip(width - XSprite + 5 + pasX, -5 + pasY, XSprite, YSprite);
							g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
							draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
							g.setClip(width - XSprite + 5 + 2*pasX, -5 + 2*pasY, XSprite, YSprite);
							draw(g, width - XSprite + 5 + 2*pasX - XSprite, -5 + 2*pasY, spriteCarte);
							break;
						case 3:
							g.setClip(width - XSprite + 5 + 2*pasX, -5 + 2*pasY, XSprite, YSprite);
							g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
							draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
							g.setClip(width - XSprite + 5 + 3*pasX, -5 + 3*pasY, XSprite, YSprite);
							draw(g, width - XSprite + 5 + 3*pasX, -5 + 3*pasY, spriteCarte);
							break;
						case 4://Arrivé dehors
							g.setClip(width - XSprite + 5 + 3*pasX, -5 + 3*pasY, XSprite, YSprite);
							g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
							draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
							g.setClip(width - XSprite + 5 + 4*pasX, -5 + 4*pasY, XSprite, YSprite);
							draw(g, width - XSprite + 5 + 4*pasX, -5 + 4*pasY, spriteCarte);
							break;
						case 5:
							g.setClip(width - XSprite + 5 + 4*pasX, -5 + 4*pasY, XSprite, YSprite);
							g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
							draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
							g.setClip(width - XSprite + 5 + 5*pasX, -5 + 5*pasY, XSprite, YSprite);
							draw(g, width - XSprite + 5 + 5*pasX - 2*XSprite, -5 + 5*pasY, spriteCarte);
							break;
						case 6://retour à la ligne
							g.setClip(width - XSprite + 5 + 5*pasX, -5 + 5*pasY, XSprite, YSprite);
							g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
							draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
							g.setClip(width - XSprite + 5 + 6*pasX, -11 + 6*pasY, XSprite, YSprite);
							draw(g, width - XSprite + 5 + 6*pasX - 2*XSprite, -11 + 6*pasY, spriteCarte);
							break;
						case 7://positionné à la carte même pas encore affichée
							g.setClip(width - XSprite + 5 + 6*pasX, -11 + 6*pasY, XSprite, YSprite);
							g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
							draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
							g.setClip(width - XSprite + 5 + 6*pasX, -11 + 6*pasY, XSprite, YSprite);
							draw(g, width - XSprite + 5 + 6*pasX - 2*XSprite, -11 + 6*pasY, spriteCarte);
							break;
						case 8://déplacement de la carte
							g.setClip(width - XSprite + 5 + 6*pasX, -11 + 6*pasY, XSprite, YSprite);
							g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
							draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
							g.setClip(width/2 - 3*Xcard/4, 7*(height-Ycadre)/10, XSprite, YSprite);
							draw(g, pref.XNextCardPlayer,  7*(height-Ycadre)/10, dosCarte);
							break;
						case 9://et même que ça spin
							g.setClip(width/2 - 3*Xcard/4, 7*(height-Ycadre)/10, XSprite, YSprite);
							g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
							draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
							g.setClip(width - XSprite + 5 + 6*pasX, -11 + 6*pasY, XSprite, YSprite);
							draw(g, width - XSprite + 5 + 6*pasX - XSprite, -11 + 6*pasY - YSprite, spriteCarte);
							break;
						case 10://découverte carte
							g.setClip(width - XSprite + 5 + 6*pasX, -11 + 6*pasY, XSprite, YSprite);
							g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
							draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
							g.setClip(width - XSprite + 5 + 6*pasX, -11 + 6*pasY, XSprite, YSprite);
							draw(g, width - XSprite + 5 + 6*pasX - XSprite, -11 + 6*pasY - YSprite, spriteCarte);
							break;
						case 11:
							g.setClip(width - XSprite + 5 + 6*pasX, -11 + 6*pasY, XSprite, YSprite);
							g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
							draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
							g.setClip(width - XSprite + 5 + 6*pasX, -11 + 6*pasY, XSprite, YSprite);
							draw(g, width - XSprite + 5 + 6*pasX - 2*XSprite, -11 + 6*pasY - YSprite, spriteCarte);
							break;
						case 12://placement carte
							g.setClip(width - XSprite + 5 + 6*pasX, -11 + 6*pasY, XSprite, YSprite);
							g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
							draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
							
							g.setClip(pref.XNextCardPlayer, 7*(height-Ycadre)/10, Xcard, Ycard);
							// State 12 shows the card face up, updates the score, advances the
							// slot by Xcard/2, turns off double and split, and ends the player's
							// turn.
							drawCarte(g, pref.playerCards[pref.playerCards[0]], pref.XNextCardPlayer, 7*(height-Ycadre)/10, carte);
							g.setClip(0, 0, width, height);
							drawPts(g, pref.XPts, 7*(height-Ycadre)/10 + Ycard + 6, pref.playerScore);
							pref.XNextCardPlayer += Xcard/2;
							
							pref.canDouble = false;
							pref.canSplit = false;
							pref.carteSup = false;
							pref.choixAction = false;
							
							pref.state=-1;
							pref.isPlayer = false;
							pref.encours = false;
							break;
					}
				} else {
					// Hit: a card flies to XNextCardPlayer over states 0 to 12. Each frame redraws
					// the action panel and, during a split, the other hand, since the card's path
					// crosses them.
					pref.encours=true;
					// A fifth card triggers rassCarte until passe is set.
					if (pref.inSplit==0)
					{
						//Rassemblement cartes
						if (!pref.passe && pref.playerCards[0]==5)
							rassCarte(g, pref.playerCards, pref.XNextCardPlayer, 7*(height-Ycadre)/10);
					} else {
						if (pref.tas2){
							if (pref.inSplit==2)
							{
								if (!pref.passe && pref.playerCards2[0]==5)
									rassCarte(g, pref.playerCards2, pref.XNextCardPlayer, 7*(height-Ycadre)/10);
							}
						}
					}
					
					// The flight waits while an unsplit hand of five or more cards is still being
					// gathered.
					if ( !(pref.playerCards[0]>=5 && !pref.passe && pref.inSplit==0) )
					{
						// Same six-step path as the double's card.
						int pasX=(pref.XNextCardPlayer-14-(width - XSprite + 5))/6; //il s'agit pas vraiment d'une pente de fou (deux points) mais d'une interpolation linéaire
						int pasY=(7*(height-Ycadre)/10 - 5 + 5)/6;
						switch (pref.state){
							case 0://CARTE APPARAIT
								//xCarte
								g.setClip(width - XSprite + 5, -5, XSprite, YSprite);
								draw(g, width - XSprite + 5, -5, spriteCarte);
								
								break;
								
							case 1://Carte déplacé etc..
								g.setClip(width - XSprite + 5, -5, XSprite, YSprite);
								g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
								drawBandoAction(g);
								draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
								//Cartes de l'autre jeu
								if (pref.inSplit==1)
								{
									// Hand 1 during a split: its earlier cards are redrawn left of
									// the next slot, with hand 2's card at the right.
									for(int i=pref.playerCards[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards[pref.playerCards[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
									g.setClip(width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, Xcard, Ycard);
									drawCarte(g, pref.playerCards2[1], width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, carte);
								}
								if (pref.inSplit==2 && !(pref.playerCards2[0]>=5))
								{
									for(int i=pref.playerCards2[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards2[pref.playerCards2[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
								}
								g.setClip(width - XSprite + 5 + pasX, -5 + pasY, XSprite, YSprite);
								draw(g, width - XSprite + 5 + pasX - XSprite, -5 + pasY, spriteCarte);
								break;
							case 2:
								g.setClip(width - XSprite + 5 + pasX, -5 + pasY, XSprite, YSprite);
								g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
								drawBandoAction(g);
								draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
								//Cartes de l'autre jeu
								if (pref.inSplit==1)
								{
									for(int i=pref.playerCards[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards[pref.playerCards[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
									g.setClip(width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, Xcard, Ycard);
									drawCarte(g, pref.playerCards2[1], width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, carte);
								}
								if (pref.inSplit==2 && !(pref.playerCards2[0]>=5))
								{
									for(int i=pref.playerCards2[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards2[pref.playerCards2[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
								}
								g.setClip(width - XSprite + 5 + 2*pasX, -5 + 2*pasY, XSprite, YSprite);
								draw(g, width - XSprite + 5 + 2*pasX - XSprite, -5 + 2*pasY, spriteCarte);
								break;
							case 3:
								g.setClip(width - XSprite + 5 + 2*pasX, -5 + 2*pasY, XSprite, YSprite);
								g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
								drawBandoAction(g);
								draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
								//Cartes de l'autre jeu
								if (pref.inSplit==1)
								{
									for(int i=pref.playerCards[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards[pref.playerCards[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
									g.setClip(width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, Xcard, Ycard);
									drawCarte(g, pref.playerCards2[1], width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, carte);
								}
								if (pref.inSplit==2 && !(pref.playerCards2[0]>=5))
								{
									for(int i=pref.playerCards2[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards2[pref.playerCards2[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
								}
								g.setClip(width - XSprite + 5 + 3*pasX, -5 + 3*pasY, XSprite, YSprite);
								draw(g, width - XSprite + 5 + 3*pasX, -5 + 3*pasY, spriteCarte);
								break;
							case 4://Arrivé dehors
								g.setClip(width - XSprite + 5 + 3*pasX, -5 + 3*pasY, XSprite, YSprite);
								g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
								drawBandoAction(g);
								draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
								//Cartes de l'autre jeu
								if (pref.inSplit==1)
								{
									for(int i=pref.playerCards[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards[pref.playerCards[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
									g.setClip(width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, Xcard, Ycard);
									drawCarte(g, pref.playerCards2[1], width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, carte);
								}
								if (pref.inSplit==2 && !(pref.playerCards2[0]>=5))
								{
									for(int i=pref.playerCards2[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards2[pref.playerCards2[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
								}
								g.setClip(width - XSprite + 5 + 4*pasX, -5 + 4*pasY, XSprite, YSprite);
								draw(g, width - XSprite + 5 + 4*pasX, -5 + 4*pasY, spriteCarte);
								break;
							case 5:
								g.setClip(width - XSprite + 5 + 4*pasX, -5 + 4*pasY, XSprite, YSprite);
								g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
								drawBandoAction(g);
								draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
								//Cartes de l'autre jeu
								if (pref.inSplit==1)
								{
									for(int i=pref.playerCards[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards[pref.playerCards[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
									g.setClip(width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, Xcard, Ycard);
									drawCarte(g, pref.playerCards2[1], width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, carte);
								}
								if (pref.inSplit==2 && !(pref.playerCards2[0]>=5))
								{
									for(int i=pref.playerCards2[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards2[pref.playerCards2[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
								}
								g.setClip(width - XSprite + 5 + 5*pasX, -5 + 5*pasY, XSprite, YSprite);
								draw(g, width - XSprite + 5 + 5*pasX - 2*XSprite, -5 + 5*pasY, spriteCarte);
								break;
							case 6://retour à la ligne
								g.setClip(width - XSprite + 5 + 5*pasX, -5 + 5*pasY, XSprite, YSprite);
								g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
								drawBandoAction(g);
								draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
								//Cartes de l'autre jeu
								if (pref.inSplit==1)
								{
									for(int i=pref.playerCards[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards[pref.playerCards[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
									g.setClip(width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, Xcard, Ycard);
									drawCarte(g, pref.playerCards2[1], width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, carte);
								}
								if (pref.inSplit==2 && !(pref.playerCards2[0]>=5))
								{
									for(int i=pref.playerCards2[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards2[pref.playerCards2[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
								}
								g.setClip(width - XSprite + 5 + 6*pasX, -11 + 6*pasY, XSprite, YSprite);
								draw(g, width - XSprite + 5 + 6*pasX - 2*XSprite, -11 + 6*pasY, spriteCarte);
								break;
							case 7://positionné au faux à la carte même pas encore affichée
								g.setClip(width - XSprite + 5 + 6*pasX, -11 + 6*pasY, XSprite, YSprite);
								g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
								drawBandoAction(g);
								draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
								//Cartes de l'autre jeu
								if (pref.inSplit==1)
								{
									for(int i=pref.playerCards[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards[pref.playerCards[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
									g.setClip(width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, Xcard, Ycard);
									drawCarte(g, pref.playerCards2[1], width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, carte);
								}
								if (pref.inSplit==2 && !(pref.playerCards2[0]>=5))
								{
									for(int i=pref.playerCards2[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards2[pref.playerCards2[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
								}
								g.setClip(width - XSprite + 5 + 6*pasX, -11 + 6*pasY, XSprite, YSprite);
								draw(g, width - XSprite + 5 + 6*pasX - 2*XSprite, -11 + 6*pasY, spriteCarte);
								break;
							case 8://déplacement de la carte
								g.setClip(width - XSprite + 5 + 6*pasX, -11 + 6*pasY, XSprite, YSprite);
								g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
								drawBandoAction(g);
								draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
								//Cartes de l'autre jeu
								if (pref.inSplit==1)
								{
									for(int i=pref.playerCards[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards[pref.playerCards[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
									g.setClip(width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, Xcard, Ycard);
									drawCarte(g, pref.playerCards2[1], width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, carte);
								}
								if (pref.inSplit==2 && !(pref.playerCards2[0]>=5))
								{
									for(int i=pref.playerCards2[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards2[pref.playerCards2[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
								}
								g.setClip(pref.XNextCardPlayer, 7*(height-Ycadre)/10, XSprite, YSprite);
								draw(g, pref.XNextCardPlayer,  7*(height-Ycadre)/10, dosCarte);
								break;
							case 9://et même que ça spin
								g.setClip(pref.XNextCardPlayer, 7*(height-Ycadre)/10, XSprite, YSprite);
								g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
								drawBandoAction(g);
								draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
								//Cartes de l'autre jeu
								if (pref.inSplit==1)
								{
									for(int i=pref.playerCards[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards[pref.playerCards[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
									g.setClip(width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, Xcard, Ycard);
									drawCarte(g, pref.playerCards2[1], width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, carte);
								}
								if (pref.inSplit==2 && !(pref.playerCards2[0]>=5))
								{
									for(int i=pref.playerCards2[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards2[pref.playerCards2[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
								}
								g.setClip(width - XSprite + 5 + 6*pasX, -11 + 6*pasY, XSprite, YSprite);
								draw(g, width - XSprite + 5 + 6*pasX - XSprite, -11 + 6*pasY - YSprite, spriteCarte);
								break;
							case 10://découverte carte
								g.setClip(width - XSprite + 5 + 6*pasX, -11 + 6*pasY, XSprite, YSprite);
								g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
								drawBandoAction(g);
								draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
								//Cartes de l'autre jeu
								if (pref.inSplit==1)
								{
									for(int i=pref.playerCards[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards[pref.playerCards[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
									g.setClip(width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, Xcard, Ycard);
									drawCarte(g, pref.playerCards2[1], width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, carte);
								}
								if (pref.inSplit==2 && !(pref.playerCards2[0]>=5))
								{
									for(int i=pref.playerCards2[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards2[pref.playerCards2[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
								}
								g.setClip(width - XSprite + 5 + 6*pasX, -11 + 6*pasY, XSprite, YSprite);
								draw(g, width - XSprite + 5 + 6*pasX - XSprite, -11 + 6*pasY - YSprite, spriteCarte);
								break;
							case 11:
								g.setClip(width - XSprite + 5 + 6*pasX, -11 + 6*pasY, XSprite, YSprite);
								g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
								drawBandoAction(g);
								draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
								//Cartes de l'autre jeu
								if (pref.inSplit==1)
								{
									for(int i=pref.playerCards[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards[pref.playerCards[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
									g.setClip(width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, Xcard, Ycard);
									drawCarte(g, pref.playerCards2[1], width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, carte);
								}
								if (pref.inSplit==2 && !(pref.playerCards2[0]>=5))
								{
									for(int i=pref.playerCards2[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards2[pref.playerCards2[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
								}
								g.setClip(width - XSprite + 5 + 6*pasX, -11 + 6*pasY, XSprite, YSprite);
								draw(g, width - XSprite + 5 + 6*pasX - 2*XSprite, -11 + 6*pasY - YSprite, spriteCarte);
								break;
							case 12://placement carte
								g.setClip(width - XSprite + 5 + 6*pasX, -11 + 6*pasY, XSprite, YSprite);
								g.drawImage(fond, 0, 0, Graphics.TOP|Graphics.LEFT);
								drawBandoAction(g);
								draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
								//Cartes de l'autre jeu
								if (pref.inSplit==1)
								{
									for(int i=pref.playerCards[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards[pref.playerCards[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
									g.setClip(width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, Xcard, Ycard);
									drawCarte(g, pref.playerCards2[1], width - Xcard - XpictoMise - 6, 7*(height-Ycadre)/10, carte);
								}
								if (pref.inSplit==2 && !(pref.playerCards2[0]>=5))
								{
									for(int i=pref.playerCards2[0]-1;i>0;i--)
									{
										g.setClip(pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, Xcard, Ycard);
										drawCarte(g, pref.playerCards2[pref.playerCards2[0]-i], pref.XNextCardPlayer - i*Xcard/2, 7*(height-Ycadre)/10, carte);
									}
								}
								g.setClip(pref.XNextCardPlayer, 7*(height-Ycadre)/10, Xcard, Ycard);
								// State 12 lays the card in the active hand, and in hand 2 also
								// refreshes the cash line. Only cards of an unsplit hand are
								// written into fond here.
								if (pref.inSplit==2)
								{
									drawCarte(g, pref.playerCards2[pref.playerCards2[0]], pref.XNextCardPlayer, 7*(height-Ycadre)/10, carte);
									drawPts(g, pref.XPts2, 7*(height-Ycadre)/10 + Ycard + 6, pref.playerScore2);
									drawCash(g);
									System.out.println("zob?");
								} else {
									drawCarte(g, pref.playerCards[pref.playerCards[0]], pref.XNextCardPlayer, 7*(height-Ycadre)/10, carte);
									g.setClip(0, 0, width, height);
									drawPts(g, pref.XPts, 7*(height-Ycadre)/10 + Ycard + 6, pref.playerScore);
									if (pref.inSplit==0)
										drawCarte(fond.getGraphics(), pref.playerCards[pref.playerCards[0]], pref.XNextCardPlayer, 7*(height-Ycadre)/10, carte);
								}
								//On avance de Xcard/2 pour que le positionnement soit en accord avec les cartes affichées.
								if (((!pref.tas2) && pref.playerCards[0]<5) || 
									((pref.inSplit==1)))
								{
									// Advances the slot by Xcard/2 unless the hand already has
									// five cards; in that case rassCarte moved it back instead.
									pref.XNextCardPlayer += Xcard/2;
								}
								if (pref.tas2 && pref.playerCards2[0]<5) //même chose que ci-dessus seulement avec carte de tas2
									pref.XNextCardPlayer += Xcard/2;
								pref.canDouble = false;
								pref.canSplit = false;
								pref.carteSup = false;
								System.out.println("on passe par ici (1)");
								if (pref.finPartie)
								{
									System.out.println("on passe par ici (2)");
									// Hand 1 has ended (finPartie during a split): play moves to
									// hand 2 through the split branch of paint_game, and the slot
									// restarts at the center.
									if (pref.inSplit==1)
									{
										System.out.println("on passe par ici (3)");
										pref.finEnvoiCarte=true;
										pref.inSplit=2;
										pref.split=true;
										pref.XNextCardPlayer=width/2 - Xcard/4;
										pref.finPartie=false;
										pref.state=-1;//Indication autorisation second joueurs comme prochain -/
										pref.choixAction=false;
									} else {
										// Otherwise the hand has ended: the action phase stays on
										// only to slide the panel out, and its last state decides
										// what follows.
										System.out.println("on passe par ici (4)");
										pref.finPartie=false;
										pref.state=-1;
										pref.choixAction=true;
										pref.animEnlBando=true;
									}
								}
								pref.encours=false;
								break;
							default:
								break;
						}
					}
				}
			} else {
				// With no animation running, the panel is redrawn, except during the anim pause
				// before it slides in.
				if (!pref.anim)
					drawBandoAction(g);
			}
		}
	}
		//----------------------------------------------------------------------
	
		private void paint_game(Graphics g) {
	
				// The confirmation overlay takes precedence over the pause menu, which takes
				// precedence over play.
				if (ConfirmScreen) {
						paintmenuConfirmationInGame(g);
				} else if (TimePaused) {
						paintmenuPauseInGame(g);
				} else {
	
						// First frame of a game or resume: draws the table into both buffers,
						// copies fond to the screen, then adds the bank, cash and pictoMise with
						// the bet. Unless resuming, betting starts with the panel sliding in.
						if (!pref.fondPainted) {
								drawBackGround(fond.getGraphics());
								drawBackGround(fond2.getGraphics());
								g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
								drawBanque(g);
								drawCash(g);
								if (pref.inSplit == 0) {
										g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (screenHeight - Ycadre) / 10, XpictoMise, YpictoMise);
										draw(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (screenHeight - Ycadre) / 10, pictoMise);
										//Draw mise numbers within coin
										drawMise(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (screenHeight - Ycadre) / 10 + YpictoMise);
								}
								pref.fondPainted = true;
								// state is −1 so that run()'s next bump makes the first animation
								// frame 0.
								pref.state = -1;
								if (!pref.reprise) {
										pref.choixMise = true;
										pref.choixMise1 = true;
										pref.animAffBando = true;
								}
						} else if (pref.choixMise) {
								gestionMise(g);
						} else if (pref.envoie1Carte) {
								// First deal: the player's first card flies in over 11 states.
								// pasX = (width/2 − 3·Xcard/4 − 14 − (width − XSprite + 5))/6,
								// which is (88 − 19 − 14 − 128)/6 = −12 on a 176×220 screen, with
								// pasY = 21. State 10 shows the card and hands over to the
								// dealer's first card.
								pref.encours = true;
								int pasX = (width / 2 - 3 * Xcard / 4 - 14 - (width - XSprite + 5)) / 6;
								int pasY = (7 * (screenHeight - Ycadre) / 10 - 5 + 5) / 6;
								switch (pref.state) {
										case 0:
												g.setClip(width - XSprite + 5, -5, XSprite, YSprite);
												draw(g, width - XSprite + 5, -5, spriteCarte);
												break;
										case 1:
												g.setClip(width - XSprite + 5, -5, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												drawMise(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (screenHeight - Ycadre) / 10 + YpictoMise);
												g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (screenHeight - Ycadre) / 10, XpictoMise, YpictoMise);
												draw(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (screenHeight - Ycadre) / 10, pictoMise);
												g.setClip(width - XSprite + 5 + pasX, -5 + pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + pasX - XSprite, -5 + pasY, spriteCarte);
												break;
										case 2:
												g.setClip(width - XSprite + 5 + pasX, -5 + pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												drawMise(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (screenHeight - Ycadre) / 10 + YpictoMise);
												g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (screenHeight - Ycadre) / 10, XpictoMise, YpictoMise);
												draw(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (screenHeight - Ycadre) / 10, pictoMise);
												g.setClip(width - XSprite + 5 + 2 * pasX, -5 + 2 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 2 * pasX - XSprite, -5 + 2 * pasY, spriteCarte);
												break;
										case 3:
												g.setClip(width - XSprite + 5 + 2 * pasX, -5 + 2 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												drawMise(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (screenHeight - Ycadre) / 10 + YpictoMise);
												g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (screenHeight - Ycadre) / 10, XpictoMise, YpictoMise);
												draw(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (screenHeight - Ycadre) / 10, pictoMise);
												g.setClip(width - XSprite + 5 + 3 * pasX, -5 + 3 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 3 * pasX, -5 + 3 * pasY, spriteCarte);
												break;
										case 4:
												g.setClip(width - XSprite + 5 + 3 * pasX, -5 + 3 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												drawMise(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (screenHeight - Ycadre) / 10 + YpictoMise);
												g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (screenHeight - Ycadre) / 10, XpictoMise, YpictoMise);
												draw(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (height - Ycadre) / 10, pictoMise);
												g.setClip(width - XSprite + 5 + 4 * pasX, -5 + 4 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 4 * pasX, -5 + 4 * pasY, spriteCarte);
												break;
										case 5:
												g.setClip(width - XSprite + 5 + 4 * pasX, -5 + 4 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												drawMise(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (height - Ycadre) / 10 + YpictoMise);
												g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (height - Ycadre) / 10, XpictoMise, YpictoMise);
												draw(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (height - Ycadre) / 10, pictoMise);
												g.setClip(width - XSprite + 5 + 5 * pasX, -5 + 5 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 5 * pasX - 2 * XSprite, -5 + 5 * pasY, spriteCarte);
												break;
										case 6:
												g.setClip(width - XSprite + 5 + 5 * pasX, -5 + 5 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												drawMise(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (height - Ycadre) / 10 + YpictoMise);
												g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (height - Ycadre) / 10, XpictoMise, YpictoMise);
												draw(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (height - Ycadre) / 10, pictoMise);
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 6 * pasX - 2 * XSprite, -11 + 6 * pasY, spriteCarte);
												break;
										case 7:
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												drawMise(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (height - Ycadre) / 10 + YpictoMise);
												g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (height - Ycadre) / 10, XpictoMise, YpictoMise);
												draw(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (height - Ycadre) / 10, pictoMise);
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 6 * pasX - 2 * XSprite, -11 + 6 * pasY, spriteCarte);
												break;
										case 8:
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												drawMise(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (height - Ycadre) / 10 + YpictoMise);
												g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (height - Ycadre) / 10, XpictoMise, YpictoMise);
												draw(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (height - Ycadre) / 10, pictoMise);
												g.setClip(width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, XSprite, YSprite);
												draw(g, width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, dosCarte);
												break;
										case 9:
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												drawMise(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (height - Ycadre) / 10 + YpictoMise);
												g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (height - Ycadre) / 10, XpictoMise, YpictoMise);
												draw(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (height - Ycadre) / 10, pictoMise);
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 6 * pasX - XSprite, -11 + 6 * pasY - YSprite, spriteCarte);
												break;
										case 10:
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												drawMise(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (height - Ycadre) / 10 + YpictoMise);
												g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (height - Ycadre) / 10, XpictoMise, YpictoMise);
												draw(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (height - Ycadre) / 10, pictoMise);
												g.setClip(width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
												drawCarte(g, pref.playerCards[1], width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, carte);
												pref.envoie1Carte = false;
												pref.state = -1;
												pref.envoie2Carte = true;
												break;
								}
						} else if (pref.envoie2Carte) {
								pref.encours = true;
								// Dealer's first card: the same flight aimed at the dealer row,
								// YBJeton + height/50, which is 20 px on a 220-px screen and makes
								// pasY 3. On resume the player's first card is redrawn first.
								// State 12 writes the card into fond and hands over to the
								// player's second card.
								if (pref.reprise) {
										g.setClip(width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
										drawCarte(g, pref.playerCards[1], width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, carte);
										pref.reprise = false;
								}
								int pasX = (width / 2 - 3 * Xcard / 4 - 14 - (width - XSprite + 5)) / 6;
								int pasY = (YBJeton + height / 50 - 5 + 5) / 6;
								switch (pref.state) {
										case 0:
												g.setClip(width - XSprite + 5, -5, XSprite, YSprite);
												draw(g, width - XSprite + 5, -5, spriteCarte);
												break;
										case 1:
												g.setClip(width - XSprite + 5, -5, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width - XSprite + 5 + pasX, -5 + pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + pasX - XSprite, -5 + pasY, spriteCarte);
												break;
										case 2:
												g.setClip(width - XSprite + 5 + pasX, -5 + pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width - XSprite + 5 + 2 * pasX, -5 + 2 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 2 * pasX - XSprite, -5 + 2 * pasY, spriteCarte);
												break;
										case 3:
												g.setClip(width - XSprite + 5 + 2 * pasX, -5 + 2 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width - XSprite + 5 + 3 * pasX, -5 + 3 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 3 * pasX, -5 + 3 * pasY, spriteCarte);
												break;
										case 4:
												g.setClip(width - XSprite + 5 + 3 * pasX, -5 + 3 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width - XSprite + 5 + 4 * pasX, -5 + 4 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 4 * pasX, -5 + 4 * pasY, spriteCarte);
												break;
										case 5:
												g.setClip(width - XSprite + 5 + 4 * pasX, -5 + 4 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width - XSprite + 5 + 5 * pasX, -5 + 5 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 5 * pasX - 2 * XSprite, -5 + 5 * pasY, spriteCarte);
												break;
										case 6:
												g.setClip(width - XSprite + 5 + 5 * pasX, -5 + 5 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 6 * pasX - 2 * XSprite, -11 + 6 * pasY, spriteCarte);
												break;
										case 7:
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 6 * pasX - 2 * XSprite, -11 + 6 * pasY, spriteCarte);
												break;
										case 8:
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width / 2 - 3 * Xcard / 4, YBJeton + height / 50, XSprite, YSprite);
												draw(g, width / 2 - 3 * Xcard / 4, YBJeton + height / 50, dosCarte);
												break;
										case 9:
												g.setClip(width / 2 - 3 * Xcard / 4, YBJeton + height / 50, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 6 * pasX - XSprite, -11 + 6 * pasY - YSprite, spriteCarte);
												break;
										case 10:
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 6 * pasX - XSprite, -11 + 6 * pasY - YSprite, spriteCarte);
												break;
										case 11:
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 6 * pasX - 2 * XSprite, -11 + 6 * pasY - YSprite, spriteCarte);
												break;
										case 12:
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width / 2 - 3 * Xcard / 4, YBJeton + height / 50, Xcard, Ycard);
												drawCarte(g, pref.dealerCards[1], width / 2 - 3 * Xcard / 4, YBJeton + height / 50, carte);
												drawCarte(fond.getGraphics(), pref.dealerCards[1], width / 2 - 3 * Xcard / 4, YBJeton + height / 50, carte);
												pref.envoie2Carte = false;
												pref.state = -1;
												pref.envoie3Carte = true;
												pref.anim = true;
												break;
								}
						} else if (pref.envoie3Carte) {
								pref.encours = true;
								// Player's second card, aimed half a card right of the first.
								// State 12 also puts the score under the center and sets the next
								// slot to center − Xcard/4 + Xcard/2, 95 px on a 176-px screen.
								if (pref.reprise) {
										g.setClip(width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
										drawCarte(g, pref.playerCards[1], width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, carte);
										g.setClip(width / 2 - 3 * Xcard / 4, YBJeton + height / 50, Xcard, Ycard);
										drawCarte(fond.getGraphics(), pref.dealerCards[1], width / 2 - 3 * Xcard / 4, YBJeton + height / 50, carte);
										drawCarte(g, pref.dealerCards[1], width / 2 - 3 * Xcard / 4, YBJeton + height / 50, carte);
										pref.reprise = false;
								}
								int pasX = (width / 2 - Xcard / 4 - 14 - (width - XSprite + 5)) / 6;
								int pasY = (7 * (height - Ycadre) / 10 - 5 + 5) / 6;
								switch (pref.state) {
										case 0:
												g.setClip(width - XSprite + 5, -5, XSprite, YSprite);
												draw(g, width - XSprite + 5, -5, spriteCarte);
												break;
										case 1:
												g.setClip(width - XSprite + 5, -5, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width - XSprite + 5 + pasX, -5 + pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + pasX - XSprite, -5 + pasY, spriteCarte);
												break;
										case 2:
												g.setClip(width - XSprite + 5 + pasX, -5 + pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
												drawCarte(g, pref.playerCards[1], width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, carte);
												g.setClip(width - XSprite + 5 + 2 * pasX, -5 + 2 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 2 * pasX - XSprite, -5 + 2 * pasY, spriteCarte);
												break;
										case 3:
												g.setClip(width - XSprite + 5 + 2 * pasX, -5 + 2 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
												drawCarte(g, pref.playerCards[1], width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, carte);
												g.setClip(width - XSprite + 5 + 3 * pasX, -5 + 3 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 3 * pasX, -5 + 3 * pasY, spriteCarte);
												break;
										case 4:
												g.setClip(width - XSprite + 5 + 3 * pasX, -5 + 3 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
												drawCarte(g, pref.playerCards[1], width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, carte);
												g.setClip(width - XSprite + 5 + 4 * pasX, -5 + 4 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 4 * pasX, -5 + 4 * pasY, spriteCarte);
												break;
										case 5:
												g.setClip(width - XSprite + 5 + 4 * pasX, -5 + 4 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
												drawCarte(g, pref.playerCards[1], width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, carte);
												g.setClip(width - XSprite + 5 + 5 * pasX, -5 + 5 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 5 * pasX - 2 * XSprite, -5 + 5 * pasY, spriteCarte);
												break;
										case 6:
												g.setClip(width - XSprite + 5 + 5 * pasX, -5 + 5 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
												drawCarte(g, pref.playerCards[1], width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, carte);
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 6 * pasX - 2 * XSprite, -11 + 6 * pasY, spriteCarte);
												break;
										case 7:
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
												drawCarte(g, pref.playerCards[1], width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, carte);
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 6 * pasX - 2 * XSprite, -11 + 6 * pasY, spriteCarte);
												break;
										case 8:
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
												drawCarte(g, pref.playerCards[1], width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, carte);
												g.setClip(width / 2 - Xcard / 4, 7 * (height - Ycadre) / 10, XSprite, YSprite);
												draw(g, width / 2 - Xcard / 4, 7 * (height - Ycadre) / 10, dosCarte);
												break;
										case 9:
												g.setClip(width / 2 - Xcard / 4, 7 * (height - Ycadre) / 10, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
												drawCarte(g, pref.playerCards[1], width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, carte);
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 6 * pasX - XSprite, -11 + 6 * pasY - YSprite, spriteCarte);
												break;
										case 10:
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
												drawCarte(g, pref.playerCards[1], width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, carte);
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 6 * pasX - XSprite, -11 + 6 * pasY - YSprite, spriteCarte);
												break;
										case 11:
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
												drawCarte(g, pref.playerCards[1], width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, carte);
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 6 * pasX - 2 * XSprite, -11 + 6 * pasY - YSprite, spriteCarte);
												break;
										case 12:
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
												drawCarte(g, pref.playerCards[1], width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, carte);
												g.setClip(width / 2 - Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
												drawCarte(g, pref.playerCards[2], width / 2 - Xcard / 4, 7 * (height - Ycadre) / 10, carte);
												pref.XPts = width / 2 - Xchiffre;
												g.setClip(0, 0, width, height);
												drawPts(g, pref.XPts, 7 * (height - Ycadre) / 10 + Ycard + 6, pref.playerScore);
												pref.XNextCardPlayer = width / 2 - Xcard / 4 + Xcard / 2;
												pref.envoie3Carte = false;
												pref.state = -1;
												pref.envoie4Carte = true;
												pref.anim = true;
								}
						} else if (pref.envoie4Carte) {
								pref.encours = true;
								if (pref.reprise) {
										g.setClip(width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
										drawCarte(g, pref.playerCards[1], width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, carte);
										g.setClip(width / 2 - 3 * Xcard / 4, YBJeton + height / 50, Xcard, Ycard);
										drawCarte(fond.getGraphics(), pref.dealerCards[1], width / 2 - 3 * Xcard / 4, YBJeton + height / 50, carte);
										drawCarte(g, pref.dealerCards[1], width / 2 - 3 * Xcard / 4, YBJeton + height / 50, carte);
										g.setClip(width / 2 - Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
										drawCarte(g, pref.playerCards[2], width / 2 - Xcard / 4, 7 * (height - Ycadre) / 10, carte);
										pref.reprise = false;
								}
								// Dealer's second card, left face down at state 8. The action
								// phase then starts unless the hand already ended; gagnant 0, set
								// on a 21 when dealing, skips straight to the result.
								int pasX = (width / 2 - Xcard / 4 - 14 - (width - XSprite + 5)) / 6;
								int pasY = (YBJeton + height / 50 - 5 + 5) / 6;
								switch (pref.state) {
										case 0:
												g.setClip(width - XSprite + 5, -5, XSprite, YSprite);
												draw(g, width - XSprite + 5, -5, spriteCarte);
												break;
										case 1:
												g.setClip(width - XSprite + 5, -5, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width - XSprite + 5 + pasX, -5 + pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + pasX - XSprite, -5 + pasY, spriteCarte);
												break;
										case 2:
												g.setClip(width - XSprite + 5 + pasX, -5 + pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width - XSprite + 5 + 2 * pasX, -5 + 2 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 2 * pasX - XSprite, -5 + 2 * pasY, spriteCarte);
												break;
										case 3:
												g.setClip(width - XSprite + 5 + 2 * pasX, -5 + 2 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width - XSprite + 5 + 3 * pasX, -5 + 3 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 3 * pasX, -5 + 3 * pasY, spriteCarte);
												break;
										case 4:
												g.setClip(width - XSprite + 5 + 3 * pasX, -5 + 3 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width - XSprite + 5 + 4 * pasX, -5 + 4 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 4 * pasX, -5 + 4 * pasY, spriteCarte);
												break;
										case 5:
												g.setClip(width - XSprite + 5 + 4 * pasX, -5 + 4 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width - XSprite + 5 + 5 * pasX, -5 + 5 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 5 * pasX - 2 * XSprite, -5 + 5 * pasY, spriteCarte);
												break;
										case 6:
												g.setClip(width - XSprite + 5 + 5 * pasX, -5 + 5 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 6 * pasX - 2 * XSprite, -11 + 6 * pasY, spriteCarte);
												break;
										case 7:
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												draw(g, width - XSprite + 5 + 6 * pasX - 2 * XSprite, -11 + 6 * pasY, spriteCarte);
												break;
										case 8:
												g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
												g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
												g.setClip(width / 2 - Xcard / 4, YBJeton + height / 50, XSprite, YSprite);
												draw(g, width / 2 - Xcard / 4, YBJeton + height / 50, dosCarte);
												pref.envoie4Carte = false;
												pref.state = -1;
												if (!pref.finPartie) {
														pref.choixAction = true;
												}
												if (pref.gagnant == 0) {
														System.out.println("on passe dans le ''gagnant == 0'' ");
														pref.choixAction = false;
														pref.finPartie = true;
												}
												pref.anim = true;
												pref.encours = false;
								}
						} else if (pref.split) {
								System.out.println("on passe par ici (5)");
								// Split animation. With inSplit 1 the two cards move apart by pasX
								// per state over states 1 to 6, and pictoMise moves left with
								// them. Card slots are erased by redrawing fond2, which holds no
								// cards.
								drawCash(g);
								if (pref.inSplit == 1) {
										pref.encours = true;
										// pasX = (width/2 − 3·Xcard/4 − XpictoMise − 4)/6, 7 px on
										// a 176-px screen, so after six states each card has moved
										// 42 px.
										int pasX = (width / 2 - 3 * Xcard / 4 - XpictoMise - 4) / 6;
										switch (pref.state) {
												case 1:
														g.setClip(width / 2 - Xchiffre, 7 * (height - Ycadre) / 10 + Ycard + 4, 2 * Xchiffre, Ychiffre);
														g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
														g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - pasX, 7 * (height - Ycadre) / 10, XpictoMise, YpictoMise);
														draw(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - pasX, 7 * (height - Ycadre) / 10, pictoMise);
														g.setClip(width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														g.drawImage(fond2, 0, 0, g.TOP | g.LEFT);
														g.setClip(width / 2 - Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														g.drawImage(fond2, 0, 0, g.TOP | g.LEFT);
														g.setClip(width / 2 - 3 * Xcard / 4 - pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														drawCarte(g, pref.playerCards[1], width / 2 - 3 * Xcard / 4 - pasX, 7 * (height - Ycadre) / 10, carte);
														g.setClip(width / 2 - Xcard / 4 + pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														drawCarte(g, pref.playerCards2[1], width / 2 - Xcard / 4 + pasX, 7 * (height - Ycadre) / 10, carte);
														break;
												case 2:
														g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - pasX, 7 * (height - Ycadre) / 10, XpictoMise, YpictoMise);
														g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
														g.setClip(width / 2 - 3 * Xcard / 4 - pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														g.drawImage(fond2, 0, 0, g.TOP | g.LEFT);
														g.setClip(width / 2 - Xcard / 4 + pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														g.drawImage(fond2, 0, 0, g.TOP | g.LEFT);
														g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 2 * pasX, 7 * (height - Ycadre) / 10, XpictoMise, YpictoMise);
														draw(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 2 * pasX, 7 * (height - Ycadre) / 10, pictoMise);
														g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 2 * pasX, 7 * (height - Ycadre) / 10 + YpictoMise, XpictoMise, YpictoMise);
														drawMise(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 2 * pasX, 7 * (height - Ycadre) / 10 + YpictoMise);
														g.setClip(width / 2 - 3 * Xcard / 4 - 2 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														drawCarte(g, pref.playerCards[1], width / 2 - 3 * Xcard / 4 - 2 * pasX, 7 * (height - Ycadre) / 10, carte);
														g.setClip(width / 2 - Xcard / 4 + 2 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														drawCarte(g, pref.playerCards2[1], width / 2 - Xcard / 4 + 2 * pasX, 7 * (height - Ycadre) / 10, carte);
														break;
												case 3:
														g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 2 * pasX, 7 * (height - Ycadre) / 10, XpictoMise, YpictoMise);
														g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
														g.setClip(width / 2 - 3 * Xcard / 4 - 2 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														g.drawImage(fond2, 0, 0, g.TOP | g.LEFT);
														g.setClip(width / 2 - Xcard / 4 + 2 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														g.drawImage(fond2, 0, 0, g.TOP | g.LEFT);
														g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 2 * pasX, 7 * (height - Ycadre) / 10 + YpictoMise, XpictoMise, YpictoMise);
														g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
														g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 3 * pasX, 7 * (height - Ycadre) / 10, XpictoMise, YpictoMise);
														draw(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 3 * pasX, 7 * (height - Ycadre) / 10, pictoMise);
														g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 3 * pasX, 7 * (height - Ycadre) / 10 + YpictoMise, XpictoMise, YpictoMise);
														drawMise(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 3 * pasX, 7 * (height - Ycadre) / 10 + YpictoMise);
														g.setClip(width / 2 - 3 * Xcard / 4 - 3 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														drawCarte(g, pref.playerCards[1], width / 2 - 3 * Xcard / 4 - 3 * pasX, 7 * (height - Ycadre) / 10, carte);
														g.setClip(width / 2 - Xcard / 4 + 3 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														drawCarte(g, pref.playerCards2[1], width / 2 - Xcard / 4 + 3 * pasX, 7 * (height - Ycadre) / 10, carte);
														break;
												case 4:
														g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 3 * pasX, 7 * (height - Ycadre) / 10, XpictoMise, YpictoMise);
														g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
														g.setClip(width / 2 - 3 * Xcard / 4 - 3 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														g.drawImage(fond2, 0, 0, g.TOP | g.LEFT);
														g.setClip(width / 2 - Xcard / 4 + 3 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														g.drawImage(fond2, 0, 0, g.TOP | g.LEFT);
														g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 3 * pasX, 7 * (height - Ycadre) / 10 + YpictoMise, XpictoMise, YpictoMise);
														g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
														g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 4 * pasX, 7 * (height - Ycadre) / 10, XpictoMise, YpictoMise);
														draw(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 4 * pasX, 7 * (height - Ycadre) / 10, pictoMise);
														g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 4 * pasX, 7 * (height - Ycadre) / 10 + YpictoMise, XpictoMise, YpictoMise);
														drawMise(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 4 * pasX, 7 * (height - Ycadre) / 10 + YpictoMise);
														g.setClip(width / 2 - 3 * Xcard / 4 - 4 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														drawCarte(g, pref.playerCards[1], width / 2 - 3 * Xcard / 4 - 4 * pasX, 7 * (height - Ycadre) / 10, carte);
														g.setClip(width / 2 - Xcard / 4 + 4 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														drawCarte(g, pref.playerCards2[1], width / 2 - Xcard / 4 + 4 * pasX, 7 * (height - Ycadre) / 10, carte);
														break;
												case 5:
														g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 4 * pasX, 7 * (height - Ycadre) / 10, XpictoMise, YpictoMise);
														g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
														g.setClip(width / 2 - 3 * Xcard / 4 - 4 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														g.drawImage(fond2, 0, 0, g.TOP | g.LEFT);
														g.setClip(width / 2 - Xcard / 4 + 4 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														g.drawImage(fond2, 0, 0, g.TOP | g.LEFT);
														g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 4 * pasX, 7 * (height - Ycadre) / 10 + YpictoMise, XpictoMise, YpictoMise);
														g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
														g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 4 * pasX, 7 * (height - Ycadre) / 10 + YpictoMise, XpictoMise, YpictoMise);
														g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
														g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 5 * pasX, 7 * (height - Ycadre) / 10, XpictoMise, YpictoMise);
														draw(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 5 * pasX, 7 * (height - Ycadre) / 10, pictoMise);
														g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 5 * pasX, 7 * (height - Ycadre) / 10 + YpictoMise, XpictoMise, YpictoMise);
														drawMise(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 5 * pasX, 7 * (height - Ycadre) / 10 + YpictoMise);
														g.setClip(width / 2 - 3 * Xcard / 4 - 5 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														drawCarte(g, pref.playerCards[1], width / 2 - 3 * Xcard / 4 - 5 * pasX, 7 * (height - Ycadre) / 10, carte);
														g.setClip(width / 2 - Xcard / 4 + 5 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														drawCarte(g, pref.playerCards2[1], width / 2 - Xcard / 4 + 5 * pasX, 7 * (height - Ycadre) / 10, carte);
														break;
												case 6:
														g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 5 * pasX, 7 * (height - Ycadre) / 10, XpictoMise, YpictoMise);
														g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
														g.setClip(width / 2 - 3 * Xcard / 4 - 5 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														g.drawImage(fond2, 0, 0, g.TOP | g.LEFT);
														g.setClip(width / 2 - Xcard / 4 + 5 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														g.drawImage(fond2, 0, 0, g.TOP | g.LEFT);
														g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 6 - 5 * pasX, 7 * (height - Ycadre) / 10 + YpictoMise, XpictoMise, YpictoMise);
														g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
														g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 4 - 6 * pasX, 7 * (height - Ycadre) / 10, XpictoMise, YpictoMise);
														draw(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 4 - 6 * pasX, 7 * (height - Ycadre) / 10, pictoMise);
														draw(fond.getGraphics(), width / 2 - 3 * Xcard / 4 - XpictoMise - 4 - 6 * pasX, 7 * (height - Ycadre) / 10, pictoMise);
														g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 4 - 6 * pasX, 7 * (height - Ycadre) / 10 + YpictoMise, XpictoMise, YpictoMise);
														drawMise(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 4 - 6 * pasX, 7 * (height - Ycadre) / 10 + YpictoMise);
														g.setClip(width / 2 - 3 * Xcard / 4 - 6 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														drawCarte(g, pref.playerCards[1], width / 2 - 3 * Xcard / 4 - 6 * pasX, 7 * (height - Ycadre) / 10, carte);
														g.setClip(width / 2 - Xcard / 4 + 6 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														drawCarte(g, pref.playerCards2[1], width / 2 - Xcard / 4 + 6 * pasX, 7 * (height - Ycadre) / 10, carte);
														g.setClip(width - XpictoMise - 4, 7 * (height - Ycadre) / 10, XpictoMise, YpictoMise);
														draw(g, width - XpictoMise - 4, 7 * (height - Ycadre) / 10, pictoMise);
														draw(fond.getGraphics(), width - XpictoMise - 4, 7 * (height - Ycadre) / 10, pictoMise);
														g.setClip(width - XpictoMise - 4, 7 * (height - Ycadre) / 10 + YpictoMise, XpictoMise, YpictoMise);
														drawMise(g, width - XpictoMise - 4, 7 * (height - Ycadre) / 10 + YpictoMise);
														drawMise(fond.getGraphics(), width - XpictoMise - 4, 7 * (height - Ycadre) / 10 + YpictoMise);
														// State 6 fixes the score positions and the next
														// slot of hand 1, marks hand 1 with the arrow in g
														// and fond, and ends the split animation.
														pref.XPts = width / 2 - Xcard / 4 - Xchiffre - 6 * pasX;
														pref.XPts2 = width / 2 + Xcard / 4 - Xchiffre + 6 * pasX;
														g.setClip(0, 0, width, height);
														drawPts(g, pref.XPts2, 7 * (height - Ycadre) / 10 + Ycard + 6, pref.playerScore2);
														g.setClip(0, 0, width, height);
														drawPts(g, pref.XPts, 7 * (height - Ycadre) / 10 + Ycard + 6, pref.playerScore);
														pref.XNextCardPlayer = width / 2 - 3 * Xcard / 4 - 6 * pasX + Xcard / 2;
														g.setClip(width / 2 - 3 * Xcard / 4 - 6 * pasX + Xcard / 2 - Xfleche / 2, 7 * (height - Ycadre) / 10 - Yfleche - 2, Xfleche, Yfleche);
														draw(g, width / 2 - 3 * Xcard / 4 - 6 * pasX + Xcard / 2 - Xfleche / 2, 7 * (height - Ycadre) / 10 - Yfleche - 2, fleche);
														draw(fond.getGraphics(), width / 2 - 3 * Xcard / 4 - 6 * pasX + Xcard / 2 - Xfleche / 2, 7 * (height - Ycadre) / 10 - Yfleche - 2, fleche);
														pref.split = false;
														pref.state = -1;
														pref.encours = false;
														break;
										}
								} else {
										pref.encours = true;
										// Moving to hand 2: hand 1 first collapses toward the left
										// one card per frame while nbCartes counts down. Then hand
										// 2's card slides from the right to the center over states
										// 1 to 6.
										if (pref.nbCartes > 0) {
												switch (pref.state) {
														case 0:
																g.setClip(XpictoMise + 7 + (pref.nbCartes - 1) * Xcard / 2, 7 * (height - Ycadre) / 10, (3 * Xcard) / 2, Ycard);
																g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
																drawCarte(g, pref.playerCards[pref.playerCards[0]], XpictoMise + 7 + (pref.nbCartes - 1) * Xcard / 2, 7 * (height - Ycadre) / 10, carte);
																pref.nbCartes--;
																pref.state = -1;
																break;
												}
										} else {
												System.out.println("on passe par ici (6)");
												int pasX = (width / 2 - Xcard / 4 - XpictoMise - 4) / 6;
												switch (pref.state) {
														case 1:
																g.setClip(XpictoMise + 4 + Xcard / 2 - Xfleche / 2, 7 * (height - Ycadre) / 10 - Yfleche - 2, 2 * Xfleche, Yfleche);
																draw(g, 0, 0, fond2);
																g.setClip(pref.XPts2, 7 * (height - Ycadre) / 10 + Ycard + 4, 3 * Xchiffre, Ychiffre);
																g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
																g.setClip(width - Xcard - XpictoMise - 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
																g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
																g.setClip(width - Xcard - XpictoMise - 4 - pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
																drawCarte(g, pref.playerCards2[pref.playerCards2[0]], width - Xcard - XpictoMise - 4 - pasX, 7 * (height - Ycadre) / 10, carte);
																break;
														case 2:
																g.setClip(width - Xcard - XpictoMise - 4 - pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
																g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
																g.setClip(width - Xcard - XpictoMise - 4 - 2 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
																drawCarte(g, pref.playerCards2[pref.playerCards2[0]], width - Xcard - XpictoMise - 4 - 2 * pasX, 7 * (height - Ycadre) / 10, carte);
																break;
														case 3:
																g.setClip(width - Xcard - XpictoMise - 4 - 2 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
																g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
																g.setClip(width - Xcard - XpictoMise - 4 - 3 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
																drawCarte(g, pref.playerCards2[pref.playerCards2[0]], width - Xcard - XpictoMise - 4 - 3 * pasX, 7 * (height - Ycadre) / 10, carte);
																break;
														case 4:
																g.setClip(width - Xcard - XpictoMise - 4 - 3 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
																g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
																g.setClip(width - Xcard - XpictoMise - 4 - 4 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
																drawCarte(g, pref.playerCards2[pref.playerCards2[0]], width - Xcard - XpictoMise - 4 - 4 * pasX, 7 * (height - Ycadre) / 10, carte);
																break;
														case 5:
																g.setClip(width - Xcard - XpictoMise - 4 - 4 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
																g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
																g.setClip(width - Xcard - XpictoMise - 4 - 5 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
																drawCarte(g, pref.playerCards2[pref.playerCards2[0]], width - Xcard - XpictoMise - 4 - 5 * pasX, 7 * (height - Ycadre) / 10, carte);
																break;
														case 6:

																g.setClip(width - Xcard - XpictoMise - 4 - 5 * pasX, 7 * (height - Ycadre) / 10, Xcard, Ycard);
																g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
																g.setClip(width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
																drawCarte(g, pref.playerCards2[pref.playerCards2[0]], width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, carte);
																pref.XPts2 = width - Xcard / 2 - XpictoMise - 4 - 6 * pasX;
																g.setClip(0, 0, width, height);
																drawPts(g, pref.XPts2, 7 * (height - Ycadre) / 10 + Ycard + 6, pref.playerScore2);
																pref.XNextCardPlayer = width / 2 - Xcard / 4;
																g.setClip(width / 2 - Xcard / 4 - Xfleche / 2, 7 * (height - Ycadre) / 10 - Yfleche - 2, Xfleche, Yfleche);
																draw(g, width / 2 - Xcard / 4 - Xfleche / 2, 7 * (height - Ycadre) / 10 - Yfleche - 2, fleche);
																draw(fond.getGraphics(), width / 2 - Xcard / 4 - Xfleche / 2, 7 * (height - Ycadre) / 10 - Yfleche - 2, fleche);
																g.setClip(0, 0, width, height);
																pref.split = false;
																System.out.println("on passe par ici (7)");
																pref.action = 0;
																// Hand 2 becomes active: the action cursor goes back
																// to hit, the action phase turns on and tas2 is set.
																pref.choixAction = true;
																pref.state = -1;
																pref.encours = false;
																pref.tas2 = true;

												}
										}
								}
						} else if (pref.choixAction) {
								// Player's choices: the panel, extra cards and split-hand
								// handling.
								gestionAction(g);
						} else if (!pref.isPlayer) {
								// Dealer's turn. After a resume the table is rebuilt from pref:
								// the split hands or the single hand, then the dealer's cards,
								// face down or revealed depending on retourne.
								if (pref.reprise) {
										if (pref.aSpliter) {
												g.setClip(XpictoMise + 8, 7 * (height - Ycadre) / 10, Xcard, Ycard);
												drawCarte(g, pref.playerCards[pref.playerCards[0]], XpictoMise + 8, 7 * (height - Ycadre) / 10, carte);
												if (pref.playerCards2[0] == 1) {
														g.setClip(width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														drawCarte(g, pref.playerCards2[1], width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, carte);
												} else if (pref.playerCards2[0] < 5) {
														for (int i = 1; i <= pref.playerCards2[0]; i++) {
																g.setClip(width / 2 - 5 * Xcard / 4 + i * (Xcard / 2), 7 * (height - Ycadre) / 10, Xcard, Ycard);
																drawCarte(g, pref.playerCards2[i], width / 2 - 5 * Xcard / 4 + i * (Xcard / 2), 7 * (height - Ycadre) / 10, carte);
														}
												}
												g.setClip(width - XpictoMise - 4, 7 * (height - Ycadre) / 10, XpictoMise, YpictoMise);
												draw(fond.getGraphics(), width - XpictoMise - 4, 7 * (height - Ycadre) / 10, pictoMise);
												draw(g, width - XpictoMise - 4, 7 * (height - Ycadre) / 10, pictoMise);
												g.setClip(width - XpictoMise - 4, 7 * (height - Ycadre) / 10 + YpictoMise, XpictoMise, YpictoMise);
												drawMise(g, width - XpictoMise - 4, 7 * (height - Ycadre) / 10 + YpictoMise);
												g.setClip(4, 7 * (height - Ycadre) / 10, XpictoMise, YpictoMise);
												draw(fond.getGraphics(), 4, 7 * (height - Ycadre) / 10, pictoMise);
												draw(g, 4, 7 * (height - Ycadre) / 10, pictoMise);
												g.setClip(4, 7 * (height - Ycadre) / 10 + YpictoMise, XpictoMise, YpictoMise);
												drawMise(g, 4, 7 * (height - Ycadre) / 10 + YpictoMise);
												g.setClip(0, 0, width, height);
												drawPts(g, pref.XPts2, 7 * (height - Ycadre) / 10 + Ycard + 6, pref.playerScore2);
												g.setClip(0, 0, width, height);
												drawPts(g, pref.XPts, 7 * (height - Ycadre) / 10 + Ycard + 6, pref.playerScore);
										} else {
												if (pref.playerCards[0] < 5) {
														for (int i = 1; i <= pref.playerCards[0]; i++) {
																g.setClip(width / 2 - 5 * Xcard / 4 + i * (Xcard / 2), 7 * (height - Ycadre) / 10, Xcard, Ycard);
																drawCarte(g, pref.playerCards[i], width / 2 - 5 * Xcard / 4 + i * (Xcard / 2), 7 * (height - Ycadre) / 10, carte);
														}
												} else {
														g.setClip(width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														drawCarte(g, pref.playerCards[1], width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, carte);
														g.setClip(width / 2 - Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
														drawCarte(g, pref.playerCards[pref.playerCards[0]], width / 2 - Xcard / 4, 7 * (height - Ycadre) / 10, carte);
												}
												g.setClip(0, 0, width, height);
												drawPts(g, pref.XPts, 7 * (height - Ycadre) / 10 + Ycard + 6, pref.playerScore);
										}
										if (!pref.retourne) {
												g.setClip(width / 2 - 3 * Xcard / 4, YBJeton + height / 50, Xcard, Ycard);
												drawCarte(g, pref.dealerCards[1], width / 2 - 3 * Xcard / 4, YBJeton + height / 50, carte);
												drawCarte(fond.getGraphics(), pref.dealerCards[1], width / 2 - 3 * Xcard / 4, YBJeton + height / 50, carte);
												g.setClip(width / 2 - Xcard / 4, YBJeton + height / 50, XSprite, YSprite);
												draw(g, width / 2 - Xcard / 4, YBJeton + height / 50, dosCarte);
												g.setClip(0, 0, width, height);
												drawPts(g, pref.XPts, 7 * (height - Ycadre) / 10 + Ycard + 6, pref.playerScore);
										} else {
												for (int i = 1; i <= pref.dealerCards[0]; i++) {
														g.setClip(width / 2 - 5 * Xcard / 4 + i * (Xcard / 2), YBJeton + height / 50, Xcard, Ycard);
														drawCarte(g, pref.dealerCards[i], width / 2 - 5 * Xcard / 4 + i * (Xcard / 2), YBJeton + height / 50, carte);
														drawCarte(fond.getGraphics(), pref.dealerCards[i], width / 2 - 5 * Xcard / 4 + i * (Xcard / 2), YBJeton + height / 50, carte);
														pref.XNextCardDealer += width / 2 - 5 * Xcard / 4 + i * (Xcard / 2) + Xcard / 2;
														g.setClip(0, 0, width, height);
														drawPtsDealer(g, width / 2 - Xchiffre, YBJeton + height / 50 + Ycard + 4, pref.dealerScore);
												}
										}
										pref.reprise = false;
								}
								// Reveals the hole card: states 0 to 3 show spriteCarte frames at
								// the dealer's slot, and state 4 shows both dealer cards and the
								// dealer score.
								if (!pref.retourne) {
										pref.encours = true;
										pref.passe = false;
										switch (pref.state) {
												case 0:
														if (pref.inSplit != 0) {
																System.out.println("on passe par ici (8)");
																g.setClip(width / 2 - Xcard / 4 - Xfleche / 2, 7 * (height - Ycadre) / 10 - Yfleche - 2, Xfleche, Yfleche);
																draw(g, 0, 0, fond2);
														}
														g.setClip(pref.XNextCardDealer - 14, YBJeton + height / 50 - 10, XSprite, YSprite);
														g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
														draw(g, pref.XNextCardDealer - 14 - XSprite, YBJeton + height / 50 - 13 - YSprite, spriteCarte);
														break;
												case 1:
														g.setClip(pref.XNextCardDealer - 14, YBJeton + height / 50 - 10, XSprite, YSprite);
														g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
														draw(g, pref.XNextCardDealer - 14 - XSprite, YBJeton + height / 50 - 13 - YSprite, spriteCarte);
														break;
												case 2:
														g.setClip(pref.XNextCardDealer - 14, YBJeton + height / 50 - 10, XSprite, YSprite);
														g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
														draw(g, pref.XNextCardDealer - 14 - 2 * XSprite, YBJeton + height / 50 - 13 - YSprite, spriteCarte);
														break;
												case 3:
														g.setClip(pref.XNextCardDealer - 14, YBJeton + height / 50 - 10, XSprite, YSprite);
														g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
														draw(g, pref.XNextCardDealer - 14 - 2 * XSprite, YBJeton + height / 50 - 13 - YSprite, spriteCarte);
														break;
												case 4:
														g.setClip((width - XBJeton) / 2, 0, XBJeton, YBJeton + height / 50);
														draw(g, 0, 0, fond);
														g.setClip(0, 0, width, height);
														drawCarte(g, pref.dealerCards[1], width / 2 - 3 * Xcard / 4, YBJeton + height / 50, carte);
														g.setClip(0, 0, width, height);
														drawCarte(g, pref.dealerCards[2], pref.XNextCardDealer, YBJeton + height / 50, carte);
														drawCarte(fond.getGraphics(), pref.dealerCards[2], pref.XNextCardDealer, YBJeton + height / 50, carte);
														g.setClip(0, 0, width, height);
														drawPtsDealer(g, width / 2 - Xchiffre, YBJeton + height / 50 + Ycard + 4, pref.dealerScore);
														pref.XNextCardDealer += Xcard / 2;
														// The dealer's totals are checked for 21, which ends
														// the hand with gagnant 1. Otherwise
														// pref.dealerTire() runs, and its result, stored in
														// newCarte, decides whether the dealer draws.
														for (int i = 1; i <= pref.dealerScore[0]; i++) {
																if (pref.dealerScore[i] == 21) {
																		pref.state = -1;
																		pref.finPartie = true;
																		pref.gagnant = 1;
																} else {
																		pref.finPartie = false;
																}
														}
														if (pref.finPartie) {
																pref.isPlayer = false;
														} else {
																pref.newCarte = pref.dealerTire();
														}
														pref.retourne = true;
														pref.state = -1;
														pref.encours = false;
														break;
										}
								} else if (pref.newCarte) {
										pref.encours = true;
										// A fifth dealer card is gathered with rassCarte first;
										// prems forces its state to 0 on the first call.
										if ((!pref.passe) && (pref.dealerCards[0] == 5)) {
												if (pref.prems) {
														pref.state = 0;
												}
												rassCarte(g, pref.dealerCards, pref.XNextCardDealer, YBJeton + height / 50);
										}
										if ((pref.dealerCards[0] < 5) || ((pref.dealerCards[0] >= 5) && (pref.passe))) {
												int pasX = (pref.XNextCardDealer - 14 - (width - XSprite + 5)) / 6;
												int pasY = (YBJeton + height / 50 - 5 + 5) / 6;
												switch (pref.state) {
														case 0:
																// State 0 puts a new card into the dealer hand and
																// score; states 1 to 12 fly it to XNextCardDealer,
																// and state 13 shows it.
																int c = pref.giveCard();
																pref.dealerCards[0]++;
																pref.cardPlayed[c] = true;
																pref.dealerCards[pref.dealerCards[0]] = c;
																pref.getScore(pref.getPts(pref.getCard(pref.dealerCards[pref.dealerCards[0]])), pref.dealerScore);
																g.setClip(width - XSprite + 5, -5, XSprite, YSprite);
																draw(g, width - XSprite + 5, -5, spriteCarte);
																break;
														case 1:
																g.setClip(width - XSprite + 5, -5, XSprite, YSprite);
																draw(g, width - XSprite + 5, -5, spriteCarte);
																break;
														case 2:
																g.setClip(width - XSprite + 5, -5, XSprite, YSprite);
																g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
																g.setClip(width - XSprite + 5 + pasX, -5 + pasY, XSprite, YSprite);
																draw(g, width - XSprite + 5 + pasX - XSprite, -5 + pasY, spriteCarte);
																break;
														case 3:
																g.setClip(width - XSprite + 5 + pasX, -5 + pasY, XSprite, YSprite);
																g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
																g.setClip(width - XSprite + 5 + 2 * pasX, -5 + 2 * pasY, XSprite, YSprite);
																draw(g, width - XSprite + 5 + 2 * pasX - XSprite, -5 + 2 * pasY, spriteCarte);
																break;
														case 4:
																g.setClip(width - XSprite + 5 + 2 * pasX, -5 + 2 * pasY, XSprite, YSprite);
																g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
																g.setClip(width - XSprite + 5 + 3 * pasX, -5 + 3 * pasY, XSprite, YSprite);
																draw(g, width - XSprite + 5 + 3 * pasX, -5 + 3 * pasY, spriteCarte);
																break;
														case 5:
																g.setClip(width - XSprite + 5 + 3 * pasX, -5 + 3 * pasY, XSprite, YSprite);
																g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
																g.setClip(width - XSprite + 5 + 4 * pasX, -5 + 4 * pasY, XSprite, YSprite);
																draw(g, width - XSprite + 5 + 4 * pasX, -5 + 4 * pasY, spriteCarte);
																break;
														case 6:
																g.setClip(width - XSprite + 5 + 4 * pasX, -5 + 4 * pasY, XSprite, YSprite);
																g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
																g.setClip(width - XSprite + 5 + 5 * pasX, -5 + 5 * pasY, XSprite, YSprite);
																draw(g, width - XSprite + 5 + 5 * pasX - 2 * XSprite, -5 + 5 * pasY, spriteCarte);
																break;
														case 7:
																g.setClip(width - XSprite + 5 + 5 * pasX, -5 + 5 * pasY, XSprite, YSprite);
																g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
																g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
																draw(g, width - XSprite + 5 + 6 * pasX - 2 * XSprite, -11 + 6 * pasY, spriteCarte);
																break;
														case 8:
																g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
																g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
																g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
																draw(g, width - XSprite + 5 + 6 * pasX - 2 * XSprite, -11 + 6 * pasY, spriteCarte);
																break;
														case 9:
																g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
																g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
																g.setClip(pref.XNextCardDealer, YBJeton + height / 50, XSprite, YSprite);
																draw(g, pref.XNextCardDealer, YBJeton + height / 50, dosCarte);
																break;
														case 10:
																g.setClip(pref.XNextCardDealer, YBJeton + height / 50, XSprite, YSprite);
																g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
																g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
																draw(g, width - XSprite + 5 + 6 * pasX - XSprite, -11 + 6 * pasY - YSprite, spriteCarte);
																break;
														case 11:
																g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
																g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
																g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
																draw(g, width - XSprite + 5 + 6 * pasX - XSprite, -11 + 6 * pasY - YSprite, spriteCarte);
																break;
														case 12:
																g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
																g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
																g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
																draw(g, width - XSprite + 5 + 6 * pasX - 2 * XSprite, -11 + 6 * pasY - YSprite, spriteCarte);
																break;
														case 13:
																g.setClip(width - XSprite + 5 + 6 * pasX, -11 + 6 * pasY, XSprite, YSprite);
																g.drawImage(fond, 0, 0, g.TOP | g.LEFT);
																g.setClip(pref.XNextCardDealer, YBJeton + height / 50, Xcard, Ycard);
																drawCarte(g, pref.dealerCards[pref.dealerCards[0]], pref.XNextCardDealer, YBJeton + height / 50, carte);
																// The fourth dealer card is drawn on screen only,
																// not into fond.
																if (pref.dealerCards[0] != 4) {
																		drawCarte(fond.getGraphics(), pref.dealerCards[pref.dealerCards[0]], pref.XNextCardDealer, YBJeton + height / 50, carte);
																}
																g.setClip(0, 0, width, height);
																drawPtsDealer(g, width / 2 - Xchiffre, YBJeton + height / 50 + Ycard + 4, pref.dealerScore);
																if (pref.dealerCards[0] < 5) {
																		pref.XNextCardDealer += Xcard / 2;
																}

																pref.state = -1;
																// dealerTire() decides again whether another card
																// follows.
																pref.newCarte = pref.dealerTire();
																pref.encours = false;
																break;
												}
										}
								} else {
										// The dealer stops and the result phase begins.
										pref.state = -1;
										pref.isPlayer = true;
										pref.finPartie = true;
								}
						} else if (pref.finPartie) {
								// gagnant 6 is resolved here from the best totals not above 21 on
								// each side. A player bust gives 4, a player total at least the
								// dealer's gives 5, ties included, and a lower one gives 4. Player
								// 19 against dealer 19 gives 5.
								if (pref.gagnant == 6) {
										int maxP = 0;
										for (int i = 1; i <= pref.playerScore[0]; i++) {
												if ((pref.playerScore[i] > maxP) && (pref.playerScore[i] < 22)) {
														maxP = pref.playerScore[i];
												}
										}
										int maxD = 0;
										for (int i = 1; i <= pref.dealerScore[0]; i++) {
												if ((pref.dealerScore[i] > maxD) && (pref.dealerScore[i] < 22)) {
														maxD = pref.dealerScore[i];
												}
										}
										if (maxP == 0) {
												pref.gagnant = 4;
										} else {
												if (maxP >= maxD) {
														pref.gagnant = 5;
												} else {
														pref.gagnant = 4;
												}
										}
								}
								// After a split, hand 1's result in gagnant is combined with hand
								// 2's into 7, 8 or 9. A dealer 21 keeps 1. A bust of hand 2
								// (gagnant2 2) gives 8 when hand 1 also lost (2 or 4) and 7
								// otherwise. Otherwise hand 2 is compared as above: 9 when both
								// hands win, 8 when both lose, 7 for a mixed result.
								if (pref.inSplit == 2) {
										System.out.println("on passe par ici (9)");
										if (pref.gagnant == 1) {
												pref.gagnant = 1;
										} else if (pref.gagnant2 == 2) {
												if ((pref.gagnant != 2) && (pref.gagnant != 4)) {
														pref.gagnant = 7;
												} else {
														pref.gagnant = 8;
												}
										} else {
												int maxD = 0;
												for (int i = 1; i <= pref.dealerScore[0]; i++) {
														if ((pref.dealerScore[i] > maxD) && (pref.dealerScore[i] < 22)) {
																maxD = pref.dealerScore[i];
														}
												}
												int maxP = 0;
												for (int i = 1; i <= pref.playerScore2[0]; i++) {
														if ((pref.playerScore2[i] > maxP) && (pref.playerScore2[i] < 22)) {
																maxP = pref.playerScore2[i];
														}
												}
												if (maxP == 0) {
														if ((pref.gagnant != 2) && (pref.gagnant != 4)) {
																pref.gagnant = 7;
														} else {
																pref.gagnant = 8;
														}
												} else {
														if (maxP >= maxD) {
																if ((pref.gagnant != 2) && (pref.gagnant != 4)) {
																		pref.gagnant = 9;
																} else {
																		pref.gagnant = 7;
																}
														} else {
																if ((pref.gagnant != 2) && (pref.gagnant != 4)) {
																		pref.gagnant = 7;
																} else {
																		pref.gagnant = 8;
																}
														}
												}
										}
								}
								// pref.majMises() is called once per result, before the message
								// phase.
								pref.majMises();
								// After a double, the area of the x2 mark is redrawn from fond2,
								// which holds it.
								if (pref.action == 3) {
										g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 4, 7 * (height - Ycadre) / 10 + YpictoMise + Ychiffre + 4, Xx2, Yx2);
										draw(g, 0, 0, fond2);
								}
								pref.finPartie = false;
								pref.state = -1;
								// The result message phase follows, starting at state 0.
								pref.affFin = true;
						} else if (pref.affFin) {
								// On resume during the result, both hands are redrawn; the
								// dealer's second card stays hidden for gagnant 0 or 2.
								if (pref.reprise) {
										if (pref.playerCards[0] < 5) {
												for (int i = 1; i <= pref.playerCards[0]; i++) {
														g.setClip(width / 2 - 5 * Xcard / 4 + i * (Xcard / 2), 7 * (height - Ycadre) / 10, Xcard, Ycard);
														drawCarte(g, pref.playerCards[i], width / 2 - 5 * Xcard / 4 + i * (Xcard / 2), 7 * (height - Ycadre) / 10, carte);
												}
										} else {
												g.setClip(width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
												drawCarte(g, pref.playerCards[1], width / 2 - 3 * Xcard / 4, 7 * (height - Ycadre) / 10, carte);
												g.setClip(width / 2 - Xcard / 4, 7 * (height - Ycadre) / 10, Xcard, Ycard);
												drawCarte(g, pref.playerCards[pref.playerCards[0]], width / 2 - Xcard / 4, 7 * (height - Ycadre) / 10, carte);
										}
										if ((pref.gagnant == 0) || (pref.gagnant == 2)) {
												g.setClip(width / 2 - 3 * Xcard / 4, YBJeton + height / 50, Xcard, Ycard);
												drawCarte(g, pref.dealerCards[1], width / 2 - 3 * Xcard / 4, YBJeton + height / 50, carte);
												drawCarte(fond.getGraphics(), pref.dealerCards[1], width / 2 - 3 * Xcard / 4, YBJeton + height / 50, carte);
												g.setClip(width / 2 - Xcard / 4, YBJeton + height / 50, XSprite, YSprite);
												draw(g, width / 2 - Xcard / 4, YBJeton + height / 50, dosCarte);
										} else {
												if (pref.dealerCards[0] < 5) {
														for (int i = 1; i <= pref.dealerCards[0]; i++) {
																g.setClip(width / 2 - 5 * Xcard / 4 + i * (Xcard / 2), YBJeton + height / 50, Xcard, Ycard);
																drawCarte(g, pref.dealerCards[i], width / 2 - 5 * Xcard / 4 + i * (Xcard / 2), YBJeton + height / 50, carte);
														}
												} else {
														g.setClip(width / 2 - 3 * Xcard / 4, YBJeton + height / 50, Xcard, Ycard);
														drawCarte(g, pref.dealerCards[1], width / 2 - 3 * Xcard / 4, YBJeton + height / 50, carte);
														g.setClip(width / 2 - Xcard / 4, YBJeton + height / 50, Xcard, Ycard);
														drawCarte(g, pref.dealerCards[pref.dealerCards[0]], width / 2 - Xcard / 4, YBJeton + height / 50, carte);
												}
												g.setClip(0, 0, width, height);
												drawPtsDealer(g, width / 2 - Xchiffre, YBJeton + height / 50 + Ycard + 4, pref.dealerScore);
										}
										if (pref.inSplit == 0) {
												g.setClip(0, 0, width, height);
												drawPts(g, pref.XPts, 7 * (height - Ycadre) / 10 + Ycard + 6, pref.playerScore);
										} else {
												System.out.println("on passe par ici (10)");
												g.setClip(0, 0, width, height);
												drawPts(g, pref.XPts, 7 * (height - Ycadre) / 10 + Ycard + 6, pref.playerScore);
												g.setClip(0, 0, width, height);
												drawPts(g, pref.XPts2, 7 * (height - Ycadre) / 10 + Ycard + 6, pref.playerScore2);
										}
										pref.reprise = false;
								}
								pref.encours = true;
								// Message per outcome, through Language[43 + multiple]: 0 slides
								// Language[51] up over four states, 1 shows [50] below and [45] on
								// top, 2 gives [46], 3 and 7 give [44], 4 and 8 give [50], 5 and 9
								// give [49].
								switch (pref.gagnant) {
										case 0:
												switch (pref.state) {
														case 0:
																affMsg(g, 8, -YspriteMsg / 2);
																break;
														case 1:
																affMsg(g, 8, 0);
																break;
														case 2:
																affMsg(g, 8, YspriteMsg / 2);
																break;
														case 3:
																affMsg(g, 8, YspriteMsg);
																pref.msg = true;//set msg suivant
																pref.affMsg = false;
																// When the bank or the player is broke, the round
																// ends after this message.
																if ((pref.banque <= 0) || (pref.cash <= 0)) {
																		pref.affFin = false;
																		pref.finManche = true;
																}
																break;
												}
												pref.encours = false;
												break;
										case 1:
												affMsgFin2(g, 7 * YspriteMsg, 2 * YspriteMsg);
												pref.encours = false;
												break;
										case 2:
												affMsgFin(g, 3 * YspriteMsg);
												pref.encours = false;
												break;
										case 3:
												affMsgFin(g, YspriteMsg);
												pref.encours = false;
												break;
										case 4:
												affMsgFin(g, 7 * YspriteMsg);
												pref.encours = false;
												break;
										case 5:
												affMsgFin(g, 6 * YspriteMsg);
												pref.encours = false;
												break;
										case 7:
												System.out.println("on passe par ici (11)");
												affMsgFin(g, YspriteMsg);
												pref.encours = false;
												break;
										case 8:
												System.out.println("on passe par ici (12)");
												affMsgFin(g, 7 * YspriteMsg);
												pref.encours = false;
												break;
										case 9:
												affMsgFin(g, 6 * YspriteMsg);
												pref.encours = false;
												break;
								}
								drawCash(g);
								drawBanque(g);
								if (pref.inSplit == 0) {
										drawMise(g, width / 2 - 3 * Xcard / 4 - XpictoMise - 6, 7 * (height - Ycadre) / 10 + YpictoMise);
								} else {
										drawMise(g, width - XpictoMise - 4, 7 * (height - Ycadre) / 10 + YpictoMise);
										drawMise(g, 4, 7 * (height - Ycadre) / 10 + YpictoMise);
								}
								// FIRE can now start the next deal.
								pref.newDonne = true;
						} else if (pref.finManche) {
								pref.encours = true;
								// Unless pref.defaite is set, a non-zero level goes up one and
								// gets its bet limit and bank: 250 and 3000 at level 2, 500 and
								// 8000 at level 3, 700 and 14000 at level 4, 900 and 20000 at
								// level 5. Level 6 has no case and is treated as the end of the
								// ladder by the end screen.
								if (!pref.defaite) {

										System.out.println("(1) on passe ici, level = " + pref.level);
										if (pref.level != 0) {
												pref.level++;
												switch (pref.level) {
														case 2:
																pref.miseMax = 250;
																pref.banque = 3000;
																break;
														case 3:
																pref.miseMax = 500;
																pref.banque = 8000;
																break;
														case 4:
																pref.miseMax = 700;
																pref.banque = 14000;
																break;
														case 5:
																pref.miseMax = 900;
																pref.banque = 20000;
																break;
												}
										}
										System.out.println("(2) on passe ici, level = " + pref.level);
								}
								pref.finManche = false;
								// The end image comes next. encours2 false stops the menus from
								// offering to resume, and RefreshButtons drops the menu key while
								// affImageFin is set.
								pref.affImageFin = true;
								pref.encours2 = false;
								RefreshButtons();
						} else if (pref.nouvelleDonne) {
								// New deal: calls pref.nouvelleDonne() and puts both next-card
								// slots back at the center.
								pref.nouvelleDonne();
								pref.XNextCardPlayer = width / 2 - Xcard / 4;
								pref.XNextCardDealer = width / 2 - Xcard / 4;
								pref.prems = true;
								pref.newCarte = false;
								pref.nouvelleDonne = false;
						} else if (pref.affImageFin) {

								pref.encours = true;
								// End screen: defeat, training win, final career win at level 6,
								// or a career step naming the opponent just beaten. Each case
								// draws once, then clears affImageFin and sets chgmtLevel so FIRE
								// moves on.
								if (pref.defaite) {
										if (pref.training) {
										} else {
												pref.carriere = false;
										}
										g.setClip(0, 0, width, height);
										g.setColor(0x000541AE);
										g.fillRect(0, 0, width, screenHeight);

										if ((PoolImages.length > 5) && (PoolImages[5] != null)) {
												g.drawImage(PoolImages[5], (width - Xins) / 2, height * 3 / 4 - PoolImages[0].getHeight() / 2, g.TOP | g.LEFT);
										}
										draw(g, (width - XImgFin) / 2, (height - YImgFin) / 2, defaite);
										mid_inst.font.FontDrawString(g, screenWidth / 2, screenHeight / 8, mid_inst.font.Language[67]);
										DrawMenu(g, MainImages[IMG_MENU], new int[]{69}, screenHeight * 4 / 5, 0, MenuTypeCurseur);

										pref.affImageFin = false;
										pref.newDonne = false;
										pref.chgmtLevel = true;
										pref.encours = false;
										pref.encours2 = false;
								} else {
										if (pref.training) {
												g.setClip(0, 0, width, height);
												g.setColor(0x000541AE);
												g.fillRect(0, 0, width, screenHeight);

												if ((PoolImages.length > 5) && (PoolImages[5] != null)) {
														g.drawImage(PoolImages[5], (width - Xins) / 2, height * 3 / 4 - PoolImages[0].getHeight() / 2, g.TOP | g.LEFT);
												}
												draw(g, (width - XImgFin) / 2, (height - YImgFin) / 2, victoire);
												mid_inst.font.FontDrawString(g, screenWidth / 2, screenHeight / 8, mid_inst.font.Language[68] + " " + mid_inst.font.Language[71]);

												DrawMenu(g, MainImages[IMG_MENU], new int[]{69}, screenHeight * 4 / 5, 0, MenuTypeCurseur);

												System.out.println("on est ds victoire training!!!");
												pref.affImageFin = false;
												pref.newDonne = false;
												pref.chgmtLevel = true;
												pref.encours = false;
										} else if (pref.level != 0) {

												System.out.println("(3) on passe ici, level = " + pref.level);
												if (pref.level == 6) {
														g.setClip(0, 0, width, height);
														g.setColor(0x000541AE);
														g.fillRect(0, 0, width, screenHeight);

														if ((PoolImages.length > 5) && (PoolImages[5] != null)) {
																g.drawImage(PoolImages[5], (width - Xins) / 2, height * 3 / 4 - PoolImages[0].getHeight() / 2, g.TOP | g.LEFT);
														}

														draw(g, (width - XImgFin) / 2, (height - YImgFin) / 2, victoire);
														mid_inst.font.FontDrawString(g, screenWidth / 2, screenHeight / 8, mid_inst.font.Language[72]);
														DrawMenu(g, MainImages[IMG_MENU], new int[]{69}, screenHeight * 4 / 5, 0, MenuTypeCurseur);
														pref.affImageFin = false;
														pref.carriere = false;
														pref.chgmtLevel = true;
														pref.encours = false;
												} else {
														g.setClip(0, 0, width, height);
														g.setColor(0x000541AE);
														g.fillRect(0, 0, width, screenHeight);

														if ((PoolImages.length > 5) && (PoolImages[5] != null)) {
																g.drawImage(PoolImages[5], (width - Xins) / 2, height * 3 / 4 - PoolImages[0].getHeight() / 2, g.TOP | g.LEFT);
														}
														draw(g, (width - XImgFin) / 2, (height - YImgFin) / 2, victoire);
														// The level has already been raised, so
														// nicknames[level − 2] is the opponent just beaten;
														// reaching level 3 names nicknames[1].
														mid_inst.font.FontDrawString(g, screenWidth / 2, screenHeight / 8, mid_inst.font.Language[68] + " " + nicknames[pref.level - 2]);
														DrawMenu(g, MainImages[IMG_MENU], new int[]{70}, screenHeight * 4 / 5, 0, MenuTypeCurseur);

														pref.affImageFin = false;
														pref.chgmtLevel = true;
														pref.encours = false;
												}
										}
								}
						} else if (pref.doChgmtLevel) {
								// Level change: resets the hand and the slots for the next
								// opponent.
								System.out.println("on est ds do chgt level de paint");
								pref.nouvelleDonne();
								pref.XNextCardPlayer = width / 2 - Xcard / 4;
								pref.XNextCardDealer = width / 2 - Xcard / 4;
								pref.prems = true;
								pref.newCarte = false;
								pref.chgmtLevel = false;
						}
				}
		}

	private void paintmenuConfirmationInGame(Graphics g)
	{
		// Drawn over the last game frame; a height of 0 centers the yes/no menu on the screen.
		paint_titleband(g, M.instance.font.Language[41], MainImages[IMG_BANDEAU].getHeight());

		DrawMenu(g,MainImages[IMG_MENU], YesNoMenuStrings, 0,ItemSelected,  MenuTypeCurseur);
	}

	private void paintmenuPauseInGame(Graphics g)
	{
		// Pause menu, its sound line showing Select_PauseSettingsChoice[1].
		DrawMenu(g,MainImages[IMG_MENU], PauseSettingsStrings, 0,ItemSelected,  PauseSettingsChoice,PauseSettingsNbChoice,Select_PauseSettingsChoice, MenuTypeCurseur);
	}
	
	private void keyPressed_game(int keycode) 
	{
		
		// Keys go to the confirmation, the pause menu or play, in the same order paint_game uses.
		if(ConfirmScreen)
			keyPressed_gameinconfirm(keycode);
		else if(TimePaused)
			keyPressed_gameinmenu(keycode);
		else 
			keyPressed_gameingame(keycode);
	}
	
	private void keyPressed_gameinconfirm(int keycode) 
	{
		if(keycode == Canvas.KEY_NUM2 || ga == Canvas.UP)
		{
			// Two entries, so both directions toggle.
			ItemSelected= (ItemSelected+1)%2;
		}
		else if(keycode == Canvas.KEY_NUM8 || ga == Canvas.DOWN)
		{
			ItemSelected= (ItemSelected+1)%2;
		}
		else if(keycode == Canvas.KEY_NUM5 || ga == Canvas.FIRE)
		{
				// Yes restarts: the clock is reset and encours2 cleared, so the game step calls
				// init() for a new game.
				if(0==ItemSelected)
				{
					startTime=lastTime;
					mid_inst.pref.encours2 = false;
					ChangeStep(STEP_GAME);
					TimePaused=false;
				}
			// Either answer closes the overlay; after No the pause menu shows again.
			ConfirmScreen=false;
			RefreshButtons();
		}
	}
	
	private void keyPressed_gameinmenu(int keycode) 
	{
		if( Canvas.FIRE==ga || keycode==Canvas.KEY_NUM5)//RKEY=5
		{
			//pour que ce soit en lignes
			int dec=0;
			// Entry 0 resumes play through reStart, entry 1 (sound) only reacts to left and right,
			// entry 2 asks for restart confirmation, and entry 3 saves and leaves.
			switch (ItemSelected + dec)
			{
			case 0://Retour au jeu
				reStart();
				TimePaused=false;
				break;
			case 1:
				break;
			case 2:
				// The table is rebuilt and painted once before the overlay, so the confirmation
				// draws over a complete table.
				reStart();
				TimePaused=false;

				repaint();
				serviceRepaints();
				
				TimePaused=true;
				ConfirmScreen=true;
				ItemSelected=0;

				break;
			case 3://Save and Quit
				paused = true;
				TimePaused=true;
				// Calls pref.saveParameters() before going to the main menu, which offers to
				// resume while encours2 is set.
				M.instance.pref.saveParameters();

				ChangeStep(STEP_MENU_MAIN); // state menu
				break;


			default:
				break;
			}
			RefreshButtons();

		}
		else if(Canvas.RIGHT==ga || keycode==Canvas.KEY_NUM6)//RKEY=6
		{
			// Right advances the line's choice within its count. On the sound line it also flips
			// pref.soundON and starts or stops the tune, so the two-way display and the flag stay
			// in step.
			if(PauseSettingsNbChoice[ItemSelected]>0)
			{
				Select_PauseSettingsChoice[ItemSelected]++;
				Select_PauseSettingsChoice[ItemSelected]=Select_PauseSettingsChoice[ItemSelected]%PauseSettingsNbChoice[ItemSelected];
			}
			switch(ItemSelected)
			{
			case 0:
				break;
			case 1://speaker volume
				M.instance.pref.soundON=!M.instance.pref.soundON;
				if(this.mid_inst.pref.soundON)
					launchSound(0);
				else
					stopSound();
				break;
			case 2:
				break;
			case 3:
				break;

			default:
				break;
			}

		}
		else if(Canvas.LEFT==ga || keycode==Canvas.KEY_NUM4)//LKEY=4
		{
			// Left moves back with wrap-around and, on the sound line, flips the flag the same way
			// right does.
			if(PauseSettingsNbChoice[ItemSelected]>0)
			{
				Select_PauseSettingsChoice[ItemSelected]--;
				if(Select_PauseSettingsChoice[ItemSelected]<0)
					Select_PauseSettingsChoice[ItemSelected]=PauseSettingsNbChoice[ItemSelected]-1;
			}
			switch(ItemSelected)
			{
			case 0:
				break;
			case 1://speaker volum
			{
				//changer la boolean de pref
				M.instance.pref.soundON=!M.instance.pref.soundON;
				if(this.mid_inst.pref.soundON)
					launchSound(0);
				else
					stopSound();
			}
				break;
			case 2:
				
				break;
			case 3:

				break;
			default:
				break;
			}
		}
		else if(Canvas.UP==ga || keycode==Canvas.KEY_NUM2)//RKEY=2
		{
			// Up and down wrap over the four pause entries.
			ItemSelected--;
			if(ItemSelected<0)
				ItemSelected=PauseSettingsStrings.length-1;
		}
		else if(Canvas.DOWN==ga || keycode==Canvas.KEY_NUM8)//RKEY=8
		{
			ItemSelected= (ItemSelected+1)%PauseSettingsStrings.length;
		}
	}

	private void keyPressed_gameingame(int keycode)
	{
		//Les touches soft sont ignorées pendant le jeu
		if(keycode == leftSoftKey || keycode == rightSoftKey)
			return;

		// FIRE acts only while no animation runs (pref.encours false); otherwise the press is
		// dropped.
		if(keycode == Canvas.KEY_NUM5 || ga == Canvas.FIRE)
		{
			System.out.println("on appuie sur 5");
			if(!pref.encours)
			{
				if(pref.choixMise)
				{
					int c;
					System.out.println("on est dans choix mise");
					// Deal is allowed only with a bet. A message on screen is removed first, with
					// ok telling run() to slide the panel out afterwards; otherwise the slide-out
					// starts now.
					if(pref.mise==0)
					{
						if(pref.ToTmise!=0)
						{
							//On passe en état aleatoire
							if(pref.msg)
							{
								pref.state=-1;
								pref.enlMsg=true;
								pref.ok=true;
							}
							else
							{
								pref.state=-1;
								pref.animEnlBando=true;
							}
							//Donne 
							c=pref.giveCard();
							// Four cards are dealt in the order player, dealer, player, dealer.
							// Each card id is marked in cardPlayed, and its points go into that
							// side's candidate totals.
							pref.cardPlayed[c]=true;
							pref.playerCards[1]=c;
							pref.playerCards[0]++;
							pref.getScore(pref.getPts(pref.getCard(pref.playerCards[1])),pref.playerScore);

							//Donne
							c=pref.giveCard();
							pref.cardPlayed[c]=true;
							pref.dealerCards[1]=c;
							pref.dealerCards[0]++;
							pref.getScore(pref.getPts(pref.getCard(pref.dealerCards[1])),pref.dealerScore);
							//Donne
							c=pref.giveCard();
							pref.cardPlayed[c]=true;
							pref.playerCards[2]=c;
							pref.playerCards[0]++;
							pref.getScore(pref.getPts(pref.getCard(pref.playerCards[2])),pref.playerScore);
							//Donne
							c=pref.giveCard();
							pref.cardPlayed[c]=true;
							pref.dealerCards[2]=c;
							pref.dealerCards[0]++;
							pref.getScore(pref.getPts(pref.getCard(pref.dealerCards[2])),pref.dealerScore);
							
							System.out.println("on passe par ici (15)");
							
							//si paire alors canSplit
							if((pref.getPts(pref.getCard(pref.playerCards[1]))==pref.getPts(pref.getCard(pref.playerCards[2]))) && (2*pref.ToTmise)<pref.cashDebut)
							{
								// Split is offered when both cards score the same and twice the
								// bet stays under the starting cash; a bet of 100 with 1000
								// starting cash allows it.
								pref.aSpliter=true;
								pref.canSplit=true;
							}
							for(int i=1; i<=pref.playerScore[0]; i++)
							{
								//si 9,10,11 alors canDoubler
								if(((pref.playerScore[i]==9) || (pref.playerScore[i]==10) || (pref.playerScore[i]==11)) && (2*pref.ToTmise)<pref.cashDebut)
								{
									// Double is offered on a total of 9, 10 or 11 under the same
									// cash rule; a total of 21 sets gagnant 0.
									pref.state=-1;
									pref.canDouble=true;
								}
								
								System.out.println("Test du blackjack");
								// Si black Jack alors gagnant==joueur
								if(pref.playerScore[i]==21)
									pref.gagnant=0;
							}
						}
					}
					else if(pref.mise==1)
					{
						// A chip is accepted only if the new bet stays within the starting cash,
						// the bank and the limit. With a limit of 100, a 50 chip on a bet of 75 is
						// refused and message 1 is queued, unless a message is already up.
						if(pref.ToTmise+50<=pref.cashDebut && pref.ToTmise+50<=pref.banque && pref.ToTmise+50<=pref.miseMax)
						{
							if(pref.msg)
							{
								pref.state=-1;
								pref.enlMsg=true;
							}
							pref.ToTmise+=50;
							pref.cash-=50;
						}
						else
						{
							pref.msgs=1;
							pref.state=-1;
							if(pref.msg)
								pref.affMsg=false;
							else
								pref.affMsg=true;
						}
					}
					else if(pref.mise==2)
					{
						if(pref.ToTmise+25<=pref.cashDebut && pref.ToTmise+25<=pref.banque && pref.ToTmise+25<=pref.miseMax)
						{
							if(pref.msg)
							{
								pref.state=-1;
								pref.enlMsg=true;
							}
							pref.ToTmise+=25;
							pref.cash-=25;
						}
						else
						{
							pref.msgs=1;
							pref.state=-1;
							if(pref.msg)
								pref.affMsg=false;
							else
								pref.affMsg=true;
						}
					}
					else if(pref.mise==3)
					{
						if(pref.ToTmise+10<=pref.cashDebut && pref.ToTmise+10<=pref.banque && pref.ToTmise+10<=pref.miseMax)
						{
							if(pref.msg)
							{
								pref.state=-1;
								pref.enlMsg=true;
							}
							pref.ToTmise+=10;
							pref.cash-=10;
						}
						else
						{
							pref.msgs=1;
							pref.state=-1;
							if(pref.msg)
								pref.affMsg=false;
							else
								pref.affMsg=true;
						}
					}
					else if(pref.mise==4)
					{
						if(pref.ToTmise+5<=pref.cashDebut && pref.ToTmise+5<=pref.banque && pref.ToTmise+5<=pref.miseMax)
						{
							if(pref.msg)
							{
								pref.state=-1;
								pref.enlMsg=true;
							}
							pref.ToTmise+=5;
							pref.cash-=5;
						}
						else
						{
							pref.msgs=1;
							pref.state=-1;
							if(pref.msg)
								pref.affMsg=false;
							else
								pref.affMsg=true;
						}
					}
					else if(pref.mise==5)
					{
						// Clear: the bet goes back to cash and the cursor moves to the 50 chip.
						pref.state=-1;
						pref.enlMsg=true;
						pref.cash+=pref.ToTmise;
						pref.ToTmise=0;
						pref.mise=1;
					}
				}
				if(pref.choixAction)
				{
					System.out.println("on est dans le choix action et on appuie sur une touche.");
					// Each action starts its animation from state 0 after run()'s next bump.
					pref.state=-1;
					switch(pref.action)
					{
						case 0://Tirer une carte
							pref.encours=true;
							// Hit on the second split hand: a card goes to playerCards2, and if no
							// total is 21 or less that hand is bust (gagnant2 2) and its play
							// ends.
							if(pref.inSplit==2)
							{
								int c=pref.giveCard();
								pref.playerCards2[0]++;
								pref.cardPlayed[c]=true;
								pref.playerCards2[pref.playerCards2[0]]=c;
								pref.getScore(pref.getPts(pref.getCard(pref.playerCards2[pref.playerCards2[0]])),pref.playerScore2);
								pref.carteSup=true;
								int i;
								boolean test=false;
								for(i=1; i<=pref.playerScore2[0]; i++)
								{
									if(pref.playerScore2[i]<=21)
										test=true;
								}

								if(!test)
								{
									pref.gagnant2=2;
									pref.state=-1;
									pref.finPartie=true;
								}
							}
							else
							{
								// Hit on the main or first split hand. A bust sets gagnant 2;
								// during a split it also primes nbCartes for hand 1's collapse
								// animation.
								int c=pref.giveCard();
								pref.playerCards[0]++;
								pref.cardPlayed[c]=true;
								pref.playerCards[pref.playerCards[0]]=c;
								pref.getScore(pref.getPts(pref.getCard(pref.playerCards[pref.playerCards[0]])),pref.playerScore);

								pref.carteSup=true;
								//Test pour les cartes qui dépasse 21
								int i;
								boolean test=false;
								for(i=1; i<=pref.playerScore[0]; i++)
								{
									if(pref.playerScore[i]<=21)
										test=true;
								}
								if(!test)//La main a explosé
								{
									if(pref.inSplit==1)
									{
										pref.nbCartes=pref.playerCards[0];
										pref.finPartie=true;
									}
									else
									{
										pref.state=-1;
										pref.finPartie=true;
									}
									pref.gagnant=2;//Le croupier a gagné
								}
							}
							break;
						case 1://Rester
							pref.encours=true;
							// Stand: on split hand 1, play moves to hand 2; otherwise the panel
							// slides out and the dealer plays.
							if(pref.inSplit==1)
							{
								pref.split=true;
								pref.nbCartes=pref.playerCards[0];
								pref.inSplit=2;
							}
							else
							{
								pref.animEnlBando=true;
								pref.state=-1;
								pref.isPlayer=false;
							}
							break;
						case 2://Spliter les cartes
							
							pref.encours=true;
							
							//Enlever la mise du cash
							pref.cash-=pref.ToTmise;
							// Split: the second bet is taken from cash, the second card becomes
							// hand 2, and both score arrays are rebuilt from one card each.
							pref.state=-1; 
							pref.split=true;
							
							//On initialise les tableaux à initialiser
							pref.initTab(pref.playerCards2,22,-1);
							pref.initTab(pref.playerScore2,10,0);
							pref.initTab(pref.playerScore,10,0);
							
							//Tableau de main2
							pref.playerCards2[0]=1;
							pref.playerCards2[1]=pref.playerCards[2];
							//Tableau de main1
							pref.playerCards[0]=1;
							pref.playerCards[2]=-1;
							
							//Valeurs du tabScore
							if(pref.getPts(pref.getCard(pref.playerCards[1]))==1)
							{
								// A card worth 1 point gives each hand two candidate totals, 1 and
								// 11; any other card gives one.
								pref.playerScore[0]=2;
								pref.playerScore[1]=1;
								pref.playerScore[2]=11;
								pref.playerScore2[0]=2;
								pref.playerScore2[1]=1;
								pref.playerScore2[2]=11;
							}
							else
							{
								pref.playerScore[0]=1;
								pref.playerScore[1]=pref.getPts(pref.getCard(pref.playerCards[1]));
								pref.playerScore2[0]=1;
								pref.playerScore2[1]=pref.getPts(pref.getCard(pref.playerCards2[1]));
							}
							
							// inSplit 1 marks the first hand active, and the cursor returns to
							// hit.
							pref.inSplit=1;
							pref.canSplit=false;
							pref.action=0;
							break;
						case 3:
							// Double: the bet is charged again and doubled, one card is dealt, and
							// the panel slides out; gestionAction then animates the card.
							pref.encours=true;
							pref.cash-=pref.ToTmise;
							pref.ToTmise*=2;
							pref.aDoubler=true;
							int c=pref.giveCard();
							pref.cardPlayed[c]=true;
							pref.playerCards[0]++;
							pref.playerCards[pref.playerCards[0]]=c;
							pref.getScore(pref.getPts(pref.getCard(pref.playerCards[pref.playerCards[0]])),pref.playerScore);
							int i;
							boolean test=false;
							for(i=1; i<=pref.playerScore[0]; i++)
							{
								if(pref.playerScore[i]<=21)
									test=true;
							}
							if(!test)//La main a explosé
							{
								pref.gagnant=2;//Le croupier a gagné
								pref.state=-1;
								pref.finPartie=true;
							}
							pref.animEnlBando=true;
							break;
					}	
				}
				else if(pref.affImageFin || pref.chgmtLevel)
				{
					System.out.println("on est dans l'affichage de la fin ou le changement de partie");
					// End image or level change: a career win goes to the ladder, or to the main
					// menu after level 6, with encours2 set so the next game step keeps the money.
					// Every other case returns to the main menu.
					if(!pref.defaite && !pref.training)
					{
						pref.affImageFin=false;
						pref.doChgmtLevel=true;
						pref.chgmtLevel=true;
						System.out.println("(6) on passe ici, level = "+pref.level);

						if(pref.level==6)
							ChangeStep(STEP_MENU_MAIN);
						else
						{
							pref.encours2=true;
							ChangeStep(STEP_CHALLENGE);
						}
					}
					else
					{
						ChangeStep(STEP_MENU_MAIN);
						System.out.println("ExlBlackJack.instance.menu.reInit();");
						System.out.println("ExlBlackJack.instance.launch();");
					}
				}
				else if(pref.newDonne && (pref.banque>0) && (pref.cash>0))
				{
					// A new deal starts only while both the bank and cash are positive.
					System.out.println("on lance une nouvelle donne"+pref.banque);
					pref.affFin=false;
					pref.newDonne=false;
					pref.state=-1;
					
					pref.nouvelleDonne=true;
				}
				
			}
			System.out.println("on est apres le if");
		}
		else if(keycode == Canvas.KEY_NUM2 || ga == Canvas.UP)
		{
			if(!pref.encours)
			{
				if(pref.choixMise)
				{
					// Betting cursor over 0 to 5. With no bet, 0 (deal) and 5 (clear) are skipped,
					// so up from 1 goes to 4; with a bet, up from 0 goes to 5.
					if(pref.mise==0)
					{
						if(pref.ToTmise==0)
							pref.mise=4;
						else
							pref.mise=5;
					}
					else
					{
						if(pref.mise==1 && pref.ToTmise==0)
							pref.mise=4;
						else
							pref.mise--;
					}
				}
				else if(pref.choixAction)
				{
					if(pref.canSplit && pref.canDouble)
					{
						if(pref.action==0)
							pref.action=3;
						else
							pref.action--;
					}
					else if(pref.canSplit)
					{
						if(pref.action==0)
							pref.action=2;
						else
							pref.action--;
					}
					else if(pref.canDouble)
					{
						if(pref.action==0)
							pref.action=3;
						else
						{
							if(pref.action==3)
								pref.action=1;
							else
								pref.action--;
						}
					}
					else
					{
						if(pref.action==0)
							pref.action=1;
						else
							pref.action--;
					}
					
				}
			}
		}
		else if(keycode == Canvas.KEY_NUM8 || ga == Canvas.DOWN)
		{
			if(!pref.encours)
			{
				if(pref.choixMise)
				{
					if(pref.mise==5)
					{
						if(pref.ToTmise==0)
							pref.mise=1;
						else
							pref.mise=0;
					}
					else
					{
						if(pref.mise==4 && pref.ToTmise==0)
							pref.mise=1;
						else
							pref.mise++;
					}
				}
				else if(pref.choixAction)
				{
					if(pref.canSplit && pref.canDouble)
					{
						if(pref.action==3)
							pref.action=0;
						else
							pref.action++;
					}
					else if(pref.canSplit)
					{
						if(pref.action==2)
							pref.action=0;
						else
							pref.action++;
					}
					else if(pref.canDouble)
					{
						if(pref.action==3)
							pref.action=0;
						else
						{
							if(pref.action==1)
								pref.action=3;
							else
								pref.action++;
						}
					}
					else
					{
						if(pref.action==1)
							pref.action=0;
						else
							pref.action++;
					}
					
				}
			}
		}
		//Touches numériques modifiant directement l'état de la partie
		else if(keycode == Canvas.KEY_NUM0)
			frameLength = frameLength==40 ? 666 : 40;
		else if(keycode == Canvas.KEY_NUM1)
			pref.canDouble=true;
		else if(keycode == Canvas.KEY_NUM3)
			pref.canSplit=true;
		else if(keycode == Canvas.KEY_NUM7)
			pref.banque=  0;
		else if(keycode == Canvas.KEY_NUM9)
			pref.cash=  0;
		else if(keycode == Canvas.KEY_NUM4)
			pref.gagnant=0;
		else if(keycode == Canvas.KEY_NUM6)
			pref.gagnant=1;
	}



	private void paint_splashlang(Graphics g)
	{
		paint_background(g);
		paint_titleband(g , SelLangues[this.mid_inst.pref.currentL], MainImages[IMG_BANDEAU].getHeight());
		DrawMenu(g,MainImages[IMG_MENU], LangMenuStrings, TitleMenuSpaceFromScreenH+MenuLineHeight+RectFrameBorder*2,ItemSelected,  MenuTypeCurseur);
	}

	private void keyPressed_splashlang(int keycode)
	{
		if(keycode == Canvas.KEY_NUM5 || ga == Canvas.FIRE)
		{
			if(mid_inst.pref.currentL!=ItemSelected)
			{
				mid_inst.pref.currentL=ItemSelected;
				mid_inst.font.UpdateLanguage(mid_inst.pref.currentL);
			}

			
			{
				if(this.inmenu)
					//menu pref
					ChangeStep(STEP_OPTIONS);
				else
					NextStep();
			}
		}
		else if(keycode == Canvas.KEY_NUM2 || ga == Canvas.UP)//HAUT
		{
			ItemSelected--;
			if(ItemSelected<0)
				ItemSelected=LangMenuStrings.length-1;
			CreateButtons();
		}
		else if(keycode == Canvas.KEY_NUM8 || ga == Canvas.DOWN)//BAS
		{
			ItemSelected= (ItemSelected+1)%LangMenuStrings.length;
			CreateButtons();
		}
	}






	private void paint_splashsound(Graphics g)
	{
		paint_background(g);
		paint_titleband(g, mid_inst.font.Language[SoundMenuTitle], MainImages[IMG_BANDEAU].getHeight());
		DrawMenu(g,MainImages[IMG_MENU], YesNoMenuStrings, TitleMenuSpaceFromScreenH+MenuLineHeight+RectFrameBorder*2,ItemSelected,  MenuTypeCurseur);
	}
	private void keyPressed_splashsound(int keycode)
	{
		if(keycode == Canvas.KEY_NUM5  || ga == Canvas.FIRE)
		{
			this.mid_inst.pref.soundON=(ItemSelected==0);

			if(this.mid_inst.pref.soundON)
				launchSound(0);
			else
				stopSound();
			
			{
				if(this.inmenu)
					//menu pref
					ChangeStep(STEP_OPTIONS);
				else 
					ChangeStep(STEP_MENU_MAIN);

			}

		}
		else if(keycode == Canvas.KEY_NUM2 || ga == Canvas.UP)//HAUT
		{
			ItemSelected= (ItemSelected+1)%2;
		}
		else if(keycode == Canvas.KEY_NUM8 || ga == Canvas.DOWN)//BAS
		{
			ItemSelected= (ItemSelected+1)%2;
		}
		
	}

    public void launchSound(int soundType) {
        if (mid_inst.pref.soundON) {
            currentSoundType = soundType;
            try {
                stopSound();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (soundType == 0) {
                is = getClass().getResourceAsStream("/midi/sound1.mid");
            } else {
                is = getClass().getResourceAsStream("/midi/sound2.mid");
            }
            try {
                player = Manager.createPlayer(is, "audio/midi");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (soundType == 0) {
                    player.setLoopCount(-1);
                } else {
                    //DONT LOOP
                    player.setLoopCount(1);
                }
                player.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void stopSound() {
        try {
            if (player != null) {
                player.stop();
                try {
                    player.close();
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                player = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /******************************************************************************************************
     * Canvas Functions Pauses resume stop etc..
     ****************************************************************************************************/
    public void pause() {
        if (CurrentStep == STEP_GAME) {
            TimePaused = true;
        }
    }

    public void resume() {
        if (CurrentStep == STEP_GAME) {
            reStart();
        }

        if (CurrentStep != STEP_GAME && CurrentStep != STEP_LOADING && CurrentStep != STEP_SPLASH_ED && CurrentStep != STEP_SPLASH_G && CurrentStep != STEP_SPLASH_LANG && CurrentStep != STEP_SPLASH_PU && CurrentStep != STEP_SPLASH_SOUND) {
            launchSound(0);
        }
    }


    private void paint_image_center(Graphics g, int p_bgColor, Image p_image) {
        g.setClip(
                0,
                0,
                getWidth(),
                getHeight());

        g.setColor(p_bgColor);
        g.fillRect(
                0,
                0,
                getWidth(),
                getHeight());

        g.drawImage(p_image,
                getWidth() / 2,
                getHeight() / 2,
                Graphics.HCENTER | Graphics.VCENTER);

    }

    private final static void DrawSprite(Graphics g, Image img, int[] imageData, int x, int y) {
        final int clipX = g.getClipX();
        final int clipY = g.getClipY();
        final int clipW = g.getClipWidth();
        final int clipH = g.getClipHeight();

        g.clipRect(x, y, imageData[2], imageData[3]);
        g.drawImage(img, x - imageData[0], y - imageData[1], Graphics.LEFT | Graphics.TOP);
        g.setClip(clipX, clipY, clipW, clipH);
    }

    private int BoolToInt(boolean b) {
        return (b ? 1 : 0);
    }

    private int MaxStringWidth(String[] strings) {
        int l_max = 0;
        for (int i = 0; i < strings.length; i++)
            l_max = Math.max(l_max, mid_inst.font.StringWidth(strings[i]));
        return l_max;
    }

    private int MaxStringWidth(int[] p_int) {
        int l_max = 0;
        for (int i = 0; i < p_int.length; i++)
            l_max = Math.max(l_max, mid_inst.font.StringWidth(mid_inst.font.Language[p_int[i]]));
        return l_max;
    }

    private int MaxStringWidth(int[] p_int, int[] p_choice, int[] p_nb_choice) {
        int j, l_max, l_index_current_choice;
        l_max = 0;
        l_index_current_choice = 0;
        for (int i = 0; i < p_nb_choice.length; i++) {
            if (p_nb_choice[i] > 0) {
                for (j = 0; j < p_nb_choice[i]; j++) {
                    if (p_int == null) {
                        l_max = Math.max(l_max, mid_inst.font.StringWidth(mid_inst.font.Language[p_choice[j + l_index_current_choice]]) + MenuSprite[12][2] + MenuSprite[13][2] + (ImageFont.WIDTH_SPACE << 1));
                    } else {
                        l_max = Math.max(l_max, mid_inst.font.StringWidth(mid_inst.font.Language[p_int[i]]) + mid_inst.font.StringWidth(mid_inst.font.Language[p_choice[j + l_index_current_choice]]) + MenuSprite[12][2] + MenuSprite[13][2] + (ImageFont.WIDTH_SPACE * 3) + ImageFont.SPACE_CHAR + ImageFont.FontcharWidth(':'));
                    }
                }
                l_index_current_choice += p_nb_choice[i];
            } else {
                if (p_int != null) {
                    l_max = Math.max(l_max, mid_inst.font.StringWidth(mid_inst.font.Language[p_int[i]]));
                }
            }
        }
        return l_max;
    }

    private int WidthOfRect(String[] strings) {
        int l_nbfrise, l_max;
        l_max = MaxStringWidth(strings);
        l_max = Math.max(this.getWidth() - 2 * MenuSpaceFromScreenWidth, l_max + 2 * MenuBorderSpace);
        l_nbfrise = 0;
        if (MenuSprite[2][2] != 0)
            l_nbfrise = l_max / MenuSprite[2][2] + BoolToInt(l_max % MenuSprite[2][2] != 0);
        return l_nbfrise * MenuSprite[2][2] + MenuSprite[4][2] + MenuSprite[5][2];
    }

    private int WidthOfRect(int[] p_int) {
        int l_nbfrise, l_max;
        l_max = MaxStringWidth(p_int);
        l_max = Math.max(this.getWidth() - 2 * MenuSpaceFromScreenWidth, l_max + 2 * MenuBorderSpace);
        l_nbfrise = 0;
        if (MenuSprite[2][2] != 0)
            l_nbfrise = l_max / MenuSprite[2][2] + BoolToInt(l_max % MenuSprite[2][2] != 0);
        return l_nbfrise * MenuSprite[2][2] + MenuSprite[4][2] + MenuSprite[5][2];
    }

    private int WidthOfRect(int[] p_int, int[] p_choice, int[] p_nb_choice) {
        int l_nbfrise, l_max;
        l_max = MaxStringWidth(p_int, p_choice, p_nb_choice);
        l_max = Math.max(this.screenWidth - (MenuSpaceFromScreenWidth << 1), l_max + (MenuBorderSpace << 1));
        l_nbfrise = 0;
        if (MenuSprite[2][2] != 0)
            l_nbfrise = l_max / MenuSprite[2][2] + BoolToInt(l_max % MenuSprite[2][2] != 0);
        return l_nbfrise * MenuSprite[2][2] + MenuSprite[4][2] + MenuSprite[5][2];
    }

    private int getNbChoices(int[] p_nb_choices) {
        int nbChoices = 0;
        for (int i = 0; i < p_nb_choices.length; i++) {
            if (p_nb_choices[i] != 0) {
                nbChoices++;
            }
        }
        return nbChoices;
    }

    //DrawMenuWithSelectableChoices
    private void DrawMenu(Graphics g,
                          Image p_sprite,
                          int[] p_menustrings,
                          int p_height,
                          int p_itemselected,
                          int[] p_menuchoice,
                          int[] p_nb_choice,
                          int[] p_item_choice_selected, int cursorType) {
        boolean twoLinesForChoices = false;
        nbLines = 0;
        l_w = 0;
        int _MenuLineHeight = MenuLineHeight;
        if (CurrentStep == STEP_NEWGAME) {
            _MenuLineHeight = MenuLineHeight + 5;
        }

        nbLines = (getNbChoices(p_nb_choice) << 1) + (p_menustrings.length - getNbChoices(p_nb_choice));
        l_w = Math.max(
                WidthOfRect(p_menustrings) + MenuSprite[2][2],
                WidthOfRect(null, p_menuchoice, p_nb_choice));

        l_h = p_height + BottomBarHeight + _MenuLineHeight * nbLines + MenuSprite[4][3] + MenuSprite[5][3];

        if (l_h > screenHeight) {
            if (l_h - p_height <= screenHeight) {
                twoLinesForChoices = true;
                p_height = screenHeight - (l_h - p_height) >> 1;
            } else {
                //Le menu entier tient dans l'ecran si y'a pas de choix
                twoLinesForChoices = false;
                nbLines = p_menustrings.length;
                l_w = WidthOfRect(p_menustrings, p_menuchoice, p_nb_choice);
                p_height = p_height + ((screenHeight - l_h) >> 1);
            }
        } else {
            twoLinesForChoices = true;
            p_height = p_height + ((screenHeight - l_h) >> 1);
        }


        int l_nbfrise;
        g.setClip(0, 0, getWidth(), getHeight());

        DrawBackGroundMenu(g,
                p_sprite,
                (this.screenWidth - l_w) >> 1,
                p_height,
                l_w,
                nbLines + ((CurrentStep == STEP_NEWGAME) ? 1 : 0));

        int current_index_choice = 0;
        int y = p_height + ((MenuLineHeight - ImageFont.HAUTEUR_CARACTERE) >> 1) + MenuSprite[4][3];
        int x;

        int yCurseur = (p_height + MenuSprite[4][3]) - MenuLineHeight, j = 0, n = 0;
        l_nbfrise = (l_w - MenuSprite[4][2] - MenuSprite[5][2]) / MenuLineHeight;

        //On dessine les menus
        for (int i1 = 0; i1 < p_menustrings.length; i1++) {

            yCurseur += MenuLineHeight;

            if (p_nb_choice[i1] > 0 && twoLinesForChoices) {
                yCurseur += _MenuLineHeight;

            }
            if (i1 == p_itemselected && p_menustrings.length != 1) {
                if (cursorType == 0) {
                    g.setClip(0, 0, getWidth(), getHeight());
                    x = (getWidth() - l_w) / 2 + MenuSprite[4][2];
                    int w = l_w - MenuSprite[4][2] - MenuSprite[5][2];
                    int h = MenuLineHeight;
                    g.setClip(0, 0, getWidth(), getHeight());
                    g.setColor(ColorSelectorBckGrd);
                    g.fillRoundRect(x, yCurseur, w, h, 6, 6);
                    g.setColor(ColorSelectorLine);
                    g.drawRoundRect(x, yCurseur, w, h, 6, 6);
                    g.setColor(0x661474);
                    g.drawLine(x, yCurseur + (h / 2) + 1, x + w, yCurseur + (h / 2) + 1);
                    g.drawLine(x, yCurseur + (h / 2) + 2, x + w, yCurseur + (h / 2) + 2);
                    g.drawLine(x, yCurseur + (h / 2) + 3, x + w, yCurseur + (h / 2) + 3);
                    g.drawLine(x + 1, yCurseur + (h / 2) + 4, x + w - 1, yCurseur + (h / 2) + 4);
                    g.drawLine(x + 1, yCurseur + (h / 2) + 5, x + w - 1, yCurseur + (h / 2) + 5);
                } else {
                    if (cursorType == 1) {
                        DrawSprite(g, MainImages[IMG_MENU],
                                MenuSprite[15],
                                (getWidth() - l_w) / 2, yCurseur);
                        j = 0;
                        l_nbfrise = (l_w - MenuSprite[15][2] - MenuSprite[16][2]) / MenuSprite[2][2];
                        for (n = 0; n < l_nbfrise; n++) {
                            DrawSprite(g, MainImages[IMG_MENU],
                                    MenuSprite[17],
                                    (getWidth() - l_w) / 2 + MenuSprite[4][2] + j, yCurseur);
                            j = j + MenuSprite[14][2];
                        }
                        DrawSprite(g, MainImages[IMG_MENU],
                                MenuSprite[16],
                                j + (getWidth() - l_w) / 2 + MenuSprite[4][2], yCurseur);
                    }
                }
            }
            if (p_nb_choice != null && p_nb_choice[i1] > 0) {
                if (twoLinesForChoices == false) {//Un menu + ses options étalé sur 1 ligne
                    x = (screenWidth - (mid_inst.font.StringWidth(mid_inst.font.Language[p_menustrings[i1]] + mid_inst.font.Language[p_menuchoice[current_index_choice + p_item_choice_selected[i1]]]) + ImageFont.WIDTH_SPACE + ImageFont.FontcharWidth(':') + MenuSprite[12][2] + MenuSprite[13][2] + (ImageFont.WIDTH_SPACE * 3))) >> 1;
                    mid_inst.font.FontDrawStringLeft(g, x, y, mid_inst.font.Language[p_menustrings[i1]] + ":");
                    x += mid_inst.font.StringWidth(mid_inst.font.Language[p_menustrings[i1]]) + ImageFont.WIDTH_SPACE + ImageFont.FontcharWidth(':') + ImageFont.WIDTH_SPACE;
                    DrawSprite(g, p_sprite, MenuSprite[12], x, y + (ImageFont.HAUTEUR_CARACTERE >> 1) - (MenuSprite[12][3] >> 1));
                    x += MenuSprite[12][2] + ImageFont.WIDTH_SPACE;
                    mid_inst.font.FontDrawStringLeft(g, x, y, mid_inst.font.Language[p_menuchoice[current_index_choice + p_item_choice_selected[i1]]]);
                    x += mid_inst.font.StringWidth(mid_inst.font.Language[p_menuchoice[current_index_choice + p_item_choice_selected[i1]]]) + ImageFont.WIDTH_SPACE;
                    DrawSprite(g, p_sprite, MenuSprite[13], x, y + (ImageFont.HAUTEUR_CARACTERE >> 1) - (MenuSprite[12][3] >> 1));
                    current_index_choice += p_nb_choice[i1];
                    y += _MenuLineHeight;
                } else {//Un menu + ses options etale sur 2 lignes
                    x = (screenWidth - (mid_inst.font.StringWidth(mid_inst.font.Language[p_menuchoice[current_index_choice + p_item_choice_selected[i1]]]) + MenuSprite[12][2] + MenuSprite[13][2] + (ImageFont.WIDTH_SPACE * 2))) >> 1;
                    mid_inst.font.FontDrawString(g, this.screenWidth >> 1, y, mid_inst.font.Language[p_menustrings[i1]] + ":");
                    y += MenuLineHeight;
                    DrawSprite(g, p_sprite, MenuSprite[12], x, y + (ImageFont.HAUTEUR_CARACTERE >> 1) - (MenuSprite[12][3] >> 1));
                    x += MenuSprite[12][2] + ImageFont.WIDTH_SPACE;
                    mid_inst.font.FontDrawStringLeft(g, x, y, mid_inst.font.Language[p_menuchoice[current_index_choice + p_item_choice_selected[i1]]]);
                    x += mid_inst.font.StringWidth(mid_inst.font.Language[p_menuchoice[current_index_choice + p_item_choice_selected[i1]]]) + ImageFont.WIDTH_SPACE;
                    DrawSprite(g, p_sprite, MenuSprite[13], x, y + (ImageFont.HAUTEUR_CARACTERE >> 1) - (MenuSprite[12][3] >> 1));
                    current_index_choice += p_nb_choice[i1];
                    y += _MenuLineHeight;
                }
            } else {
                mid_inst.font.FontDrawString(g, this.screenWidth >> 1, y, mid_inst.font.Language[p_menustrings[i1]]);
                y += _MenuLineHeight;
            }
        }
        g.setClip(0, 0, this.screenWidth, this.screenHeight);
    }

    // Draws the framed menu background: tiled fill, borders and corners
    private void DrawBackGroundMenu(Graphics g, Image p_sprite, int p_x, int p_y, int p_width, int p_nbline) {
        int i, j, l_menuheight, l_nbfrise;
        l_menuheight = p_nbline * MenuLineHeight + MenuSprite[4][3] + MenuSprite[6][3];
        l_nbfrise = (p_width - MenuSprite[4][2] - MenuSprite[5][2]) / MenuSprite[2][2];
        for (j = 0; j < p_nbline; j++) {
            for (i = 0; i < l_nbfrise; i++) {
                DrawSprite(g, p_sprite, MenuSprite[14], p_x + MenuSprite[4][2] + i * MenuSprite[14][2], p_y + MenuSprite[4][3] + j * MenuSprite[14][3]);
            }
        }
        for (i = 0; i < p_nbline; i++) {
            DrawSprite(g, p_sprite, MenuSprite[0], p_x, p_y + MenuSprite[4][3] + i * MenuSprite[0][3]);
            DrawSprite(g, p_sprite, MenuSprite[1], p_x + p_width - MenuSprite[1][2], p_y + MenuSprite[5][3] + i * MenuSprite[1][3]);
        }
        for (i = 0; i < l_nbfrise; i++) {
            DrawSprite(g, p_sprite, MenuSprite[2], p_x + MenuSprite[4][2] + i * MenuSprite[2][2], p_y);
            DrawSprite(g, p_sprite, MenuSprite[3], p_x + MenuSprite[4][2] + i * MenuSprite[3][2], p_y + l_menuheight - MenuSprite[3][3]);
        }
        DrawSprite(g, p_sprite, MenuSprite[4], p_x, p_y);
        DrawSprite(g, p_sprite, MenuSprite[5], p_x + p_width - MenuSprite[5][2], p_y);
        DrawSprite(g, p_sprite, MenuSprite[6], p_x, p_y + l_menuheight - MenuSprite[6][3]);
        DrawSprite(g, p_sprite, MenuSprite[7], p_x + p_width - MenuSprite[7][2], p_y + l_menuheight - MenuSprite[7][3]);
    }

    // Plain menu, one entry per line, without selectable choices
    private void DrawMenu(Graphics g,
                          Image p_sprite,
                          int[] p_menustrings,
                          int p_height,
                          int p_itemselected, int cursorType) {
        l_w = WidthOfRect(p_menustrings)
                + MenuSprite[2][2];

        p_height = p_height + (getHeight() - (p_height
                + BottomBarHeight + MenuLineHeight * p_menustrings.length + MenuSprite[4][3] + MenuSprite[5][3])) / 2;
        g.setClip(0, 0, getWidth(), getHeight());
        DrawBackGroundMenu(g,
                p_sprite,
                (getWidth() - l_w) / 2,
                p_height,
                l_w,
                p_menustrings.length);

        for (int i = 0; i < p_menustrings.length; i++) {
            if (i == p_itemselected) {
                if (cursorType == 0) {
                    int x = (getWidth() - l_w) / 2 + MenuSprite[4][2];
                    int y = p_height + MenuLineHeight * i + MenuSprite[4][3];
                    int w = l_w - MenuSprite[4][2] - MenuSprite[5][2];
                    int h = MenuLineHeight;
                    g.setClip(0, 0, getWidth(), getHeight());
                    g.setColor(ColorSelectorBckGrd);
                    g.fillRoundRect(x, y, w, h, 6, 6);
                    g.setColor(ColorSelectorLine);
                    g.drawRoundRect(x, y, w, h, 6, 6);
                    g.setColor(0x661474);
                    g.drawLine(x, y + (h / 2) + 1, x + w, y + (h / 2) + 1);
                    g.drawLine(x, y + (h / 2) + 2, x + w, y + (h / 2) + 2);
                    g.drawLine(x, y + (h / 2) + 3, x + w, y + (h / 2) + 3);
                    g.drawLine(x + 1, y + (h / 2) + 4, x + w - 1, y + (h / 2) + 4);
                    g.drawLine(x + 1, y + (h / 2) + 5, x + w - 1, y + (h / 2) + 5);
                } else {
                    if (cursorType == 1) {
                        int yCurseur = p_height + MenuLineHeight * i + MenuSprite[4][3];
                        int l_nbfrise;
                        int j;
                        int n;
                        l_nbfrise = (l_w - MenuSprite[4][2] - MenuSprite[5][2]) / MenuLineHeight;
                        DrawSprite(g, MainImages[IMG_MENU],
                                MenuSprite[15],
                                (getWidth() - l_w) / 2, yCurseur);
                        j = 0;
                        l_nbfrise = (l_w - MenuSprite[15][2] - MenuSprite[16][2]) / MenuSprite[2][2];
                        for (n = 0; n < l_nbfrise; n++) {
                            DrawSprite(g, MainImages[IMG_MENU],
                                    MenuSprite[17],
                                    (getWidth() - l_w) / 2 + MenuSprite[4][2] + j, yCurseur);
                            j = j + MenuSprite[14][2];
                        }
                        DrawSprite(g, MainImages[IMG_MENU],
                                MenuSprite[16],
                                j + (getWidth() - l_w) / 2 + MenuSprite[4][2], yCurseur);

                    }
                }
            }
            mid_inst.font.FontDrawString(g, getWidth() / 2, p_height + MenuLineHeight * i + ((MenuLineHeight - ImageFont.HAUTEUR_CARACTERE) / 2) + MenuSprite[4][3], mid_inst.font.Language[p_menustrings[i]]);
        }
    }
        
	//fonction de dessins d'éléments principaux
	private int paint_titleband(Graphics g,String p_title,int p_startheight)
	{
		int l_nb_line=mid_inst.font.GetNbLine(getWidth(), p_title);
		paint_rect(g,-RectFrameBorder,p_startheight,getWidth()+2*RectFrameBorder,l_nb_line*mid_inst.font.HAUTEUR_CARACTERE+2*RectFrameBorder,ColorSelectorBckGrd,ColorSelectorLine);
		mid_inst.font.DrawLines(g,getWidth()>>1, p_startheight+RectFrameBorder, getWidth(), 1, l_nb_line, p_title,true) ;
		g.setClip(0, 0, getWidth(), getHeight());
		return (l_nb_line*mid_inst.font.HAUTEUR_CARACTERE+2*RectFrameBorder);
	}
        
        private void paint_rect(Graphics g,int p_x , int p_y ,int p_width ,int p_height,int p_colorBckGrd , int p_colorLine)
        {
       g.setClip(0, 0, getWidth(), getHeight());
       g.setColor(p_colorBckGrd);
       g.fillRect(p_x, p_y, p_width,p_height);
       g.setColor(p_colorLine);
       g.drawRect(p_x, p_y, p_width-1, p_height-1);
       g.setColor(p_colorBckGrd);
       g.drawRect(p_x+1, p_y+1, p_width-3,p_height-3);
       g.setColor(p_colorLine);
       g.drawRect(p_x+2, p_y+2, p_width-5, p_height-5);
        }
        
        private void InitParamTexteZone(int p_height,int p_text)
        {
	GameTextNbLine=mid_inst.font.GetNbLine(getWidth()-2*LeftAnchorForText, mid_inst.font.Language[p_text]);
	GameTexth=p_height;
	GameTextMaxNbLine= (GameTexth-1)/mid_inst.font.HAUTEUR_CARACTERE;
	GameTextTopLine=1;//lignes de texte visibles
	GameTextBottomLine=GameTextMaxNbLine;
        }
        
        private void paint_TextPres(Graphics g,int p_height,int p_title,int p_text,int p_start,int p_end,int p_posible,int p_max)
        {
        paint_background(g);
       
        
        paint_titleband(g,mid_inst.font.Language[p_title],MainImages[IMG_BANDEAU].getHeight());
	int l_h =p_height;
	paint_rect(g,-RectFrameBorder,MainImages[IMG_BANDEAU].getHeight()+TitleMenuSpaceFromScreenH,getWidth()+2*RectFrameBorder,l_h,ColorSelectorBckGrd,ColorSelectorLine);
	mid_inst.font.DrawLines(g, LeftAnchorForText,MainImages[IMG_BANDEAU].getHeight()+TitleMenuSpaceFromScreenH+RectFrameBorder,getWidth()-2*LeftAnchorForText,p_start,p_end,mid_inst.font.Language[p_text],false);

	if(p_max>p_posible)
	{
		g.setClip(0, 0, getWidth(), getHeight());
		g.setColor(ColorSelectorLine);
		g.drawLine(getWidth()-MenuSprite[10][2]/2-2, MainImages[IMG_BANDEAU].getHeight()+TitleMenuSpaceFromScreenH+RectFrameBorder, getWidth()-MenuSprite[10][2]/2-2, MainImages[IMG_BANDEAU].getHeight()+TitleMenuSpaceFromScreenH-RectFrameBorder+l_h-1);
		g.setColor(ColorSelectorLine);
		g.fillRect(getWidth()-MenuSprite[10][2]/2-3,MainImages[IMG_BANDEAU].getHeight()+TitleMenuSpaceFromScreenH+RectFrameBorder + MenuSprite[10][3]+(l_h-2*MenuSprite[10][3]-2*RectFrameBorder)*((p_start-1)*100/(p_max-p_posible+1))/100,3, Math.max(1,(l_h-2*MenuSprite[10][3]-2*RectFrameBorder)/(p_max-p_posible+1)));
		g.setClip(getWidth() - MenuSprite[10][2] - 1,MainImages[IMG_BANDEAU].getHeight()+TitleMenuSpaceFromScreenH+RectFrameBorder, MenuSprite[10][2],MenuSprite[10][3]);
		g.drawImage(MainImages[IMG_MENU],getWidth()-MenuSprite[10][2]-MenuSprite[10][0]-1, MainImages[IMG_BANDEAU].getHeight()+TitleMenuSpaceFromScreenH+RectFrameBorder-MenuSprite[10][1], Graphics.LEFT |Graphics.TOP);
		g.setClip(getWidth()-MenuSprite[11][2] - 1,MainImages[IMG_BANDEAU].getHeight()+TitleMenuSpaceFromScreenH-RectFrameBorder+l_h-MenuSprite[11][3],MenuSprite[11][2],MenuSprite[11][3]);
		g.drawImage(MainImages[IMG_MENU],getWidth()-MenuSprite[11][2] - MenuSprite[11][0]-1, MainImages[IMG_BANDEAU].getHeight()+TitleMenuSpaceFromScreenH-RectFrameBorder+l_h-MenuSprite[11][3]-MenuSprite[11][1], Graphics.LEFT |Graphics.TOP);
	}
        g.setClip(0, 0, getWidth(), getHeight());
    }
        private void paint_background(Graphics g) {
        g.setClip(0, 0, getWidth(), getHeight());
        for (int i = 0; i < screenWidth; i += MainImages[IMG_FOND].getWidth()) {
        for (int j = 0; j < screenHeight; j += MainImages[IMG_FOND].getHeight()) {
            g.drawImage(MainImages[IMG_FOND], i, j, Graphics.LEFT | Graphics.TOP);
        }
    }
     g.drawImage(MainImages[IMG_BANDEAU],(getWidth()/2),0,Graphics.TOP|Graphics.HCENTER);
     
     int x = 0;
     int y = screenHeight-MainImages[IMG_LOGO].getHeight()+1;
     g.setColor(0xb7b7b7);
     g.fillRect(x,y,screenWidth,MainImages[IMG_LOGO].getHeight());
     x=(screenWidth -MainImages[IMG_LOGO].getWidth())/2;
     y=screenHeight-MainImages[IMG_LOGO].getHeight();
     g.drawImage(MainImages[IMG_LOGO],x,y,Graphics.LEFT | Graphics.TOP);
    }

}
