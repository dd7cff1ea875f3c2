package becker.xtras.gasPump;

import becker.util.IView;

/**
 * A meter that sells something by volume, such as one pump of a gas
 * station. The caller implements it and hands three of them to
 * GasPumpGUI.
 */
public interface IMeter
{
  /** Add a view, to be updated whenever the meter changes. */
  void addView(IView view);

  /** Set the volume sold back to zero. */
  void reset();

  /** Dispense volume more units. */
  void pump(double volume);

  /** The price of one unit. */
  double getUnitCost();

  /** The octane rating of what is sold. */
  int getOctane();

  /** The volume sold since the last reset. */
  double getVolumeSold();

  /** The label shown on the meter's select button. */
  String getLabel();

  /** The cost of the volume sold since the last reset. */
  double calcTotalCost();
} // IMeter
