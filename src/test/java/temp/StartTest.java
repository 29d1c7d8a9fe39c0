/*
 * Follows a first launch through its numbered steps: the editor screen at step 1 lasts about two
 * seconds, keys skip the next two screens, then come language (4), sound (5) and the main menu
 * (6). It also checks that every image the screens and the table load is present.
 */
package temp;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static temp.Phone.*;

/** Loading, editor, publisher and splash screens, then language, sound and main menu. */
public class StartTest {
	@After
	public void end() {
		stop();
	}

	@Test
	public void firstLaunchGoesThroughTheSplashScreensToTheLanguageScreen() throws Exception {
		firstLaunch();
		waitStep(1);
		long shown = System.currentTimeMillis();
		waitStep(2);
		// Timing starts when polling first sees step 1, so the bound is 1500 ms.
		assertTrue("editor screen shown about 2 s", System.currentTimeMillis() - shown > 1500);
		press(RIGHT_SOFT);
		assertEquals("right soft key skips the publisher screen", 3, step());
		press(K5);
		assertEquals("5 skips the splash screen", 4, step());
		press(K5);
		assertEquals(5, step());
		press(K8, K5);
		assertEquals(6, step());
	}

	@Test
	public void everyImageTheScreensAndTheTableLoadIsThere() throws Exception {
		firstLaunch();
		toMainMenu();
		Object[] main = (Object[]) field("MainImages");
		// Only entries from index 2 on are required to be loaded.
		for (int i = 2; i < main.length; i++)
			assertNotNull("MainImages[" + i + "]", main[i]);
		String[] loaded = {"tick", "bandoMise", "ins", "cursorJeton", "couleurs", "chiffre", "sabot", "boiteJeton",
				"chiffreCashBanque", "spriteCarte", "pictoMise", "carte", "dosCarte", "victoire", "defaite", "fleche"};
		for (String name : loaded)
			assertNotNull(name, field(name));
		newGame(true);
		// PoolImages is filled once the table is up, with six entries.
		Object[] pool = (Object[]) field("PoolImages");
		assertEquals(6, pool.length);
		for (int i = 0; i < pool.length; i++)
			assertNotNull("PoolImages[" + i + "]", pool[i]);
	}
}
