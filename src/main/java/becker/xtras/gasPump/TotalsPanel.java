package becker.xtras.gasPump;

import becker.gui.FormLayout;
import becker.gui.LedDisplay;
import becker.util.IView;

import java.awt.Color;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Another panel, handle the totals and units displays
 */
final class TotalsPanel extends JPanel implements IView
{
  // the group of meters, whose selected meter is shown.
  private MeterGroup meters;
  private LedDisplay totalDisplay = new LedDisplay("dddd");
  private LedDisplay volumeDisplay = new LedDisplay("ddddd");
  // Display the money properly with 2 digits after decimal.
  private NumberFormat moneyFormat = NumberFormat.getNumberInstance();
  private NumberFormat volumeFormat = NumberFormat.getNumberInstance();

  // the constructor takes a meter -- which will become part of the "model".
  TotalsPanel(MeterGroup meters, String volumeUnits)
  {
    this.meters = meters;
    moneyFormat.setMaximumFractionDigits(2);
    moneyFormat.setMinimumFractionDigits(2);
    moneyFormat.setMaximumIntegerDigits(2);
    // The format is exactly two integer digits and two decimals for the four-digit display; for
    // example, 3.5 shows as "03.50". Sales of 100 or more lose their leading digits.
    moneyFormat.setMinimumIntegerDigits(2);
    volumeFormat.setMaximumFractionDigits(3);
    volumeFormat.setMinimumFractionDigits(3);
    volumeFormat.setMaximumIntegerDigits(2);
    // The format is two integer digits and three decimals for the five-digit display; for example,
    // 1.25 shows as "01.250".
    volumeFormat.setMinimumIntegerDigits(2);
    this.setBackground(Color.white);
    // This panel will display the labels and the LedDisplays that show the 
    // meter's values.
    this.setLayout(new FormLayout());
    this.add(new JLabel("Total Sale $"));
    this.add(this.totalDisplay);
    this.add(new JLabel("Volume"));
    JPanel panelVolumeUnits = new JPanel();
    panelVolumeUnits.add(this.volumeDisplay);
    // The unit is made plural by appending "s", so "gallon" becomes "gallons".
    panelVolumeUnits.add(new JLabel(volumeUnits + "s"));
    panelVolumeUnits.setBackground(Color.WHITE);
    this.add(panelVolumeUnits);
    this.setBorder(BorderFactory.createEtchedBorder());
    // This comes last because addView calls updateView immediately, and that needs the formats
    // configured above.
    this.meters.addView(this);
  }

  /* Update the total view from the MeterGroup's values.
   */
  public final void updateView()
  {
    // Only the selected meter's totals are shown; the other meters' sales are not summed.
    this.totalDisplay.setDisplay(moneyFormat.format(meters.calcTotalCost()));
    this.volumeDisplay.setDisplay(volumeFormat.format(meters.getVolumeSold()));
  }
} // class TotalsPanel
