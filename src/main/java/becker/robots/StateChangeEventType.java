/*
 * Moves and turns each send one BEGIN event, one step event per step, then one END event.
 */
package becker.robots;

/**
 * The kinds of change a {@link StateChangeEvent} describes.
 */
public enum StateChangeEventType
{
    COLOR, NEW_ICON, LABEL,
    BEGIN_MOVING, MOVING, END_MOVING,
    BEGIN_TURNING, TURNING, END_TURNING
}
