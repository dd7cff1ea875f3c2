package becker.robots;

/**
 * Describes a sim state change event. Sims (robots, beepers, walls, etc.) may change any visual feature of
 * their representation in the world graphically. When (usually derived) changes take place, they are
 * described by an instance of type <b>StateChangeEvent</b>. The following types are the current legal
 * modifications (@see StateChangeEventType).
 *
 */
public class StateChangeEvent
{
    private StateChangeEventType type;
    private Sim source;
    private Location currentPosition;
    private Location newPosition;

    /*
     * Constructs a StateChangeEvent describing @source's state change from @currentPosition to
     * @newPosition
     */
    StateChangeEvent(StateChangeEventType type, Sim source, Location currentPosition, Location newPosition)
    {
        this.type = type;
        this.source = source;
        this.currentPosition = currentPosition;
        this.newPosition = newPosition;
    }
    /*
     * Constructs a StateChangeEvent of @type from @source because a property
     * (other than location or direction) has changed.
     */
    StateChangeEvent(StateChangeEventType type, Sim source)
    {
        this.type = type;
        this.source = source;
        // Both fields share one Location taken from the source's position at construction, since
        // nothing moved.
        currentPosition = newPosition = new Location(source.getAvenue(), source.getStreet(), source.getAngle());
    }
    /**
     * Gets the type of this state change event.
     */
    public StateChangeEventType getType()
    {
        return type;
    }
    /**
     * Gets the source that generated this event.
     */
    public Sim getSource()
    {
        return source;
    }
    /*
     * Gets the location of this sim before it moved/turned.
     */
    final Location getCurrentPosition()
    {
        return currentPosition;
    }
    /*
     * Gets the new location of this sim after it moved/turned.
     */
    final Location getNewPosition()
    {
        return newPosition;
    }
    @Override
    public String toString()
    {
        return "StateChangeEvent[type=" + type + ", currPos=" + currentPosition + ", newPos=" + newPosition + "]";
    }
}
