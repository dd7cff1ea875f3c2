package becker.xtras.tollBooth;

import becker.util.IView;

/**
 * <P>
 * The model of a toll booth. The caller implements it and hands it to
 * <code>TollBoothGUI</code>, whose views follow it.
 * </P>
 * 
 * @see TollBoothGUI
 */
public interface ITollBooth
{
    /**
     * Add a view, to be updated whenever the booth changes.
     */
    void addView(IView view);

    /**
     * Whether the vehicle at the gate has paid, so the gate may lift.
     */
    boolean okToLiftGate();

    /**
     * A vehicle has stopped at the gate.
     * 
     * @param value the vehicle's value, from which its toll follows
     */
    void arrival(int value);

    /**
     * The vehicle has passed the gate.
     */
    void departure();

    /**
     * The toll still owed by the vehicle at the gate.
     */
    double getAmountOwed();

    /**
     * All the money collected.
     */
    double getTotalCollected();

    /**
     * The number of vehicles that have passed.
     */
    int getTotalVehicles();

    /**
     * Collect a coin of the given value, in dollars, from the vehicle at the gate.
     */
    void collectCoin(double value);
}
