package becker.robots;

/**
 * A Node object represents a single vertex/intersection in a Maze map
 */
class Node
{
	/**
	 * The order here must match the connected indices, 0 to 3 as north, east, south, west, because
	 * buildWalls indexes both together.
	 */
	private static Direction[] DIRECTIONS = new Direction[]
	{ Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST };

	private int row;
	private int column;
	private boolean[] connected = new boolean[4];
	// 0 == North, 1 == East; 2 == South; 3 = West
	int lastDirection = 0;


	public Node(int row, int column)
	{
		this.row = row;
		this.column = column;
	}


	// Answers whether we are not connected to ANY of our neighbors
	final boolean isIsolated()
	{
		 if (!connected[0] &&
			!connected[2] &&
			!connected[1] &&
			!connected[3])
			return true;
		else
			return false;
	}

	/**
	 * Create "walls" around our edge vertexes that do not have any neighbors.
	 */
	final void buildWalls(City city)
	{
		// Every side without a link gets a wall.
		for (int i=0; i < 4; i++)
		{
			if (!connected[i])
			{
				// There are no more neighbors in this direction, build a wall
				// to make us look like we are part of a maze.
				new Wall(city, row, column, DIRECTIONS[i]);

			}
		}
	}


	/**
	 * Both nodes must share a row or a column. The other node is marked in the opposite direction,
	 * (dir+2)%4, e.g. east 1 becomes west 3.
	 */
	final void linkTo(Node node)
	{
		int dir;

		if (row == node.row && column > node.column)
			dir = 3;
		else if (row == node.row && column < node.column)
			dir = 1;
		else if (column == node.column && row < node.row)
			dir = 2;
		else if (column == node.column && row > node.row)
			dir = 0;
		else
		{
			// Nodes that are not in line are treated as north when assertions are off.
			dir = 0;
			assert false;
		}
		// Mark myself "connected" in this direction
		connected[dir] = true;

		// Mark the node we're linking to as connected back to us.
		node.connected[(dir+2)%4] = true;

		// Hang on to the relative direction
		this.lastDirection = dir;
		node.lastDirection = (dir+2)%4;
 	}


	/**
	 * Uses the same 0 to 3 direction code. Returns null past the map edge. Map is indexed
	 * [row][column] and must have at least one row.
	 */
	final Node getNeighbor(int from, Node[][] map)
	{
		int maxAvenues = map[0].length;
		int maxStreets = map.length;

		if (from == 0 && row > 0)
			return (map[row-1][column]);
		else if (from == 2 && row < maxStreets-1)
			return (map[row+1][column]);
		else if (from == 3 && column > 0)
			return (map[row][column-1]);
		else if (from == 1 && column < maxAvenues-1)
			return (map[row][column+1]);
		else
			return (null);
	}


}
