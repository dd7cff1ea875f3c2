package becker.xtras.grapher;

/**
 * A function of one value that {@link GrapherGUI} can graph.
 */
public interface IFunction
{
  /**
   * Evaluate the function at x.
   */
  double eval(double x);
}
