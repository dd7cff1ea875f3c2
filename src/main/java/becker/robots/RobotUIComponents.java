package becker.robots;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.KeyStroke;

/**
 * Generates the graphical user interface used by the Robots application. Code is in a separate class
 * so it can be used across other robots applications.  The UI consists of  a <em>slider</em> to control
 * the speed of the simulation, a <em>zoom slider</em> to alter the viewable area size, and a <em>start/stop button</em>.<p>
 *
 * Public methods of this class provide access to individual UI components which can
 * be customized by the user on a case-by-case basis if needed.

 */
public class RobotUIComponents
{
    CityView cityView; // view of the City object in the simulation
    City city;

    private SpeedSlider speedSlider;
    private StartStopButton startStopButton;
    private JPanel controlPanel;

    private ZoomSlider zoom;

    /*
     * Constructs all UI components from the parameters passed in
     */
    private RobotUIComponents(City c,  Rectangle vr, int intersectionSize)
    {
        city = c;
        // Runs before the CityView is built from this city, so the view is constructed from a city
        // already prepared for display.
        city.prepareForDisplay();
        cityView = new CityView(city, vr, intersectionSize);
        // The CityView's scale controls how much of the City is visible in it
        // make the CityView an observer to the models state change events
        city.getModel().addObserver(cityView);

        // The start/stop button and the speed slider share the city's one speed control, so
        // changes made with either act on the same setting.
        startStopButton = new StartStopButton(c.getSpeedControl());

        speedSlider = new SpeedSlider(c.getSpeedControl());

        zoom = new ZoomSlider(cityView);


        // Create control panel
        controlPanel = new JPanel();
        controlPanel.setLayout(new BoxLayout(controlPanel, BoxLayout.Y_AXIS));
        controlPanel.setBorder(BorderFactory.createTitledBorder("Controls"));

        controlPanel.add(startStopButton);
        // Gives the column a minimum width of 90 pixels and a 10-pixel gap below the button.
        controlPanel.add(Box.createRigidArea(new Dimension(90, 10)));

        // One row, two equal cells: the speed and zoom sliders sit side by side.
        JPanel hpanel = new JPanel(new GridLayout(1, 2));
        hpanel.add(speedSlider);
        hpanel.add(zoom);

        controlPanel.add(hpanel);
        // Soaks up extra height so the controls stay at the top of the panel.
        controlPanel.add(Box.createVerticalGlue());
    }
    /**
     * Creates a UI for the City c, using the visible area and intersection size
     * stored in the preferences.
     */
    public RobotUIComponents(City c)
    {
        // All five values come from preferences; the first four become the visible-area rectangle.
        this(c,
                Preferences.getIntProperty("FIRST_VISIBLE_AVENUE"),
                Preferences.getIntProperty("FIRST_VISIBLE_STREET"),
                Preferences.getIntProperty("NUM_VISIBLE_AVENUES"),
                Preferences.getIntProperty("NUM_VISIBLE_STREETS"),
                Preferences.getIntProperty("INTERSECTION_SIZE"));
    }

    /**
     * Creates a UI for @c with intersections intersectionSize by intersectionSize pixels.
     * @param firstVisibleAvenue the first visible Avenue
     * @param firstVisibleStreet the first visible Street
     * @param visibleAvenues number of Avenues visible in the City view
     * @param visibleStreets number of Streets visible in the City view
     * @param intersectionSize size in pixels of each Intersection in the view
     */
    public RobotUIComponents(City c, int firstVisibleAvenue, int firstVisibleStreet, int visibleAvenues,
                             int visibleStreets, int intersectionSize)
    {
        // The Rectangle holds intersections, not pixels: x is the first avenue, y the first
        // street, width and height the counts. For example, (3, 5, 10, 8) shows 10 avenues from
        // avenue 3 and 8 streets from street 5.
        this(c, new Rectangle(firstVisibleAvenue, firstVisibleStreet, visibleAvenues, visibleStreets),
                  intersectionSize);
    }


    /**
     * Creates a UI for @c with intersections forty-eight pixels by forty-eight pixels.
     * @param firstVisibleAvenue the first visible Avenue
     * @param firstVisibleStreet the first visible Street
     * @param visibleAvenues number of Avenues visible in the City view
     * @param visibleStreets number of Streets visible in the City view
     */
    public RobotUIComponents(City c, int firstVisibleAvenue, int firstVisibleStreet, int visibleAvenues, int visibleStreets)
    {
        // Fixed default of 48 pixels per intersection.
        this(c, new Rectangle(firstVisibleAvenue, firstVisibleStreet, visibleAvenues, visibleStreets),
                48);
    }

