/*
 * Runs a toll booth whose state is the toll still owed, the cents collected and the count of
 * vehicles that have left. Money is kept in cents and shown in dollars by the getters. An arrival
 * sets the toll, coins pay it down, and the gate may lift only once nothing is owed.
 */
package becker.xtras.demos;

import becker.util.IView;
import becker.util.ViewList;
import becker.xtras.tollBooth.ITollBooth;
import becker.xtras.tollBooth.TollBoothGUI;

/**
 * DemoTollBooth opens a toll booth that charges each vehicle by its
 * weight: 25 cents for each started tonne of the value (in kilograms)
 * that the gate reports.
 */
public class DemoTollBooth
{
  /**
   * A booth that keeps its money in cents, so coins add up exactly.
   */
  public static class Booth implements ITollBooth
  {
    private int owed = 0;
    private int collected = 0;
    private int vehicles = 0;
    private ViewList views = new ViewList();

    public void addView(IView view)
    {
      this.views.addView(view);
    }

    public boolean okToLiftGate()
    {
      return this.owed == 0;
    }

    public void arrival(int value)
    {
      // Rounds up to whole thousands: 2500 gives (2500 + 999) / 1000 = 3, so 75 cents; 1000 gives
      // exactly 1, so 25.
      this.owed = 25 * ((value + 999) / 1000);
      this.views.updateAllViews();
    }

    public void departure()
    {
      this.vehicles++;
      this.views.updateAllViews();
    }

    public double getAmountOwed()
    {
      return this.owed / 100.0;
    }

    public double getTotalCollected()
    {
      return this.collected / 100.0;
    }

    public int getTotalVehicles()
    {
      return this.vehicles;
    }

    /**
     * Take a coin while a toll is owed; a coin larger than what is
     * left pays it off, with no change given.
     */
    public void collectCoin(double value)
    {
      // Coins offered while nothing is owed are not taken or counted.
      if (this.owed > 0)
      {
        // Rounding to whole cents keeps double error out of the totals, so 0.1 becomes exactly 10.
        int cents = (int) Math.round(value * 100);
        this.collected += cents;
        // An overpayment stays in collected while owed stops at 0: a 1.00 coin against 75 owed
        // adds 100 to collected.
        this.owed = Math.max(0, this.owed - cents);
        this.views.updateAllViews();
      }
    }
  } // Booth

  /**
   * Open the toll booth.
   */
  public static void main(String[] args)
  {
    new TollBoothGUI(new Booth());
  }
}
