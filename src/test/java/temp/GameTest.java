/*
 * Drives whole games through the Phone helper. Each test starts from a fresh first launch taken to
 * the main menu, presses keys on the event thread, and reads the shared BlackjackPrefClass
 * returned by pref(). Where an animation stands between a key and its effect, the test waits on
 * that state's flags rather than on time. The After method stops the game loop, so a later launch
 * runs alone.
 */
package temp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static temp.Phone.*;

/** Training and career games, the in-game menu, the pause, the test keys. */
public class GameTest {
	/**
	 * A first launch has no record store, so every test starts at step 6, the main menu, with the
	 * same opening cash, bank and max bet.
	 */
	@Before
	public void start() throws Exception {
		firstLaunch();
		toMainMenu();
	}

	@After
	public void end() {
		stop();
	}

	@Test
	public void trainingHandIsDealtPlayedAndSettled() throws Exception {
		newGame(true);
		BlackjackPrefClass p = pref();
		assertEquals(1000, p.cash);
		assertEquals(1000, p.banque);
		assertEquals(100, p.miseMax);
		// Each 5 adds the chip under the cursor; two make 100, the training max bet, so the third
		// press is refused and raises msg.
		press(K5, K5);
		assertEquals(100, p.ToTmise);
		press(K5);
		assertEquals("a chip over the max bet is refused", 100, p.ToTmise);
		waitUntil("the refusal message", () -> p.msg);
		// Index 0 of playerCards and dealerCards is the card count, and the following entries are
		// shoe numbers, so four distinct numbers mean no card was dealt twice.
		deal();
		assertEquals(2, p.dealerCards[0]);
		assertEquals("four different cards", 4, new java.util.HashSet<Integer>(java.util.Arrays.asList(
				p.playerCards[1], p.playerCards[2], p.dealerCards[1], p.dealerCards[2])).size());
		// A gagnant of 0 right after the deal settles the hand with no action panel; RulesTest
		// settles case 0 at 3 to 2. Otherwise the player moves the action cursor one line down and
		// validates it.
		if (p.gagnant != 0) {
			waitActions();
			press(K8, K5);
		}
		waitResult();
		assertEquals(0, p.ToTmise);
		// Settlement only moves money between cash and bank, so they still total 2000, and the
		// bank has moved away from 1000.
		assertEquals("cash and bank settled", 2000, p.cash + p.banque);
		assertNotEquals(1000, p.banque);
		if (p.gagnant == 4 || p.gagnant == 5)
			assertTrue("the dealer drew to 17", dealerStood(p.dealerScore));
		int cash = p.cash;
		// The 5 key on the result starts the next hand: the player's card count goes back to 0 and
		// the settled cash is left as it was.
		press(K5);
		waitBetting();
		assertEquals(0, p.playerCards[0]);
		assertEquals(cash, p.cash);
	}

	@Test
	public void careerMovesUpALevelEachTimeTheBankIsEmptied() throws Exception {
		// Play, then Career, opens step 17, the challenge screen, with one nickname for each of
		// the five opponents.
		choose(0);
		waitStep(13);
		choose(1);
		assertEquals("the challenge screen", 17, step());
		assertEquals(5, canvas().nicknames.length);
		press(K5);
		waitStep(14);
		BlackjackPrefClass p = pref();
		int[] banks = {1000, 3000, 8000, 14000, 20000};
		int[] maxBets = {100, 250, 500, 700, 900};
		// Values come from banks and maxBets at index level − 1; for example, level 3 must open
		// with a bank of 8000 and a max bet of 500.
		for (int level = 1; level <= 5; level++) {
			waitBetting();
			assertEquals(level, p.level);
			assertEquals(banks[level - 1], p.banque);
			assertEquals(maxBets[level - 1], p.miseMax);
			bet(1);
			deal();
			// 7 and 4 are keys the canvas handles as test keys; the end-screen wait and the
			// no-defeat check expect them to end the level.
			press(K7, K4);
			waitUntil("the end screen", () -> p.chgmtLevel || !p.carriere);
			assertFalse(p.defaite);
			press(K5);
			// After levels 1 to 4, the 5 key leads to the next challenge screen; after level 5 it
			// leads to the menu instead.
			if (level < 5) {
				assertEquals("the next opponent", 17, step());
				press(K5);
				waitStep(14);
			}
		}
		// The level ends one past the last, and the career flag is cleared.
		assertEquals("the career is won", 6, p.level);
		assertFalse(p.carriere);
		assertEquals("back to the main menu", 6, step());
		assertFalse("no game left to continue", p.encours2);
	}

