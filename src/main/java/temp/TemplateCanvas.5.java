package temp;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class TemplateCanvas extends Canvas implements Runnable {

	// --- REFERENCES ---
	private M mid_inst = null;
	// --- IMAGE ---
	private Image fond, fond2; //deux buffers, l'un conserve l'image de fond, l'autre contient l'image de fond + toutes les jetons qui sont misés

	// --- IMAGE ---
	private Image carte;
	private Image dosCarte;
	private Image spriteCarte;
	private Image pictoMise;
	private Image fleche;
	// --- VAR UTILES ---
	public int width, height;
	public int Ycadre;
	// Bando
	public int Xbando, Ybando, Ychiffre, XSprite, YSprite, Xcard, Ycard;
	// Main Joueur
	public int XpictoMise, YpictoMise, YBJeton;
	// Fleche
	public int Xfleche, Yfleche;
	
	BlackjackPrefClass pref;

	
	/*
	 * Manage the player's actions: drawing etc.
	 * g is the current graphics context.
	 */
	public void gestionAction(Graphics g) {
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
			g.setClip(width/2 - 3*Xcard/4, YBJeton + height/50, Xcard, Ycard);
			drawCarte(fond.getGraphics(), pref.dealerCards[1], width/2 - 3*Xcard/4, YBJeton + height/50, carte);
			drawCarte(g, pref.dealerCards[1], width/2 - 3*Xcard/4, YBJeton + height/50, carte);
			g.setClip(width/2 - Xcard/4, YBJeton + height/50, XSprite, YSprite);
			draw(g, width/2 - Xcard/4, YBJeton + height/50, dosCarte);
			
			drawPts(g, pref.XPts, 7*(height-Ycadre)/10 + Ycard + 6, pref.playerScore);
			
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
				if (pref.tas2){ //Cas de la dernière carte du tas 2
					pref.encours = true;
					g.setClip(width/2 - 3*Xcard/4, 7*(height-Ycadre)/10, Xcard/2, Ycard);
					drawCarte(g, pref.playerCards2[1], width/2 - 3*Xcard/4, 7*(height-Ycadre)/10, carte);
					drawCarte(fond.getGraphics(), pref.playerCards2[1], width/2 - 3*Xcard/4, 7*(height-Ycadre)/10, carte);
					pref.encours = false;
				}
				if (pref.action==3)//double
				{
					drawCash(g);//mise à jour des misay	
					int pasX=0;pasX=(pref.XNextCardPlayer-14-(width - XSprite + 5))/6; //il s'agit pas vraiment d'une pente de fou (deux points) mais d'une interpolation linéaire
					int pasY=0;pasY=(7*(height-Ycadre)/10 - 5 + 5)/6;
					g.setClip(0, 0, width, height);
					fond2.getGraphics().setClip(0, 0, width, height);
					mid_inst.font.FontDrawString(fond2.getGraphics(), width/2 - 3*Xcard/4 - XpictoMise - 4, 7*(height-Ycadre)/10 + YpictoMise + Ychiffre + 4, "x2");		//dessin de la mise ds le tampon
					mid_inst.font.FontDrawString(g, width/2 - 3*Xcard/4 - XpictoMise - 4, 7*(height-Ycadre)/10 + YpictoMise + Ychiffre + 4, "x2");					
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
					pref.encours=true;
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
					
					if ( !(pref.playerCards[0]>=5 && !pref.passe && pref.inSplit==0) )
					{
						int pasX=0;pasX=(pref.XNextCardPlayer-14-(width - XSprite + 5))/6; //il s'agit pas vraiment d'une pente de fou (deux points) mais d'une interpolation linéaire
						int pasY=0;pasY=(7*(height-Ycadre)/10 - 5 + 5)/6;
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
				if (!pref.anim)
					drawBandoAction(g);
			}
		}
	}
}
