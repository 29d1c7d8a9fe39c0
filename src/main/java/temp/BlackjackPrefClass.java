/*
 * Keeps the blackjack game's settings and the whole state of a hand in public fields, and stores
 * them as one record in a device record store. It also holds the card and score rules that act on
 * that state. The constructor loads the record at once, and saveParameters writes the same fields
 * back in the same order, so those two methods must always change together. initGame and
 * nouvelleDonne reset a hand, giveCard draws from 312 cards indexed as six 52-card decks, getScore
 * and dealerTire work on score tables whose slot 0 is a count, and majMises settles the stake into
 * cash and banque once gagnant is set.
 */
package temp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Random;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

//enregistrement des parametres du jeu dans un record store		
public class BlackjackPrefClass {
	/**
	 * Name of the record store: any other name opens a separate store, and records saved under the
	 * old name are not read.
	 */
	static String recordName = "BlackJack000018";
		
	private RecordStore rec;
	/**
	 * Id of the single saved record, or -1 when none has been read or added yet, which tells
	 * saveParameters to add a record rather than replace one.
	 */
	private int idrec = -1;
	
	public boolean 	firstLaunch 	= true;
	/**
	 * Static, yet loadParameters overwrites it from the record, so its value is whatever the last
	 * instance to load read.
	 */
	public static int 		currentL		= 1;
	public boolean 	soundON 	  	= false;
	public boolean 	encours 	    = false;
	public boolean 	encours2 	    = false;

	public BlackjackPrefClass()					
	{
		// Loading runs during construction, so every field read from the record holds its saved
		// value once the object exists; with an empty store the field defaults stay.
		loadParameters();
	}

	public void loadParameters()
	{
		try
		{
			//ouvre le recordstore
			rec = RecordStore.openRecordStore( recordName, true );

			// Construit un énumerateur
			RecordEnumeration recenum = rec.enumerateRecords(null, null, false);

			// Only the first record the enumeration returns is read; no comparator is passed, so
			// the order is not sorted.
			if(recenum.hasNextElement())
			{
				// récupère les octets
				idrec = recenum.nextRecordId();
				byte[] data = rec.getRecord(idrec);
				// Parse les octets
				ByteArrayInputStream bios = new ByteArrayInputStream(data);                
				DataInputStream is = new DataInputStream(bios);

				// Reads must follow exactly the order and types used in saveParameters: a skipped
				// or reordered field shifts every later value, and reading past the end throws
				// into the catch below, leaving earlier fields loaded and later ones at their
				// defaults.
				firstLaunch = is.readBoolean();
				currentL = is.readInt();
				soundON = is.readBoolean();
				encours = is.readBoolean();
				encours2 = is.readBoolean();
				training = is.readBoolean();
				
				inGame = is.readBoolean();
				isPlayer = is.readBoolean();
				
				for (int i=0;i<312;i++){ cardPlayed[i]=is.readBoolean();}
				
				// Card and score slots are stored as 16-bit shorts, so only int values from -32768
				// to 32767 come back unchanged.
				for (int i=0;i<22;i++){ playerCards[i]=is.readShort();}
				for (int i=0;i<22;i++){ dealerCards[i]=is.readShort();}
				for (int i=0;i<10;i++){ playerScore[i]=is.readShort();}
				for (int i=0;i<10;i++){ dealerScore[i]=is.readShort();}
									
				fondPainted 		= is.readBoolean();

				envoie1Carte 		= is.readBoolean();
				envoie2Carte 		= is.readBoolean();
				
				choixMise 			= is.readBoolean();
				choixMise1 			= is.readBoolean();
				choixAction 		= is.readBoolean();

				mise 				= is.readInt();
				ToTmise 			= is.readInt();
				cash 				= is.readInt();
				cashDebut			= is.readInt();
				banque 				= is.readInt();
				action 				= is.readInt();

				canSplit  			= is.readBoolean();
				canDouble  			= is.readBoolean();
				finPartie  			= is.readBoolean();
				carteSup 			= is.readBoolean();
				
				retourne  			= is.readBoolean();
				finManche  			= is.readBoolean();					
				nouvelleDonne  		= is.readBoolean();
				
				inSplit 			= is.readInt();

				affMsg 				= is.readBoolean();
				enlMsg 				= is.readBoolean();
				msg 				= is.readBoolean();
				ok 					= is.readBoolean();
				
				finEnvoiCarte  		= is.readBoolean();
				
				gagnant 			= is.readInt();
				gagnant2 			= is.readInt();
				XNextCardPlayer 	= is.readInt();
				XNextCardDealer 	= is.readInt();					
				
				newCarte  			= is.readBoolean();
				reprise 			= is.readBoolean();
				
				anim 				= is.readBoolean();
				animAffBando 		= is.readBoolean();
				animEnlBando		= is.readBoolean();
				prems 				= is.readBoolean();
				
				state 				= is.readInt();
				nbCartes		  	= is.readInt();
			    msgs 				= is.readInt();
			    XPts 				= is.readInt();				
			    XPts2 				= is.readInt();
				
				
			    aSpliter 			= is.readBoolean();				    
				carriere			= is.readBoolean();
				level 				= is.readInt();
				aDoubler 			= is.readBoolean();				    

				affImageFin 		= is.readBoolean();
				defaite 			= is.readBoolean();
				
				chgmtLevel 			= is.readBoolean();
				doChgmtLevel 		= is.readBoolean();
				newDonne 			= is.readBoolean();
				
				miseMax 			= is.readInt();
				
				tas2 			= is.readBoolean();
				
				// The saved state is read only to keep the stream position; it is then forced to
				// -1, so a restored game never starts in the state it was saved in.
				state				= -1;
				
				is.close(); // ferme l'inputStream	
			}
			rec.closeRecordStore();
		}catch(Exception e){e.printStackTrace();}
	}	

