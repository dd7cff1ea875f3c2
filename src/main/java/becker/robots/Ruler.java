package becker.robots;

import becker.util.IObserver;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * Draws the index numbers along a side of the {@link CityView} and keeps
 * the index numbers aligned with the {@link Sim Sims} in the CityView.
 */
final class Ruler
	extends JComponent
	implements IObserver
{

	private CityView view;
	private int orientation;

	private Font font;
	private FontMetrics fontMetrics = null;

	/**
	 * An orient of HORIZONTAL labels avenues along a horizontal edge. An orient of VERTICAL labels
	 * streets along a vertical edge.
	 */
	Ruler(CityView view, int orient)
	{
		this.orientation = orient;
		this.view = view;
		this.view.addObserver(this);

		font = new Font("Serif", Font.PLAIN, 12);
 	}


	/**
	 * Overrides setPreferredSize so the size is only fixed in the
	 * direction across the ruler, depending on its orientation.
	 */
	public final void setPreferredSize(Dimension d)
	{
		// A copy, so the caller's Dimension is left unchanged.
		Dimension newDim = new Dimension(d);

		// Since the width and height are transposed from the orientation,
		// we have to deal with the orientation before setting the dimensions.
		if (orientation == SwingConstants.HORIZONTAL)
			newDim.height = Ruler.DEPTH_HEIGHT;
		else if (orientation == SwingConstants.VERTICAL)
			newDim.width = Ruler.DEPTH_HEIGHT;
		else
			throw new Error("Invalid value for orient = " + orientation);

		super.setPreferredSize( newDim );
		super.setMinimumSize( newDim );
	}


	/**
	 * Draws the string representation of the coordinate relative to the view.
	 */
	public final void paintComponent(Graphics g)
	{

		super.paintComponent(g);
		Graphics2D g2d = (Graphics2D)g;

		// Metrics need a Graphics, so they are fetched on the first paint and reused.
		if (fontMetrics == null)
			fontMetrics = g2d.getFontMetrics(font);

		if (orientation == SwingConstants.HORIZONTAL)
		{
			Rectangle clipRect = g2d.getClipBounds();

			int delta = view.getScale();
			// Label range comes from the clip, so only repainted cells are labelled.
			int leftAvenue = (clipRect.x / delta) + view.getLeftAvenue();
			int rightAvenue = (clipRect.x+clipRect.width) / delta + view.getLeftAvenue();

			int baseline = getHeight() - TEXT_TOP_FROM_BOTTOM;
			for (int av=leftAvenue; av <= rightAvenue; av++)
			{
				String s = ""+av;
				// Centres each label in its cell: with delta 48, the second cell and a text width
				// of 12 gives x = 72 - 6 = 66.
				g2d.drawString(s, (int)((av-view.getLeftAvenue()+0.5)*delta - (fontMetrics.stringWidth(s)/2.0)), baseline);
			}
		}
		else
			paintVerticalLabels(g2d);
		return;
	}


	private void paintVerticalLabels(Graphics2D g2d)
	{
		Rectangle clipRect = g2d.getClipBounds();

		int delta = view.getScale();
		int topStreet = (clipRect.y / delta) + view.getTopStreet();
		int bottomStreet = (clipRect.y+clipRect.height) / delta + view.getTopStreet();

		// Street labels are right-aligned 3 pixels from the edge.
		int right = getWidth() - TEXT_TOP_FROM_BOTTOM;
		for (int st=topStreet; st <= bottomStreet; st++)
		{
			String s = ""+st;
			// Baseline is the middle of the cell plus 5 pixels: with delta 48, the first row gives
			// 29.
			int baseline = (int)((st-view.getTopStreet()+0.5)*delta+5.0);
			g2d.drawString(s, right-fontMetrics.stringWidth(s), baseline);
		}
	}



	public final void update(Object o, Object arg)
	{
		if (o == view)
			repaint();
	}

	private static final int TEXT_TOP_FROM_BOTTOM = 3;
	private static final int DEPTH_HEIGHT = 24;
}
