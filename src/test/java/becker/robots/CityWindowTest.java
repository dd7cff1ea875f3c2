/*
 * Drives a City's own frame through its controls. One test speeds up and pauses a moving robot
 * through slider, menu and button, then zooms and scrolls the view. Another saves the city through
 * the file menu, a third types keys into the view for a robot subclass to handle, and the last
 * paints each ruler whole and under a clip. Each test stores its city in the field so that the
 * after-each step can dispose the frame it opened.
 */
package becker.robots;

import static becker.Windows.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Drives the city's window; needs a display (xvfb-run). */
class CityWindowTest
{
	private City city;

	@AfterEach
	void close()
	{
		// Every test must assign city first, or this step throws NullPointerException.
		city.frame.dispose();
	}

	@Test
	void controlsHoldRobotsAndMoveTheView() throws Exception
	{
		city = new City(5, 6);
		Robot r = new Robot(city, 1, 1, Direction.EAST);
		StartStopButton button = findAll(city.frame.getContentPane(), StartStopButton.class).get(0);
		SpeedSlider speed = findAll(city.frame.getContentPane(), SpeedSlider.class).get(0);
		JMenu speedMenu = city.frame.getJMenuBar().getMenu(1);
		// One below the maximum plus Faster on the speed menu must reach the top index, which
		// shows that slider and menu share one speed control. The button click then pauses the
		// city, and the menu's first item turns to Start.
		SwingUtilities.invokeAndWait(() -> {
			speed.setValue(speed.getMaximum() - 1);
			speedMenu.getItem(1).doClick();		// Faster
			button.doClick();
		});
		assertEquals(city.getSpeedControl().getMaxIndex(), city.getSpeedControl().getSpeedIndex());
		assertEquals("Start", speedMenu.getItem(0).getText());
		// move runs on its own thread because it blocks while the city is paused; after 300 ms the
		// robot must still be on avenue 1.
		Thread mover = new Thread(r::move);
		mover.start();
		Thread.sleep(300);
		assertEquals(1.0, r.getAvenue());
		// Choosing Start resumes the city, so the blocked move finishes on avenue 2 and the button
		// reads Stop again.
		SwingUtilities.invokeAndWait(() -> speedMenu.getItem(0).doClick());
		mover.join(5000);
		assertEquals(2.0, r.getAvenue());
		assertEquals("Stop", button.getText());

		CityView view = findAll(city.frame.getContentPane(), CityView.class).get(0);
		ZoomSlider zoom = findAll(city.frame.getContentPane(), ZoomSlider.class).get(0);
		List<CityScrollBar> bars = findAll(city.frame.getContentPane(), CityScrollBar.class);
		// At zoom 24 the view shows its height divided by 24 streets, which the vertical bar's
		// visible amount must match. Setting the bar to 2 puts street 2 at the top.
		SwingUtilities.invokeAndWait(() -> zoom.setValue(24));
		assertEquals(24, view.getScale());
		// The order of the two bars is not relied on; the vertical one is picked by its
		// orientation.
		CityScrollBar vertical = bars.get(0).getOrientation() == JScrollBar.VERTICAL ? bars.get(0) : bars.get(1);
		assertEquals(view.getHeight() / 24, vertical.getVisibleAmount());
		SwingUtilities.invokeAndWait(() -> vertical.setValue(2));
		assertEquals(2, view.getTopStreet());
	}

