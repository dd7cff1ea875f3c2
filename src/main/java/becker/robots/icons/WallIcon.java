/*
 * Paints a bar on the east edge, a tenth of the width but at least 2 pixels thick; the sim's angle
 * turns it to the other sides.
 */
package becker.robots.icons;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * A wall: a bar along the side of the intersection it faces.
 */
public class WallIcon extends Icon
{
    public WallIcon(Color color)
    {
        super(color);
    }

    @Override
    protected void paintIcon(Graphics2D g, int width, int height)
    {
        int thickness = Math.max(2, width / 10);
        g.setColor(getColor());
        g.fillRect(width - thickness, 0, thickness, height);
    }
}
