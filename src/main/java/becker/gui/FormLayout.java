/*
 * Places a container's components in two columns, taking them in pairs: even-indexed components
 * are labels and odd-indexed ones are their fields. Both sizing and placement first find the
 * widest preferred width in each column and the tallest preferred height of each pair, then add
 * the container's insets. The layout keeps no state of its own, so it always reads the container's
 * current components.
 */
package becker.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays out a container's components as a form: they are added in pairs (label, field) with no
 * constraints, and each pair makes one row of two columns. The labels are right-aligned in the
 * first column and the fields left-aligned in the second; every component keeps its preferred
 * size, so the form is packed as close as those sizes allow.
 */
public class FormLayout implements LayoutManager
{
	/**
	 * Nothing is recorded, because each component's column comes from its index in the container.
	 */
	public void addLayoutComponent(String name, Component comp)
	{
	}

	public void removeLayoutComponent(Component comp)
	{
	}

	public Dimension preferredLayoutSize(Container parent)
	{
		int[] widths = columnWidths(parent);
		int height = 0;
		// Each pass covers one pair; with an odd count the last label forms a row alone.
		for (int i = 0; i < parent.getComponentCount(); i += 2)
			height += rowHeight(parent, i);
		Insets insets = parent.getInsets();
		return new Dimension(insets.left + widths[0] + widths[1] + insets.right,
				insets.top + height + insets.bottom);
	}

	/**
	 * The form never shrinks below its preferred size.
	 */
	public Dimension minimumLayoutSize(Container parent)
	{
		return preferredLayoutSize(parent);
	}

	public void layoutContainer(Container parent)
	{
		int[] widths = columnWidths(parent);
		Insets insets = parent.getInsets();
		int y = insets.top;
		for (int i = 0; i < parent.getComponentCount(); i += 2)
		{
			int height = rowHeight(parent, i);
			Component label = parent.getComponent(i);
			Dimension size = label.getPreferredSize();
			// Subtracting the label's width from the first column's right edge right-aligns it; a
			// column 80 wide and a label 60 wide put the label 20 pixels in.
			label.setBounds(insets.left + widths[0] - size.width, y + (height - size.height) / 2,
					size.width, size.height);
			if (i + 1 < parent.getComponentCount())
			{
				Component field = parent.getComponent(i + 1);
				size = field.getPreferredSize();
				field.setBounds(insets.left + widths[0], y + (height - size.height) / 2, size.width,
						size.height);
			}
			y += height;
		}
	}

	/** The widest preferred width in each of the two columns. */
	private int[] columnWidths(Container parent)
	{
		int[] widths = new int[2];
		for (int i = 0; i < parent.getComponentCount(); i++)
			widths[i % 2] = Math.max(widths[i % 2], parent.getComponent(i).getPreferredSize().width);
		return widths;
	}

	/** The tallest preferred height of the pair that starts at component i. */
	private int rowHeight(Container parent, int i)
	{
		int height = parent.getComponent(i).getPreferredSize().height;
		if (i + 1 < parent.getComponentCount())
			height = Math.max(height, parent.getComponent(i + 1).getPreferredSize().height);
		return height;
	}
}
