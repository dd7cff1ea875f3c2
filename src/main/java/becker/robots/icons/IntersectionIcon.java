/*
 * Paints an intersection's cell: a background fill, a horizontal and a vertical road centred in
 * it, and the label text if one is set.
 */
package becker.robots.icons;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * An intersection: two roads crossing on a background, with an optional label in its corner.
 */
public class IntersectionIcon extends Icon
{
    private Color background;
    private String label;

    public IntersectionIcon(Color road, Color background)
    {
        super(road);
        this.background = background;
    }

    /**
     * Sets the text shown in the corner; null shows none.
     */
    public void setLabel(String label)
    {
        this.label = label;
    }

    @Override
    protected void paintIcon(Graphics2D g, int width, int height)
    {
        g.setColor(background);
        g.fillRect(0, 0, width, height);
        // Roads are a sixth of the width but at least 2 pixels wide, so a 48-pixel cell gets
        // 8-pixel roads.
        int road = Math.max(2, width / 6);
        g.setColor(getColor());
        g.fillRect(0, (height - road) / 2, width, road);
        g.fillRect((width - road) / 2, 0, road, height);
        if (label != null)
        {
            g.setColor(Color.BLACK);
            // Placing the baseline at the font's ascent keeps the text inside the top edge.
            g.drawString(label, 2, g.getFontMetrics().getAscent());
        }
    }
}
