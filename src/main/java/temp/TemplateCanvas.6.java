package temp;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public
class TemplateCanvas extends Canvas implements Runnable
{

		private M mid_inst;
		public int MenuTypeCurseur;
		private Image[] MainImages;
		private Image[] PoolImages;
		private boolean TimePaused;
		private boolean ConfirmScreen;
		int screenWidth;
		int screenHeight;
		private Image fond;
		private Image fond2;
		private Image carte;
		private Image dosCarte;
		private Image spriteCarte;
		private Image pictoMise;
		private Image victoire;
		private Image defaite;
		private Image fleche;
        public int width;
        public int height;
        public int Ycadre;
        public int Xchiffre;
        public int Ychiffre;
        public int XSprite;
        public int YSprite;
        public int Xcard;
        public int Ycard;
        public int Xins;
        public int XpictoMise;
        public int YpictoMise;
        public int XBJeton;
        public int YBJeton;
        public int XImgFin;
        public int YImgFin;
        public int YspriteMsg;
        public int Xfleche;
        public int Yfleche;
        public int Xx2;
        public int Yx2;
		BlackjackPrefClass pref;
		String[] nicknames;
		//----------------------------------------------------------------------
	
		private void paint_game(Graphics g) {
	
				if (ConfirmScreen) {
						paintmenuConfiramtionInGame(g);
				} else if (TimePaused) {
						paintmenuPauseInGame(g);
				} else {
	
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
								pref.state = -1;
								if (!pref.reprise) {
										pref.choixMise = true;
										pref.choixMise1 = true;
										pref.animAffBando = true;
								}
						} else if (pref.choixMise) {
								gestionMise(g);
						} else if (pref.envoie1Carte) {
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
								drawCash(g);
								if (pref.inSplit == 1) {
										pref.encours = true;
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
																pref.choixAction = true;
																pref.state = -1;
																pref.encours = false;
																pref.tas2 = true;

												}
										}
								}
						} else if (pref.choixAction) {
								gestionAction(g);
						} else if (!pref.isPlayer) {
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
																if (pref.dealerCards[0] != 4) {
																		drawCarte(fond.getGraphics(), pref.dealerCards[pref.dealerCards[0]], pref.XNextCardDealer, YBJeton + height / 50, carte);
																}
																g.setClip(0, 0, width, height);
																drawPtsDealer(g, width / 2 - Xchiffre, YBJeton + height / 50 + Ycard + 4, pref.dealerScore);
																if (pref.dealerCards[0] < 5) {
																		pref.XNextCardDealer += Xcard / 2;
																}

																pref.state = -1;
																pref.newCarte = pref.dealerTire();
																pref.encours = false;
																break;
												}
										}
								} else {
										pref.state = -1;
										pref.isPlayer = true;
										pref.finPartie = true;
								}
						} else if (pref.finPartie) {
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
								pref.majMises();
								if (pref.action == 3) {
										g.setClip(width / 2 - 3 * Xcard / 4 - XpictoMise - 4, 7 * (height - Ycadre) / 10 + YpictoMise + Ychiffre + 4, Xx2, Yx2);
										draw(g, 0, 0, fond2);
								}
								pref.finPartie = false;
								pref.state = -1;
								pref.affFin = true;
						} else if (pref.affFin) {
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
								pref.newDonne = true;
						} else if (pref.finManche) {
								pref.encours = true;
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
								pref.affImageFin = true;
								pref.encours2 = false;
								RefreshButtons();
						} else if (pref.nouvelleDonne) {
								pref.nouvelleDonne();
								pref.XNextCardPlayer = width / 2 - Xcard / 4;
								pref.XNextCardDealer = width / 2 - Xcard / 4;
								pref.prems = true;
								pref.newCarte = false;
								pref.nouvelleDonne = false;
						} else if (pref.affImageFin) {

								pref.encours = true;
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
										DrawMenu(g, MainImages[3], new int[]{69}, screenHeight * 4 / 5, 0, MenuTypeCurseur);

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

												DrawMenu(g, MainImages[3], new int[]{69}, screenHeight * 4 / 5, 0, MenuTypeCurseur);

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
														DrawMenu(g, MainImages[3], new int[]{69}, screenHeight * 4 / 5, 0, MenuTypeCurseur);
														pref.affImageFin = false;
														pref.carriere = false;
														pref.encours = false;
												} else {
														g.setClip(0, 0, width, height);
														g.setColor(0x000541AE);
														g.fillRect(0, 0, width, screenHeight);

														if ((PoolImages.length > 5) && (PoolImages[5] != null)) {
																g.drawImage(PoolImages[5], (width - Xins) / 2, height * 3 / 4 - PoolImages[0].getHeight() / 2, g.TOP | g.LEFT);
														}
														draw(g, (width - XImgFin) / 2, (height - YImgFin) / 2, victoire);
														mid_inst.font.FontDrawString(g, screenWidth / 2, screenHeight / 8, mid_inst.font.Language[68] + " " + nicknames[pref.level - 2]);
														DrawMenu(g, MainImages[3], new int[]{70}, screenHeight * 4 / 5, 0, MenuTypeCurseur);

														pref.affImageFin = false;
														pref.chgmtLevel = true;
														pref.encours = false;
												}
										}
								}
						} else if (pref.doChgmtLevel) {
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
}
