/*
 * Holds a model's views and has each update itself, in the order they were added.
 */
package becker.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The views of a model, all updated together when it changes.
 */
public class ViewList
{
	/**
	 * Copy-on-write: a view added during an update pass is not reached by that pass, only by later
	 * ones.
	 */
	private final List<IView> views = new CopyOnWriteArrayList<IView>();

	public void addView(IView view)
	{
		views.add(view);
	}

	public void updateAllViews()
	{
		for (IView view : views)
			view.updateView();
	}
}
