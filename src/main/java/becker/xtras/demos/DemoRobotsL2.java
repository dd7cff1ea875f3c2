package becker.xtras.demos;

import becker.robots.City;
import becker.robots.Direction;
import becker.robots.Thing;

/**
 * DemoRobotsL2 runs a simple demo of the use of robots to "do work".
 * <p>
 * Put a random number of things on each of five intersections in a city
 * and turn on the display.
 * Then send a robot to spread each pile out along its street,
 * one thing per intersection, to make a histogram.
 * @see RowSweeper
 */
 
public class DemoRobotsL2
{
  /**
   * Create a map, add some things and a robot
   * and send the robot off to do its job.
   */
  public static void main(String[] args)
  {
    // Create a city that has seven streets and eight avenues
    City map = new City(7, 8);
    // The demo puts its piles on streets 1 to 5 at avenue 1, so the city needs at least five
    // streets. The eight avenues give a pile of six room to spread along its row.
    map.setFrameTitle("Make a Histogram");

    // Put a random number (1-6) of things on each of
    // five intersections.
    for(int street = 1; street <= 5; street++)
    {
      // Math.random() is in [0, 1), so times 6 gives [0, 6). Truncating and adding one gives a
      // count from 1 to 6; for example, 0.99 gives 6.
      int count = (int) ((Math.random() * 6) + 1);
      for (int thg = 0; thg < count; thg++)
        new Thing(map, street, 1);
    }

    // Turn on the little numbers to make it easier to see
    // counts of things in each intersection.
    map.showThingCounts(true);

    // Create a robot at the first pile.
    RowSweeper sally = new RowSweeper(map, 1, 1, Direction.EAST);

    // Send sally to work!
    sally.sweep();
  }
} // class DemoRobotsL2
