/*
 * Builds a Speed menu whose Start/Stop, Faster and Slower items call toggleRunning, speedUp and
 * slowDown on a shared SpeedControl, bound to Ctrl+S, Ctrl+F and Ctrl+W. As an observer of that
 * control it relabels the first item and enables each speed item only while a step remains in its
 * direction.
 */
package becker.robots;

import becker.util.IObserver;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

final class SpeedMenu
	extends JMenu
	implements IObserver
{
	private SpeedControl speedControl;
	private JMenuItem startStopItem;
	private JMenuItem fasterItem;
	private JMenuItem slowerItem;


	public SpeedMenu(SpeedControl speedControl)
	{
 		super("Speed");
		this.speedControl = speedControl;
		speedControl.addObserver(this);
		setMnemonic('S');

 		// The first label comes from the control directly, as update changes it only on later
 		// notifications.
 		startStopItem = createItem(speedControl.isRunning() ? "Stop" : "Start",
			'S',
			KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK),
			new ActionListener()
			{
				public final void actionPerformed(ActionEvent e)
				{
					SpeedMenu.this.speedControl.toggleRunning();
				}
			});
		fasterItem = createItem("Faster", 'F',
			KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK),
			new ActionListener()
			{
				public final void actionPerformed(ActionEvent e)
				{
					SpeedMenu.this.speedControl.speedUp();
				}
			});
		slowerItem = createItem("Slower", 'W',
			KeyStroke.getKeyStroke(KeyEvent.VK_W, InputEvent.CTRL_MASK),
			new ActionListener()
			{
				public final void actionPerformed(ActionEvent e)
				{
					SpeedMenu.this.speedControl.slowDown();
				}
			});
	}




	private JMenuItem createItem(String str, int mnemonic,
		KeyStroke accelerator, ActionListener listener)
	{
		JMenuItem item = new JMenuItem(str, mnemonic);
		item.setAccelerator(accelerator);
		item.addActionListener(listener);
		// Items are added in call order, which fixes the menu order.
		add(item);
		return item;
	}



	public final void update(Object o, Object arg)
	{
		if (o instanceof SpeedControl)
		{
			SpeedControl sc = (SpeedControl)o;
 			if (sc.isRunning())
				startStopItem.setText("Stop");
			else
				startStopItem.setText("Start");
			// Example: with maximum index 21, an index of 21 disables Faster and an index of 0
			// disables Slower.
			fasterItem.setEnabled( sc.getSpeedIndex() < sc.getMaxIndex() );
			slowerItem.setEnabled( 0 < sc.getSpeedIndex() );
		}

	}


}
