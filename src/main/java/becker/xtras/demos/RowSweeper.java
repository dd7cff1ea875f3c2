package becker.xtras.demos;

import becker.robots.City;
import becker.robots.Direction;
import becker.robots.RobotSE;

/**
 * RowSweeper class.
 * <p>
 * The RowSweeper starts on the first pile of things and, with its
 * sweep() method, spreads each pile out along its row, one thing
 * per intersection, moving on to the next row until there is
 * no pile left.
 */
 
/* package */ final class RowSweeper extends RobotSE
{
  /**
   * Construct a RowSweeper in any style city.
   * @param city The city it will do work in
   * @param avenue ignored; the robot always starts at 1, 1
   * @param street ignored; the robot always starts at 1, 1
   * @param dir the direction it is facing first
   */
  public RowSweeper(City city,int avenue,int street,Direction dir)
  {
    // The avenue and street arguments are dropped, so sweep() always begins on the pile at 1, 1.
    super(city, 1, 1, dir); // always created at 1, 1
  } // RowSweeper(city, avenue, street, direction)
  
  /**
   * Execute the sweep() method to spread out the pile in each row
   * until a row without a pile is reached.
   */
  public final void sweep()
  {
    // As long as there's a pile here, pick up ALL of it.
    while (canPickThing())
    {
      // Picking up the whole pile first makes the backpack count equal the number of intersections
      // still to fill.
      pickAllThings();
      // Now move along the row, putting down one thing on
      // each intersection until the backpack is empty.
      while (this.countThingsInBackpack() > 0)
      {
	this.move();
	this.putThing();
      } // while
      // Go back to the start of the row.
      this.turnAround();
      // pickAllThings emptied the starting intersection, so walking back over placed things stops
      // exactly on it.
      while (canPickThing())
      {
	this.move();
      } // while
      // Now, move to the start of the next row, facing along it.
      this.turnLeft();
      this.move();
      this.turnLeft();
    }
  } // sweep()
} // class RowSweeper
