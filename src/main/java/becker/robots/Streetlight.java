package becker.robots;

import becker.robots.icons.Icon;
import becker.robots.icons.StreetlightIcon;

import java.awt.Color;
import java.io.PrintWriter;

/**
 * A <b>Streetlight</b> is a <em>Light</em> on a corner which may be turned on or off.
 *
 */
public class Streetlight extends Light
{
    private static final Color glowColor = new Color(255, 255, 150, 100);
    private static final Color transparentColor = Icon.transparent;
    private static final Color grayColor = Color.GRAY;

    private StreetlightIcon onIcon, offIcon;
    /**
     * Constructs a Streetlight at the corner corner of the intersection in the avenue <b>avenue</b>,
     * street <b>street</b> with on or off status of <b>on</b>
     * @param city the city containing this light.
     * @param street the street at which this light is placed
     * @param avenue the avenue at which this light is placed
     * @param corner the corner of this intersection where this light is placed. One of NORTHEAST,
     *  SOUTHEAST, SOUTHWEST, NORTHWEST
     * @param on initial setting of this light, true is designates on, false designates off.

     * @exception IllegalArgumentException if <b>corner</b> is not one of {Directions.NORTHEAST, SOUTHEAST, SOUTHWEST, NORTHWEST).
     */
    public Streetlight(City city, int street, int avenue, Direction corner, boolean on)
    {
        // The icon is null until turnOn or turnOff below installs one. The corner check runs only
        // after the superclass constructor has finished.
        super(city, street, avenue, corner, false, null);
        // Cardinal directions are rejected; only the four diagonal corners are accepted.
        if (corner.isCardinal())
            throw new IllegalArgumentException("Precondition:  corner one of {Directions.NORTHEAST, SOUTHEAST, SOUTHWEST, NORTHWEST}");

        // The on icon has a translucent glow (alpha 100 of 255). The off icon's glow is
        // transparent. Both share the gray body.
        onIcon = new StreetlightIcon(glowColor, grayColor, 1.0);
        offIcon = new StreetlightIcon(transparentColor, grayColor, 1.0);
        // These overridden methods install the matching icon as well as setting the state.
        if (on)
            turnOn();
        else
            turnOff();
    }
    /**
     * Constructs a Streetlight at the corner corner of the intersection in the avenue <b>avenue</b>,
     * street <b>street</b> with initial off status.
     * @param city the city containing this light.
     * @param street the street at which this light is placed
     * @param avenue the avenue at which this light is placed
     * @param corner the corner of this intersection where this light is placed. One of NORTHEAST,
     *  SOUTHEAST, SOUTHWEST, NORTHWEST.
     */
    public Streetlight(City city, int street, int avenue, Direction corner)
    {
       this(city, street, avenue, corner, false);
    }

   /**
    * Turns this light on.
    */
    @Override public void turnOn()
    {
        // setIcon sends a NEW_ICON event, so observers learn of the swap.
        setIcon(onIcon);
        super.turnOn();
    }
    /**
     * Turns this light off.
     */
    @Override public void turnOff()
    {
        setIcon(offIcon);
        super.turnOff();
    }
    @Override protected void save(String indentString, PrintWriter out)
    {
        super.save(indentString, out);
        // The corner and the on/off flag follow the superclass's fields, in that order.
        out.print(" " + Direction.fromAngle(getAngle()));
        out.print(" " + isOn());
    }
    /**
     * Generates a descriptive toString(). Useful for debugging.
     */
    @Override public String toString()
    {
        String tmp = super.toString();
        // Strips the closing "]" of Sim's string so the extra fields go inside the same brackets,
        // e.g. "...angle=45.0]" becomes "...angle=45.0, corner=..., isOn=true]".
        int br = tmp.lastIndexOf("]");
        tmp = tmp.substring(0, br);
        return tmp + ", corner=" + Direction.fromAngle(getAngle()) +  ", isOn=" + isOn() + "]";
    }
}
