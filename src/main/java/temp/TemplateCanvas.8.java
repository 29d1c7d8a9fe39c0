package temp;

import java.io.InputStream;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class TemplateCanvas extends Canvas implements Runnable {

    /******************************************************************************************************
     * Program Variables etc.
     ****************************************************************************************************/
    private M mid_inst;

    private int CurrentStep = 0;

    public int BottomBarHeight = 0;
    public int ColorSelectorBckGrd;
    public int ColorSelectorLine;

    public int MenuBorderSpace;
    public int MenuSpaceFromScreenWidth;
    public int[][] MenuSprite;

    public int MenuLineHeight;

    int l_h, l_w, nbLines;

    private Image[] MainImages;

    private boolean TimePaused;

    /******************************************************************************************************
     * Variables for Sound
     ****************************************************************************************************/
    int screenWidth;
    int screenHeight;
    InputStream is;
    Player player;
    int currentSoundType;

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
                    player.deallocate();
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
        if (CurrentStep == 14) {
            TimePaused = true;
        }
    }

    public void resume() {
        if (CurrentStep == 14) {
            reStart();
        }

        if (CurrentStep != 14 && CurrentStep != 0 && CurrentStep != 1 && CurrentStep != 3 && CurrentStep != 4 && CurrentStep != 2 && CurrentStep != 5) {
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
        if (CurrentStep == 13) {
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
                nbLines + ((CurrentStep == 13) ? 1 : 0));

        int current_index_choice = 0;
        int i = MenuLineHeight;
        int y = p_height + ((i - ImageFont.HAUTEUR_CARACTERE) >> 1) + MenuSprite[4][3];
        int x;
        int screenWidth;

        int yCurseur = (p_height + MenuSprite[4][3]) - MenuLineHeight, j = 0, n = 0, mlh = MenuLineHeight;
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
                    int h = mlh;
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
                        DrawSprite(g, MainImages[3],
                                MenuSprite[15],
                                (getWidth() - l_w) / 2, yCurseur);
                        j = 0;
                        l_nbfrise = (l_w - MenuSprite[15][2] - MenuSprite[16][2]) / MenuSprite[2][2];
                        for (n = 0; n < l_nbfrise; n++) {
                            DrawSprite(g, MainImages[3],
                                    MenuSprite[17],
                                    (getWidth() - l_w) / 2 + MenuSprite[4][2] + j, yCurseur);
                            j = j + MenuSprite[14][2];
                        }
                        DrawSprite(g, MainImages[3],
                                MenuSprite[16],
                                j + (getWidth() - l_w) / 2 + MenuSprite[4][2], yCurseur);
                    }
                }
            }
            if (p_nb_choice != null && p_nb_choice[i1] > 0) {
                if (twoLinesForChoices == false) {//Un menu + ses options étalé sur 1 ligne
                    screenWidth = this.screenWidth;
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
                    screenWidth = this.screenWidth;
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

        int mlh = MenuLineHeight;
        for (int i = 0; i < p_menustrings.length; i++) {
            if (i == p_itemselected) {
                if (cursorType == 0) {
                    int x = (getWidth() - l_w) / 2 + MenuSprite[4][2];
                    int y = p_height + MenuLineHeight * i + MenuSprite[4][3];
                    int w = l_w - MenuSprite[4][2] - MenuSprite[5][2];
                    int h = mlh;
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
                        DrawSprite(g, MainImages[3],
                                MenuSprite[15],
                                (getWidth() - l_w) / 2, yCurseur);
                        j = 0;
                        l_nbfrise = (l_w - MenuSprite[15][2] - MenuSprite[16][2]) / MenuSprite[2][2];
                        for (n = 0; n < l_nbfrise; n++) {
                            DrawSprite(g, MainImages[3],
                                    MenuSprite[17],
                                    (getWidth() - l_w) / 2 + MenuSprite[4][2] + j, yCurseur);
                            j = j + MenuSprite[14][2];
                        }
                        DrawSprite(g, MainImages[3],
                                MenuSprite[16],
                                j + (getWidth() - l_w) / 2 + MenuSprite[4][2], yCurseur);

                    }
                }
            }
            mid_inst.font.FontDrawString(g, getWidth() / 2, p_height + MenuLineHeight * i + ((MenuLineHeight - ImageFont.HAUTEUR_CARACTERE) / 2) + MenuSprite[4][3], mid_inst.font.Language[p_menustrings[i]]);
        }
    }
}
