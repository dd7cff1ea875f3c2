package becker.xtras.tollBooth;

import javax.swing.JComponent;

/**
 * <P>
 * A base class that provides a method for querying the value of a vehicle.
 * </P>
 * 
 * @see Car
 * @see Van
 * @see Truck
 */
class Vehicle extends JComponent
{

    /**
     * The value is what GateView passes to booth.arrival() when this vehicle reaches the gate.
     */
    private int value;

    /**
     * Construct a vehicle with the given <code>value</code> and with
     * width <code>w</code> and height <code>h</code>.
     * 
     * @param v the value of this vehicle
     * @param w the width of this vehicle
     * @param h the height of this vehicle
     */
    public Vehicle(int v, int w, int h)
    {
        this.value = v;
        // Size is set directly because GateView places vehicles by hand and reads their widths
        // before they are painted.
        setSize(w, h);
    }

    /**
     * Return the value of this vehicle.
     * 
     * @return the value
     */
    public final int getValue()
    {
        return value;
    }
}
