/*
 * Covers only registering observers; notifying them is left to implementers.
 */
package becker.util;

/**
 * An object that tells its observers when it changes.
 */
public interface IObservable
{
	void addObserver(IObserver o);

	void removeObserver(IObserver o);

	void removeObservers();
}
