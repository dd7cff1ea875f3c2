/*
 * Model interface for a quadratic that the grapher evaluates, edits through its coefficients and
 * watches through views.
 */
package becker.xtras.grapher;

import becker.util.IView;

/**
 * A quadratic function, a*x*x + b*x + c, that {@link GrapherGUI} can graph and whose
 * coefficients it can change.
 */
public interface IQuadraticFunction
{
  /**
   * Evaluate the function at x.
   */
  double eval(double x);

  /**
   * Set the three coefficients and update the views.
   */
  void setCoefficients(double a, double b, double c);

  /**
   * The coefficient of x*x, as last set.
   */
  double getA();

  /**
   * The coefficient of x, as last set.
   */
  double getB();

  /**
   * The constant term, as last set.
   */
  double getC();

  /**
   * Add a view to be updated when the coefficients change.
   */
  void addView(IView view);
}
