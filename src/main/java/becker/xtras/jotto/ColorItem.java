/*
 * An Icon that paints a fixed 40 by 12 swatch of its colour with a black outline, and gives the
 * colour back through getColor.
 */
package becker.xtras.jotto;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * A <code>ColorItem</code> is one colour of a ColorComboBox, shown there as a
 * swatch.
 */
final class ColorItem implements Icon {
	private Color color;

	ColorItem(Color color) {
		super();
		this.color = color;
	}

	public final Color getColor() {
		return color;
	}

	public final int getIconWidth() {
		return 40;
	}

	public final int getIconHeight() {
		return 12;
	}

	public final void paintIcon(Component c, Graphics g, int x, int y) {
		g.setColor(color);
		g.fillRect(x, y, getIconWidth(), getIconHeight());
		g.setColor(Color.black);
		// One less than the size, because drawRect covers width + 1 pixels, so the outline stays
		// inside the swatch.
		g.drawRect(x, y, getIconWidth() - 1, getIconHeight() - 1);
	}
}
