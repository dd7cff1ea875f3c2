/*
 * Draws a right-aligned string in a fixed red-on-black monospaced font, sized from the pattern
 * once in the constructor; setDisplay only swaps the string and asks for a repaint.
 */
package becker.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * A read-out that looks like an LED display: bright digits on a dark face. It is as wide as the
 * digits of its pattern (<code>"dddd"</code> is four), with room for a decimal point, and shows the
 * string last given to {@link #setDisplay(String)}, right-aligned.
 */
public class LedDisplay extends JComponent
{
	private static final int MARGIN = 4;
	private String display = "";

	/**
	 * Create a display as wide as the digits of pattern.
	 * @param pattern one "d" for each digit shown, e.g. "dddd"
	 */
	public LedDisplay(String pattern)
	{
		setFont(new Font(Font.MONOSPACED, Font.BOLD, 20));
		setForeground(Color.red);
		setBackground(Color.black);
		// Only the pattern's length counts: for "dddd" and a digit 12 pixels wide, the width is 12
		// * 5 + 8 = 68 pixels.
		FontMetrics metrics = getFontMetrics(getFont());
		// One more character than the digits, for the decimal point.
		setPreferredSize(new Dimension(metrics.charWidth('8') * (pattern.length() + 1) + 2 * MARGIN,
				metrics.getHeight() + 2 * MARGIN));
	}

	/**
	 * Show display, e.g. "12.50".
	 */
	public void setDisplay(String display)
	{
		this.display = display;
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(getForeground());
		g.setFont(getFont());
		FontMetrics metrics = g.getFontMetrics();
		// (getHeight() + ascent - descent) / 2 is the baseline that centres the glyphs vertically,
		// and the string's right end sits MARGIN pixels from the right edge.
		g.drawString(display, getWidth() - MARGIN - metrics.stringWidth(display),
				(getHeight() + metrics.getAscent() - metrics.getDescent()) / 2);
	}
}
