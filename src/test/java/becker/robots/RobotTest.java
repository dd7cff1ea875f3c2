/*
 * Unit tests of the robot world with speed at its top, so moves and turns don't slow the run. They
 * cover a robot's moves, turns, picks and puts and the messages its failures give, a wall that
 * blocks only its own side, the city's border walls, and the ends of the speed control. Every city
 * comes from the city helper, which records it so that any window it opened is disposed after the
 * test.
 */
package becker.robots;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class RobotTest
{
	private final List<City> cities = new ArrayList<City>();

	/** A city whose robots run at the fastest speed; its window, if any, is closed after the test. */
	private City city(int streets, int avenues)
	{
		City c = new City(streets, avenues);
		c.getSpeedControl().setSpeedIndex(c.getSpeedControl().getMaxIndex());
		cities.add(c);
		return c;
	}

	@AfterEach
	void closeWindows()
	{
		for (City c : cities)
			if (c.frame != null)
				c.frame.dispose();
	}

	@Test
	void robotMovesTurnsPicksAndPutsAndFailsWithReasons()
	{
		City c = city(4, 4);
		new Thing(c, 1, 2);
		new Thing(c, 1, 2);
		Streetlight on = new Streetlight(c, 0, 0, Direction.NORTHEAST, true);
		Streetlight off = new Streetlight(c, 0, 1, Direction.SOUTHWEST);
		assertTrue(on.isOn());
		assertFalse(off.isOn());

		RobotSE r = new RobotSE(c, 1, 1, Direction.EAST);
		r.move();
		r.pickAllThings();
		assertEquals(2, r.countThingsInBackpack());
		assertFalse(r.canPickThing());
		r.turnLeft();
		r.move();
		// From (1,1) facing east, the robot moves to (1,2), picks both things there, turns left to
		// face north and moves to (0,2) on the north edge.
		assertEquals(0.0, r.getStreet());
		assertEquals(2.0, r.getAvenue());
		// A move north from street 0 hits the border wall, fails with a message naming the wall
		// and leaves the robot in place.
		IllegalStateException e = assertThrows(IllegalStateException.class, r::move);
		assertTrue(e.getMessage().contains("wall"), e.getMessage());
		assertEquals(0.0, r.getStreet());

		r.turnAround();
		assertEquals(Direction.SOUTH, Direction.fromAngle(r.getAngle()));
		// Facing south with two things, a put and a pick leave two in the backpack and none at the
		// corner. A second pick fails. Two puts then empty the backpack and a third put fails, so
		// the corner ends with two things.
		r.putThing();
		r.pickThing();
		e = assertThrows(IllegalStateException.class, r::pickThing);
		assertTrue(e.getMessage().contains("none here"), e.getMessage());
		r.putThing();
		r.putThing();
		e = assertThrows(IllegalStateException.class, r::putThing);
		assertTrue(e.getMessage().contains("backpack is empty"), e.getMessage());
		assertEquals(2, c.getIntersection(0, 2).countThings());
	}

	@Test
	void wallBlocksEntryAndExitOnItsSideOnly()
	{
		City c = city(3, 3);
		// A wall on the east side of (1,1) stops leaving eastward from (1,1) and entering westward
		// from (1,2), but not entering from (1,0).
		new Wall(c, 1, 1, Direction.EAST);
		assertThrows(IllegalStateException.class, new Robot(c, 1, 1, Direction.EAST)::move);
		assertThrows(IllegalStateException.class, new Robot(c, 1, 2, Direction.WEST)::move);
		Robot fromWest = new Robot(c, 1, 0, Direction.EAST);
		fromWest.move();
		assertEquals(1.0, fromWest.getAvenue());
	}

	@Test
	void borderWallsCloseExactlyTheEdge()
	{
		City c = city(3, 4);
		for (int s = 0; s < 3; s++)
			for (int a = 0; a < 4; a++)
			{
				Intersection i = c.getIntersection(s, a);
				// edge[d] says whether side sides[d] lies on the border of this 3 by 4 city: east
				// at avenue 3, north at street 0, west at avenue 0, south at street 2.
				boolean[] edge = { a == 3, s == 0, a == 0, s == 2 };
				Direction[] sides = { Direction.EAST, Direction.NORTH, Direction.WEST, Direction.SOUTH };
				for (int d = 0; d < 4; d++)
				{
					assertEquals(edge[d], i.blocksExit(sides[d]), s + "," + a + " " + sides[d]);
					assertEquals(edge[d], i.blocksEntry(sides[d]), s + "," + a + " " + sides[d]);
				}
			}
	}

	@Test
	void speedControlStopsAtItsEnds()
	{
		DefaultSpeedControl sc = new DefaultSpeedControl();
		sc.setSpeedIndex(sc.getMaxIndex());
		// At the top index speedUp leaves the index unchanged, and at index 0 slowDown does too;
		// index 0 has a speed of 12.
		sc.speedUp();
		assertEquals(sc.getMaxIndex(), sc.getSpeedIndex());
		sc.setSpeedIndex(0);
		sc.slowDown();
		assertEquals(0, sc.getSpeedIndex());
		assertEquals(12, sc.getSpeed());
	}
}
