package becker.xtras.gasPump;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.Timer;

/**
 * A ControlPanel class presents three controls,
 * - A slider that sets how fast the selected pump dispenses
 *   once the "start" button is clicked,
 * - A Start button to start and stop the dispensing work,
 * - And a Reset button to reset results for all pumps and to
 *   reset the dispensing slider.
 */
final class PumpControlPanel extends JPanel 
{
  // The slider sets the rate at which fuel is pumped.
  private JSlider volumeSlider = new JSlider(JSlider.VERTICAL, 0, 20, 0);
  private JButton startButton = new JButton("Start"),
		  resetButton = new JButton("Reset");
  private MeterGroup pumps;
  private Timer timer;
  /**
   * The running flag is the only record of the button state; every listener that changes the
   * button text must also set it.
   */
  private boolean running = false;
 
  // Listens to the timer and pumps an amount set by the slider.
  private final class PumpTimerListener implements ActionListener 
  {	  
    /**
     * This fires every 200 ms while running. The slider runs 0..20, so each tick pumps 0.001 to
     * 0.201 units; for example, position 5 pumps 0.051. The added .001 keeps a slider at zero
     * still pumping a little.
     */
    public final void actionPerformed(ActionEvent e) 
    {
      // Pump a volume that depends on the slider's position.
      pumps.pump(volumeSlider.getValue() / 100.0 + .001);
    }
  } // PumpTimerListener class
 
  // Listens to the start/stop button and just starts/stops the timer.
  private final class StartStopListener implements ActionListener 
  {
    /**
     * Reset is disabled while the timer runs, so the meters cannot be reset in the middle of
     * pumping.
     */
    public final void actionPerformed(ActionEvent e) 
    {
      // Swap stop/start button text;
      // Start/stop timer; Record newly stopped/started state
      if (running) 
      {
	startButton.setText("Start");
	timer.stop();
	running = false;
        resetButton.setEnabled(true);
      } 
      else 
      {
	startButton.setText("Stop");
	timer.start();
	running = true;
        resetButton.setEnabled(false);
      } // if/else
    } // actionPerformed
  } // StartStopListener class
  
  // Listen to the reset button, resetting the pumps and the slider.
  private final class ResetListener implements ActionListener 
  {
    /**
     * Reset is only enabled while stopped, so the timer is already stopped when this runs.
     */
    public final void actionPerformed(ActionEvent e) 
    {
      pumps.reset();
      running = false;
      startButton.setText("Start");   // Put "Start" in button and slider to 0.
      volumeSlider.setValue(0);
    }
  } // ResetListener class
 
  /**
   * Create a control panel for the pumps. The panel holds the slider
   * above two buttons: Start and Reset.
   *
   * A timer (200 msecs) pumps the selected pump while running, at a
   * rate set by the slider's position.
   */
  PumpControlPanel(MeterGroup pumps)
  {
    this.pumps = pumps;
    // The Swing timer fires on the event thread and starts out stopped; only the Start button
    // starts it.
    timer = new Timer(200, new PumpTimerListener());
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    // Add the slider
    this.add(volumeSlider);
    // Add the button panel to hold rhe start/stop and reset buttons.
    // This panel will be added to the control panel as well.
    JPanel buttonPanel = new JPanel(new GridLayout(2, 1));
    buttonPanel.add(startButton);
    buttonPanel.add(resetButton);
    this.add(buttonPanel);
    this.setBackground(Color.white);
    this.volumeSlider.setBackground(Color.white);
    this.setBorder(BorderFactory.createEtchedBorder());
    startButton.addActionListener(new StartStopListener());
    resetButton.addActionListener(new ResetListener());
  } // PumpControlPanel constructor
} // class PumpControlPanel