    /**
     * Gets the slider which controls the speed of the simulation.
     */
    public JSlider getSpeedSlider()
    {
        return speedSlider;
    }
    /**
     * Gets the start/stop button.
     */
    public JButton getStartStopButton()
    {
        return startStopButton;
    }
    /**
     * Gets the CityView which displays the graphical model in this Simulation.
     */
    public CityView getCityView()
    {
        return cityView;
    }
    /**
     * Get the JSlider which is used to zoom in and out.
     */
    public JSlider getZoom()
    {
        return zoom;
    }
    /**
     * Gets the JPanel which contains all exposed controls, such as the speed slider and start/stop button..
     */
    public JPanel getControlPanel()
    {
        return controlPanel;
    }
    /**
     * Returns a JPanel which contains the cityView with the controlPanel to the east.
     */
    public JPanel getUI()
    {
        // Each call builds a new panel around the same cityView and controlPanel. A Swing
        // component has one parent, so a second call moves them out of the earlier panel.
        JPanel rp = new JPanel(new BorderLayout());
        rp.add(cityView, BorderLayout.CENTER);
        rp.add(controlPanel, BorderLayout.EAST);
        return rp;
    }
    /**
     * Generates a JMenuBar which can be used as a standard menubar.
     */
    public JMenuBar getMenuBar()
    {
        // Builds a fresh menu bar on every call; the items are not shared.
        JMenuBar bar = new JMenuBar();
        // Add the File menu
        JMenu fileMenu = new JMenu("File");
        fileMenu.setMnemonic(KeyEvent.VK_F);
        JMenuItem n = new JMenuItem("Save...", KeyEvent.VK_S);
        n.addActionListener(new SaveAction());
        fileMenu.add(n);

        n = new JMenuItem("Print...", KeyEvent.VK_P);
        n.addActionListener(new PrintAction());
        fileMenu.add(n);
        n = new JMenuItem("Exit", KeyEvent.VK_X);
        // Alt+X triggers Exit directly; VK_X is also the item's mnemonic inside the menu.
        n.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, ActionEvent.ALT_MASK));
        n.addActionListener(new ActionListener()
        {
            public final void actionPerformed(ActionEvent e)
            {
                quitApp();
                System.exit(0);
            }
        });
        fileMenu.add(n);
        bar.add(fileMenu);

        bar.add(new SpeedMenu(city.getSpeedControl()));
        return bar;
    }
    /**
     * Saves preferences and then ends the JVM, so this method never returns.
     */
    public void quitApp()
    {
        Preferences.saveProperties();
        System.exit(0);
    }

    private final class SaveAction implements ActionListener
    {
        private SaveAction() { }
        public final void actionPerformed(ActionEvent e)
        {
            JFileChooser chooser = new JFileChooser();
            // Starts the dialog at the stored DEFAULT_PATH with "save.txt" as the suggested name.
            chooser.setSelectedFile(new File(Preferences.getProperty("DEFAULT_PATH"), "save.txt"));
            int retVal = chooser.showSaveDialog(null);
            // Cancel or a dialog error leaves everything unchanged.
            if (retVal != JFileChooser.APPROVE_OPTION)
                return;
            // Otherwise, save the city
            File f = chooser.getSelectedFile();
            try
            {
                PrintWriter pw = new PrintWriter(new FileWriter(f));
                // An empty indent string writes the city at top level.
                city.save("", pw);
                pw.close();
                // A PrintWriter keeps its write errors to itself, so they are asked for here.
                if (pw.checkError())
                    throw new IOException("Could not write " + f);
                // Reached only if the write did not fail, so a failed save leaves the stored path
                // as it was.
                Preferences.setProperty("DEFAULT_PATH", f.getParent());
            }
            catch (IOException ioe)
            {
                JOptionPane.showMessageDialog(null, ioe.getMessage(), "Save", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
    private final class PrintAction implements ActionListener
    {
        private PrintAction() { }
        public final void actionPerformed(ActionEvent e)
        {
            PrinterJob      job = PrinterJob.getPrinterJob();
            // The CityView is the Printable, so printing renders the area the view draws.
            job.setPrintable( cityView);
            // printDialog returns false when the user cancels, and then nothing is printed.
            if (job.printDialog())
            {
                try
                {
                    job.print();
                }
                catch (PrinterException ex)
                {
                    JOptionPane.showMessageDialog(null, ex.getMessage(), "Print", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }
}
