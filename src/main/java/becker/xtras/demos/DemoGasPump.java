/*
 * Runs the gas pump GUI on three Meter objects, each holding its own grade's label, octane, unit
 * price and running volume. The GUI calls pump and reset on a meter and reads its getters. Every
 * change ends by updating that meter's own views, so they show the new state.
 */
package becker.xtras.demos;

import becker.util.IView;
import becker.util.ViewList;
import becker.xtras.gasPump.GasPumpGUI;
import becker.xtras.gasPump.IMeter;

/**
 * DemoGasPump opens a gas pump with three grades of gas, each sold
 * through its own meter.
 */
public class DemoGasPump
{
  /**
   * A meter that sells one grade of gas: pumping adds to the volume
   * sold, and the total cost is that volume times the unit price.
   */
  public static class Meter implements IMeter
  {
    private String label;
    private int octane;
    private double unitCost;
    /**
     * Volume since the last reset; each pump call adds to it.
     */
    private double volumeSold = 0;
    private ViewList views = new ViewList();

    public Meter(String label, int octane, double unitCost)
    {
      this.label = label;
      this.octane = octane;
      this.unitCost = unitCost;
    }

    public void addView(IView view)
    {
      this.views.addView(view);
    }

    public void reset()
    {
      this.volumeSold = 0;
      this.views.updateAllViews();
    }

    public void pump(double volume)
    {
      this.volumeSold += volume;
      this.views.updateAllViews();
    }

    public double getUnitCost()
    {
      return this.unitCost;
    }

    public int getOctane()
    {
      return this.octane;
    }

    public double getVolumeSold()
    {
      return this.volumeSold;
    }

    public String getLabel()
    {
      return this.label;
    }

    public double calcTotalCost()
    {
      // Priced from the running total, so 10 gallons at 2.899 gives 28.99.
      return this.volumeSold * this.unitCost;
    }
  } // Meter

  /**
   * Open the pump with its three meters.
   */
  public static void main(String[] args)
  {
    // The last argument is a unit name handed to the GUI along with the three meters.
    new GasPumpGUI(new Meter("Regular", 87, 2.899), new Meter("Plus", 89, 3.049),
                   new Meter("Premium", 93, 3.299), "gallon");
  }
}
