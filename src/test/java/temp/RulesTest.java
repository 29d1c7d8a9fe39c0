/*
 * Tests BlackjackPrefClass by calling its methods on new instances rather than through keys: card
 * numbering, ace-aware scores, the dealer's draw rule, settlement with its caps, the shoe, and the
 * record store round trip. A single launch serves the whole class, and stop ends it after the last
 * test.
 */
package temp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static temp.Phone.*;

/** The rules of BlackjackPrefClass that the games rest on, and its saved state. */
public class RulesTest {
	@BeforeClass
	public static void phone() throws Exception {
		firstLaunch();
	}

	@AfterClass
	public static void end() {
		stop();
	}

	@Test
	public void cardNumbersGiveDeckColourValueAndPoints() {
		BlackjackPrefClass p = new BlackjackPrefClass();
		// Shoe numbers run 0 to 311 in decks of 52 and colours of 13, so 70 is card 5 (a six,
		// since 0 is the ace) of colour 1 in deck 1. The last number, 311, is card 12 of colour 3.
		int sixOfSecondColourSecondDeck = 52 + 13 + 5;
		assertEquals(1105, p.getCardCode(sixOfSecondColourSecondDeck));
		assertEquals(1, p.getColor(sixOfSecondColourSecondDeck));
		assertEquals(5, p.getCard(sixOfSecondColourSecondDeck));
		assertEquals(12, p.getCard(311));
		assertEquals(3, p.getColor(311));
		// getPts takes a card index from 0 to 12: the ace counts 1, indexes 1 to 8 count index +
		// 1, and 9 to 12 count 10.
		assertEquals("ace", 1, p.getPts(0));
		assertEquals("nine", 9, p.getPts(8));
		assertEquals("ten", 10, p.getPts(9));
		assertEquals("king", 10, p.getPts(12));
	}

	@Test
	public void scoresKeepBothTotalsOfEachAce() {
		BlackjackPrefClass p = new BlackjackPrefClass();
		int[] t = new int[10];
		p.getScore(10, t);
		p.getScore(7, t);
		assertArrayEquals(new int[] {1, 17}, java.util.Arrays.copyOf(t, 2));
		t = new int[10];
		p.getScore(1, t);
		p.getScore(10, t);
		assertArrayEquals("one ace", new int[] {2, 11, 21}, java.util.Arrays.copyOf(t, 3));
		t = new int[10];
		p.getScore(1, t);
		p.getScore(1, t);
		assertArrayEquals("two aces", new int[] {2, 2, 12}, java.util.Arrays.copyOf(t, 3));
		p.getScore(1, t);
		p.getScore(1, t);
		assertArrayEquals("four aces", new int[] {2, 4, 14}, java.util.Arrays.copyOf(t, 3));
	}

	@Test
	public void dealerStandsFrom17DrawsUnderAndStopsOnABust() {
		BlackjackPrefClass p = new BlackjackPrefClass();
		p.dealerScore = new int[] {2, 7, 17, 0, 0, 0, 0, 0, 0, 0};
		assertFalse("stands on 17", p.dealerTire());
		assertEquals(6, p.gagnant);
		assertTrue(p.finPartie);
		p = new BlackjackPrefClass();
		p.dealerScore = new int[] {1, 16, 0, 0, 0, 0, 0, 0, 0, 0};
		assertTrue("draws on 16", p.dealerTire());
		assertFalse(p.finPartie);
		p = new BlackjackPrefClass();
		p.dealerScore = new int[] {1, 23, 0, 0, 0, 0, 0, 0, 0, 0};
		assertFalse("bust", p.dealerTire());
		assertTrue(p.finPartie);
	}

	@Test
	public void betsAreSettledForEachWinner() {
		// Each row is gagnant, inSplit, then the expected cash and bank. For example, case 0 gives
		// 900 + 100 + 150 = 1150 in cash and 1000 − 150 = 850 in the bank; with inSplit 1, case 1
		// passes two bets, 200, to the bank.
		int[][] cases = { // gagnant, inSplit, cash, bank after a bet of 100 with 900 left and a bank of 1000
				{0, 0, 1150, 850}, {1, 0, 900, 1100}, {1, 1, 900, 1200}, {2, 0, 900, 1100}, {3, 0, 1100, 900},
				{4, 0, 900, 1100}, {5, 0, 1100, 900}, {7, 0, 1100, 1000}, {8, 0, 900, 1200}, {9, 0, 1300, 800}};
		BlackjackPrefClass p = new BlackjackPrefClass();
		for (int[] c : cases) {
			p.gagnant = c[0];
			p.inSplit = c[1];
			p.cash = 900;
			p.banque = 1000;
			p.ToTmise = 100;
			p.majMises();
			assertEquals("cash for gagnant " + c[0], c[2], p.cash);
			assertEquals("bank for gagnant " + c[0], c[3], p.banque);
			assertEquals(0, p.ToTmise);
			// After every settlement the bet is back to 0 and cashDebut holds the new cash.
			assertEquals(p.cash, p.cashDebut);
			assertFalse(p.defaite);
		}
		p.gagnant = 3;
		p.cash = 99950;
		p.ToTmise = 100;
		p.majMises();
		// Case 3 adds 200 to 99950, giving 100150, which is held at 99995; the bank is held the
		// same way when case 4 takes it to 100050.
		assertEquals("cash capped", 99995, p.cash);
		p.gagnant = 4;
		p.banque = 99950;
		p.ToTmise = 100;
		p.cash = 0;
		p.majMises();
		assertEquals("bank capped", 99995, p.banque);
		// A loss with no cash left marks the defeat.
		assertTrue("no cash left: defeat", p.defaite);
	}

	@Test
	public void noCardIsGivenTwice() {
		BlackjackPrefClass p = new BlackjackPrefClass();
		for (int i = 0; i < 312; i++)
			p.cardPlayed[i] = i != 200;
		assertEquals(200, p.giveCard());
	}

	@Test
	public void savedStateIsReadBack() {
		BlackjackPrefClass p = new BlackjackPrefClass();
		p.firstLaunch = false;
		BlackjackPrefClass.currentL = 3;
		p.soundON = true;
		p.encours2 = true;
		p.carriere = true;
		p.level = 4;
		p.miseMax = 700;
		p.cash = 1234;
		p.banque = 4321;
		p.ToTmise = 55;
		p.playerCards[0] = 2;
		p.playerCards[1] = 17;
		p.playerCards[2] = 300;
		p.dealerScore[0] = 1;
		p.dealerScore[1] = 19;
		p.cardPlayed[300] = true;
		p.gagnant = 5;
		p.saveParameters();
		// currentL is static and is reset before the reload, so 3 must come from the record store.
		BlackjackPrefClass.currentL = 0;

		BlackjackPrefClass r = new BlackjackPrefClass();
		assertFalse(r.firstLaunch);
		assertEquals(3, BlackjackPrefClass.currentL);
		assertTrue(r.soundON);
		assertTrue(r.encours2);
		assertTrue(r.carriere);
		assertEquals(4, r.level);
		assertEquals(700, r.miseMax);
		assertEquals(1234, r.cash);
		assertEquals(4321, r.banque);
		assertEquals(55, r.ToTmise);
		assertArrayEquals(p.playerCards, r.playerCards);
		assertArrayEquals(p.dealerScore, r.dealerScore);
		assertTrue(r.cardPlayed[300]);
		assertEquals(5, r.gagnant);
		// state is not restored as saved: a reloaded instance starts at −1.
		assertEquals(-1, r.state);
	}
}
