/*
 * Routes a click to toggleRunning on the SpeedControl of the StartStopButton given at
 * construction.
 */
package becker.robots;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StartStopListener
	implements ActionListener
{

	private StartStopButton button;


	StartStopListener(StartStopButton button)
	{
      this.button = button;
	}


	public final void actionPerformed(ActionEvent e)
	{
		button.speedControl.toggleRunning();
	}

}
