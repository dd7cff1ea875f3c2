package becker.xtras.tollBooth;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * <P>
 * A subclass of <code>Vehicle</code> that represents a car. A car will graphically
 * display a side view of a car.
 * <P>
 * 
 * @see Vehicle
 * @see Van
 * @see Truck
 */
final class Car extends Vehicle
{

    private Polygon body = new Polygon();

    /**
     * Construct a car. The size, etc. are predefined. We also need to
     * initialize the Polygon that draws part of the vehicle.
     * 
     * @param w the width of the car
     * @param h the height of the car
     */
    public Car(int w, int h)
    {
        // The width and height arguments are not used; the value 1500 and the 60x25 size are fixed
        // here.
        super(1500, 60, 25);
        // Build a polygon to model the shape of the vehicle. This will
        // be used by the paintComponent() method.
        body.addPoint(0, 20);
        body.addPoint(60, 20);
        body.addPoint(60, 12);
        body.addPoint(48, 12);
        body.addPoint(42, 0);
        body.addPoint(18, 0);
        body.addPoint(12, 12);
        body.addPoint(0, 12);
        // Repeats the first point; the outline stays within the 60x25 bounds.
        body.addPoint(0, 20);
    }

    /**
     * Paint the car.
     * 
     * @param g the Graphics object used for the painting
     */
    @Override
    public final void paintComponent(Graphics g)
    {
        // Calculate the height and width of this component and use it to
        // compute where exactly to paint the car
        g.setColor(Color.GREEN);
        g.fillPolygon(body);
        // 25 / 6 = 4, so wheels 8 across with tops at y = 17, overlapping the body bottom at 20.
        int wheelRadius = getHeight() / 6;

        // Paint the two wheels.
        g.setColor(Color.BLACK);
        g.fillOval(getWidth() / 4, getHeight() - (wheelRadius * 2), wheelRadius * 2, wheelRadius * 2);
        // Wheels start at x = 15 and x = 45.
        g.fillOval((getWidth() * 3) / 4, getHeight() - (wheelRadius * 2), wheelRadius * 2, wheelRadius * 2);
    }
}
