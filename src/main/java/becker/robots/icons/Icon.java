/*
 * Holds a sim's color and turns its drawing: subclasses paint it facing east in paintIcon, and
 * getImage draws that into a fresh ARGB image rotated about the cell's centre. Each call makes a
 * new image, so a change of color shows on the next call.
 */
package becker.robots.icons;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

/**
 * The look of a sim: draws it in one intersection's cell, facing east, and turns the drawing to the
 * sim's angle.
 */
public abstract class Icon
{
    /** A color that draws nothing. */
    public static final Color transparent = new Color(0, 0, 0, 0);

    private Color color;

    protected Icon(Color color)
    {
        this.color = color;
    }

    public Color getColor()
    {
        return color;
    }

    public void setColor(Color color)
    {
        this.color = color;
    }

    /**
     * Returns an image <b>width</b> by <b>height</b> pixels of this icon turned <b>angle</b>
     * degrees counter-clockwise.
     */
    public Image getImage(int width, int height, double angle)
    {
        // TYPE_INT_ARGB starts fully transparent, so pixels that paintIcon leaves untouched stay
        // see-through.
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        // Antialiasing smooths the edges that the rotation leaves slanted.
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // Screen y grows downward, so a counter-clockwise turn is a negative rotation.
        g.rotate(-Math.toRadians(angle), width / 2.0, height / 2.0);
        paintIcon(g, width, height);
        g.dispose();
        return img;
    }

    /**
     * Draws this icon facing east into a cell <b>width</b> by <b>height</b> pixels.
     */
    protected abstract void paintIcon(Graphics2D g, int width, int height);
}
