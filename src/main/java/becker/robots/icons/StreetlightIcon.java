/*
 * Paints a glow disc and a smaller lamp disc with the same centre, both scaled by size.
 */
package becker.robots.icons;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * A streetlight: a lamp in the corner of the intersection it faces, with its glow around it.
 */
public class StreetlightIcon extends Icon
{
    private Color glowColor;
    private double size;

    /**
     * @param glow the color of the light around the lamp
     * @param body the color of the lamp
     * @param size the lamp's size, 1.0 for the usual size
     */
    public StreetlightIcon(Color glow, Color body, double size)
    {
        super(body);
        glowColor = glow;
        this.size = size;
    }

    @Override
    protected void paintIcon(Graphics2D g, int width, int height)
    {
        // Drawn east of the centre; a corner's angle of 45 degrees turns it into that corner.
        double x = width / 2.0 + width * 0.55;
        double y = height / 2.0;
        // The radii scale with width: width 50 and size 1.0 give a glow radius of 20 and a lamp
        // radius of 5, centred at x 52, past the cell's east edge, so part of the glow falls
        // outside.
        int glow = (int)(width * 0.4 * size);
        int body = (int)(width * 0.1 * size);
        g.setColor(glowColor);
        g.fillOval((int)x - glow, (int)y - glow, 2 * glow, 2 * glow);
        g.setColor(getColor());
        g.fillOval((int)x - body, (int)y - body, 2 * body, 2 * body);
    }
}
