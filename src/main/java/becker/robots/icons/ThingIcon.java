/*
 * Paints a centred disc half the cell's size with a black outline; a 40-pixel cell gets a 20-pixel
 * disc starting at 10.
 */
package becker.robots.icons;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * A thing: a disc in the middle of the intersection.
 */
public class ThingIcon extends Icon
{
    public ThingIcon(Color color)
    {
        super(color);
    }

    @Override
    protected void paintIcon(Graphics2D g, int width, int height)
    {
        g.setColor(getColor());
        g.fillOval(width / 4, height / 4, width / 2, height / 2);
        g.setColor(Color.BLACK);
        g.drawOval(width / 4, height / 4, width / 2, height / 2);
    }
}
