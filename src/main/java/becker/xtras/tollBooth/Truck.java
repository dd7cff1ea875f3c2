package becker.xtras.tollBooth;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * <P>
 * A subclass of <code>Vehicle</code> that represents a truck. A truck will graphically
 * display a side view of a truck.
 * <P>
 * 
 * @see Vehicle
 * @see Car
 * @see Van
 */
final class Truck extends Vehicle
{

    private Polygon body = new Polygon();

    /**
     * Construct a truck. The size, etc. are predefined. We also need to
     * initialize the Polygon that draws part of the vehicle.
     * 
     * @param width the width of the truck
     * @param height the height of the truck
     */
    public Truck(int width, int height)
    {
        // The width and height arguments are not used; the value 26000 and the 150x50 size are
        // fixed here.
        super(26000, 150, 50);
        // Build a polygon to model the shape of the vehicle. This will
        // be used by the paintComponent() method.
        body.addPoint(0, 41);
        body.addPoint(150, 41);
        body.addPoint(150, 25);
        body.addPoint(120, 25);
        body.addPoint(105, 0);
        body.addPoint(90, 0);
        body.addPoint(90, 25);
        body.addPoint(0, 25);
        // Repeats the first point; fillPolygon closes the outline either way.
        body.addPoint(0, 41);
    }

    /**
     * Paint the truck.
     * 
     * @param g the Graphics object used for the painting
     */
    @Override
    public final void paintComponent(Graphics g)
    {
        // Calculate the height and width of this component and use it to
        // compute where exactly to paint the truck
        g.setColor(Color.RED);
        g.fillPolygon(body);
        // One sixth of the height sets the wheel size: 50 / 6 = 8, so wheels 16 across, with tops
        // at y = 34.
        int wheelRadius = getHeight() / 6;

        // Paint the wheels. Note that we don't try to rotate them to indicate
        // movement. Even the simulation of movement is simplistic with the
        // trucks simply sliding across the view in a given x position.
        g.setColor(Color.BLACK);
        g.fillOval(getWidth() / 4, getHeight() - (wheelRadius * 2), wheelRadius * 2, wheelRadius * 2);
        // Rear wheel sits 3 wheel-radii left of the middle one: 37 - 24 = 13.
        g.fillOval((getWidth() / 4) - (wheelRadius * 3), getHeight() - (wheelRadius * 2), wheelRadius * 2, wheelRadius * 2);
        g.fillOval((getWidth() * 3) / 4, getHeight() - (wheelRadius * 2), wheelRadius * 2, wheelRadius * 2);
    }
}
