/*
 * Adds an on/off flag to a thing, false at the start; turning it changes only the flag, and
 * subclasses supply the icon.
 */
package becker.robots;

import becker.robots.icons.Icon;

/**
 * A <b>Light</b> is a thing that may be turned on or off.
 *
 */
public abstract class Light extends Thing
{
    private boolean on;

    public Light(City city, int street, int avenue, Direction direction, boolean canBeCarried, Icon icon)
    {
        super(city, street, avenue, direction, canBeCarried, icon);
    }

    public void turnOn()
    {
        on = true;
    }

    public void turnOff()
    {
        on = false;
    }

    public boolean isOn()
    {
        return on;
    }
}
