package becker.xtras.gasPump;

import becker.util.IView;
import becker.util.ViewList;

/**
 * The MeterGroup groups all meters so, though there may be three
 * meters (to use the analogy of  a gas pump), the output
 * from the group looks like one meter.
 * <p>
 * A MeterGroup keeps track of the "selected" pump and forwards
 * various messages relating to a pump to that pump only. Some messages
 * are sent to ALL meters -- e.g. when pressing "reset" all three
 * meters should reset.
 * 
 * Delegates most methods to the meter selected.
 * 
 */
final class MeterGroup implements IMeter
{
  /**
   * Meter indexes run from 0 to length - 1. The selected index starts at 0, so the first meter is
   * selected until a button changes it.
   */
  private IMeter[] meters;
  // index of the selected meter. This meter will "pump".
  private int selected;
  // Set once pumping has begun; used to lock out selecting
  // a different meter.
  private boolean pumped = false;
  private ViewList views = new ViewList();
  
  /**
   * Handle all meters as an aggregate!
   */
  MeterGroup(IMeter[] meters)
  {  
    this.meters = meters;
  }

  // Accessor function for selected
  final int getSelected()
  {
    return this.selected;
  }

  final int getPumpCount()
  {
    return this.meters.length;
  }

  final IMeter getMeter(int i)
  {
    return this.meters[i];
  }

  /**
   * Change the selected meter and update all views of the group.
   */
  final void setSelected(int which)
  {
    // Only views registered with the group are refreshed here, which moves the yellow highlight.
    this.selected = which;
    views.updateAllViews();
  }

  /**
   * Pass along the addView to all controlled meters -- this way
   * the meters still update within the MeterGroup!
   */
  public final void addView(IView view)
  {
    // Each view is registered with every meter as well as with the group, so a change in any meter
    // refreshes it. It is also updated once now so it shows current values.
    for(IMeter meter : this.meters)
      meter.addView(view);
    // Take care of updating the new view!
    view.updateView();
    views.addView(view);
  }

  public final void reset()
  {
    // Use this flag to lock out some controls.
    this.pumped = false;
    // Clearing pumped re-enables the select buttons on the next view update.
    for(IMeter meter : this.meters)
      meter.reset();
  }

  public final void pump(double volume)
  {
    // Only the selected meter dispenses. Pumped is set first, so the views that the meter updates
    // disable the select buttons until reset.
    this.pumped = true;
    this.meters[this.selected].pump(volume);
  }

  /**
   * The getters all report the selected meter, so the group looks like a single meter.
   */
  public final double getUnitCost()
  {
    return this.meters[this.selected].getUnitCost();
  }

  public final int getOctane()
  {
    return this.meters[this.selected].getOctane();
  }

  public final double getVolumeSold()
  {
    return this.meters[this.selected].getVolumeSold();
  }

  public final String getLabel()
  {
    return this.meters[this.selected].getLabel();
  }

  public final double calcTotalCost()
  {
    return this.meters[this.selected].calcTotalCost();
  }

  final boolean isPumped()
  {
    return this.pumped;
  }
}
