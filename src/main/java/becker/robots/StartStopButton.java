/*
 * Button labeled Stop or Start from the shared SpeedControl's running state and relabeled on each
 * notification; clicks toggle running through a StartStopListener that reads the speedControl
 * field.
 */
package becker.robots;

import becker.util.IObserver;

import javax.swing.JButton;

final class StartStopButton
	extends JButton
	implements IObserver
{
	SpeedControl speedControl;

	public StartStopButton(SpeedControl speedControl)
	{
		super(speedControl.isRunning() ? "Stop" : "Start");
		this.speedControl = speedControl;
		speedControl.addObserver(this);

		this.setAlignmentX(0.5f);

		this.addActionListener(new StartStopListener(this));
	}


	public final void update(Object o, Object arg)
	{
		if (o instanceof SpeedControl)
			setText( ((SpeedControl)o).isRunning() ? "Stop" : "Start");

	}


}
