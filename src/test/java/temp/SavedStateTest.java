/*
 * Saves a game during a first launch, relaunches on the same record store, and checks that
 * language, sound and the bet on the table come back. It also checks that the next start skips the
 * language screen.
 */
package temp;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static temp.Phone.*;

/** What the record store brings back at the next launch. */
public class SavedStateTest {
	@After
	public void end() {
		stop();
	}

	@Test
	public void languageSoundAndTheGameInProgressComeBack() throws Exception {
		firstLaunch();
		waitStep(4);
		choose(2);
		choose(0);
		waitStep(6);
		newGame(true);
		bet(1);
		press(LEFT_SOFT);
		choose(3);
		press(LEFT_SOFT);
		choose(0);

		// Reset before the relaunch, so the 2 read afterwards can only come from the store.
		BlackjackPrefClass.currentL = 1;
		launch();
		BlackjackPrefClass p = pref();
		assertFalse(p.firstLaunch);
		assertEquals(2, BlackjackPrefClass.currentL);
		assertEquals("Spielen", text(13));
		assertTrue(p.soundON);
		assertTrue(p.encours2);
		assertEquals(50, p.ToTmise);
		assertEquals(950, p.cash);
		waitStep(3);
		press(RIGHT_SOFT);
		// From step 3, the right soft key leads straight to step 5, the sound screen.
		assertEquals("the language screen is skipped", 5, step());
		choose(1);
		choose(0);
		assertEquals("Play offers to continue", 12, step());
		choose(0);
		waitStep(14);
		waitBetting();
		assertEquals(50, p.ToTmise);
	}
}
