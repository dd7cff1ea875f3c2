/*
 * Keeps a scroll bar and a CityView in step: view notifications make the view reset the bar's
 * value and range, and user adjustments scroll the view along the bar's axis while keeping the
 * other coordinate.
 */
package becker.robots;

import becker.util.IObserver;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JScrollBar;

final class CityScrollBar
	extends JScrollBar
	implements IObserver, AdjustmentListener
{

	private CityView view;


	// Cannot create without giving it a CityView
	CityScrollBar(CityView view, int orientation)
	{
		super(orientation);
		this.view = view;

		setBlockIncrement(4);
		// Registration configures the bar at once, before the adjustment listener is added, so
		// that setup does not scroll the view.
		this.view.addObserver(this);
		addAdjustmentListener(this);
	}


	public final void update(Object o, Object arg)
	{
		if (o == view)
		{
			if (getOrientation() == JScrollBar.VERTICAL)
				view.configureVerticalScrollBar(this);
			else
				view.configureHorizontalScrollBar(this);
		}
	}


	public final void adjustmentValueChanged(AdjustmentEvent e)
	{
		if (getOrientation() == JScrollBar.VERTICAL)
			view.scrollTo(getValue(), view.getLeftAvenue());
		else
			view.scrollTo(view.getTopStreet(), getValue());
	}

};
