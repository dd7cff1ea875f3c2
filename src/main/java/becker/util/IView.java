/*
 * Declares the single call a view implements to refresh itself.
 */
package becker.util;

/**
 * A view of a model, redrawn when the model changes.
 */
public interface IView
{
	void updateView();
}
