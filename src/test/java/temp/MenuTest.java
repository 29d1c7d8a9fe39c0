/*
 * Exercises the menus from a first launch: the sound choice and its theme player, the scrolling of
 * the help, keys and about texts, the reset confirmation, and the exit confirmation that saves and
 * destroys the MIDlet. Also checks a main-menu line that appears only when a JAD property names a
 * link. Step numbers are read through reflection on the canvas's CurrentStep.
 */
package temp;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.microedition.rms.RecordStore;
import org.junit.After;
import org.junit.Test;
import org.microemu.app.ui.Message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static temp.Phone.*;

/** Sound, help and about, reset, exit, more games. */
public class MenuTest {
	@After
	public void end() {
		stop();
	}

	@Test
	public void soundYesStartsTheThemeAndNoStopsIt() throws Exception {
		firstLaunch();
		waitStep(4);
		press(K5);
		waitStep(5);
		choose(0);
		assertTrue(pref().soundON);
		assertNotNull("the theme's player", canvas().player);
		assertEquals(0, canvas().currentSoundType);
		assertEquals(6, step());
		choose(1);
		waitStep(10);
		choose(0);
		waitStep(5);
		choose(1);
		assertEquals("Options > Sound goes back to the options", 10, step());
		assertFalse(pref().soundON);
		assertNull(canvas().player);
	}

	@Test
	public void helpKeysAndAboutScrollLineByLine() throws Exception {
		firstLaunch();
		toMainMenu();
		choose(2);
		waitStep(9);
		// GameTextNbLine is the text's line count and GameTextMaxNbLine the lines in the frame.
		// The top line counts from 1, and each 8 moves both ends down by one.
		int lines = (Integer) field("GameTextNbLine");
		int frame = (Integer) field("GameTextMaxNbLine");
		assertTrue("the help is longer than its frame", lines > frame);
		press(K2);
		assertEquals("no line above the first", 1, field("GameTextTopLine"));
		press(K8);
		assertEquals(2, field("GameTextTopLine"));
		assertEquals(frame + 1, field("GameTextBottomLine"));
		// `lines` presses are more than enough to reach the end, so this checks that the bottom
		// line stops at the last line.
		for (int i = 0; i < lines; i++)
			press(K8);
		assertEquals("no line below the last", lines, field("GameTextBottomLine"));
		press(RIGHT_SOFT);
		assertEquals("keys", 15, step());
		// The keys (step 15) and about (step 8) texts are broken at the canvas width minus 10, and
		// each new text restarts at the top line.
		assertEquals(ImageFont.GetNbLine(canvas().getWidth() - 10, text(24)), field("GameTextNbLine"));
		assertEquals(1, field("GameTextTopLine"));
		press(RIGHT_SOFT);
		assertEquals("back to help", 9, step());
		press(LEFT_SOFT);
		assertEquals(6, step());
		choose(3);
		assertEquals("about", 8, step());
		assertEquals(ImageFont.GetNbLine(canvas().getWidth() - 10, text(25)), field("GameTextNbLine"));
	}

	@Test
	public void resetDeletesTheRecordStoreOnlyOnYes() throws Exception {
		firstLaunch();
		toMainMenu();
		choose(1);
		waitStep(10);
		choose(2);
		waitStep(16);
		choose(1);
		assertEquals(10, step());
		assertTrue("No leaves the record store", stores().contains(BlackjackPrefClass.recordName));
		choose(2);
		waitStep(16);
		choose(0);
		assertEquals(10, step());
		assertFalse("Yes deletes it", stores().contains(BlackjackPrefClass.recordName));
	}

	@Test
	public void exitAsksThenSavesAndQuits() throws Exception {
		firstLaunch();
		toMainMenu();
		press(LEFT_SOFT);
		assertEquals(7, step());
		choose(1);
		assertEquals("No returns to the menu", 6, step());
		choose(4);
		assertEquals(7, step());
		M quitting = M.instance;
		choose(0);
		assertNull("destroyApp and notifyDestroyed", M.instance);
		RecordStore saved = RecordStore.openRecordStore(BlackjackPrefClass.recordName, false);
		assertEquals("the parameters saved", 1, saved.getNumRecords());
		saved.closeRecordStore();
		assertFalse(quitting.pref.firstLaunch);
	}

	@Test
	public void moreGamesLinkOnlyWithItsJadProperty() throws Exception {
		firstLaunch();
		toMainMenu();
		// MainMenuStrings holds Language indexes, one for each menu line.
		assertArrayEquals("without the property, five lines, the fifth Exit", new int[] {13, 15, 16, 17, 18}, (int[]) field("MainMenuStrings"));

		File jad = new File(HOME, "moregames.jad");
		FileWriter w = new FileWriter(jad);
		w.write("EXL_MG_FIELD: MORE_GAMES_URL\nMORE_GAMES_URL: http://localhost/more-games\n");
		w.close();
		final List<String> requests = new ArrayList<String>();
		// The emulator reports the platform request as a message, and the listener records each
		// text so the wait can find the link.
		Message.addListener((level, title, text, e) -> requests.add(text));
		firstLaunch("--propertiesjad", jad.getPath());
		toMainMenu();
		assertArrayEquals(new int[] {13, 15, 16, 17, 42, 18}, (int[]) field("MainMenuStrings"));
		choose(4);
		waitUntil("the platform request", () -> requests.toString().contains("http://localhost/more-games"));
		assertEquals(6, step());
		choose(5);
		assertEquals("Exit is the sixth line", 7, step());
	}

	private static List<String> stores() {
		String[] names = RecordStore.listRecordStores();
		// listRecordStores gives null when no store exists, which is read as an empty list.
		return names == null ? new ArrayList<String>() : Arrays.asList(names);
	}
}
