package becker.xtras.grapher;

import becker.util.IView;

// These (adapter) classes convert various kinds of function to the 
// IPolynomialFunction - one of the parameter types for GrapherGUI constructors;
final class FunctionAdapters
{
  private FunctionAdapters() 
  {
    // Preclude instantiation
  }

  /**
   * Adapt a function to be a polynomial function. 
   * The only things changed are to make getCoefficients return 
   * an array of size 0 and setCoefficients take an array of 
   *  size 0 and to make addView() do nothin'.
   */
  static final class FunctionAdapter implements IPolynomialFunction
  {
    private IFunction function;
    
    public FunctionAdapter(IFunction function)
    {
      this.function = function;
    }
    
    public final double eval(double x)
    { 
      return this.function.eval( x );
    }
    
    public final int getDegree()
    {
      // A degree of 0 leaves the table with only the min and max rows.
      return 0;
    }
    
    public final void setCoefficients(double[] coeffs)
    {
      // Only an empty array is accepted, because a plain function has no coefficients.
      if (coeffs.length != 0)
	throw new IllegalArgumentException("Wrong number of coefficients.");
    }
    
    public final double[] getCoefficients()
    {
      return new double[0];
    }
    
    public final double[] getYValues(double minValueX, double maxValueX, int count)
    {
      double[] results = new double[count];
      // The samples include both ends. For min 0, max 1 and count 5, deltaX is 0.25, giving 0,
      // .25, .5, .75 and 1. Adding the step repeatedly can leave the last sample slightly off max.
      double deltaX = (maxValueX - minValueX) / (results.length - 1);
      double nextStep = minValueX;
      for(int i = 0; i < results.length; i++)
      {
	results[i] = this.function.eval(nextStep);
	nextStep += deltaX;
      }
      return results;
    }
    
    /**
     * With no views registered, the graph redraws only when its own min or max changes.
     */
    public final void addView( IView v )
    {
      // This is a function -- changes never occur to it.
    }
  } // class FunctionAdapter

  static final class QuadraticAdapter implements IPolynomialFunction
  {
    private IQuadraticFunction function;
    
    public QuadraticAdapter(IQuadraticFunction function)
    {
      this.function = function;
    }
    
    public final double eval(double x)
    { 
      return this.function.eval(x);
    }
    
    public final int getDegree()
    {
      // The three coefficients a, b and c give the three rows the table shows and the length
      // checked below.
      return 3;
    }
    
    public final void setCoefficients(double[] coeffs)
    {
      if (coeffs.length != 3)
	throw new IllegalArgumentException("Wrong number of coefficients.");
      // Use the setCoefficients() method declared in IQuadraticFunction
      this.function.setCoefficients(coeffs[2], coeffs[1], coeffs[0]);
    }
    
    public final double[] getCoefficients()
    {
      // The same lowest-first order is used here, matching setCoefficients and the table's
      // reversed index.
      return new double[] {this.function.getC(), this.function.getB(), this.function.getA()};
    }
    
    public final double[] getYValues(double minValueX, double maxValueX, int count)
    {
      double[] results = new double[count];
      double deltaX = (maxValueX - minValueX) / (results.length - 1);
      double nextStep = minValueX;
      for(int i = 0; i < results.length; i++)
      {
	results[i] = this.function.eval(nextStep);
	nextStep += deltaX;
      }
      return results;
    }
    
    public final void addView(IView v)
    {
      // Views are registered with the wrapped function, so its coefficient changes redraw the
      // graph.
      this.function.addView( v );
    }
  } // class QuadraticAdapter
}
