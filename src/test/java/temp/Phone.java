package temp;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import javax.microedition.lcdui.Display;
import org.microemu.app.Headless;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Test helper: the MIDlet temp.M in headless MicroEmulator, inside the test JVM (../shared/host.md).
 * Record stores are files under a temporary user.home, so that a second launch reads what the first saved.
 * Keys are delivered on the emulator's event thread (Display.callSerially), as the phone delivers them.
 */
class Phone {
	static final File HOME;
	static {
		try {
			HOME = Files.createTempDirectory("blackjack-home").toFile();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		// Set before any launch, so the emulator's file record stores go under HOME.
		System.setProperty("user.home", HOME.getPath());
	}

	static final int LEFT_SOFT = -6, RIGHT_SOFT = -7;
	static final int K0 = 48, K1 = 49, K2 = 50, K3 = 51, K4 = 52, K5 = 53, K6 = 54, K7 = 55, K8 = 56, K9 = 57;

	/** A first launch: no record store, language and static state as the program starts them. */
	static M firstLaunch(String... args) throws Exception {
		// Removes the record stores left by earlier tests.
		delete(new File(HOME, ".microemulator"));
		// currentL is static, so it outlives the previous MIDlet in this JVM.
		BlackjackPrefClass.currentL = 1;
		return launch(args);
	}

	/** Launches temp.M (with the emulator arguments given) and waits until it has started. */
	static M launch(String... args) throws Exception {
		stop();
		// The three fixed options come first, then the caller's arguments, then the MIDlet class
		// last. With no arguments, all has 4 entries.
		final String[] all = new String[args.length + 4];
		all[0] = "--usesystemclassloader";
		all[1] = "--rms";
		all[2] = "file";
		System.arraycopy(args, 0, all, 3, args.length);
		all[all.length - 1] = "temp.M";
		// Cleared so the wait below sees this launch, not the previous one.
		M.instance = null;
		Thread host = new Thread(() -> Headless.main(all));
		// Daemon, so a MIDlet left running does not keep the JVM alive.
		host.setDaemon(true);
		host.start();
		waitUntil("the MIDlet has started", () -> M.instance != null && M.instance.started);
		midlet = M.instance;
		return midlet;
	}

	/** The MIDlet last launched, even once it has quit. */
	static M midlet;

	/** Ends the game loop of the MIDlet last launched, if any. */
	static void stop() {
		if (midlet != null)
			midlet.MainCanvas.in = false;
	}

	static void delete(File f) {
		File[] children = f.listFiles();
		if (children != null)
			for (File c : children)
				delete(c);
		f.delete();
	}

	static TemplateCanvas canvas() {
		return midlet.MainCanvas;
	}

	static BlackjackPrefClass pref() {
		return midlet.pref;
	}

	static String text(int index) {
		return midlet.font.Language[index];
	}

	static Object field(String name) throws Exception {
		Field f = TemplateCanvas.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(canvas());
	}

	static int step() throws Exception {
		return (Integer) field("CurrentStep");
	}

	static int item() throws Exception {
		return (Integer) field("ItemSelected");
	}

	/** Presses each key on the event thread, as the phone does, and waits for it to be handled. */
	static void press(int... keys) throws Exception {
		for (final int key : keys)
			serially(() -> canvas().keyPressed(key));
	}

	/** Runs the change on the event thread, between two paints of the game, and waits for it. */
	static void serially(final Runnable change) throws Exception {
		final CountDownLatch done = new CountDownLatch(1);
		Display.getDisplay(midlet).callSerially(() -> {
			try {
				change.run();
			} finally {
				done.countDown();
			}
		});
		// Fails if the event thread has not run the change within 10 s.
		assertTrue("handled on the event thread", done.await(10, TimeUnit.SECONDS));
	}

	/** Marks every ace of the shoe played: no blackjack can be dealt, and a hand of 20 busts on any card. */
	static void noMoreAces() throws Exception {
		serially(() -> {
			// 312 cards is six decks of 52. Rank 0 is the ace.
			for (int i = 0; i < 312; i++)
				if (pref().getCard(i) == 0)
					pref().cardPlayed[i] = true;
		});
	}

	static void waitUntil(String what, BooleanSupplier condition) throws Exception {
		// Gives up after 30 s, polling every 5 ms.
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				fail("timed out waiting until " + what);
			Thread.sleep(5);
		}
	}

