/*
 * Carries out a robot's actions one at a time: each public action holds the actions lock, calls
 * waitUntilFree, checks its precondition, and then animates or pauses. Moves and turns go through
 * animate, which shifts the position in STEPS equal steps and sends BEGIN, step and END events.
 * Only after a move ends does the robot leave one intersection's list and join the next. The
 * backpack is a stack of things taken from intersections.
 */
package becker.robots;

import becker.robots.icons.RobotIcon;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * A <b>Robot</b> moves about its city, turns, and picks up, carries and puts down things.
 * Each action waits while the city's Start/Stop control holds the robots, and is shown step by
 * step at the speed the controls set while the city is displayed.
 *
 */
public class Robot extends Sim
{
    /**
     * animate pauses once per step for a STEPS-th part of the speed value.
     */
    private static final int STEPS = 8;

    /**
     * Last in, first out: putThing puts down the thing most recently picked.
     */
    private final List<Thing> backpack = new ArrayList<Thing>();
    // Held through each action, so actions asked for on several threads run one after another.
    private final Object actions = new Object();

    /**
     * Constructs a robot on the intersection of <b>street</b> and <b>avenue</b> in <b>city</b>,
     * facing <b>direction</b>.
     */
    public Robot(City city, int street, int avenue, Direction direction)
    {
        super(city, street, avenue, direction, new RobotIcon(Preferences.getColorProperty("ROBOT_COLOR")));
    }

    /**
     * Moves one intersection forward.
     * @exception IllegalStateException if a wall blocks the way; the robot stays where it is.
     */
    public void move()
    {
        synchronized (actions)
        {
            waitUntilFree();
            Direction d = Direction.fromAngle(getAngle());
            double radians = Math.toRadians(getAngle());
            // Streets grow southward, so the sine is subtracted: facing NORTH (90) from street 3,
            // avenue 2 gives street 2, avenue 2, and facing EAST gives street 3, avenue 3.
            int street = (int)getStreet() - (int)Math.round(Math.sin(radians));
            int avenue = (int)getAvenue() + (int)Math.round(Math.cos(radians));
            Intersection from = getIntersection();
            // The target intersection is looked up, and made if needed, before the wall checks, so
            // it can be asked about its entry side.
            Intersection to = getCity().getIntersection(street, avenue);
            // The robot enters the next intersection by the side opposite the way it moves.
            if (from.blocksExit(d) || to.blocksEntry(Direction.fromAngle(getAngle() + 180)))
                throw new IllegalStateException(this + " cannot move " + d + ": a wall is in the way.");
            // The robot stays on its old intersection's list through the animation; the lists
            // change only after the last step.
            animate(StateChangeEventType.BEGIN_MOVING, StateChangeEventType.MOVING,
                    new Location(avenue, street, getAngle()));
            from.removeSim(this);
            to.addSim(this);
            notifyObservers(new StateChangeEvent(StateChangeEventType.END_MOVING, this, getPosition(), getPosition()));
        }
    }

    /**
     * Turns 90 degrees to the left.
     */
    public void turnLeft()
    {
        synchronized (actions)
        {
            waitUntilFree();
            animate(StateChangeEventType.BEGIN_TURNING, StateChangeEventType.TURNING,
                    new Location(getAvenue(), getStreet(), getAngle() + 90));
            notifyObservers(new StateChangeEvent(StateChangeEventType.END_TURNING, this, getPosition(), getPosition()));
        }
    }

    /**
     * Picks up a thing from this intersection and puts it in the backpack.
     * @exception IllegalStateException if there is nothing here to carry.
     */
    public void pickThing()
    {
        synchronized (actions)
        {
            waitUntilFree();
            Thing t = getIntersection().takeThing();
            if (t == null)
                throw new IllegalStateException(this + " cannot pick a thing: there is none here to carry.");
            backpack.add(t);
            // Picking is not animated; it waits the full speed value once.
            pause(1);
        }
    }

    /**
     * Puts a thing from the backpack on this intersection.
     * @exception IllegalStateException if the backpack is empty.
     */
    public void putThing()
    {
        synchronized (actions)
        {
            waitUntilFree();
            if (backpack.isEmpty())
                throw new IllegalStateException(this + " cannot put a thing: its backpack is empty.");
            Thing t = backpack.remove(backpack.size() - 1);
            t.copyPositionFrom(getIntersection());
            getIntersection().addSim(t);
            pause(1);
        }
    }

    /**
     * Returns true if there is a thing here that this robot can pick up.
     */
    public boolean canPickThing()
    {
        return getIntersection().countThings() > 0;
    }

    /**
     * Returns the number of things in the backpack.
     */
    public int countThingsInBackpack()
    {
        return backpack.size();
    }

    @Override
    protected Intersection getIntersection()
    {
        // Rounded rather than truncated, so mid-move the robot belongs to the nearer intersection.
        return getCity().getIntersection((int)Math.round(getStreet()), (int)Math.round(getAvenue()));
    }

    /**
     * Prints this robot's class, street, avenue and direction on one line, without ending the line.
     */
    protected void save(String indentString, PrintWriter out)
    {
        // The angle is written as the nearest Direction, such as 90 as NORTH, and the position is
        // truncated to whole numbers.
        out.print(indentString + getClass().getName() + " " + (int)getStreet() + " " + (int)getAvenue()
                + " " + Direction.fromAngle(getAngle()));
    }

    /*
     * Tells the observers of the beginning, then of each step on the way to target, and ends on
     * target with its angle brought into 0 to 360.
     */
    private void animate(StateChangeEventType begin, StateChangeEventType step, Location target)
    {
        Location start = getPosition();
        notifyObservers(new StateChangeEvent(begin, this, start, start));
        for (int i = 1; i <= STEPS; i++)
        {
            double f = (double)i / STEPS;
            // The old position is read before it is replaced, so each event carries both ends of
            // the step.
            Location old = getPosition();
            // Each step interpolates linearly from start, and the last snaps to target with the
            // angle normalized: turning left from SOUTHEAST (315) targets 405, passes 326.25,
            // 337.5 and so on, and ends on 45, NORTHEAST.
            setPosition(i < STEPS
                    ? new Location(start.avenue + (target.avenue - start.avenue) * f,
                            start.street + (target.street - start.street) * f,
                            start.angle + (target.angle - start.angle) * f)
                    : new Location(target.avenue, target.street, Direction.fromAngle(target.angle).toAngle()));
            notifyObservers(new StateChangeEvent(step, this, old, getPosition()));
            pause(STEPS);
        }
    }

    /*
     * Waits one part of the speed control's time per action, while the city is displayed.
     */
    private void pause(int parts)
    {
        if (!getCity().displayed)
            return;
        try
        {
            // Sleeps getSpeed() * 1000 / parts milliseconds; at a speed of 0.8, each of a move's 8
            // steps sleeps 100 ms, 800 ms in all.
            Thread.sleep((long)(getCity().getSpeedControl().getSpeed() * 1000 / parts));
        }
        catch (InterruptedException e) { }
    }
}
