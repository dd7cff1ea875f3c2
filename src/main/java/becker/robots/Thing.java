/*
 * A sim that may be carried and may block robots at its intersection's sides, with entry and exit
 * blocking kept separately for each direction. Intersection asks blocksEntry and blocksExit when a
 * robot tries to move, and counts and takes only things whose canBeCarried is true. A thing's
 * intersection is found by truncating its position.
 */
package becker.robots;

import becker.robots.icons.Icon;
import becker.robots.icons.ThingIcon;

import java.io.PrintWriter;
import java.util.EnumSet;
import java.util.Set;

/**
 * A <b>Thing</b> stands on an intersection. A robot may pick it up and carry it, unless it is a
 * wall or light, and it may block robots from entering or leaving its intersection on a side.
 *
 */
public class Thing extends Sim
{
    private boolean canBeCarried;
    /**
     * Separate sets let a thing stop robots leaving by a side without stopping them from entering,
     * or the reverse; both start empty, so a plain thing blocks nothing.
     */
    private final Set<Direction> blocksEntry = EnumSet.noneOf(Direction.class);
    private final Set<Direction> blocksExit = EnumSet.noneOf(Direction.class);

    /**
     * Constructs a thing that a robot can carry on the intersection of <b>street</b> and
     * <b>avenue</b> in <b>city</b>.
     */
    public Thing(City city, int street, int avenue)
    {
        this(city, street, avenue, Direction.EAST, true,
                new ThingIcon(Preferences.getColorProperty("THING_COLOR")));
    }

    /**
     * Constructs a thing facing <b>direction</b>, depicted by <b>icon</b>.
     * @param canBeCarried whether a robot may pick this thing up
     */
    public Thing(City city, int street, int avenue, Direction direction, boolean canBeCarried, Icon icon)
    {
        super(city, street, avenue, direction, icon);
        this.canBeCarried = canBeCarried;
        // The intersection received this thing before canBeCarried was set, so it counts again.
        getIntersection().updateLabel();
    }

    /**
     * Sets whether this thing stops robots from entering its intersection from side <b>d</b>.
     */
    public void setBlocksEntry(Direction d, boolean blocks)
    {
        // Adding or removing the same direction twice is harmless, since a set holds each
        // direction once.
        if (blocks)
            blocksEntry.add(d);
        else
            blocksEntry.remove(d);
    }

    /**
     * Sets whether this thing stops robots from leaving its intersection by side <b>d</b>.
     */
    public void setBlocksExit(Direction d, boolean blocks)
    {
        if (blocks)
            blocksExit.add(d);
        else
            blocksExit.remove(d);
    }

    final boolean blocksEntry(Direction d)
    {
        return blocksEntry.contains(d);
    }

    final boolean blocksExit(Direction d)
    {
        return blocksExit.contains(d);
    }

    final boolean canBeCarried()
    {
        return canBeCarried;
    }

    @Override
    protected Intersection getIntersection()
    {
        // Truncated to whole numbers, whereas Robot rounds.
        return getCity().getIntersection((int)getStreet(), (int)getAvenue());
    }

    /**
     * Prints this thing's class, street and avenue on one line, without ending the line.
     */
    protected void save(String indentString, PrintWriter out)
    {
        // Unlike Robot.save, no direction is written.
        out.print(indentString + getClass().getName() + " " + (int)getStreet() + " " + (int)getAvenue());
    }
}
