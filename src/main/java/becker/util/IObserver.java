package becker.util;

/**
 * An object that is told when an {@link IObservable} it watches changes.
 */
public interface IObserver
{
	/**
	 * Called by the observed object after it changes.
	 * @param observable the object that changed
	 * @param arg what changed, or null
	 */
	void update(Object observable, Object arg);
}
