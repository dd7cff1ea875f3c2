/*
 * Vertical slider over speed indexes 0 to the control's maximum, labeled Slow and Fast at its
 * ends, that writes the user's choice to a SpeedControl and follows the control's own changes.
 */
package becker.robots;

import becker.util.IObserver;

import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class SpeedSlider
 	extends JSlider
	implements IObserver, ChangeListener
{
 	private SpeedControl speedControl;

	public SpeedSlider(SpeedControl speedControl)
	{
		super(JSlider.VERTICAL, 0, speedControl.getMaxIndex(), speedControl.getSpeedIndex());
         this.speedControl = speedControl;

		setAlignmentX(0.5f);
		this.addChangeListener(this);
		this.setMajorTickSpacing(1);
		Hashtable<Number,JLabel> labels = new Hashtable<Number,JLabel>();
		labels.put(Integer.valueOf(0), new JLabel("Slow"));
		labels.put(Integer.valueOf(speedControl.getMaxIndex()), new JLabel("Fast"));
		setLabelTable( labels );
		setPaintTicks(true);
		setPaintLabels(true);
		setBorder(BorderFactory.createTitledBorder("Speed"));

 		speedControl.addObserver(this);
	}


	public final void update(Object o, Object arg)
	{
 		// When the index differs, setValue fires stateChanged, which writes the same index back to
 		// the control and causes one more, unchanged, update.
 		if (o instanceof SpeedControl)
			setValue( ((SpeedControl)o).getSpeedIndex());
	}




	/**
	 * Applies the slider's value once the user has finished adjusting it.
	 */
	public final void stateChanged(ChangeEvent e)
	{
		if (!this.getValueIsAdjusting())
		{
			int i = getValue();
			speedControl.setSpeedIndex(i);
		}
	}





}
