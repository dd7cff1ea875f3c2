/*
 * Drives the gas pump window over three demo meters. The GUI test selects Plus, pumps for a while
 * at a slider setting, then stops and resets. It checks the meters' volumes, the highlight on the
 * chosen meter and when the meter buttons can be used. The second test shows, without a window,
 * that pumping through a MeterGroup disables a panel's choice of meter.
 */
package becker.xtras.gasPump;

import static becker.Windows.button;
import static becker.Windows.findAll;
import static org.junit.jupiter.api.Assertions.*;

import becker.xtras.demos.DemoGasPump.Meter;

import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class GasPumpGUITest
{
  /**
   * JUnit makes a new test instance for each test, so each test starts with fresh meters at zero
   * volume.
   */
  private final Meter[] meters = {new Meter("Regular", 87, 2.0), new Meter("Plus", 89, 3.0),
                                  new Meter("Premium", 93, 4.0)};

  private void click(Container c, String text) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> button(c, text).doClick());
  }

  @Test
  void selectPumpStopAndReset() throws Exception
  {
    SwingUtilities.invokeAndWait(() -> new GasPumpGUI(meters[0], meters[1], meters[2], "gallon"));
    // The new GUI is taken to be the last frame in Frame.getFrames.
    Frame frame = Frame.getFrames()[Frame.getFrames().length - 1];
    try
    {
      click(frame, "Plus");
      assertEquals(Color.yellow, button(frame, "Plus").getParent().getBackground());
      assertEquals(Color.white, button(frame, "Regular").getParent().getBackground());

      SwingUtilities.invokeAndWait(() -> findAll(frame, JSlider.class).get(0).setValue(10));
      click(frame, "Start");
      // Pumping runs on its own after Start, so the test sleeps while volume builds. After Stop
      // only Plus has sold, and a further sleep must add nothing.
      Thread.sleep(700);
      click(frame, "Stop");
      double sold = meters[1].getVolumeSold();
      assertTrue(sold > 0);
      assertEquals(0, meters[0].getVolumeSold());
      Thread.sleep(400);
      assertEquals(sold, meters[1].getVolumeSold(), "stopped");
      // Once a sale is on a meter, the other meters can't be chosen until Reset.
      assertFalse(button(frame, "Regular").isEnabled());

      click(frame, "Reset");
      assertEquals(0, meters[1].getVolumeSold());
      assertEquals(0, findAll(frame, JSlider.class).get(0).getValue());
      assertTrue(button(frame, "Regular").isEnabled());
    }
    finally
    {
      frame.dispose();
    }
  }

  @Test
  void onePumpLocksTheChoiceOfMeter()
  {
    MeterGroup group = new MeterGroup(meters);
    PumpPanel regular = new PumpPanel(group, 0, "gallon");
    group.pump(1.5);
    assertFalse(button(regular, "Regular").isEnabled());
  }
}
