/*
 * Runs the grapher window over a demo quadratic, edits its table and paints its canvas into an
 * image, each test wholly on the event thread. A RepaintManager subclass records whether the
 * canvas was marked for repaint, which is how an edit is shown to redraw the graph. The manager is
 * reset and the frame disposed in finally. The window is found by its title.
 */
package becker.xtras.grapher;

import static becker.Windows.findAll;
import static org.junit.jupiter.api.Assertions.*;

import becker.xtras.demos.DemoGrapher;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class GrapherGUITest
{
  /**
   * Set by the repaint manager on the event thread, the same thread the test reads it on.
   */
  private boolean graphDirty;

  @Test
  void editingTheTableRedrawsTheGraphAndIgnoresWhatItCannotTake() throws Exception
  {
    SwingUtilities.invokeAndWait(() -> {
      DemoGrapher quadratic = new DemoGrapher(1, 0, -2);
      GrapherGUI gui = new GrapherGUI(quadratic);
      Frame frame = grapherFrame();
      JTable table = findAll(frame, JTable.class).get(0);
      GraphCanvas graph = findAll(frame, GraphCanvas.class).get(0);
      RepaintManager.setCurrentManager(new RepaintManager()
	{
	  public void addDirtyRegion(JComponent c, int x, int y, int w, int h)
	  {
	    graphDirty |= c == graph;
	    super.addDirtyRegion(c, x, y, w, h);
	  }
	});
      try
      {
	// Row 4 holds c. Its text is parsed into the function, and text that isn't a number leaves c
	// at 3.
	table.setValueAt("3", 4, 1);
	assertEquals(3, quadratic.getC());
	assertTrue(graphDirty);
	table.setValueAt("abc", 4, 1);
	assertEquals(3, quadratic.getC());
	table.setValueAt("-3", 0, 1);
	table.setValueAt("2", 1, 1);
	assertEquals(-3, graph.getMinX());
	assertEquals(2, graph.getMaxX());
	// A minimum not below the maximum is refused, and the range stays as it was.
	table.setValueAt("5", 0, 1);
	assertEquals(-3, graph.getMinX());
	// Resizing through the GUI must resize the frame it shows in.
	gui.setSize(700, 500);
	assertEquals(new Dimension(700, 500), frame.getSize());
      }
      finally
      {
	RepaintManager.setCurrentManager(null);
	frame.dispose();
      }
    });
  }

  @Test
  void theCurveAndTheXAxisAreDrawnInsideWhenEveryYIsAboveZero() throws Exception
  {
    SwingUtilities.invokeAndWait(() -> {
      new GrapherGUI(new DemoGrapher(1, 0, 2));
      Frame frame = grapherFrame();
      GraphCanvas graph = findAll(frame, GraphCanvas.class).get(0);
      BufferedImage image = new BufferedImage(graph.getWidth(), graph.getHeight(),
					      BufferedImage.TYPE_INT_RGB);
      // The canvas paints straight into an image the size it was laid out at, so no screen capture
      // is needed.
      graph.paintComponent(image.getGraphics());
      frame.dispose();
      // y runs from 2 to 3, so the x axis lies along the bottom margin.
      assertEquals(0x000000, image.getRGB(20, graph.getHeight() - 10) & 0xFFFFFF);
      // x*x + 2 is 3 at x = -1, the top left corner of the plot.
      assertEquals(0xFF0000, image.getRGB(10, 10) & 0xFFFFFF);
    });
  }

  static Frame grapherFrame()
  {
    // Only displayable frames count, so Grapher windows disposed by earlier tests are passed over.
    for (Frame f : Frame.getFrames())
      if (f.isDisplayable() && f.getTitle().equals("Grapher"))
	return f;
    throw new AssertionError("no Grapher window");
  }
}
