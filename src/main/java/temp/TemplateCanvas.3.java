package temp;

import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public class TemplateCanvas extends Canvas implements Runnable
{
    public String MoreGames_URL = "";
    boolean hasMoreGameLink = false;
    private M mid_inst;
    public int TitleMenuSpaceFromScreenH;
    public int[][] MenuSprite;
    public int MenuLineHeight;
    private int RectFrameBorder;
    public int MenuTypeCurseur;
    private int GameTextNbLine;
    private int GameTextMaxNbLine;
    private int GameTextTopLine;
    private int GameTextBottomLine;
    private int GameTexth;
    private int ItemSelected;
    private int[] YesNoMenuStrings;
    private int[] NewGameMenuStrings;
    private int[] MainMenuStrings;
    private int[] ResumeMenuStrings;
    private int ResumeMenuTitle;
    private int NewGameTitle;
    private int[] NewGameSettingsNbChoice;
    private int[] Select_NewGameSettingsChoice;
    private int ExitMenuTitle;
    private int decMenuCa;
    private int[] MenuOptionsStrings;
    private int OptionsMenuTitle;
    private int OptionsRAZTitle;
    private Image[] MainImages;
    private Image[] PoolImages;
    private int ga;
    int screenWidth;
    int screenHeight;
    private Image fond;
    private Image tick;
    private Image sabot;
    private Image boiteJeton;
    private Image ins;
    private Image couleurs;
    private Image chiffre;
    private Image chiffreCashBanque;
    public int width;
    public int height;
    public int Xcouleur;
    public int Ycouleur;
    public int Xchiffre;
    public int Ychiffre;
    public int XCCash;
    public int YCCash;
    public int Xins;
    public int YinsBJ;
    public int Xsabot;
    public int XBJeton;
    public int XBank;
    public int YBank;
    public int YMiseMax;
    public int YspriteMsg;
    BlackjackPrefClass pref;
    int bandoHeight;
    String[] nicknames;
    InputStream is;
    
    private void keyPressed_menu_main(final int keycode) {
        int dec = 0;
        if (this.ItemSelected >= 4) {
            dec = this.BoolToInt(!this.hasMoreGameLink);
        }
        if (keycode == 53 || this.ga == 8) {
            switch (this.ItemSelected + dec) {
                case 0: {
                    if (this.mid_inst.pref.encours2) {
                        this.ChangeStep(12);
                        break;
                    }
                    this.ChangeStep(13);
                    break;
                }
                case 1: {
                    this.ChangeStep(10);
                    break;
                }
                case 2: {
                    this.ChangeStep(9);
                    break;
                }
                case 3: {
                    this.ChangeStep(8);
                    break;
                }
                case 4: {
                    try {
                        this.mid_inst.platformRequest(this.MoreGames_URL);
                    }
                    catch (ConnectionNotFoundException ex) {}
                    break;
                }
                case 5: {
                    this.ChangeStep(7);
                    break;
                }
            }
        }
        else if (keycode == 50 || this.ga == 1) {
            --this.ItemSelected;
            if (this.ItemSelected < 0) {
                this.ItemSelected = this.MainMenuStrings.length - 1;
            }
        }
        else if (keycode == 56 || this.ga == 6) {
            this.ItemSelected = (this.ItemSelected + 1) % this.MainMenuStrings.length;
        }
    }
    
    private void paint_menu_exit(final Graphics g) {
        this.paint_background(g);
        this.paint_titleband(g, this.mid_inst.font.Language[this.ExitMenuTitle], this.MainImages[4].getHeight());
        this.DrawMenu(g, this.MainImages[3], this.YesNoMenuStrings, this.TitleMenuSpaceFromScreenH + this.MenuLineHeight + this.RectFrameBorder * 2, this.ItemSelected, this.MenuTypeCurseur);
    }
    
    private void keyPressed_menu_exit(final int keycode) {
        if (keycode == 53 || this.ga == 8) {
            if (this.ItemSelected == 0) {
                M.quitApp();
            }
            else {
                this.ChangeStep(6);
            }
        }
        else if (keycode == 50 || this.ga == 1) {
            --this.ItemSelected;
            if (this.ItemSelected < 0) {
                this.ItemSelected = this.YesNoMenuStrings.length - 1;
            }
        }
        else if (keycode == 56 || this.ga == 6) {
            this.ItemSelected = (this.ItemSelected + 1) % this.YesNoMenuStrings.length;
        }
    }
    
    private void paint_about(final Graphics g) {
        g.setClip(0, 0, this.getWidth(), this.getHeight());
        g.drawImage(this.MainImages[4], this.getWidth() / 2, 0, 17);
        this.paint_TextPres(g, this.GameTexth, 17, 25, this.GameTextTopLine, this.GameTextBottomLine, this.GameTextMaxNbLine, this.GameTextNbLine);
    }
    
    private void keyPressed_about(final int keycode) {
        if (keycode == 50 || this.ga == 1) {
            if (this.GameTextTopLine - 1 > 0) {
                --this.GameTextTopLine;
                --this.GameTextBottomLine;
            }
        }
        else if ((keycode == 56 || this.ga == 6) && this.GameTextBottomLine + 1 <= this.GameTextNbLine) {
            ++this.GameTextTopLine;
            ++this.GameTextBottomLine;
        }
    }
    
    private void paint_helpkeys(final Graphics g) {
        g.setClip(0, 0, this.getWidth(), this.getHeight());
        g.drawImage(this.MainImages[4], this.getWidth() / 2, 0, 17);
        this.paint_TextPres(g, this.GameTexth, 27, 24, this.GameTextTopLine, this.GameTextBottomLine, this.GameTextMaxNbLine, this.GameTextNbLine);
    }
    
    private void paint_help(final Graphics g) {
        g.setClip(0, 0, this.getWidth(), this.getHeight());
        g.drawImage(this.MainImages[4], this.getWidth() / 2, 0, 17);
        this.paint_TextPres(g, this.GameTexth, 16, 23, this.GameTextTopLine, this.GameTextBottomLine, this.GameTextMaxNbLine, this.GameTextNbLine);
    }
    
    private void keyPressed_help(final int keycode) {
        if (keycode == 50 || this.ga == 1) {
            if (this.GameTextTopLine - 1 > 0) {
                --this.GameTextTopLine;
                --this.GameTextBottomLine;
            }
        }
        else if ((keycode == 56 || this.ga == 6) && this.GameTextBottomLine + 1 <= this.GameTextNbLine) {
            ++this.GameTextTopLine;
            ++this.GameTextBottomLine;
        }
    }
    
    private void keyPressed_help_keys(final int keycode) {
        if (keycode == 50 || this.ga == 1) {
            if (this.GameTextTopLine - 1 > 0) {
                --this.GameTextTopLine;
                --this.GameTextBottomLine;
            }
        }
        else if ((keycode == 56 || this.ga == 6) && this.GameTextBottomLine + 1 <= this.GameTextNbLine) {
            ++this.GameTextTopLine;
            ++this.GameTextBottomLine;
        }
    }
    
    private void paint_options(final Graphics g) {
        this.paint_background(g);
        this.paint_titleband(g, this.mid_inst.font.Language[this.OptionsMenuTitle], this.MainImages[4].getHeight());
        this.DrawMenu(g, this.MainImages[3], this.MenuOptionsStrings, this.TitleMenuSpaceFromScreenH + this.MenuLineHeight + 2 * this.RectFrameBorder, this.ItemSelected, this.MenuTypeCurseur);
    }
    
    private void keyPressed_options(final int keycode) {
        if (keycode == 53 || this.ga == 8) {
            switch (this.ItemSelected + this.decMenuCa) {
                case 0: {
                    this.ChangeStep(5);
                    break;
                }
                case 1: {
                    this.ChangeStep(4);
                    break;
                }
                case 2: {
                    this.ChangeStep(16);
                    break;
                }
            }
        }
        else if (keycode == 50 || this.ga == 1) {
            --this.ItemSelected;
            if (this.ItemSelected < 0) {
                this.ItemSelected = this.MenuOptionsStrings.length - 1;
            }
        }
        else if (keycode == 56 || this.ga == 6) {
            this.ItemSelected = (this.ItemSelected + 1) % this.MenuOptionsStrings.length;
        }
    }
    
    private void paint_optionsRAZ(final Graphics g) {
        this.paint_background(g);
        this.paint_titleband(g, this.mid_inst.font.Language[this.OptionsRAZTitle], this.MainImages[4].getHeight());
        final int nbLines = ImageFont.GetNbLine(this.getWidth(), this.mid_inst.font.Language[this.OptionsRAZTitle]);
        this.DrawMenu(g, this.MainImages[3], this.YesNoMenuStrings, this.MainImages[4].getHeight() + ImageFont.HAUTEUR_CARACTERE * nbLines + 2 * this.RectFrameBorder, this.ItemSelected, this.MenuTypeCurseur);
    }
    
    private void keyPressed_optionsRAZ(final int keycode) {
        if (keycode == 53 || this.ga == 8) {
            if (this.ItemSelected == 0) {
                try {
                    RecordStore.deleteRecordStore(BlackjackPrefClass.recordName);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.ChangeStep(10);
        }
        else if (keycode == 50 || this.ga == 1) {
            --this.ItemSelected;
            if (this.ItemSelected < 0) {
                this.ItemSelected = this.YesNoMenuStrings.length - 1;
            }
        }
        else if (keycode == 56 || this.ga == 6) {
            this.ItemSelected = (this.ItemSelected + 1) % this.YesNoMenuStrings.length;
        }
    }
    
    private void paint_stats(final Graphics g) {
    }
    
    private void keyPressed_stats(final int keycode) {
        if (keycode != -6) {
            if (keycode == -7 || keycode == 53 || this.ga == 8 || keycode == 54 || this.ga == 5 || keycode == 52 || this.ga == 2 || keycode == 50 || this.ga == 1 || keycode == 56 || this.ga == 6) {}
        }
    }
    
    private void paint_resume(final Graphics g) {
        this.paint_background(g);
        this.paint_titleband(g, this.mid_inst.font.Language[this.ResumeMenuTitle], this.MainImages[4].getHeight());
        this.DrawMenu(g, this.MainImages[3], this.ResumeMenuStrings, this.TitleMenuSpaceFromScreenH + this.MenuLineHeight + this.RectFrameBorder * 2, this.ItemSelected, this.MenuTypeCurseur);
    }
    
    private void keyPressed_resume(final int keycode) {
        if (keycode != -6 && keycode != -7) {
            if (keycode == 53 || this.ga == 8) {
                this.mid_inst.pref.encours2 = (this.ItemSelected == 0);
                System.out.println("(8) on passe ici, level = " + this.pref.level);
                if (this.mid_inst.pref.encours2) {
                    if (this.pref.training) {
                        this.ChangeStep(14);
                    }
                    else {
                        this.ChangeStep(17);
                    }
                }
                else {
                    this.ChangeStep(13);
                }
            }
            else if (keycode == 54 || this.ga == 5 || keycode == 52 || this.ga == 2) {}
            else if (keycode == 50 || this.ga == 1) {
                this.ItemSelected ^= 0x1;
            }
            else if (keycode == 56 || this.ga == 6) {
                this.ItemSelected ^= 0x1;
            }
        }
    }
    
    private void paint_newgame(final Graphics g) {
        this.paint_background(g);
        this.paint_titleband(g, this.mid_inst.font.Language[this.NewGameTitle], this.MainImages[4].getHeight());
        this.DrawMenu(g, this.MainImages[3], this.NewGameMenuStrings, this.TitleMenuSpaceFromScreenH + this.MenuLineHeight + this.RectFrameBorder * 2, this.ItemSelected, this.MenuTypeCurseur);
    }
    
    private void keyPressed_newgame(final int keycode) {
        if (keycode == 53 || this.ga == 8) {
            this.pref.training = (this.ItemSelected == 0);
            this.pref.carriere = (this.ItemSelected == 1);
            if (this.pref.training) {
                this.ChangeStep(14);
            }
            else {
                this.ChangeStep(17);
            }
        }
        else if (keycode == 50 || this.ga == 1) {
            this.ItemSelected ^= 0x1;
        }
        else if (keycode == 56 || this.ga == 6) {
            this.ItemSelected ^= 0x1;
        }
    }
    
    private void paint_challenge(final Graphics g) {
        paint_background(g);
        paint_titleband(g, mid_inst.font.Language[73], MainImages[4].getHeight());
        int y = screenHeight / 3;
        int cashUnlocked = 1000;
        g.setClip(0, 0, screenWidth, screenHeight);
        for (int i = 0; i < nicknames.length; i++) {
            g.setColor((i == pref.level-1) ? 16745728 : 6553708);
            g.fillRect(0, y + i*MenuSprite[0][3], screenWidth, MenuSprite[0][3]);
            mid_inst.font.FontDrawStringLeft(g, 1*screenWidth/5, y + i*MenuSprite[0][3], nicknames[i]);
            mid_inst.font.FontDrawStringLeft(g, 2*screenWidth/3, y + i*MenuSprite[0][3], "$" + cashUnlocked);
            cashUnlocked *= 2;
            if (i < pref.level-1) {
                g.drawImage(tick, 2*screenWidth/3 - tick.getWidth() - 3 , y + i*MenuSprite[0][3] + (MenuSprite[0][3] - tick.getHeight())/2, 0);
            }
        }
        DrawMenu(g, MainImages[3], new int[] {13}, screenHeight*4/5 , 0, MenuTypeCurseur);
        }
    
    private void keyPressed_challenge(final int keycode) {
        if (keycode == 53 || this.ga == 8) {
            this.ChangeStep(14);
        }
        else if (keycode == 54 || this.ga == 5) {
            if (this.NewGameSettingsNbChoice[this.ItemSelected] > 0) {
                this.Select_NewGameSettingsChoice[this.ItemSelected] = (this.Select_NewGameSettingsChoice[this.ItemSelected] + 1) % this.NewGameSettingsNbChoice[this.ItemSelected];
            }
        }
        else if (keycode == 52 || this.ga == 2) {
            if (this.NewGameSettingsNbChoice[this.ItemSelected] > 0) {
                --this.Select_NewGameSettingsChoice[this.ItemSelected];
                if (this.Select_NewGameSettingsChoice[this.ItemSelected] < 0) {
                    this.Select_NewGameSettingsChoice[this.ItemSelected] = this.NewGameSettingsNbChoice[this.ItemSelected] - 1;
                }
            }
        }
        else if (keycode == 50 || this.ga == 1) {
            --this.ItemSelected;
            if (this.ItemSelected < 0) {
                this.ItemSelected = this.NewGameSettingsNbChoice.length - 1;
            }
        }
        else if (keycode == 56 || this.ga == 6) {
            this.ItemSelected = (this.ItemSelected + 1) % this.NewGameSettingsNbChoice.length;
        }
    }
    
    public void draw(final Graphics g, final int X, final int Y, final Image i) {
        g.drawImage(i, X, Y, 20);
    }
    
    public void drawBackGround(final Graphics g) {
        g.setColor(344494);
        g.fillRect(0, 0, this.width, this.height - this.bandoHeight);
        g.setClip(0, 0, this.screenWidth, this.screenHeight);
        g.drawImage(this.PoolImages[5], (this.width - this.Xins) / 2, (this.height - this.bandoHeight) / 2 - this.YinsBJ, 0);
        g.drawImage(this.ins, (this.width - this.Xins) / 2, (this.height - this.bandoHeight) / 2, 0);
        for (int x = 0; x < this.screenWidth; x += this.PoolImages[3].getWidth()) {
            g.drawImage(this.PoolImages[3], x, this.screenHeight - this.bandoHeight, Graphics.BOTTOM | Graphics.LEFT);
        }
        g.drawImage(this.PoolImages[2], 0, this.screenHeight - this.bandoHeight, Graphics.BOTTOM | Graphics.LEFT);
        g.drawImage(this.PoolImages[4], this.screenWidth, this.screenHeight - this.bandoHeight, Graphics.BOTTOM | Graphics.RIGHT);
        g.setClip(0, 0, this.screenWidth, this.screenHeight);
        g.drawImage(this.sabot, this.width - this.Xsabot, 0, 20);
        g.drawImage(this.boiteJeton, this.width / 2 - this.XBJeton / 2, 0, 20);
        if (this.pref.training) {
            this.mid_inst.font.FontDrawStringLeft(g, 3, 0, this.mid_inst.font.Language[58]);
        }
        else {
            this.mid_inst.font.FontDrawStringLeft(g, 3, 0, this.nicknames[pref.level-1]);
        }
        g.setClip(0, 0, this.width, this.height);
        if (!this.pref.training) {
            this.mid_inst.font.FontDrawStringLeft(g, 3, this.height - this.YMiseMax, this.mid_inst.font.Language[61 + this.pref.level]);
        }
        else {
            this.mid_inst.font.FontDrawStringLeft(g, 3, this.height - this.YMiseMax, this.mid_inst.font.Language[62]);
        }

    }
    
    public void drawCarte(final Graphics g, final int c, final int X, final int Y, final Image i) {
        final int decalage = this.pref.getCard(c) * this.Xchiffre;
        this.draw(g, X, Y, i);
        g.setClip(X + 3, Y + 4, this.Xchiffre, this.Ychiffre);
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
        g.setClip(0, 0, this.width, this.screenHeight);
    }
    
    public void drawBanque(final Graphics g) {
        g.setClip(0, 0, this.width, this.screenHeight);
        if (this.pref.gagnant == 1) {
            return;
        }
        g.setColor(344494);
        g.fillRect(this.XBank, this.YBank, 5 * this.XCCash, this.YBank + this.YCCash);
        final String s = "$" + String.valueOf(Math.max(0, this.pref.banque));
        this.mid_inst.font.FontDrawStringLeft(g, this.XBank, this.YBank, s);
    }
    
    public void drawCash(final Graphics g) {
        if (this.pref.msg || this.pref.affMsg) {
            return;
        }
        if (this.pref.fondPainted) {
            g.setClip(width/2, screenHeight - bandoHeight - YspriteMsg, width/2, YspriteMsg);
            this.draw(g, 0, 0, this.fond);
        }
        g.setClip(0, 0, screenWidth, screenHeight);
        String s = this.mid_inst.font.Language[59] + " $" + String.valueOf(Math.max(0, this.pref.cash));
        this.mid_inst.font.FontDrawStringLeft(g, screenWidth - this.mid_inst.font.StringWidth(s) - 3, screenHeight - this.YMiseMax, s);
    }
    
    public void drawMise(final Graphics g, final int X, final int Y) {
        g.setClip(X, Y, 3 * this.XCCash, this.YCCash);
        g.setColor(344494);
        g.fillRect(X, Y, X + 3 * this.XCCash, Y + this.YCCash);
        if (this.pref.ToTmise == 0) {
            g.setClip(X + 2 * this.XCCash, Y, this.XCCash, this.YCCash);
            g.drawImage(this.chiffreCashBanque, X + 2 * this.XCCash, Y, 20);
        }
        else {
            int num = this.pref.ToTmise;
            int x = 0;
            while (num > 0) {
                num /= 10;
                ++x;
            }
            num = this.pref.ToTmise;
            for (int i = x - 1; i >= 0; --i) {
                g.setClip(X + (3 - x + i) * this.XCCash, Y, this.XCCash, this.YCCash);
                g.drawImage(this.chiffreCashBanque, X + (3 - x + i) * this.XCCash - num % 10 * this.XCCash, Y, 20);
                num /= 10;
            }
        }
        g.setClip(0, 0, this.width, this.screenHeight);
    }
    
    public void drawPts(final Graphics g, final int X, final int Y, final int[] tScore) {
        final int offset = 6;
        g.setClip(X, Y-offset, 3 * this.Xchiffre, this.Ychiffre*2);
        this.draw(g, 0, 0, this.fond);
        g.setColor(344494);
        g.fillRect(X, Y-offset, 3 * this.Xchiffre, this.Ychiffre * 2);
        g.setClip(screenWidth/2-Xchiffre, Y-offset, 2*Xchiffre, this.Ychiffre*2);
        g.setColor(344494);
        g.fillRect(screenWidth/2-Xchiffre, Y-offset, 2*Xchiffre, this.Ychiffre*2);
        int res = 0;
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
        for (int i = x - 1; i >= 0; --i) {
            g.setClip(X + (2 - x + i) * this.Xchiffre, Y, this.Xchiffre, this.Ychiffre);
            g.setColor(344494);
        	g.fillRect(X + (2 - x + i) * this.Xchiffre, Y, this.Xchiffre, this.Ychiffre);
            this.draw(g, X + (2 - x + i) * this.Xchiffre - num % 10 * this.Xchiffre, Y - 2*this.Ychiffre, this.chiffre);
            num /= 10;
        }
        g.setClip(0, 0, this.width, this.screenHeight);
    }
    
    public void drawPtsDealer(final Graphics g, final int X, final int Y, final int[] tScore) {
        g.setClip(X, Y, 3 * this.Xchiffre, this.Ychiffre);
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
    
}
