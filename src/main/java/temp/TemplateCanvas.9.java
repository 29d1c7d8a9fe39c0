package temp;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class TemplateCanvas extends Canvas implements Runnable
{
        private M mid_inst;
        //couleur du selecteur de menu
        public int ColorSelectorBckGrd;
        public int ColorSelectorLine;
        //espace entre le haut de l'ecran et le menu
        
        public int TitleMenuSpaceFromScreenH ;
	//sprite des elements de ddefilemement
        public int[][] MenuSprite ;
        
        
        //paramettre du cadre encadrant le texte des aides
        private int RectFrameBorder;
        private int LeftAnchorForText;
        private int GameTextNbLine;
        private int GameTextMaxNbLine ;
        private int GameTextTopLine ;
        private int GameTextBottomLine ;
        private int GameTexth ;
       
       //liste des images
        private Image[] MainImages;
        int screenWidth;
        int screenHeight;
        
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
       
        
        paint_titleband(g,mid_inst.font.Language[p_title],MainImages[4].getHeight());
	int l_h =p_height;
	paint_rect(g,-RectFrameBorder,MainImages[4].getHeight()+TitleMenuSpaceFromScreenH,getWidth()+2*RectFrameBorder,l_h,ColorSelectorBckGrd,ColorSelectorLine);
	mid_inst.font.DrawLines(g, LeftAnchorForText,MainImages[4].getHeight()+TitleMenuSpaceFromScreenH+RectFrameBorder,getWidth()-2*LeftAnchorForText,p_start,p_end,mid_inst.font.Language[p_text],false);

	if(p_max>p_posible)
	{
		g.setClip(0, 0, getWidth(), getHeight());
		g.setColor(ColorSelectorLine);
		g.drawLine(getWidth()-MenuSprite[10][2]/2-2, MainImages[4].getHeight()+TitleMenuSpaceFromScreenH+RectFrameBorder, getWidth()-MenuSprite[10][2]/2-2, MainImages[4].getHeight()+TitleMenuSpaceFromScreenH-RectFrameBorder+l_h-1);
		g.setColor(ColorSelectorLine);
		g.fillRect(getWidth()-MenuSprite[10][2]/2-3,MainImages[4].getHeight()+TitleMenuSpaceFromScreenH+RectFrameBorder + MenuSprite[10][3]+(l_h-2*MenuSprite[10][3]-2*RectFrameBorder)*((p_start-1)*100/(p_max-p_posible+1))/100,3, Math.max(1,(l_h-2*MenuSprite[10][3]-2*RectFrameBorder)/(p_max-p_posible+1)));
		g.setClip(getWidth() - MenuSprite[10][2] - 1,MainImages[4].getHeight()+TitleMenuSpaceFromScreenH+RectFrameBorder, MenuSprite[10][2],MenuSprite[10][3]);
		g.drawImage(MainImages[3],getWidth()-MenuSprite[10][2]-MenuSprite[10][0]-1, MainImages[4].getHeight()+TitleMenuSpaceFromScreenH+RectFrameBorder-MenuSprite[10][1], Graphics.LEFT |Graphics.TOP);
		g.setClip(getWidth()-MenuSprite[11][2] - 1,MainImages[4].getHeight()+TitleMenuSpaceFromScreenH-RectFrameBorder+l_h-MenuSprite[11][3],MenuSprite[11][2],MenuSprite[11][3]);
		g.drawImage(MainImages[3],getWidth()-MenuSprite[11][2] - MenuSprite[11][0]-1, MainImages[4].getHeight()+TitleMenuSpaceFromScreenH-RectFrameBorder+l_h-MenuSprite[11][3]-MenuSprite[11][1], Graphics.LEFT |Graphics.TOP);
	}
        g.setClip(0, 0, getWidth(), getHeight());
    }
        private void paint_background(Graphics g) {
        g.setClip(0, 0, getWidth(), getHeight());
        for (int i = 0; i < screenWidth; i += MainImages[6].getWidth()) {
        for (int j = 0; j < screenHeight; j += MainImages[6].getHeight()) {
            g.drawImage(MainImages[6], i, j, Graphics.LEFT | Graphics.TOP);
        }
    }
     g.drawImage(MainImages[4],(getWidth()/2),0,Graphics.TOP|Graphics.HCENTER);
     
     int x = 0;
     int y = screenHeight-MainImages[7].getHeight()+1;
     g.setColor(0xb7b7b7);
     g.fillRect(x,y,screenWidth,MainImages[7].getHeight());
     x=(screenWidth -MainImages[7].getWidth())/2;
     y=screenHeight-MainImages[7].getHeight();
     g.drawImage(MainImages[7],x,y,Graphics.LEFT | Graphics.TOP);
    }
}
