package becker.xtras.gasPump;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// A listener that makes the pump panel active!
final class PumpSelectListener implements ActionListener 
{
  private PumpPanel panel;
 
  PumpSelectListener(PumpPanel panel) 
  {
    this.panel = panel;
  }
 
  /**
   * The group stores the index. PumpPanel disables this button once the group has pumped, which
   * locks the selection until reset.
   */
  public final void actionPerformed(ActionEvent e) 
  {
    // Set a new selected panel
    panel.meters.setSelected(panel.index);
  }
} // PumpSelectListener class
