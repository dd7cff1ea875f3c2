/*
 * Index-based speed and running state that the speed menu, slider and button observe and drive.
 */
package becker.robots;

import becker.util.IObservable;

interface SpeedControl
	extends IObservable
{

	public int getMaxIndex();
	public int getSpeedIndex();
	public void setSpeedIndex(int index);

	public void speedUp();
	public void slowDown();
	public void toggleRunning();
 	boolean isRunning();


}
