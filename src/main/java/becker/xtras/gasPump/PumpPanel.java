package becker.xtras.gasPump;

import becker.gui.FormLayout;
import becker.gui.LedDisplay;
import becker.util.IView;

import java.awt.Color;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A panel for one pump, showing its price and octane, with a button
 * that selects it in the MeterGroup.
 */
final class PumpPanel extends JPanel implements IView
{
  // The meter is the model behind the view.
  MeterGroup meters;
  /**
   * This is the panel's position in the meter group. It is compared with getSelected() to decide
   * the highlight.
   */
  int index;
  
  // My own meter is only to obtain the octane, label and price values
  private IMeter meter;

  // Shows the price per unit.
  private LedDisplay priceDisplay = new LedDisplay("dddd");
  // Shows the octane.
  private LedDisplay octaneDisplay = new LedDisplay("dd");
  
  // Selects this pump.
  private JButton dispenseButton;
  private JPanel detailsPanel;      // save this to change its color.

  // Use this formatter when displaying the price -- to avoid .9999999e-3
  private static final NumberFormat priceFormat = NumberFormat.getNumberInstance();
  /**
   * Both formats are static and shared by every PumpPanel, so each constructor reapplies the same
   * settings to all panels.
   */
  private static final NumberFormat octaneFormat = NumberFormat.getNumberInstance();
  
  // The volume units to use on the pump (e.g. "gallon" or "oz" or "foot")
  private String volumeUnits;
  
  /**
   * Build the panel for the meter at index in meters and register it
   * as a view of the meters.
   */
  PumpPanel(MeterGroup meters, int index, String volumeUnits)
  {
    this.meters = meters;
    this.index = index;
    this.volumeUnits = volumeUnits;
    this.meter = this.meters.getMeter(index);
    this.dispenseButton = new JButton(this.meter.getLabel());
    
    // Set up the number formats: the price with three decimals and one
    // integer digit, the octane with at most two integer digits
    priceFormat.setMaximumFractionDigits(3);
    // One integer digit and three decimals fill the four-digit price display; for example, 2.5
    // shows as "2.500". NumberFormat drops higher integer digits, so 12.5 also shows "2.500".
    priceFormat.setMinimumFractionDigits(3);
    priceFormat.setMaximumIntegerDigits(1);
    // Two integer digits match the two-digit octane display.
    octaneFormat.setMaximumIntegerDigits(2);

    this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    
    this.detailsPanel = new JPanel(new FormLayout());
    // The labels are right-aligned. To do that, I need a Box to make 
    // two labels line up right.
    Box displayPrice = Box.createVerticalBox();
    JLabel priceLabel = new JLabel("Price");
    // An alignment of 1.0 right-aligns each label inside the vertical Box.
    priceLabel.setAlignmentX(1.0f);
    displayPrice.add(priceLabel);
    JLabel perTxt = new JLabel("per " + this.volumeUnits + ":");
    perTxt.setAlignmentX(1.0f);
    displayPrice.add(perTxt);
    
    this.detailsPanel.add(displayPrice);
    this.detailsPanel.add(this.priceDisplay);
    this.detailsPanel.add(new JLabel("Octane:"));
    this.detailsPanel.add(this.octaneDisplay);
    this.add(this.detailsPanel);
    this.add(this.dispenseButton);
    this.setBorder(BorderFactory.createEtchedBorder());
    // MeterGroup.addView calls updateView at once. The meter, the displays and dispenseButton must
    // therefore exist before this line.
    this.meters.addView(this);
    this.dispenseButton.addActionListener(new PumpSelectListener(this));
  }

  /**
   * Update the view for the pump, highlighting it when it is the
   * meter group's selected meter.
   */
  public final void updateView()
  {
    // Put the price and octaneFormat in the LED displays
    this.priceDisplay.setDisplay(priceFormat.format(this.meter.getUnitCost()));
    this.octaneDisplay.setDisplay(octaneFormat.format(this.meter.getOctane()));

    // Change the color of my panel to indicate if it is currently
    // selected or not.
    if (meters.getSelected() == this.index)
    {
      this.setBackground(Color.yellow);
      this.detailsPanel.setBackground(Color.yellow);
    } 
    else 
    {
      this.setBackground(Color.white);
      this.detailsPanel.setBackground(Color.white);
    } // if/else
    
    // And, disable the dispense button once the meter group has pumped.
    this.dispenseButton.setEnabled(!this.meters.isPumped());
  }
} // PumpPanel
