/*
 * Paints a four-point arrowhead facing east, filled in the icon's color with a black outline.
 */
package becker.robots.icons;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * A robot: an arrowhead pointing the way it faces.
 */
public class RobotIcon extends Icon
{
    public RobotIcon(Color color)
    {
        super(color);
    }

    @Override
    protected void paintIcon(Graphics2D g, int width, int height)
    {
        // The tip is at 4/5 of the width and mid-height; the notch at 2/5 gives the arrow its
        // shape.
        int[] xs = { width / 5, width * 4 / 5, width / 5, width * 2 / 5 };
        int[] ys = { height / 5, height / 2, height * 4 / 5, height / 2 };
        g.setColor(getColor());
        g.fillPolygon(xs, ys, 4);
        g.setColor(Color.BLACK);
        g.drawPolygon(xs, ys, 4);
    }
}