	@Test
	public void careerEndsInDefeatWhenTheCashRunsOut() throws Exception {
		newGame(false);
		BlackjackPrefClass p = pref();
		// In testKeysChangeTheGame, 9 together with 7 leaves cash and bank at 0. Here 9 comes
		// before the busting hit, which majMises then turns into a defeat.
		dealPlayer(9, 10); // twenty: with no ace left, the hit below busts
		press(K9);
		press(K5);
		waitUntil("the defeat screen", () -> p.chgmtLevel);
		assertTrue(p.defaite);
		// 2 is the bust result, as TableTest also asserts.
		assertEquals(2, p.gagnant);
		assertFalse(p.carriere);
		press(K5);
		assertEquals(6, step());
	}

	@Test
	public void inGameMenuSavesAndQuitsThenPlayContinuesTheTable() throws Exception {
		newGame(true);
		BlackjackPrefClass p = pref();
		bet(1);
		press(LEFT_SOFT);
		assertTrue("the in-game menu", (Boolean) field("TimePaused"));
		choose(1);
		press(K6);
		assertTrue("Sound on", p.soundON);
		assertNotNull(canvas().player);
		press(K6);
		assertFalse("Sound off", p.soundON);
		assertNull(canvas().player);
		choose(0);
		assertFalse("back to the game", (Boolean) field("TimePaused"));
		press(LEFT_SOFT);
		choose(3);
		assertEquals("saved and back to the main menu", 6, step());
		choose(0);
		assertEquals("a game in progress", 12, step());
		choose(0);
		waitStep(14);
		waitBetting();
		assertEquals("the table as it was", 50, p.ToTmise);
		assertEquals(950, p.cash);
		press(LEFT_SOFT);
		choose(2);
		assertTrue("new game asks first", (Boolean) field("ConfirmScreen"));
		choose(0);
		waitBetting();
		assertEquals(0, p.ToTmise);
		assertEquals(1000, p.cash);
	}

	@Test
	public void pauseByThePhoneShowsTheMenuAndResumeRestartsTheTable() throws Exception {
		newGame(true);
		BlackjackPrefClass p = pref();
		bet(1);
		// pauseApp and startApp run on the event thread like the phone's calls. After the resume,
		// the wait on fondPainted ensures the bet is read from a repainted table.
		serially(() -> midlet.pauseApp());
		assertTrue("stopped, in-game menu showing", (Boolean) field("TimePaused"));
		serially(() -> midlet.startApp());
		assertFalse((Boolean) field("TimePaused"));
		waitUntil("the table repainted", () -> p.fondPainted);
		assertEquals(50, p.ToTmise);
		assertTrue(p.choixMise);
	}

	@Test
	public void testKeysChangeTheGame() throws Exception {
		newGame(true);
		BlackjackPrefClass p = pref();
		// Each 0 toggles frameLength between 666 and 40. Keys 1 and 3 allow double and split, 4
		// and 6 set gagnant to 0 and 1, and 7 then 9 leave bank and cash at 0.
		press(K0);
		assertEquals("slow motion", 666, canvas().frameLength);
		press(K0);
		assertEquals(40, canvas().frameLength);
		press(K1, K3);
		assertTrue(p.canDouble);
		assertTrue(p.canSplit);
		press(K4);
		assertEquals(0, p.gagnant);
		press(K6);
		assertEquals(1, p.gagnant);
		press(K7, K9);
		assertEquals(0, p.banque);
		assertEquals(0, p.cash);
	}

	/**
	 * score[0] is the number of totals and score[1..] the totals. The dealer stood if any total
	 * lies in 17–21, or if none is under 17 (all bust); {2, 7, 17} and {1, 23} give true, {1, 16}
	 * false.
	 */
	static boolean dealerStood(int[] score) {
		boolean under17 = false;
		for (int i = 1; i <= score[0]; i++) {
			if (score[i] >= 17 && score[i] <= 21)
				return true;
			under17 |= score[i] < 17;
		}
		return !under17;
	}
}
