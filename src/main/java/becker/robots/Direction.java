/*
 * Eight compass directions whose ordinal times 45 gives the angle, so the even ordinals are the
 * cardinal ones.
 */
package becker.robots;

/**
 * The directions a sim may face, in steps of 45 degrees counter-clockwise from EAST. Streets grow
 * southward and avenues eastward.
 */
public enum Direction
{
    EAST, NORTHEAST, NORTH, NORTHWEST, WEST, SOUTHWEST, SOUTH, SOUTHEAST;

    /**
     * Returns this direction's angle in degrees: EAST is 0, NORTH 90, SOUTHEAST 315.
     */
    public double toAngle()
    {
        return ordinal() * 45.0;
    }

    /**
     * Returns true for NORTH, SOUTH, EAST and WEST.
     */
    public boolean isCardinal()
    {
        return ordinal() % 2 == 0;
    }

    /**
     * Returns the direction nearest the angle <b>angle</b>, taken modulo 360.
     */
    public static Direction fromAngle(double angle)
    {
        double a = (angle % 360 + 360) % 360;
        // Rounding a / 45 picks the nearest direction, with ties going up, and % 8 folds 360 back
        // to EAST: 350 gives 7.78, which rounds to 8 and becomes EAST.
        return values()[(int)Math.round(a / 45) % 8];
    }
}
