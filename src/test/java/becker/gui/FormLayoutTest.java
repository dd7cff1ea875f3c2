/*
 * Checks that FormLayout takes added components as label and field pairs, one pair to a row. The
 * widest label sets the label column and the widest field sets the field column. Labels end on one
 * right edge, and every field starts where that label column ends.
 */
package becker.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class FormLayoutTest
{
	@Test
	void pairsMakeRowsWithRightAlignedLabels()
	{
		JPanel form = new JPanel(new FormLayout());
		JLabel shortLabel = new JLabel("a"), longLabel = new JLabel("a longer label");
		LedDisplay small = new LedDisplay("dd"), wide = new LedDisplay("ddddd");
		form.add(shortLabel);
		form.add(wide);
		form.add(longLabel);
		form.add(small);
		// The fields must differ in width, or the test could not tell that the widest field sets
		// the column.
		assertTrue(wide.getPreferredSize().width > small.getPreferredSize().width);

		Dimension size = form.getPreferredSize();
		assertEquals(longLabel.getPreferredSize().width + wide.getPreferredSize().width, size.width);
		assertEquals(wide.getPreferredSize().height + small.getPreferredSize().height, size.height);

		form.setSize(size);
		form.doLayout();
		Rectangle first = shortLabel.getBounds(), second = longLabel.getBounds();
		assertEquals(first.x + first.width, second.x + second.width, "labels end at one column edge");
		assertEquals(second.x + second.width, wide.getX());
		assertEquals(wide.getX(), small.getX());
		assertTrue(small.getY() >= wide.getY() + wide.getHeight(), "second pair on a row below");
	}
}
