/*
 * Graphs a quadratic held as three coefficients, with a view list so the grapher redraws whenever
 * setCoefficients changes them. main picks either this model or an anonymous plain function,
 * depending on its first argument.
 */
package becker.xtras.demos;

import becker.util.IView;
import becker.util.ViewList;
import becker.xtras.grapher.GrapherGUI;
import becker.xtras.grapher.IFunction;
import becker.xtras.grapher.IQuadraticFunction;

/**
 * DemoGrapher graphs the quadratic function a*x*x + b*x + c, whose
 * coefficients can be changed in the grapher's table.
 * With the argument "function", it graphs the plain function x instead.
 */

public class DemoGrapher implements IQuadraticFunction
{
  private double a;
  private double b;
  private double c;
  private ViewList views = new ViewList();

  public DemoGrapher(double a, double b, double c)
  {
    // Storing goes through setCoefficients; no views exist yet, so none are told.
    this.setCoefficients(a, b, c);
  }

  public double eval(double x)
  {
    // Horner form of a*x*x + b*x + c; with 1, 0, -2 at x = 3 it gives (3 + 0) * 3 - 2 = 7.
    return (this.a * x + this.b) * x + this.c;
  }

  public void setCoefficients(double a, double b, double c)
  {
    this.a = a;
    this.b = b;
    this.c = c;
    // All three change before the views update, so no view sees a mix of old and new coefficients.
    this.views.updateAllViews();
  }

  public double getA()
  {
    return this.a;
  }

  public double getB()
  {
    return this.b;
  }

  public double getC()
  {
    return this.c;
  }

  public void addView(IView view)
  {
    this.views.addView(view);
  }

  /**
   * Graph x*x - 2, or x with the argument "function".
   */
  public static void main(String[] args)
  {
    if (args.length > 0 && args[0].equals("function"))
      new GrapherGUI(new IFunction()
	{
	  public double eval(double x)
	  { return x; }
	});
    else
      new GrapherGUI(new DemoGrapher(1, 0, -2));
  }
} // class DemoGrapher
