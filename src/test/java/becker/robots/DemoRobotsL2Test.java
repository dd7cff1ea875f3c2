/*
 * Starts DemoRobotsL2 on its own thread as a user would, finds its window by title and sets the
 * speed slider to its maximum. It then waits for the demo to end. The city is written through
 * City.save into lines, which are checked for where the sweeper ends and how each street's things
 * were laid out.
 */
package becker.robots;

import static becker.Windows.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import becker.xtras.demos.DemoRobotsL2;

/** Runs the demo as a user starts it; needs a display (xvfb-run). */
class DemoRobotsL2Test
{
	@Test
	void robotSpreadsEachPileAlongItsStreet() throws Exception
	{
		Thread demo = new Thread(() -> DemoRobotsL2.main(new String[0]));
		demo.start();
		// A one-element array lets the polling lambda hand back the frame it finds.
		JFrame[] frame = new JFrame[1];
		await(() -> {
			for (Frame f : Frame.getFrames())
				if (f.isShowing() && "Make a Histogram".equals(f.getTitle()))
					frame[0] = (JFrame)f;
			return frame[0] != null;
		});
		SpeedSlider speed = findAll(frame[0].getContentPane(), SpeedSlider.class).get(0);
		SwingUtilities.invokeAndWait(() -> speed.setValue(speed.getMaximum()));
		// main returns once the demo's robot work is done; the wait is capped at a minute.
		demo.join(60000);

		City city = findAll(frame[0].getContentPane(), CityView.class).get(0).city;
		frame[0].dispose();
		StringWriter out = new StringWriter();
		city.save("", new PrintWriter(out, true));
		List<String> lines = Arrays.asList(out.toString().split(System.lineSeparator()));
		assertTrue(lines.contains("becker.xtras.demos.RowSweeper 6 1 EAST"), lines.toString());
		Sim[] sims = city.getIntersection(6, 1).getSims();
		// The last sim at the robot's final corner is cast to Robot, and its backpack must be
		// empty.
		assertEquals(0, ((Robot)sims[sims.length - 1]).countThingsInBackpack(), "the last pile is spread whole");
		for (int street = 1; street <= 5; street++)
		{
			String prefix = "becker.robots.Thing " + street + " ";
			long count = lines.stream().filter(line -> line.startsWith(prefix)).count();
			// Each of streets 1 to 5 must end with between one and six things.
			assertTrue(count >= 1 && count <= 6, lines.toString());
			// The count of lines fills avenues 2 to count + 1, so each holds exactly one thing.
			for (int avenue = 2; avenue <= count + 1; avenue++)
				assertTrue(lines.contains(prefix + avenue), lines.toString());
		}
	}
}
