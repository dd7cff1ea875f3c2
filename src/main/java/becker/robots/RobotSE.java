/*
 * Builds two extra actions from Robot's public ones, so each inner call takes the actions lock and
 * animates on its own.
 */
package becker.robots;

/**
 * A <b>RobotSE</b> is a robot with a few more skills: it turns around and picks up all the things
 * on its intersection.
 *
 */
public class RobotSE extends Robot
{
    public RobotSE(City city, int street, int avenue, Direction direction)
    {
        super(city, street, avenue, direction);
    }

    /**
     * Turns to face the opposite way.
     */
    public void turnAround()
    {
        turnLeft();
        turnLeft();
    }

    /**
     * Picks up every thing on this intersection that can be carried.
     */
    public void pickAllThings()
    {
        // Ends because each pickThing removes one carriable thing.
        while (canPickThing())
            pickThing();
    }
}
