package temp;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

 public class TemplateCanvas extends Canvas implements Runnable
    {
   
     private M mid_inst = null;
     int[][] Cartouche;
     int[][]Actions;
    
     private Image fond=null;
     private Image carte=null;
     private Image bandoMise=null;
     
     private Image cursorJeton=null;
     
     public Thread t;
     
     public int width ;
     public int height ;
     public int Ycadre ;
     public int Xbando;
     public int Ybando;
     BlackjackPrefClass pref;
     public int Xcard,Ycard,XpictoMise,YpictoMise,YspriteMsg;
     public int Xcursor;
     public int bandeauPosY;
     public int bandeauHeight;
     
    public void init()
    {   
        TimePaused = false;
        pref.initGame();

        pref.XNextCardPlayer = width/2 - Xcard/4;
        
        pref.XNextCardDealer = width/2 -Xcard/4;

        pref.state = -1;
     
        in = true;
    }
    public boolean in;
    
    
    
    public void reStart()
    {
        pref.reprise = true;
        TimePaused = false;
        pref.fondPainted = false;
        in = true;
        pref.msg = false;
        repaint();
    }
    
    int screenWidth,screenHeight;
    
    int bandoHeight;
    private Image PoolImages[];
    private boolean TimePaused;
     public void drawBandoAction(Graphics g)
    {
        int translateX = g.getTranslateX();
        int div=4;
        if(screenHeight<160)
            div=10;
        int sY = Actions[0][3]*6;
        g.setClip(width-Xbando-17-translateX,(height-sY)/div,Xbando+17,sY);
        g.drawImage(fond,-translateX,0,0);

        g.translate(-translateX,0);
        drawCash(g);
        g.translate(translateX,0);
        DrawSprite(g,PoolImages[0],Actions[3],width-Xbando,(height-sY)/div);


         for(int i=0;i<4;i++)
        {       
             // highlighted, unavailable (split/double not allowed) or normal row
             DrawSprite(g,PoolImages[0],Actions[(i==pref.action?1:((i==2&&!pref.canSplit))||(i==3&&!pref.canDouble)?7:4)],width-Xbando,(height-sY)/div +(i+1)*Actions[0][3]);
             mid_inst.font.FontDrawString(g, width-Xbando/2, (height-sY)/div +(i+1)*Actions[0][3]-2, mid_inst.font.Language[54+i]);

        }

        DrawSprite(g,PoolImages[0],Actions[5],width-Xbando,(height-sY)/div +5*Actions[0][3]);
        draw(g,Xcursor-8,(height-sY)/div+14+pref.action*Actions[0][3],cursorJeton);

        g.setClip(0,0,width,height);
    }
     
    public void affMsg(Graphics g,int id,int decalage)
    {
      
      g.setClip(0,0,screenWidth,screenHeight-bandoHeight);
      Image cartouche = PoolImages[1];
   
      DrawSprite(g,cartouche,Cartouche[0],0,screenHeight-bandoHeight-6-Cartouche[3][3]-decalage);

      for(int i=6;i<=screenWidth-6-Cartouche[1][2]+1;i+=Cartouche[1][2])
         DrawSprite(g,cartouche,Cartouche[1],i,screenHeight-bandoHeight-6-Cartouche[3][3]-decalage);
         
      DrawSprite(g,cartouche,Cartouche[1],screenWidth-6-Cartouche[1][2],screenHeight-bandoHeight-6-Cartouche[3][3]-decalage);
      DrawSprite(g,cartouche,Cartouche[2],screenWidth-6,screenHeight-bandoHeight-6-Cartouche[3][3]-decalage);

      for(int j=0;j<3;j++){
         DrawSprite(g,cartouche,Cartouche[3],0,screenHeight-bandoHeight-Cartouche[3][3]-decalage+j*Cartouche[3][3]);
         for(int i=6;i<=screenWidth-6-Cartouche[1][2]+1;i+=Cartouche[1][2])
            DrawSprite(g,cartouche,Cartouche[4],i,screenHeight-bandoHeight-Cartouche[3][3]-decalage+j*Cartouche[3][3]);
         DrawSprite(g,cartouche,Cartouche[4],screenWidth-6-Cartouche[1][2],screenHeight-bandoHeight-Cartouche[3][3]-decalage+j*Cartouche[3][3]);
         DrawSprite(g,cartouche,Cartouche[5],screenWidth-6,screenHeight-bandoHeight-Cartouche[3][3]-decalage+j*Cartouche[3][3]);
      }
      
      mid_inst.font.DrawLines(g,screenWidth/2,screenHeight-bandoHeight-4-Cartouche[3][3]-decalage,(int)screenWidth-6,0,10, mid_inst.font.Language[43+id],true);
    }
      
    
    public void affMsgFin(Graphics g,int decalage)
    {
       g.setClip(0,0,screenWidth,screenHeight-bandoHeight);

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
                mid_inst.font.DrawLines(g,screenWidth/2,screenHeight-bandoHeight-10,(int)screenWidth-6,0,10, mid_inst.font.Language[43+decalage/YspriteMsg],true);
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
                mid_inst.font.DrawLines(g,screenWidth/2,screenHeight-bandoHeight-4-Cartouche[3][3],(int)screenWidth-11,0,10, mid_inst.font.Language[43+decalage/YspriteMsg],true);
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
                mid_inst.font.DrawLines(g,screenWidth/2,screenHeight-bandoHeight-10,(int)screenWidth-6,0,10, mid_inst.font.Language[43+decalage/YspriteMsg],true);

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

                mid_inst.font.DrawLines(g,screenWidth/2,-2,(int)screenWidth-16,0,10, mid_inst.font.Language[43+decalage2/YspriteMsg],true);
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
                mid_inst.font.DrawLines(g,screenWidth/2,screenHeight-bandoHeight-3-Cartouche[3][3],(int)screenWidth-Cartouche[3][3],0,10, mid_inst.font.Language[43+decalage/YspriteMsg],true);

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

                mid_inst.font.DrawLines(g,screenWidth/2,0,(int)screenWidth-16,0,10, mid_inst.font.Language[43+decalage2/YspriteMsg],true);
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
          g.setColor(344494);
          g.setClip(rX,rY ,Xcard, Ycard);
          g.fillRect(rX,rY, rX+Xcard, rY+Ycard);
    }
    public void rassCarte(Graphics g,int tC[],int rX,int rY)
    {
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
           g.setClip(width-Xbando,(height-Ybando)/2,Xbando,Ybando);

          // slide the betting panel in, one eighth per step
          if(pref.animAffBando){
            pref.encours = true;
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

            int translateX = g.getTranslateX();
            int div=2;
            if(screenHeight<160)
                div=4;

            bandeauPosY = (height-Ybando)/div;
            bandeauHeight = Ybando;
            g.setClip(Xcursor-translateX,(height-Ybando)/div,cursorJeton.getWidth()+Xbando,Ybando);

            g.drawImage(fond,-translateX,0,0);
            
            g.setClip(0,0,screenWidth,screenHeight);

            DrawSprite(g,PoolImages[0],Actions[pref.ToTmise!=0?
               (pref.mise==0?0:3):6],width-Xbando,(height-Ybando)/div);
               
               mid_inst.font.FontDrawString(g, width-Xbando/2, (height-Ybando)/div -1+(Actions[0][3]-ImageFont.HAUTEUR_CARACTERE)/2,
                        mid_inst.font.Language[52]);

            for(int i=0;i<8;i++)
           {
                DrawSprite(g,PoolImages[0],Actions[(i/2)==pref.mise-1?1:4],width-Xbando,(height-Ybando)/div +(i+1)*Actions[0][3]);
           }


            DrawSprite(g,PoolImages[0],Actions[pref.ToTmise!=0?
               (pref.mise==5?2:5):8],width-Xbando,(height-Ybando)/div +9*Actions[0][3]);
               
           mid_inst.font.FontDrawString(g, width-Xbando/2, (height-Ybando)/div + 9*Actions[0][3]-3+(Actions[0][3]-ImageFont.HAUTEUR_CARACTERE)/2,
                        mid_inst.font.Language[53]);
                    
            g.setClip(0,0,screenWidth,screenHeight);

           draw(g,width-(Xbando-bandoMise.getWidth())/2-bandoMise.getWidth(),(height-Ybando)/div+Actions[0][3],bandoMise);

           g.translate(-translateX,0);
           
           drawCash(g);
           drawMise(g,width/2-3*Xcard/4-XpictoMise-6,7*(height-Ycadre)/10+YpictoMise);
           g.translate(translateX,0);
           g.setClip(0,0,screenWidth,screenHeight);
           int test = 0;
           int dY = 19;

           if(drawHand)
            {
             switch(pref.mise){

                 case 1:
                     draw(g,Xcursor-test,dY+(height-Ybando)/div,cursorJeton);
                 break;
                 case 2:
                     draw(g,Xcursor-test,dY+(height-Ybando)/div+Actions[1][3]*2,cursorJeton);
                 break;
                 case 3:
                     draw(g,Xcursor-test,dY+(height-Ybando)/div+Actions[1][3]*4,cursorJeton);
                 break;
                 case 4:
                     draw(g,Xcursor-test,dY+(height-Ybando)/div+Actions[1][3]*6,cursorJeton);
                 break;
             }

           }
      }
}
