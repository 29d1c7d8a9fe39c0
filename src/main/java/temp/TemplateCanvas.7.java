package temp;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class TemplateCanvas extends Canvas implements Runnable 
{
	

	//Variables pour le menu
	public int TitleMenuSpaceFromScreenH;
	
	private int YesNoMenuStrings[];

	
	//Variables pour le menu
	private boolean inmenu;
	public int MenuTypeCurseur;
	private int ItemSelected;
	
	public int MenuLineHeight;
	private int RectFrameBorder;

	//Menu langage
	private int LangMenuStrings[];
	public static final String SelLangues[]= {"YOUR LANGUAGE ?","VOTRE LANGUE ?","IHRE SPRACHE ?","¿ TU IDIOMA ?","TUA LINGUA ?"};
	private int SoundMenuTitle;//La ligne dans Language contenant le titre du menu Son
	
	

	//menu pour lecture infos
	private int PauseSettingsStrings[];
	private int PauseSettingsChoice[];

	private int PauseSettingsNbChoice[];


	private int Select_PauseSettingsChoice[];

	private Image MainImages[];
	
	private M mid_inst;
	
	/*useful for the Game*/
	private long startTime;
	private long lastTime;
	private boolean TimePaused;
	private boolean ConfirmScreen;
	private boolean paused;
	
	//variables faisant en sorte de jouer comme avec une mobile
	private int ga;
	BlackjackPrefClass pref;
	int frameLength;

	private void paintmenuConfiramtionInGame(Graphics g)
	{
		paint_titleband(g, M.instance.font.Language[41], MainImages[4].getHeight());

		DrawMenu(g,MainImages[3], YesNoMenuStrings, 0,ItemSelected,  MenuTypeCurseur);
	}

	private void paintmenuPauseInGame(Graphics g)
	{
		DrawMenu(g,MainImages[3], PauseSettingsStrings, 0,ItemSelected,  PauseSettingsChoice,PauseSettingsNbChoice,Select_PauseSettingsChoice, MenuTypeCurseur);
	}
	
	private void keyPressed_game(int keycode) 
	{
		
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
			ItemSelected= (ItemSelected+1)%2;
		}
		else if(keycode == Canvas.KEY_NUM8 || ga == Canvas.DOWN)
		{
			ItemSelected= (ItemSelected+1)%2;
		}
		else if(keycode == Canvas.KEY_NUM5 || ga == Canvas.FIRE)
		{
				if(0==ItemSelected)
				{
					startTime=lastTime;
					mid_inst.pref.encours2 = false;
					ChangeStep(14);
					TimePaused=false;
				}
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
			switch (ItemSelected + dec)
			{
			case 0://Retour au jeu
				reStart();
				TimePaused=false;
				break;
			case 1:
				break;
			case 2:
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
				M.instance.pref.saveParameters();

				ChangeStep(6); // state menu
				break;


			default:
				break;
			}
			RefreshButtons();

		}
		else if(Canvas.RIGHT==ga || keycode==Canvas.KEY_NUM6)//RKEY=6
		{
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
		if(keycode == -6 || keycode == -7)
			return;

		if(keycode == Canvas.KEY_NUM5 || ga == Canvas.FIRE)
		{
			System.out.println("on appuie sur 5");
			if(!pref.encours)
			{
				if(pref.choixMise)
				{
					int c;
					System.out.println("on est dans choix mise");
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
								pref.aSpliter=true;
								pref.canSplit=true;
							}
							for(int i=1; i<=pref.playerScore[0]; i++)
							{
								//si 9,10,11 alors canDoubler
								if(((pref.playerScore[i]==9) || (pref.playerScore[i]==10) || (pref.playerScore[i]==11)) && (2*pref.ToTmise)<pref.cashDebut)
								{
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
					pref.state=-1;
					switch(pref.action)
					{
						case 0://Tirer une carte
							pref.encours=true;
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
							if(pref.getPts(pref.playerCards[1])==1)
							{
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
							
							pref.inSplit=1;
							pref.canSplit=false;
							pref.action=0;
							break;
						case 3:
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
					if(!pref.defaite && !pref.training)
					{
						pref.affImageFin=false;
						pref.doChgmtLevel=true;
						pref.chgmtLevel=true;
						System.out.println("(6) on passe ici, level = "+pref.level);
						pref.encours2=true;

						if(pref.level==6)
							ChangeStep(6);
						else
						{
							ChangeStep(17);
						}
					}
					else
					{
						ChangeStep(6);
						System.out.println("ExlBlackJack.instance.menu.reInit();");
						System.out.println("ExlBlackJack.instance.launch();");
					}
				}
				else if(pref.newDonne && (pref.banque>0) && (pref.cash>0))
				{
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
		paint_titleband(g , SelLangues[this.mid_inst.pref.currentL], MainImages[4].getHeight());
		DrawMenu(g,MainImages[3], LangMenuStrings, TitleMenuSpaceFromScreenH+MenuLineHeight+RectFrameBorder*2,ItemSelected,  MenuTypeCurseur);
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
					ChangeStep(10);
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
		paint_titleband(g, mid_inst.font.Language[SoundMenuTitle], MainImages[4].getHeight());
		DrawMenu(g,MainImages[3], YesNoMenuStrings, TitleMenuSpaceFromScreenH+MenuLineHeight+RectFrameBorder*2,ItemSelected,  MenuTypeCurseur);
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
					ChangeStep(10);
				else 
					ChangeStep(6);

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

}
