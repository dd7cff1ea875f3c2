/*
 * An immutable snapshot of position and angle: its fields are final, so one instance can be held
 * by several events and never changes under them.
 */
package becker.robots;

/**
 * The place of a sim: its avenue and street, which may be fractional while it moves, and the angle
 * it faces in degrees.
 */
final class Location
{
    final double avenue;
    final double street;
    final double angle;

    Location(double avenue, double street, double angle)
    {
        this.avenue = avenue;
        this.street = street;
        this.angle = angle;
    }

    @Override
    public String toString()
    {
        return "Location[avenue=" + avenue + ", street=" + street + ", angle=" + angle + "]";
    }
}
