package becker.xtras.tollBooth;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * <P>
 * A subclass of <code>Vehicle</code> that represents a van. A van will graphically
 * display a side view of a van.
 * <P>
 * 
 * @see Vehicle
 * @see Car
 * @see Truck
 */
final class Van extends Vehicle
{

    private Polygon body = new Polygon();

    /**
     * Construct a van. The size, etc. are predefined. We also need to
     * initialize the Polygon that draws part of the vehicle.
     * 
     * @param width the width of the van
     * @param height the height of the van
     */
    public Van(int width, int height)
    {
        // The width and height arguments are not used; the value 5500 and the 90x35 size are fixed
        // here.
        super(5500, 90, 35);
        // Build a polygon to model the shape of the vehicle. This will
        // be used by the paintComponent() method.
        body.addPoint(0, 29);
        body.addPoint(90, 29);
        body.addPoint(90, 17);
        body.addPoint(72, 17);
        body.addPoint(62, 0);
        body.addPoint(9, 0);
        body.addPoint(0, 17);
        // Repeats the first point; the outline stays within the 90x35 bounds.
        body.addPoint(0, 29);
    }

    /**
     * Paint the van.
     * 
     * @param g the Graphics object used for the painting
     */
    @Override
    public final void paintComponent(Graphics g)
    {
        // Calculate the height and width of this component and use it to
        // compute where exactly to paint the van
        g.setColor(Color.YELLOW);
        g.fillPolygon(body);
        // 35 / 6 = 5, so wheels 10 across with tops at y = 25, overlapping the body bottom at 29.
        int wheelRadius = getHeight() / 6;

        // Paint the wheels. Note that we don't try to rotate them to indicate
        // movement. Even the simulation of movement is simplistic with the
        // vans simply sliding across the view in a given x location.
        g.setColor(Color.BLACK);
        g.fillOval(getWidth() / 4, getHeight() - (wheelRadius * 2), wheelRadius * 2, wheelRadius * 2);
        // Wheels start at x = 22 and x = 67.
        g.fillOval((getWidth() * 3) / 4, getHeight() - (wheelRadius * 2), wheelRadius * 2, wheelRadius * 2);
    }
}
