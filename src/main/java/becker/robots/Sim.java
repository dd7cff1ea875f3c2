package becker.robots;

import becker.robots.icons.Icon;

import java.awt.Color;

/**
 * Describes an object of the Karel world. The Karel <em>sim</em> has an orientation
 * (eg North), based on the points of the compass, and a color. An object of type
 * <b>Sim</b> might be a robot or a beeper or a wall.
 *
 */
public abstract class Sim
{
    private City city;

    private Icon icon;

    private Location position;

    /**
     * Constructs a sim in <b>city</b> on the <b>street</b>
     * and <b>avenue</b> which is facing in the direction
     * <b>dir</b>, and has the icon <b>icon</b>.
     * It is added to the sim list of <b>city</b>.
     * @param city the city which will conain this sim
     * @param street the initial street of this sim
     * @param avenue the initial avenue of this sim
     * @param direction the direction in which this sim is facing
     * @param icon the icon used to depict this sim
     */
    public Sim(City city, int street, int avenue, Direction direction, Icon icon)
    {
        // Location takes the avenue before the street, the reverse of this constructor's parameter
        // order. The direction is stored as an angle.
        position = new Location(avenue, street, direction.toAngle());
        this.city = city;
        this.icon = icon;
        // The city receives this sim before any subclass constructor body has run, so subclass
        // fields are not yet set at that point.
        city.addSim(this);
    }
    /**
     * Sets the color of this sim to <b>c</b>.
     */
    public void setColor(Color c)
    {
        // The color lives in the icon, so replacing the icon also replaces the color.
        icon.setColor(c);
        notifyObservers(new StateChangeEvent(StateChangeEventType.COLOR, this));
    }
    /**
     * Returns the color of this sim.
     */
    public Color getColor()
    {
        return icon.getColor();
    }

    /**
     * Returns the icon used to depict this sim.
     */
    public Icon getIcon()
    {
        return icon;
    }
    /**
     * Sets the icon used to depict this sim to <b>icon</b>.
     */
    public void setIcon(Icon icon)
    {
        this.icon = icon;
        notifyObservers(new StateChangeEvent(StateChangeEventType.NEW_ICON, this));
    }
    /*
     * Notifies any observers, passing nothing. Used to redisplay the sim if
     * some property other than the location has changed.
     */
    public void notifyObservers()
    {
        // A null payload tells observers only that something about this sim changed.
        notifyObservers(null);
    }
    /**
     * Notifies any observers, passing <b>obj</b> only. Used to redisplay the sim if
     * something other than its color or position has been changed.
     */
    protected void notifyObservers(Object obj)
    {
        // All notifications go through the city's model; city is set in the constructor and never
        // changes.
        city.getModel().notifyObservers(this, obj);
    }
    /*
     * Gets the intersection containing this sim.
     */
    protected abstract Intersection getIntersection();


    /**
     * Used when a character is typed to a sim. By default
     * nothing happens.
     */
    protected void keyTyped(char c)
    {
        // Nothing to do... 
    }
    /**
     * Returns a string describing the location and direction of this sim.
     */
    @Override
    public String toString()
    {
        // Streetlight.toString depends on this string ending with "]".
        return getClass().getName() + "[avenue=" + position.avenue + ", street=" + position.street +
                ", angle=" + position.angle + "]";
    }

    //----------------------------------------------------------------------------------
    // Package access methods

    /*
     * Gets the avenue in which this sim is contained.
     */
    final double getAvenue()
    {
        return position.avenue;
    }
    /*
     * Gets the street in which this sim is contained.
     */
    final double getStreet()
    {
        return position.street;
    }
    /*
     * Gets the direction in which this sim is facing.
     */
    final double getAngle()
    {
        return position.angle;
    }

    /*
     * Sets the avenue, street and direction of this sim to @l
     */
    final void setPosition(Location l)
    {
        // Replaces the position without notifying observers; callers must send any event
        // themselves.
        position = l;
    }

    /*
     * Gets the location of this sim
     */
    final Location getPosition()
    {
        return position;
    }

    /*
     * Waits until the city lets this sim proceed, checking every 100 ms.
     */
    final synchronized void waitUntilFree()
    {
        // wait needs this object's monitor, hence synchronized. An interrupt ends the wait
        // silently, even if the city still cannot proceed.
        try { while(! city.canProceed())
                this.wait(100); } catch(InterruptedException e) {}
    }

    /**
     * Gets the city in which this sim resides.
     */
    public City getCity()
    {
        return city;
    }

    /**
     * Repositions this sim at the intersection 
     */
    final void copyPositionFrom(Intersection i)
    {
        // Takes the avenue and street from the intersection but keeps the current angle.
        position = new Location(i.getAvenue(), i.getStreet(), position.angle);
    }
}