	static void waitStep(final int step) throws Exception {
		waitUntil("step " + step, () -> {
			try {
				return step() == step;
			} catch (Exception e) {
				// BooleanSupplier cannot throw a checked exception, so the reflection error is
				// wrapped.
				throw new IllegalStateException(e);
			}
		});
	}

	/** From the start of a first launch to the main menu: splash screens skipped, language kept, sound off. */
	static void toMainMenu() throws Exception {
		// The right soft key skips each splash screen until the language screen. Step 0 is only
		// waited out.
		while (step() < 4) {
			if (step() > 0)
				press(RIGHT_SOFT);
			Thread.sleep(20);
		}
		// The language screen shows only when there is no saved language.
		if (step() == 4)
			press(K8, K5);
		waitStep(5);
		press(K8, K5);
		waitStep(6);
	}

	/** Chooses line n (from 0) of the menu shown and validates it. */
	static void choose(int n) throws Exception {
		// n must be a line of the menu shown, or this loop never ends.
		while (item() != n)
			press(K8);
		press(K5);
	}

	/** From the main menu, Play > Training (or Career, then its challenge screen), up to the betting panel. */
	static void newGame(boolean training) throws Exception {
		choose(0);
		waitStep(13);
		choose(training ? 0 : 1);
		if (!training) {
			waitStep(17);
			press(K5);
		}
		waitStep(14);
		waitBetting();
	}

	/** Waits for the chip panel to be in place and idle. */
	static void waitBetting() throws Exception {
		waitUntil("the chip panel", () -> pref().choixMise && !pref().animAffBando && pref().fondPainted && !pref().encours);
	}

	/** Bets the chip at line n of the panel (1: 50, 2: 25, 3: 10, 4: 5). */
	static void bet(int chip) throws Exception {
		// Chip 0 is Deal and 5 is Clear, so this loop only reaches chips 1 to 4.
		while (pref().mise != chip)
			press(K8);
		press(K5);
	}

	/** Moves the chip cursor to Deal and deals the four cards. */
	static void deal() throws Exception {
		// 2 moves the cursor up until it reaches Deal.
		while (pref().mise != 0)
			press(K2);
		press(K5);
		// playerCards[0] is the number of cards, and it is 2 once the deal is done.
		waitUntil("the deal", () -> pref().playerCards[0] == 2);
	}

	/** Waits for the action panel to be in place and idle (its slide-in takes states 0 to 7). */
	static void waitActions() throws Exception {
		waitUntil("the action panel", () -> pref().choixAction && pref().state > 7 && !pref().animAffBando && !pref().anim
				&& !pref().encours && !pref().carteSup);
	}

	/**
	 * Bets 50 and deals with no ace left in the shoe (so no blackjack), then gives the player the two
	 * cards asked, as the deal would: cards are random, and the rules under test need given ones.
	 */
	static void dealPlayer(final int first, final int second) throws Exception {
		bet(1);
		noMoreAces();
		deal();
		waitActions();
		serially(() -> {
			BlackjackPrefClass p = pref();
			p.playerCards[1] = first;
			p.playerCards[2] = second;
			// The score table is cleared before the two given cards are scored. getCard gives the
			// rank and getPts its points.
			p.initTab(p.playerScore, 10, 0);
			p.getScore(p.getPts(p.getCard(first)), p.playerScore);
			p.getScore(p.getPts(p.getCard(second)), p.playerScore);
		});
	}

	/** Waits for the end of the hand: result shown and settled. */
	static void waitResult() throws Exception {
		waitUntil("the result", () -> pref().newDonne);
	}
}
