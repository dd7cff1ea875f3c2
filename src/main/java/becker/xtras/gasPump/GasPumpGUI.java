package becker.xtras.gasPump;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.security.AccessControlException;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The GasPumpGUI class is constructed like this:
 * <pre>
 *   IMeter pump1;
 *   IMeter pump2;
 *   IMeter pump3;
 *   // +++ intialize pump1, pump2 and pump3.
 *   new GasPumpGUI(pump1, pump2, pump3, "gallon");
 * </pre>
 */
public class GasPumpGUI 
{
  // The window holding all the panels.
  private JFrame frame = new JFrame("Robots Gas Station -- Pump #1");
  private PumpControlPanel controlPanel;
  private TotalsPanel totalsPanel;
  private PumpPanel[] pumpPanels;

  /**
   * Create a GUI for the three pumps m1, m2 and m3.
   * @param volumeUnits The name of the unit in which all IMeters sell
   * (e.g. gallon, oz, foot, vial, etc.)
   */
  public GasPumpGUI(IMeter m1, IMeter m2, IMeter m3, String volumeUnits)
  {
    // The three meters are wrapped in one MeterGroup, which decides which meter the controls and
    // totals act on.
    this(new MeterGroup(new IMeter[] {m1, m2, m3}), volumeUnits);
  } // GasPumpGUI(IMeter[] m1, m2, m3, String volumeUnits)

  /**
   * Create the GUI for the pumps grouped in meters.
   * @param volumeUnits The name of the unit in which all IMeters sell
   * (e.g. gallon, oz, foot, vial, etc.)
   */
  private GasPumpGUI(MeterGroup meters, String volumeUnits)
  {
    // Build the panels.
    this.controlPanel = new PumpControlPanel(meters);
    this.totalsPanel = new TotalsPanel(meters, volumeUnits);

    // Panel i shows the group's meter i. Its select button passes i to setSelected, so the order
    // must match the meter array.
    this.pumpPanels = new PumpPanel[meters.getPumpCount()];
    for(int i = 0; i < meters.getPumpCount(); i++)
      this.pumpPanels[i] = new PumpPanel(meters, i, volumeUnits);

    // Now, build the main GUI...
    this.buildLayout();
  }

  /**
   * Pack all the panels into the user interface!
   */
  private void buildLayout()
  {
    // The main window will have the control panel on its right side 
    // and the displays in the center.
    JPanel contentPane = new JPanel(new BorderLayout());
    // "East" and "Center" are BorderLayout constraint strings.
    contentPane.add(this.controlPanel, "East");

    // The displays are arranged with totalsPanel at top and pumpPanels at bottom.
    JPanel displayPanel = new JPanel(new GridLayout(2, 1));
    displayPanel.add(this.totalsPanel);
    // One column per pump, so the row widens with the meter count.
    JPanel rowOfPumps = new JPanel(new GridLayout(1, this.pumpPanels.length));
    for(int i = 0; i < this.pumpPanels.length; i++)
      rowOfPumps.add(this.pumpPanels[i]);
    displayPanel.add(rowOfPumps);

    contentPane.add(displayPanel, "Center");
    this.frame.setContentPane(contentPane);

    // Exit when the window is closed; where that is not allowed,
    // closing disposes of the window instead.
    try
      { this.frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); }
    catch (AccessControlException ignoredInApplet)
      { this.frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE); }

    // Set the size of JFrame to the "optimum" and put it on the screen.
    this.frame.pack();
    // Pack runs before the frame is shown, so it first appears at its preferred size.
    this.frame.setVisible(true); 
  }
}
