/*
 * Holds the intersections that every sim of the city stands on, keyed by avenue and street, and is
 * the shared point that robots and the view go through. The constructor builds a grid of nodes,
 * links the neighbours, lets each node raise its walls, then opens the window unless the JVM is
 * headless. Intersections are made lazily by getIntersection and record themselves through addSim;
 * other sims are passed on to their intersection. The displayed flag and the speed control decide
 * whether and how long robots pause, and keyTyped and save walk every intersection's sims.
 */
package becker.robots;

import becker.util.Observers;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

/**
 * A <b>City</b> of streets, numbered from north to south, and avenues, numbered from west to
 * east, where robots, things, walls and lights stand. Unless the JVM is headless, the city is
 * shown in a window with controls for speed and zoom and a menu to save or print it.
 *
 */
public class City
{
    // Keyed by (avenue, street). The view's thread reads the map while robots add to it.
    private final Map<Point, Intersection> intersections = new ConcurrentHashMap<Point, Intersection>();
    /**
     * Observers of the city as a whole, handed out by getModel.
     */
    private final Observers model = new Observers();
    private final DefaultSpeedControl speedControl = new DefaultSpeedControl();
    /**
     * Read by robot threads on every pause; volatile so that a change made on another thread is
     * seen.
     */
    volatile boolean displayed;
    /**
     * Read by each intersection when it builds its label.
     */
    volatile boolean thingCountsShown;
    /**
     * Stays null when the JVM is headless, which setFrameTitle checks.
     */
    JFrame frame;

    /**
     * Constructs a city of <b>streets</b> streets and <b>avenues</b> avenues, numbered from 0,
     * closed by walls along its outer edge.
     */
    public City(int streets, int avenues)
    {
        // Nodes are indexed [street][avenue], one for each intersection of the city.
        Node[][] nodes = new Node[streets][avenues];
        for (int s = 0; s < streets; s++)
            for (int a = 0; a < avenues; a++)
                nodes[s][a] = new Node(s, a);
        // Each node links to its east (1) and south (2) neighbours; the unlinked sides are the edge.
        for (Node[] row : nodes)
            for (Node n : row)
                for (int dir = 1; dir <= 2; dir++)
                {
                    Node neighbor = n.getNeighbor(dir, nodes);
                    if (neighbor != null)
                        n.linkTo(neighbor);
                }
        // Walls are built only after every link exists, so each node can tell which of its sides
        // border the edge.
        for (Node[] row : nodes)
            for (Node n : row)
                n.buildWalls(this);
        if (!GraphicsEnvironment.isHeadless())
            openWindow(streets, avenues);
    }

    /**
     * Sets the title of the city's window.
     */
    public void setFrameTitle(String title)
    {
        if (frame != null)
            frame.setTitle(title);
    }

    /**
     * Shows, or hides, the number of things on each intersection that has any.
     */
    public void showThingCounts(boolean show)
    {
        // The flag is set before the labels are rebuilt because updateLabel reads it.
        thingCountsShown = show;
        for (Intersection i : intersections.values())
            i.updateLabel();
    }

    //----------------------------------------------------------------------------------
    // Package access methods

    /*
     * Records an intersection, or puts any other sim on its intersection.
     */
    final void addSim(Sim sim)
    {
        // The key is Point(avenue, street), the same order getIntersection uses; the coordinates
        // are cast from the sim's double position.
        if (sim instanceof Intersection)
            intersections.put(new Point((int)sim.getAvenue(), (int)sim.getStreet()), (Intersection)sim);
        else
            sim.getIntersection().addSim(sim);
    }

    /*
     * Gets the intersection of street and avenue, making it the first time.
     */
    final synchronized Intersection getIntersection(int street, int avenue)
    {
        // Synchronized so that the look-up and the creation act as one step: two robots reaching a
        // new intersection at once get the same instance rather than two.
        Intersection i = intersections.get(new Point(avenue, street));
        // The new intersection records itself through addSim.
        return i != null ? i : new Intersection(this, street, avenue);
    }

    final Observers getModel()
    {
        return model;
    }

    final boolean canProceed()
    {
        // Robots may go on only while the speed control reports that it is running.
        return speedControl.isRunning();
    }

    /*
     * The sims are listed first, so a robot that moves while it reacts gets the key only once.
     */
    final void keyTyped(char c)
    {
        List<Sim> sims = new ArrayList<Sim>();
        for (Intersection i : intersections.values())
            sims.addAll(Arrays.asList(i.getSims()));
        for (Sim s : sims)
            s.keyTyped(c);
    }

    /*
     * The city is displayed from now on, so its robots pause between steps.
     */
    final void prepareForDisplay()
    {
        displayed = true;
    }

    final DefaultSpeedControl getSpeedControl()
    {
        return speedControl;
    }

    /*
     * Writes each thing and robot on a line of its own.
     */
    final void save(String indentString, PrintWriter out)
    {
        // The lines follow the map's iteration order, which ConcurrentHashMap does not fix; lights
        // are saved as things because Light extends Thing.
        for (Intersection i : intersections.values())
            for (Sim s : i.getSims())
            {
                if (s instanceof Thing)
                    ((Thing)s).save(indentString, out);
                else if (s instanceof Robot)
                    ((Robot)s).save(indentString, out);
                out.println();
            }
    }

    /*
     * Shows the whole city in a window: the view with rulers above and to its left, scroll bars
     * right and below, the controls to the east and the menu bar.
     */
    private void openWindow(int streets, int avenues)
    {
        RobotUIComponents ui = new RobotUIComponents(this, 0, 0, avenues, streets);
        CityView view = ui.getCityView();
        // The view asks for one cell of getScale() pixels per avenue and street, so 10 avenues at
        // scale 40 give 400 pixels.
        view.setPreferredSize(new Dimension(avenues * view.getScale(), streets * view.getScale()));
        Ruler top = new Ruler(view, SwingConstants.HORIZONTAL);
        top.setPreferredSize(view.getPreferredSize());
        Ruler left = new Ruler(view, SwingConstants.VERTICAL);
        left.setPreferredSize(view.getPreferredSize());

        CityScrollBar bottom = new CityScrollBar(view, JScrollBar.HORIZONTAL);
        JPanel center = new JPanel(new BorderLayout());
        center.add(top, BorderLayout.NORTH);
        center.add(view, BorderLayout.CENTER);
        center.add(new CityScrollBar(view, JScrollBar.VERTICAL), BorderLayout.EAST);
        center.add(bottom, BorderLayout.SOUTH);
        // The struts make the left ruler as high as the view and level with it.
        JPanel side = new JPanel(new BorderLayout());
        side.add(Box.createVerticalStrut(top.getPreferredSize().height), BorderLayout.NORTH);
        side.add(left, BorderLayout.CENTER);
        side.add(Box.createVerticalStrut(bottom.getPreferredSize().height), BorderLayout.SOUTH);

        frame = new JFrame();
        frame.setJMenuBar(ui.getMenuBar());
        frame.add(side, BorderLayout.WEST);
        frame.add(center, BorderLayout.CENTER);
        frame.add(ui.getControlPanel(), BorderLayout.EAST);
        // Closing the window does nothing by itself; the listener routes it to quitApp instead.
        frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                ui.quitApp();
            }
        });
        frame.pack();
        // The view now has its size, so the scroll bars learn how much of the city it shows.
        view.scrollTo(0, 0);
        // Shown only after packing and scrolling, so the window first appears fully laid out.
        frame.setVisible(true);
    }
}
