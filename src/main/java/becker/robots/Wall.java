package becker.robots;

import becker.robots.icons.WallIcon;

import java.io.PrintWriter;

/**
 * A wall is a <em>Thing</em> that is used to block robot
 * movement. They are placed on particular <em>exits</em> of intersections.
 * Notice that walls apply to <em>exits</em> and beepers apply to <em>intersections</em>.
 *
 */
public class Wall extends Thing
{
    /**
     * Constructs a Wall at orientation <b>direction</b> of the intersection
     * defined by @street and @avenue
     *
     * @param city the City that contains this wall
     * @param street the street of the intersection containing this wall
     * @param avenue the avenue of the intersection containing this wall
     * @param direction the exit of the intersection containing this wall. It must be one of
     * NORTH, SOUTH, EAST, WEST.
     * @exception IllegalArgumentException if <em>direction</em> is not one of NORTH, SOUTH, EAST, WEST.
     */
    public Wall(City city, int street, int avenue, Direction direction)
    {
        // The superclass is built first; the direction is checked only afterwards.
        super(city, street, avenue, direction, false, new WallIcon(Preferences.getColorProperty("WALL_COLOR")));
        if (! direction.isCardinal())
            throw new IllegalArgumentException("Precondition: Orientation must be one of NORTH, SOUTH, EAST, WEST.");
        // A wall stops movement both into and out of the intersection on that side.
        setBlocksEntry(direction, true);
        setBlocksExit(direction, true);
    }
    @Override protected void save(String indentString, PrintWriter out)
    {
        super.save(indentString, out);
        // The wall's side follows the superclass's fields in the saved line.
        out.print(" " + Direction.fromAngle(getAngle()));
    }
}
