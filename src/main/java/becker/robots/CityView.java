/*
 * Draws a scrollable window onto a City grid, each intersection a square of scale pixels counted
 * from the top street and left avenue in view. Observers such as scroll bars, rulers and the zoom
 * slider are notified after each scale or scroll change and read those values back. Robot state
 * events drive partial repaints and track robots in motion, which paint over the grid.
 */
package becker.robots;

import becker.robots.icons.Icon;
import becker.util.IObservable;
import becker.util.IObserver;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

class CityView
	extends JComponent
	implements IObservable, IObserver, Printable
{
	/**
	 * Pixels per intersection side; visible counts and paint ranges divide by it, so a zero scale
	 * fails with an ArithmeticException.
	 */
	private int scale = 48;
	/**
	 * Extent in intersections (x avenue, y street) that the scroll bars span; it is the Rectangle
	 * passed to the constructor, mutated in place.
	 */
	private Rectangle bounds;
	private int topStreet;
	private int leftAvenue;
	City city;
	/**
	 * Robots between a begin and an end moving or turning event; paintComponent draws them after
	 * the whole grid.
	 */
	private Vector<Robot> robots = new Vector<Robot>();
	private ArrayList<IObserver> observers = new ArrayList<IObserver>();

	protected CityView(City city, Rectangle bounds, int scale)
	{
		super();

		this.city = city;
		this.bounds = bounds;
		scrollTo(bounds.y, bounds.x);
		setScale(scale);
		this.addKeyListener( new KeyHandler() );

		this.addFocusListener(new FocusAdapter()
		{
			public final void focusGained(FocusEvent e)
			{
				setBorder(BorderFactory.createLineBorder(Color.black));
			}

			public final void focusLost(FocusEvent e)
			{
				setBorder(BorderFactory.createEmptyBorder());
			}
		});

		this.addMouseListener(new MouseAdapter()
		{
			public final void mouseClicked(MouseEvent e)
			{
				requestFocus();
			}
		});

		this.requestFocus();
	}


	final int getScale()
	{
		return scale;
	}

	final void setScale(int scale)
	{
		this.scale = scale;
		repaint();
		// Re-configure the ScrollBars
		notifyObservers(this, null);
	}


	final int getLeftAvenue()
	{
		return leftAvenue;
	}

	final int getTopStreet()
	{
		return topStreet;
	}


	/**
	 * Records the new position and widens bounds to cover the visible area, never shrinking it.
	 * Example: bounds x 0, width 10, five visible avenues: leftAvenue 8 sets width 13; leftAvenue
	 * -2 then sets x -2 and width 15.
	 */
	final void scrollTo(int topStreet, int leftAvenue)
	{
		this.leftAvenue = leftAvenue;
		if (this.leftAvenue < bounds.x)
		{
			bounds.width += bounds.x - this.leftAvenue;
			bounds.x = this.leftAvenue;
		}
		else if ((leftAvenue + getVisibleAvenues()) > (bounds.x + bounds.width))
			bounds.width = (leftAvenue + getVisibleAvenues() - bounds.x);

		this.topStreet = topStreet;
		if (this.topStreet < bounds.y)
		{
			bounds.height += bounds.y - this.topStreet;
			bounds.y = this.topStreet;
		}
		else if ((topStreet + getVisibleStreets()) > (bounds.y + bounds.height))
			bounds.height = (topStreet + getVisibleStreets() - bounds.y);

		repaint();
		notifyObservers(this, null);
	}


	/**
	 * Integer division counts only whole intersections; before layout the width is zero and so is
	 * the count.
	 */
	final int getVisibleAvenues()
	{
		return getWidth() / scale;
	}

	final int getVisibleStreets()
	{
		return getHeight() / scale;
	}





	public void paintComponent(Graphics g)
	{
		Graphics2D g2d = (Graphics2D)g;

 		Rectangle clipRect = g2d.getClipBounds();

		// Clip pixels become intersection indices offset by the scroll position, and the extra one
		// covers partly shown cells. Example: scale 48, clip y 100, height 50 and topStreet 2 give
		// streets 4 to 6.
		int topStreet = (clipRect.y / scale) + this.topStreet;
		int bottomStreet = topStreet + (clipRect.height / scale) + 1;
 		int leftAvenue = (clipRect.x / scale) + this.leftAvenue;
		int rightAvenue = leftAvenue + (clipRect.width / scale) + 1;


		int i;
		Intersection ins;
		Sim[] children;

		for (int street = topStreet; street <= bottomStreet; street++)
		{
			for (int ave = leftAvenue; ave <= rightAvenue; ave++)
			{
				ins = this.city.getIntersection(street,ave);
				drawSim(g2d, ins);
				children = ins.getSims();
				for (i = 0; i < children.length; i++)
					drawSim(g2d, children[i]);
			}
		}

		// A snapshot, so robots added or removed by update do not disturb this loop.
		Robot[] rs = robots.toArray(new Robot[robots.size()]);
		for (i = 0; i < rs.length; i++)
			drawSim(g2d, rs[i]);
	}


	private void drawSim(Graphics2D g2d, Sim sim)
	{
		assert sim != null;

		// Pixel position relative to the view's top-left; e.g. avenue 5 with leftAvenue 3 at scale
		// 48 gives x 96.
		int x = (int)((  sim.getAvenue() - leftAvenue) * scale);
 		int y = (int)((sim.getStreet() - topStreet) * scale);
		double direction = sim.getAngle();

		Icon icon = sim.getIcon();
		if (icon != null)
			g2d.drawImage(icon.getImage(scale, scale, direction), x, y, null);
	}



	final class KeyHandler extends KeyAdapter
	{
		/**
		 * Each typed key starts its own thread, so the city's key handling runs off the Swing
		 * event thread.
		 */
		public final synchronized void keyTyped(KeyEvent evt)
		{
			KeyTypedThread kevt = new KeyTypedThread(this, evt);
			kevt.start();
		}

		CityView getCityView()
		{
			return CityView.this;
		}
	}


	private Rectangle toRectangle(Location loc)
	{
		return new Rectangle(
			(int)((loc.avenue-leftAvenue) * scale),
			(int)((loc.street-topStreet) * scale),
			scale, scale);
	}



	public void update(Object o, Object arg)
	{
		// A StateChangeEvent argument is handled first; otherwise a Sim source repaints its own
		// cell and a ZoomSlider source sets the scale.
		if (arg instanceof StateChangeEvent)
		{
			StateChangeEvent e = (StateChangeEvent)arg;

			switch (e.getType())
			{
				case COLOR:
				case NEW_ICON:
				case LABEL:
					super.repaint(toRectangle(e.getNewPosition()));
					break;
				case BEGIN_MOVING:
				case BEGIN_TURNING:
 					robots.add((Robot)e.getSource());
					break;
				case END_MOVING:
				case END_TURNING:
 					robots.remove((Robot)e.getSource());
					break;
				case MOVING:
					Rectangle src = toRectangle(e.getCurrentPosition());
					Rectangle dest = toRectangle(e.getNewPosition());
					// The union covers the old and new cells, so the robot is erased where it was
					// and drawn where it goes.
					super.repaint(src.union(dest));
					break;
				case TURNING:
 					super.repaint(toRectangle(e.getCurrentPosition()));
					break;
				default:
					throw new IllegalArgumentException("Case not handled: "
						+ e.getType());
			}

		}
		else if (o instanceof Sim)
		{
			Sim sim = (Sim)o;
			double x = sim.getAvenue();
			double y = sim.getStreet();
			super.repaint(new Rectangle((int)((x-leftAvenue) * scale),
				(int)((y-topStreet) * scale),
				scale, scale));
		}
		else if (o instanceof ZoomSlider)
		{
			// Assigned directly rather than through setScale, so observers are not notified.
			scale = ((ZoomSlider)o).getValue();
			repaint();
		}
	}



	// Printable overrides
	/**
	 * This is overriden for Printable. This basically calls 'paint' within
	 * the correct printing context.
	 */
	public int print(Graphics g, PageFormat pformat, int pindex)
 	{
		// Only a single page is printed.
		if (pindex != 0)
		{
 			return Printable.NO_SUCH_PAGE;
 		}

		// Draw the picture within the imageable region only.
		Graphics2D g2D = (Graphics2D)g;
		g2D.translate(pformat.getImageableX(),pformat.getImageableY());

		this.paint(g);

		return Printable.PAGE_EXISTS;
	}


	/* Methods needed for implementing IObservable & configuring Observers */
	public void addObserver(IObserver o)
	{
 		observers.add(o);
 		// A new observer is updated at once, so it matches the current scroll and scale before any
 		// change.
 		o.update(this, null);
	}

	public void removeObserver(IObserver o)
	{
		observers.remove(o);
	}

	public void removeObservers()
	{
 		observers.clear();
	}


	private void notifyObservers(Object obj, Object arg)
	{
		for (IObserver observer : observers)
 			observer.update(obj, null);
	}




	final void configureVerticalScrollBar(CityScrollBar bar)
	{
		// The range runs one below and two past bounds, so the user can scroll slightly beyond it
		// and scrollTo then enlarges bounds. Example: y 0 and height 10 give minimum -1 and
		// maximum 12.
		bar.setValue(topStreet);

		// Set minimum & max for the scroll bars value
		bar.setMinimum(bounds.y-1);
		bar.setMaximum(bounds.y+bounds.height+2);

		// Set visible amount of screen
		bar.setVisibleAmount( (getHeight() / scale) );
	}



	final void configureHorizontalScrollBar(CityScrollBar bar)
	{
		bar.setValue(leftAvenue);

		// Set minimum & max for the scroll bars value
		bar.setMinimum(bounds.x-1);
		bar.setMaximum(bounds.x+bounds.width+2);

		// Set visible amount of screen
		bar.setVisibleAmount( (getWidth() / scale) );
	}



}
