/*
 * Vertical slider from 10 to 150 that sets a CityView's pixel scale and follows the scale back
 * from the view's notifications.
 */
package becker.robots;

import becker.util.IObserver;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class ZoomSlider
	extends JSlider
	implements IObserver, ChangeListener
{
	private java.util.List<IObserver> observers = new ArrayList<IObserver>();
	private CityView cityView;

	public ZoomSlider(CityView cityView)
	{
		// The view's scale must already lie in 10 to 150, or the JSlider constructor throws
		// IllegalArgumentException.
		super(JSlider.VERTICAL, 10, 150, cityView.getScale());
		this.cityView = cityView;
		// Registration calls update at once, before the change listener is added, so this first
		// setValue does not call back into setScale.
		this.cityView.addObserver(this);

		setAlignmentX(0.5f);
		this.addChangeListener(this);
		this.setMajorTickSpacing(10);
		Hashtable<Number,JLabel> labels = new Hashtable<Number,JLabel>();
		labels.put(Integer.valueOf(10), new JLabel("Out"));
		labels.put(Integer.valueOf(150), new JLabel("In"));
		setLabelTable( labels );
		setPaintTicks(true);
		setPaintLabels(true);
		setBorder(BorderFactory.createTitledBorder("Zoom"));
	}


	public final void update(Object o, Object arg)
	{
 		setValue(cityView.getScale());
	}


	/**
	 * Applies the slider's value as the view's scale.
	 */
	public final void stateChanged(ChangeEvent e)
	{
 		cityView.setScale(getValue());
	}

}
