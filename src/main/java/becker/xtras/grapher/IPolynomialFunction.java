package becker.xtras.grapher;

import becker.util.IView;

/**
 * A polynomial function that {@link GrapherGUI} can graph and whose coefficients it can change.
 */
public interface IPolynomialFunction
{
  /**
   * Evaluate the function at x.
   */
  double eval(double x);

  /**
   * The number of coefficients.
   */
  int getDegree();

  /**
   * Set the coefficients, lowest order first, and update the views.
   */
  void setCoefficients(double[] coefficients);

  /**
   * Get the coefficients, lowest order first.
   */
  double[] getCoefficients();

  /**
   * Get count values of the function, evenly spaced from minX to maxX, both included.
   */
  double[] getYValues(double minX, double maxX, int count);

  /**
   * Add a view to be updated when the coefficients change.
   */
  void addView(IView view);
}
