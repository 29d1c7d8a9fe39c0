/*
 * Checks two things: the chosen language replaces every text that the font loads, and ImageFont
 * breaks lines at spaces and draws only the lines asked. Drawing is checked by looking for
 * non-white pixels in horizontal bands of an image.
 */
package temp;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static temp.Phone.*;

/** The five languages, and the font that measures, breaks and draws their texts. */
public class LanguageTest {
	@After
	public void end() {
		stop();
	}

	@Test
	public void theChosenLanguageChangesEveryText() throws Exception {
		firstLaunch();
		waitStep(4);
		choose(2);
		assertEquals("German chosen on the first launch", 2, BlackjackPrefClass.currentL);
		assertEquals("Spielen", text(13));
		press(K8, K5);
		waitStep(6);
		choose(1);
		waitStep(10);
		choose(1);
		waitStep(4);
		choose(4);
		assertEquals("Options > Language goes back to the options", 10, step());
		assertEquals(4, BlackjackPrefClass.currentL);
		assertEquals("Opzioni", text(15));
		assertEquals(74, M.instance.font.Language.length);
	}

	@Test
	public void textsBreakAtSpacesAndOnlyTheAskedLinesAreDrawn() throws Exception {
		firstLaunch();
		ImageFont font = M.instance.font;
		String text = "word word word word word";
		// The width fits "word word" exactly, so the five words break two, two and one, giving 3
		// lines.
		int width = font.StringWidth("word word");
		assertEquals(3, ImageFont.GetNbLine(width, text));
		// LineEnd never splits inside a word, so a word wider than the line still makes a single
		// line.
		assertEquals("a word wider than the line stands alone", 1, ImageFont.GetNbLine(1, "unbreakable"));

		int h = ImageFont.HAUTEUR_CARACTERE;
		Image image = Image.createImage(width + 10, 5 * h);
		Graphics g = image.getGraphics();
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, width + 10, 5 * h);
		font.DrawLines(g, 0, h, width, 2, 3, text, false);
		assertFalse("line 1 not drawn", inked(image, 0, h));
		assertTrue("line 2 drawn first, at y", inked(image, h, 2 * h));
		assertTrue("line 3 drawn below it", inked(image, 2 * h, 3 * h));
		assertFalse("nothing after line 3", inked(image, 3 * h, 5 * h));
	}

	/**
	 * Reads the image one row at a time and returns true at the first pixel whose RGB, with alpha
	 * masked off, is not white.
	 */
	private static boolean inked(Image image, int top, int bottom) {
		int[] row = new int[image.getWidth()];
		for (int y = top; y < bottom; y++) {
			image.getRGB(row, 0, row.length, 0, y, row.length, 1);
			for (int p : row)
				if ((p & 0xFFFFFF) != 0xFFFFFF)
					return true;
		}
		return false;
	}
}