	public void saveParameters()
	{
		ByteArrayOutputStream   baos  = new ByteArrayOutputStream();                
		DataOutputStream        os    = new DataOutputStream(baos);	
		try
		{
			//ouvre le recordstore
			rec = RecordStore.openRecordStore( recordName, true );
			
			
			// Same order and types that loadParameters reads; a field added here needs the same
			// position there.
			os.writeBoolean(firstLaunch);
			os.writeInt(currentL);
			os.writeBoolean(soundON);
			os.writeBoolean(encours);
			os.writeBoolean(encours2);
			os.writeBoolean(training);
			
			os.writeBoolean(inGame);
			os.writeBoolean(isPlayer);
			
			for (int i=0;i<312;i++){ os.writeBoolean(cardPlayed[i]);}
			
			// writeShort keeps only the low 16 bits of each int.
			for (int i=0;i<22;i++){ os.writeShort(playerCards[i]);}
			for (int i=0;i<22;i++){ os.writeShort(dealerCards[i]);}
			for (int i=0;i<10;i++){ os.writeShort(playerScore[i]);}
			for (int i=0;i<10;i++){ os.writeShort(dealerScore[i]);}			
			
			os.writeBoolean(fondPainted);
			
			os.writeBoolean(envoie1Carte);
			os.writeBoolean(envoie2Carte);
			
			
			os.writeBoolean(choixMise);
			os.writeBoolean(choixMise1);
			
			os.writeBoolean(choixAction);

			os.writeInt(mise);
			os.writeInt(ToTmise);
			os.writeInt(cash);
			os.writeInt(cashDebut);
			os.writeInt(banque);
			os.writeInt(action);

			os.writeBoolean(canSplit);
			os.writeBoolean(canDouble);
			os.writeBoolean(finPartie);
			os.writeBoolean(carteSup);
			
			os.writeBoolean(retourne);
			os.writeBoolean(finManche);
			
			os.writeBoolean(nouvelleDonne);
			
			os.writeInt(inSplit);

			os.writeBoolean(affMsg);
			os.writeBoolean(enlMsg);
			os.writeBoolean(msg);
			os.writeBoolean(ok);
			
			os.writeBoolean(finEnvoiCarte);
			
			os.writeInt(gagnant);
			os.writeInt(gagnant2);
			os.writeInt(XNextCardPlayer);
			os.writeInt(XNextCardDealer);
						
			os.writeBoolean(newCarte);
			os.writeBoolean(reprise);
			
			os.writeBoolean(anim);
			os.writeBoolean(animAffBando);
			os.writeBoolean(animEnlBando);
			os.writeBoolean(prems);
			
			os.writeInt(state);
			os.writeInt(nbCartes);
		    os.writeInt(msgs);
		    os.writeInt(XPts);
		    os.writeInt(XPts2);
		    
		    os.writeBoolean(aSpliter);
			os.writeBoolean(carriere);
			os.writeInt(level);
			os.writeBoolean(aDoubler);
			
			os.writeBoolean(affImageFin);
			os.writeBoolean(defaite);
			
			os.writeBoolean(chgmtLevel);
			os.writeBoolean(doChgmtLevel);
			os.writeBoolean(newDonne);
			
			os.writeInt(miseMax);
			
			os.writeBoolean(tas2);
			
			byte[] data = baos.toByteArray();
			
			// The store keeps one record: with no known id a new record is added; otherwise the
			// old one is deleted and a new one added, and idrec takes the id the store returns.
			if(idrec==-1) idrec = rec.addRecord(data,0,data.length);
			else
			{
				rec.deleteRecord(idrec);
				idrec = rec.addRecord(data,0,data.length);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		// Close runs in its own try so it is attempted even when writing failed; its errors are
		// ignored.
		try{ rec.closeRecordStore(); }catch(Exception e){}
	}
	
/**
 * Not saved or loaded, so it starts false on every launch.
 */
public boolean 	gameStarted 	= false;
		
//sauvegarde du jeu
public boolean inGame = false;
public boolean isPlayer = false;

public boolean fondPainted = false;

public boolean choixMise = false;
public boolean choixMise1 = false;
public boolean envoie1Carte = false;
public boolean envoie2Carte = false;
/**
 * envoie3Carte, envoie4Carte and split are not part of the saved record.
 */
public boolean envoie3Carte = false;
public boolean envoie4Carte = false;
public boolean choixAction = false;
public boolean split = false;
public boolean canSplit = false;
public boolean canDouble = false;
public boolean finPartie = false;
public boolean carteSup = false;
public boolean retourne = false;
public boolean finManche = false;
public boolean nouvelleDonne = false;

public boolean affMsg = false;
public boolean enlMsg = false;
public boolean msg = false;
public boolean ok = false;

public boolean finEnvoiCarte = false;
public boolean affFin = false;
public boolean passe = false;
/**
 * Starts true, but initGame and nouvelleDonne set it false; it is the last value in the saved
 * record.
 */
public boolean tas2 = true;

public boolean newCarte = false;
public boolean reprise = false;

public boolean anim = false;
public boolean animAffBando = false;
public boolean animEnlBando = false;

public boolean prems = true;

public boolean aSpliter = false;
public boolean carriere = false;
public boolean training = false;
public boolean aDoubler = false;
public boolean affImageFin = false;
public boolean defaite = false;
public boolean chgmtLevel = false;
public boolean doChgmtLevel = false;
public boolean newDonne = false;

public int inSplit = 0;
public int XNextCardPlayer;
public int XNextCardDealer;
public int XPts;
public int XPts2;
public int mise;
public int ToTmise;
public int cash;
public int cashDebut;
public int banque;
public int miseMax;
public int action;
public int gagnant;
public int gagnant2;

public int state;

public int nbCartes = 0;
public int msgs;
public int level = 0;

public boolean[] cardPlayed = new boolean[312];
public int playerCards[] = {0,-1,-1,-1,-1,-1,-1,-1,-1,-1,
							-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,
							-1,-1};

/**
 * playerCards2 and playerScore2 are neither saved nor reset by initGame or nouvelleDonne.
 */
public int playerCards2[] = {0,-1,-1,-1,-1,-1,-1,-1,-1,-1,
							-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,
							-1,-1};

public int dealerCards[] = {0,-1,-1,-1,-1,-1,-1,-1,-1,-1,
							-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,
							-1,-1};

/**
 * A score table holds a count in slot 0 and that many alternative totals after it, filled by
 * getScore.
 */
public int playerScore[] = {0,0,0,0,0,0,0,0,0,0};
public int playerScore2[] = {0,0,0,0,0,0,0,0,0,0};
public int dealerScore[] = {0,0,0,0,0,0,0,0,0,0};	



public void initGame ()
{
	inGame = true;
	isPlayer = true;
	
	// A new array clears every card flag, whereas loadParameters fills the existing array in
	// place.
	cardPlayed = new boolean[312];
	initTab(playerCards,22,-1);
	initTab(dealerCards,22,-1);
	
	initTab(playerScore,10,0);
	initTab(dealerScore,10,0);
			
	fondPainted = false;
	
	envoie1Carte = false;
	envoie2Carte = false;
	
	choixMise = false;
	choixMise1 = false;
	
	choixAction = false;
	mise = 1;
	ToTmise = 0;	
	action = 0;
	
	canSplit = false;
	canDouble = false;
	finPartie = false;
	carteSup = false;
	retourne = false;
	finManche = false;
	nouvelleDonne = false;
	inSplit = 0;
		
	affMsg = false;
	enlMsg = false;
	msg = false;
	ok = false;
	finEnvoiCarte = false;
	
	gagnant = -1;
	gagnant2 = -1;
	
	affFin = false;
	encours = false;
	passe = false;
	tas2 = false;
							
	newCarte = false;
	reprise=false;
	
	anim = false;
	animAffBando = false;
	animEnlBando = false;
	
	prems = true;
	
	aSpliter = false;
	
	aDoubler = false;
	affImageFin = false;
	defaite = false;
	chgmtLevel = false;
	doChgmtLevel = false;
	newDonne = false;
}

public void nouvelleDonne ()
{
	inGame = true;
	isPlayer = true;
	
	cardPlayed = new boolean[312];
	initTab(playerCards,22,-1);
	initTab(dealerCards,22,-1);
	
	initTab(playerScore,10,0);
	initTab(dealerScore,10,0);
	

	envoie1Carte = false;
	envoie2Carte = false;
	
	choixMise = false;
	choixMise1 = false;
	
	choixAction = false;
	
	fondPainted = false;
	
	mise = 1;
	ToTmise = 0;
	// Unlike initGame, a new deal records the current cash as its starting amount; cash itself
	// carries over between deals.
	cashDebut = cash;
	
	action = 0;
	
	canSplit = false;
	canDouble = false;
	finPartie = false;
	carteSup = false;
	retourne = false;
	finManche = false;
	nouvelleDonne = false;
	inSplit = 0;
		
	affMsg = false;
	enlMsg = false;
	msg = false;
	ok = false;
	finEnvoiCarte = false;
	
	gagnant = -1;
	gagnant2 = -1;
	
	affFin = false;
	encours = false;
	passe = false;
	tas2 = false;
							
	newCarte = false;
	reprise=false;
	
	anim = false;
	animAffBando = false;
	animEnlBando = false;
	
	prems = true;
	
	aSpliter = false;
	
	aDoubler = false;
	affImageFin = false;
	defaite = false;
	chgmtLevel = false;
	doChgmtLevel = false;
	newDonne = false;
}



/**
 * Initialise une table de n cases : case 0 à 0, les autres à une valeur
 */
public void initTab (int[] cartes, int n, int val)
{
	// Slot 0 is set to 0 whatever val is; slots 1 to n-1 get val, so n must not exceed the array
	// length.
	cartes[0]=0;
	for (int i=1;i<n;i++)
	{
		cartes[i]=val;
	}
}

/**
 * Renvoie le code de la carte : paquet*1000 + couleur*100 + valeur
 */
public short getCardCode (int num)
{
	// Example: num 170 is deck 3 and position 14 within it, so rank 14%13 = 1 and suit 14/13 = 1,
	// giving 3000+100+1 = 3101.
	int gameNumber = num/52;
	int card = (num - gameNumber*52)%13;
	int color = (num - gameNumber*52)/13;
	return (short)(gameNumber*1000+color*100+card);
}

/**
 * Renvoie la couleur de la carte (0 à 3)
 */
public short getColor (int num)
{
	// Same deck offset as getCardCode, then 13 cards per suit: positions 0-12 give 0, 13-25 give
	// 1, and so on.
	int gameNumber = num/52;
	return (short)((num - gameNumber*52)/13);
}

/**
 * Renvoie la valeur de la carte<br>
 * 		0 : as<br>
 * 		1 : 2<br>
 * 		2 : 3<br>
 * 		3 : 4<br>
 * 		4 : 5<br>
 * 		5 : 6<br>
 * 		6 : 7<br>
 * 		7 : 8<br>
 * 		8 : 9<br>
 * 		9 : 10<br>
 * 		10 : V<br>
 * 		11 : Q<br>
 * 		12 : K<br>
 */
public short getCard (int num)
{
	int gameNumber = num/52;
	return (short)((num - gameNumber*52)%13);
}


/**
 * Renvoie les points de la carte de valeur c
 */
public int getPts (int c)
{
	int res;
	
	// Ranks 9 to 12 are worth 10; lower ranks give the index plus one, so the ace index 0 gives 1
	// point, which getScore can turn into 11.
	if (c>=9) res=10;
	else res=c+1;
	
	return res;
}

/**
 * Ajoute les points de la carte ou double les scores au premier as (un seul as peut valoir 11)
 */
public void getScore (int pts, int[] t)
{
	// A table with count 0 is treated as holding one total, the value in slot 1.
	if (t[0]==0) t[0] = 1;
	
	// Only the first ace splits the totals: with one total t the slots become t+1 and t+11 and the
	// count becomes 2, e.g. {1, 7} plus an ace gives {2, 8, 18}. A later ace meets a count of 2
	// and takes the else branch, so getScore alone never raises the count above two.
	if (pts==1 && t[0]==1)
	{
		int nb = t[0];
		
		for (int i=1; i<=nb;i++)
		{
			t[nb+i] = t[i];
		}
		
		for (int i=1; i<=nb;i++)
		{
			t[i]++;
		}
		
		for (int i=nb+1; i<=2*nb;i++)
		{
			t[i]+=11;
		}
		
		t[0]=2*nb;
	}else {
		// Other cards, and aces after the first, add their points to every total.
		for (int i=1; i<=t[0];i++)
		{	
			t[i] += pts;
		}
	}
}

/**
 * Prend une carte au hasard (de non sortie)
 */
public int giveCard ()
{
	Random r = new Random ();
	// nextInt can be negative, so the remainder lies in -311..311 and abs maps it to 0..311.
	int num = r.nextInt()%312;
	num = Math.abs(num);
	System.out.println ("****************************");
	System.out.println ("give card value : "+ getCard (num));
	Random r1;
	int i = num;
	// Redraws until an unmarked card comes up; the card is not marked here, so the caller must set
	// its cardPlayed flag, and at least one card must be unmarked for the loop to end.
	while (i>311 || cardPlayed[i])
	{
		System.out.println ("card : " + getCardCode (i));
		r1 = new Random ();
		i = r1.nextInt()%312;
		i = Math.abs (i);
	}
	return i;
}

/**
 * Indique si le croupier doit tirer
 */
public boolean dealerTire ()
{
	// Stands as soon as any total is 17 to 21, e.g. {2, 7, 17} stands on 17; gagnant becomes 6 and
	// the hand is flagged as finished.
	for (int i=1;i<=dealerScore[0];i++)
	{
		if (dealerScore[i]>16 && dealerScore[i]<=21)
		{
			gagnant=6;
			state=-1;
			finPartie = true;
			return false;
		}
	}
	
	// Otherwise draws if some total is under 17, e.g. {2, 6, 16}.
	for (int i=1;i<=dealerScore[0];i++)
	{
		if (dealerScore[i]<17)
		{
			return true;
		}
	}
	
	// Reached only when every total is over 21, e.g. {1, 23}; this ends the hand the same way as
	// standing.
	gagnant=6;
	state=-1;
	finPartie = true;
	
	return false;
}

/**
 * Met à jour suivant le gagnant
 */
public void majMises ()
{
	System.out.println ("Debut maj " + gagnant );
	// Each case moves the stake between cash and banque and caps the sums at 99995; a gagnant with
	// no case, such as 6, changes neither.
	switch (gagnant){
    case 0: //blackjack joueur
    	// Integer arithmetic: a stake of 10 adds 25 to cash and takes 15 from banque, while a
    	// stake of 3 adds 7 and takes 4, since 15/2 and 9/2 round down.
    	cash += 5*ToTmise/2;
    	if (cash>99995) cash = 99995;
    	
    	banque -= 3*ToTmise/2;
   		if (banque>99995) banque = 99995;
    	break;
    case 1: //joueur
    	if (inSplit==0)
        {
        	banque += ToTmise;
        }else
        {
        	banque += 2*ToTmise;
        }
    	// defaite is set only in cases that add nothing to cash, when cash is already zero or
    	// below.
    	if (cash<=0) defaite = true;
    	if (banque>99995) banque = 99995;
        break;
    case 2: //egalite
    	banque += ToTmise;
    	if (cash<=0) defaite = true;
    	if (banque>99995) banque = 99995;
        break;
    case 3:
    	cash += 2*ToTmise;
        if (cash>99995) cash = 99995;
    	banque -= ToTmise;
    	if (banque>99995) banque = 99995;
        break;
    case 4: //dealer gagne
    	banque += ToTmise;
    	if (cash<=0) defaite = true;
    	if (banque>99995) banque = 99995;
		break;
    case 5:
    	cash += 2*ToTmise;
        if (cash>99995) cash = 99995;
    	banque -= ToTmise;
    	if (banque>99995) banque = 99995;
    	break;
    case 7: //blackjack joueur 5 cartes
    	cash += 2*ToTmise;
   		if (cash>99995) cash = 99995;
        break;
    case 8: //joueur splité
    	banque += 2*ToTmise;
    	if (cash<=0) defaite = true;
    	if (banque>99995) banque = 99995;
    	break;
    case 9: //deux blackjack
    	cash += 4*ToTmise;
        if (cash>99995) cash = 99995;
    	banque -= 2*ToTmise;
    	if (banque>99995) banque = 99995;
    	break;
    }
    	// Whatever case ran, the stake is cleared and the new cash becomes the starting amount.
    	ToTmise = 0;
    	cashDebut = cash;
		System.out.println ("Fin maj " + gagnant );
}
}
