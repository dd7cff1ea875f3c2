package becker.xtras.gasPump;

import static org.junit.jupiter.api.Assertions.*;

import becker.xtras.demos.DemoGasPump.Meter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.AbstractButton;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class GasPumpGUITest
{
  private final Meter[] meters = {new Meter("Regular", 87, 2.0), new Meter("Plus", 89, 3.0),
                                  new Meter("Premium", 93, 4.0)};

  /** The first component under c of the given type whose text (if a button) is text. */
  private static <T extends Component> T find(Container c, Class<T> type, String text)
  {
    for (Component child : c.getComponents())
    {
      if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText())))
        return type.cast(child);
      if (child instanceof Container)
      {
        T found = find((Container) child, type, text);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  private void click(Container c, String text) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> find(c, AbstractButton.class, text).doClick());
  }

  @Test
  void selectPumpStopAndReset() throws Exception
  {
    SwingUtilities.invokeAndWait(() -> new GasPumpGUI(meters[0], meters[1], meters[2], "gallon"));
    Frame frame = Frame.getFrames()[Frame.getFrames().length - 1];
    try
    {
      click(frame, "Plus");
      assertEquals(Color.yellow, find(frame, AbstractButton.class, "Plus").getParent().getBackground());
      assertEquals(Color.white, find(frame, AbstractButton.class, "Regular").getParent().getBackground());

      SwingUtilities.invokeAndWait(() -> find(frame, JSlider.class, null).setValue(10));
      click(frame, "Start");
      Thread.sleep(700);
      click(frame, "Stop");
      double sold = meters[1].getVolumeSold();
      assertTrue(sold > 0);
      assertEquals(0, meters[0].getVolumeSold());
      Thread.sleep(400);
      assertEquals(sold, meters[1].getVolumeSold(), "stopped");
      assertFalse(find(frame, AbstractButton.class, "Regular").isEnabled());

      click(frame, "Reset");
      assertEquals(0, meters[1].getVolumeSold());
      assertEquals(0, find(frame, JSlider.class, null).getValue());
      assertTrue(find(frame, AbstractButton.class, "Regular").isEnabled());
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
    assertFalse(find(regular, AbstractButton.class, "Regular").isEnabled());
  }
}
