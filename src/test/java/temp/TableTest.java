/*
 * Each test starts idle on the chip panel of a training game with cash 1000 and bank 1000. Any
 * state a test changes before a key press goes through serially, so it is applied on the event
 * thread in the same way as the keys.
 */
package temp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static temp.Phone.*;

/** The table in a training game: bets, the two cursors, split, double and bust. Cards dealt are random: where a test needs given cards, it sets the hand as the deal would. */
public class TableTest {
	@Before
	public void start() throws Exception {
		firstLaunch();
		toMainMenu();
		newGame(true);
	}

	@After
	public void end() {
		stop();
	}

	@Test
	public void aChipOverTheBankOrTheCashIsRefusedWithTheMessage() throws Exception {
		BlackjackPrefClass p = pref();
		// A bank of 30 refuses the 50 chip and takes the 25.
		serially(() -> p.banque = 30);
		bet(1);
		assertRefused(0);
		bet(2);
		assertEquals("within the bank", 25, p.ToTmise);
		waitUntil("the message taken away", () -> !p.msg && !p.affMsg);
		// cashDebut becomes the limit, and msgs goes back to 0 so that a second refusal shows
		// again: 25 + 10 = 35 is refused, and 25 + 5 = 30 fits.
		serially(() -> {
			p.banque = 1000;
			p.cashDebut = 30;
			p.msgs = 0;
		});
		bet(3);
		assertRefused(25);
		bet(4);
		assertEquals("within the cash", 30, p.ToTmise);
	}

	private static void assertRefused(int bet) throws Exception {
		BlackjackPrefClass p = pref();
		assertEquals(bet, p.ToTmise);
		assertEquals("the bet-refused message", 1, p.msgs);
		waitUntil("the message shown", () -> p.msg);
	}

	@Test
	public void chipAndActionCursorsWrap() throws Exception {
		BlackjackPrefClass p = pref();
		press(K2);
		assertEquals("no Deal nor Clear before a bet", 4, p.mise);
		press(K8);
		assertEquals(1, p.mise);
		bet(1);
		press(K2);
		assertEquals("Deal", 0, p.mise);
		press(K2);
		assertEquals("Clear", 5, p.mise);
		press(K8);
		assertEquals(0, p.mise);
		noMoreAces();
		deal();
		waitActions();
		assertActions(false, false, new int[] {1, 0}, new int[] {1, 0});
		assertActions(true, false, new int[] {1, 2, 0}, new int[] {2, 1, 0});
		assertActions(false, true, new int[] {1, 3, 0}, new int[] {3, 1, 0});
		assertActions(true, true, new int[] {1, 2, 3, 0}, new int[] {3, 2, 1, 0});
	}

	private static void assertActions(boolean split, boolean doubled, int[] down, int[] up) throws Exception {
		BlackjackPrefClass p = pref();
		// The action cursor restarts at 0 for each case, so the down and up sequences are
		// independent.
		serially(() -> {
			p.canSplit = split;
			p.canDouble = doubled;
			p.action = 0;
		});
		for (int a : down) {
			press(K8);
			assertEquals("8 with split " + split + ", double " + doubled, a, p.action);
		}
		for (int a : up) {
			press(K2);
			assertEquals("2 with split " + split + ", double " + doubled, a, p.action);
		}
	}

	@Test
	public void splitMakesTwoHandsOfOneCardAndTakesASecondBet() throws Exception {
		BlackjackPrefClass p = pref();
		// Numbers 13 and 26 are card 0 of colours 1 and 2, two aces.
		dealPlayer(13, 26); // a pair of aces
		serially(() -> {
			p.canSplit = true;
			p.canDouble = false;
		});
		press(K8, K8);
		assertEquals(2, p.action);
		press(K5);
		assertEquals("second bet", 900, p.cash);
		assertEquals(1, p.inSplit);
		assertEquals(1, p.playerCards[0]);
		assertEquals(13, p.playerCards[1]);
		assertEquals(1, p.playerCards2[0]);
		assertEquals(26, p.playerCards2[1]);
		assertArrayEquals("an ace keeps 1 and 11", new int[] {2, 1, 11}, java.util.Arrays.copyOf(p.playerScore, 3));
		assertArrayEquals(new int[] {2, 1, 11}, java.util.Arrays.copyOf(p.playerScore2, 3));
		waitActions();
		assertFalse(p.split);
	}

	@Test
	public void doubleDoublesTheBetDrawsOneCardAndHandsOverToTheDealer() throws Exception {
		BlackjackPrefClass p = pref();
		dealPlayer(4, 17); // five and five
		serially(() -> {
			p.canSplit = false;
			p.canDouble = true;
		});
		press(K2);
		assertEquals(3, p.action);
		press(K5);
		assertEquals(100, p.ToTmise);
		assertEquals(900, p.cash);
		assertEquals("one card more", 3, p.playerCards[0]);
		waitResult();
		assertTrue("the dealer played", p.retourne);
		// The doubled 100 goes wholly one way between cash and bank.
		assertEquals("the doubled bet is settled", 100, Math.abs(p.banque - 1000));
		assertEquals(2000, p.cash + p.banque);
	}

	@Test
	public void aBustEndsTheHandForTheDealer() throws Exception {
		BlackjackPrefClass p = pref();
		dealPlayer(9, 10); // twenty: with no ace left, any card busts
		press(K5);
		waitResult();
		assertEquals("bust", 2, p.gagnant);
		assertFalse("the dealer did not play", p.retourne);
		assertEquals(2, p.dealerCards[0]);
		assertEquals(950, p.cash);
		assertEquals(1050, p.banque);
	}
}
