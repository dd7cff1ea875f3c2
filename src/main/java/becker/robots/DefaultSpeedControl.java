/*
 * Holds a running flag and an index into a fixed speed table, notifying observers with
 * "SpeedChange", "Stop" or "Start" after each change. speedUp and slowDown move the index one step
 * but not past either end.
 */
package becker.robots;

import becker.util.IObservable;
import becker.util.IObserver;
import becker.util.Observers;

final class DefaultSpeedControl
	implements SpeedControl, IObservable
{
	private boolean running = true;
	private final static double[] SPEEDS =
	{
		12,9,6,4,2.5,1.5,
		1,0.95,0.9,0.85, 0.78, 0.7,0.6,0.5,0.4,0.3,0.2,0.1, 0.05, 0.01,
		0.001, 0.00001
	};
	/**
	 * The table has 22 entries, so the index starts at 11, where getSpeed gives 0.7; the highest
	 * index is 21.
	 */
	private int index = DefaultSpeedControl.SPEEDS.length / 2;

	private Observers observers = new Observers();


	public final void addObserver(IObserver o)
	{
		observers.addObserver(o);
	}

	public final void removeObserver(IObserver o)
	{
 		observers.removeObserver(o);
	}

	public final void removeObservers()
	{
		observers.removeObservers();
	}

	public final int getMaxIndex()
	{
		return DefaultSpeedControl.SPEEDS.length-1;
	}



	public final int getSpeedIndex()
	{
		return this.index;
	}

	public final void setSpeedIndex(int newIndex)
	{
		// Any int is stored; for one outside 0 to 21, getSpeed throws
		// ArrayIndexOutOfBoundsException.
		this.index = newIndex;
 		observers.notifyObservers(this, "SpeedChange");
	}


	public final void slowDown()
	{
		if (index > 0)
			setSpeedIndex(index-1);
	}

	public final void speedUp()
	{
		if (index < DefaultSpeedControl.SPEEDS.length-1)
			setSpeedIndex(index+1);
	}


	public final void stop()
	{
		running = false;
		observers.notifyObservers(this, "Stop");
	}


	public final void toggleRunning()
	{
		if (running)
		{
  			stop();
		}
		else
		{
			running = true;
			observers.notifyObservers(this, "Start");
		}
	}


	public final boolean isRunning()
	{
		return running;
	}


	public final double getSpeed()
	{
		return DefaultSpeedControl.SPEEDS[index];
	}

}
