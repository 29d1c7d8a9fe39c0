package temp;

import java.io.InputStreamReader;
import java.util.Vector;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Police du jeu : mesure, dessine et coupe les textes, et porte les textes de la langue courante.
 * La planche de caracteres de la police image manque : on dessine avec la police du telephone.
 */
public class ImageFont
{
	/**
	 * The line step in DrawLines and the line height the tests measure both come from this font.
	 */
	static Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
	//couleur du texte, quelle que soit celle du Graphics
	static final int COLOR = 0x000000;
	//textes de chaque langue, dans l'ordre de SelLangues
	static final String[] LANGUAGES = {"en", "fr", "de", "es", "it"};

	public static int HAUTEUR_CARACTERE = font.getHeight();
	public static int WIDTH_SPACE = font.charWidth(' ');
	//espace entre deux caracteres : la police du telephone l'inclut deja
	public static int SPACE_CHAR = 0;

	public String[] Language;

	public ImageFont(int p_lang)
	{
		UpdateLanguage(p_lang);
	}

	public static int FontcharWidth(char c)
	{
		return font.charWidth(c);
	}

	public int StringWidth(String s)
	{
		return font.stringWidth(s);
	}

	public void FontDrawString(Graphics g, int x, int y, String s)
	{
		g.setColor(COLOR);
		g.setFont(font);
		g.drawString(s, x, y, Graphics.TOP | Graphics.HCENTER);
	}

	public void FontDrawStringLeft(Graphics g, int x, int y, String s)
	{
		g.setColor(COLOR);
		g.setFont(font);
		g.drawString(s, x, y, Graphics.TOP | Graphics.LEFT);
	}

	//fin de la ligne qui commence a p_start : au dernier espace avant que le texte depasse p_width
	private static int LineEnd(String p_text, int p_start, int p_width)
	{
		// A line always runs to at least its first space, so a word wider than p_width stands
		// alone on its line. With no space left, the rest of the text is one line.
		int end = p_text.indexOf(' ', p_start);
		if (end < 0)
			return p_text.length();
		while (end < p_text.length())
		{
			int next = p_text.indexOf(' ', end + 1);
			if (next < 0)
				next = p_text.length();
			// Words are added while the text from p_start to the next space still fits. The loop
			// stops before the word that would overflow.
			if (font.substringWidth(p_text, p_start, next - p_start) > p_width)
				break;
			end = next;
		}
		return end;
	}

	//nombre de lignes du texte coupe aux espaces pour tenir dans p_width
	public static int GetNbLine(int p_width, String p_text)
	{
		int nb = 0;
		// The +1 skips the breaking space. Empty text gives 0 lines.
		for (int start = 0; start < p_text.length(); start = LineEnd(p_text, start, p_width) + 1)
			nb++;
		return nb;
	}

	//dessine les lignes p_first a p_last (a partir de 1, 0 pour la premiere) du texte coupe comme GetNbLine
	public void DrawLines(Graphics g, int x, int y, int p_width, int p_first, int p_last, String p_text, boolean p_centred)
	{
		int line = 1;
		// Lines count from 1, and the loop stops once past p_last, so later lines are never
		// measured.
		for (int start = 0; start < p_text.length() && line <= p_last; line++)
		{
			int end = LineEnd(p_text, start, p_width);
			if (line >= p_first)
			{
				if (p_centred)
					FontDrawString(g, x, y, p_text.substring(start, end));
				else
					FontDrawStringLeft(g, x, y, p_text.substring(start, end));
				// y moves down only for drawn lines, so line p_first lands at the y given.
				y += HAUTEUR_CARACTERE;
			}
			start = end + 1;
		}
	}

	//charge les textes de la langue p_lang, une ligne par texte
	public void UpdateLanguage(int p_lang)
	{
		Vector lines = new Vector();
		try
		{
			// If the file cannot be opened or read, the exception is caught. Language then holds
			// the lines read before the failure, or none at all.
			InputStreamReader in = new InputStreamReader(getClass().getResourceAsStream("/lang/" + LANGUAGES[p_lang] + ".txt"), "UTF-8");
			StringBuffer line = new StringBuffer();
			int c;
			while ((c = in.read()) != -1)
			{
				if (c == '\n')
				{
					lines.addElement(line.toString());
					line.setLength(0);
				}
				else if (c != '\r')
					line.append((char) c);
			}
			// A last line with no newline is kept, and a trailing newline adds no empty text.
			if (line.length() > 0)
				lines.addElement(line.toString());
			in.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		Language = new String[lines.size()];
		lines.copyInto(Language);
	}
}