	@Test
	void saveMenuWritesTheCity(@TempDir Path dir) throws Exception
	{
		city = new City(2, 3);
		new Robot(city, 1, 1, Direction.WEST);
		new Thing(city, 0, 2);
		new Streetlight(city, 0, 0, Direction.NORTHEAST, true);
		File file = dir.resolve("city.txt").toFile();
		choose(city.frame.getJMenuBar().getMenu(0).getItem(0), file);
		await(() -> file.length() > 0);
		List<String> lines = Files.readAllLines(file.toPath());
		// A city of 2 streets by 3 avenues saves 2*2 east and west border walls, 2*3 north and
		// south ones, and the 3 sims: 13 lines, each naming its class with the package.
		assertEquals(2 * 2 + 2 * 3 + 3, lines.size());
		for (String line : new String[] { "Robot 1 1 WEST", "Thing 0 2", "Streetlight 0 0 NORTHEAST true", "Wall 1 1 SOUTH" })
			assertTrue(lines.contains("becker.robots." + line), lines.toString());

		// A file that cannot be written is reported, and the folder of the last save stays.
		choose(city.frame.getJMenuBar().getMenu(0).getItem(0), dir.resolve("missing/city.txt").toFile());
		// The report must be a JOptionPane of ERROR_MESSAGE type, and DEFAULT_PATH must still name
		// dir, not the subfolder that could not be written.
		JOptionPane error = showing(JOptionPane.class);
		assertEquals(JOptionPane.ERROR_MESSAGE, error.getMessageType());
		SwingUtilities.invokeAndWait(() -> findAll(error, AbstractButton.class).get(0).doClick());
		assertEquals(dir.toString(), Preferences.getProperty("DEFAULT_PATH"));
	}

	@Test
	void keyTypedInTheViewReachesTheSims() throws Exception
	{
		city = new City(4, 4);
		// The characters are appended from the threads that handle the keys, not from the test
		// thread, so a synchronized buffer collects them.
		StringBuffer typed = new StringBuffer();
		Robot r = new Robot(city, 3, 1, Direction.NORTH)
		{
			@Override
			protected void keyTyped(char c)
			{
				typed.append(c);
				if (c == 'm')
					move();
				else
					turnLeft();
			}
		};
		CityView view = findAll(city.frame.getContentPane(), CityView.class).get(0);
		type(view, "m");
		assertEquals("m", typed.toString());
		// Facing north, the move takes the robot from street 3 to street 2.
		assertEquals(2.0, r.getStreet());
		// Typed together, the second turn starts from where the first ends.
		type(view, "ll");
		assertEquals("mll", typed.toString());
		// Two left turns from north leave the robot facing south.
		assertEquals(Direction.SOUTH, Direction.fromAngle(r.getAngle()));
	}

	/** Types <b>keys</b> into <b>view</b> and waits until the sims have reacted to them. */
	private static void type(CityView view, String keys) throws Exception
	{
		// Each KEY_TYPED event carries its character with VK_UNDEFINED as the key code, and is
		// dispatched on the event thread as a real key would be.
		SwingUtilities.invokeAndWait(() -> {
			for (char c : keys.toCharArray())
				view.dispatchEvent(new KeyEvent(view, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
		});
		// The sims react on KeyTypedThread threads, so the helper waits until none is alive before
		// the robot is read.
		await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof KeyTypedThread));
	}

	@Test
	void rulersLabelTheirCellsAfterAPartialRepaint()
	{
		city = new City(8, 8);
		for (Ruler ruler : findAll(city.frame.getContentPane(), Ruler.class))
		{
			int w = ruler.getWidth(), h = ruler.getHeight();
			// As after a menu closes over the ruler: the clip starts within its second cell.
			Rectangle clip = w > h ? new Rectangle(70, 0, w, h) : new Rectangle(0, 70, w, h);
			BufferedImage whole = paint(ruler, new Rectangle(w, h)), part = paint(ruler, clip);
			// Only pixels inside the clip are compared, since the partial paint leaves everything
			// outside it black.
			for (int x = clip.x; x < w; x++)
				for (int y = clip.y; y < h; y++)
					assertEquals(whole.getRGB(x, y), part.getRGB(x, y), "at " + x + ", " + y);
		}
	}

	private static BufferedImage paint(Ruler ruler, Rectangle clip)
	{
		// A new TYPE_INT_RGB image starts all black, so both images begin alike before painting.
		BufferedImage image = new BufferedImage(ruler.getWidth(), ruler.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setClip(clip);
		ruler.paintComponent(g);
		return image;
	}
}
