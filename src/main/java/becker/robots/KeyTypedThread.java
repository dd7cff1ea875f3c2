/*
 * Runs on its own thread to pass one typed key's character to the city shown by the key handler's
 * view.
 */
package becker.robots;

import java.awt.event.KeyEvent;

final class KeyTypedThread
	extends Thread
{
	private KeyEvent event;
	private CityView.KeyHandler keyHandler;

	KeyTypedThread(CityView.KeyHandler keyHandler, KeyEvent event)
	{
		super();
		this.keyHandler = keyHandler;
		this.event = event;
	}


	public final void run()
	{
		keyHandler.getCityView().city.keyTyped(event.getKeyChar());
	}

}
