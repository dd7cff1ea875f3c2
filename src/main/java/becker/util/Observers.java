/*
 * Keeps observers in a copy-on-write list, so notifyObservers walks a snapshot: an observer that
 * removes itself in update does not disturb the loop, and one added during a notification is first
 * called on the next one.
 */
package becker.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A list of observers that an observable object notifies. The list may be changed while it is
 * being notified, from any thread.
 */
public class Observers implements IObservable
{
	private final List<IObserver> observers = new CopyOnWriteArrayList<IObserver>();

	public void addObserver(IObserver o)
	{
		observers.add(o);
	}

	public void removeObserver(IObserver o)
	{
		observers.remove(o);
	}

	public void removeObservers()
	{
		observers.clear();
	}

	/**
	 * Calls update(observable, arg) on each observer.
	 */
	public void notifyObservers(Object observable, Object arg)
	{
		for (IObserver o : observers)
			o.update(observable, arg);
	}
}
