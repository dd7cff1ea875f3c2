package becker.xtras.grapher;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.security.AccessControlException;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * This class provides a small graphing program. Construct a GrapherGUI
 * by passing it a reference to an IFunction, an IQuadraticFunction, or an 
 * IPolynomialFunction. If you don't know what the maximumum and 
 * minimum x values are, just guess. If you don't know the coefficients,
 * just guess and change the value of the coefficients in the table on 
 * the right hand side of the window until your function looks like the 
 * one you want it to.
 * <p>
 * To run just this program, use this code:
 * <code>
 * public class GrapherDemo
 * {
 *   public static void main(String[] args)
 *   {
 *     IFunction x = new IFunction()
 *       {
 *         // A really stupid function (x for all x)
 *         public double eval(double x)
 *         { return x; }
 *       };
 *     GrapherGUI gui = new GrapherGUI( x );
 *   }
 * }
 * </code>
 */

public class GrapherGUI 
{
  private JFrame frame = new JFrame("Grapher");
  private IPolynomialFunction function;
  private FunctionTablePanel controlPanel;
  private GraphCanvas graph;
 
  // This is a function that gets called for all the constructors for different 
  // kinds of functions.
  private GrapherGUI(Object theFunction)
  {
    // By default, exit when the window is closed. Where that is not 
    // allowed, closing simply disposes the window.
    try
      { this.frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); }
    catch (AccessControlException ignoredInApplet)
      { this.frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE); }
    // The size is set before centering below, because the centering reads the frame size.
    this.frame.setSize(400, 400);

    // Construct the function argument.
    if (theFunction instanceof IPolynomialFunction) 
      this.function = (IPolynomialFunction) theFunction;
    else if (theFunction instanceof IQuadraticFunction) 
      this.function = new FunctionAdapters.QuadraticAdapter((IQuadraticFunction) theFunction);
    else if (theFunction instanceof IFunction) 
      this.function = new FunctionAdapters.FunctionAdapter((IFunction) theFunction);
    else  
      throw new IllegalArgumentException("Unknown kind of function.");

    // Create a graph in which to draw the function.
    this.graph = new GraphCanvas(this.function);

    // Create a control panel so the user can change the 
    // function and/or min and max step values.
    char t;
    // These tests run in a different order than the adapter choice above. An object implementing
    // more than one of these interfaces gets the letter of the first match here. The letter
    // decides how FunctionTableModel labels coefficient rows.
    if (theFunction instanceof IFunction)
      t = 'F';
    else if (theFunction instanceof IQuadraticFunction)
      t = 'Q';
    else if (theFunction instanceof IPolynomialFunction)
      t = 'P';
    else
      t = 'U';
    // The table receives the adapted function, so it always edits through the IPolynomialFunction
    // interface.
    this.controlPanel = new FunctionTablePanel(this.graph, function, t);

    // Put the control and graph panels in a window
    JPanel p = new JPanel();
    p.setLayout(new BorderLayout());
    p.add(this.controlPanel, "East");
    p.add(this.graph, "Center");
    this.frame.setContentPane(p);
    
    // Center the frame on the screen so it pops up in a nice location.
    final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    final Dimension frameSize = this.frame.getSize();
    // A frame of 400 on a 1280-pixel-wide screen gets an x of (1280 - 400) / 2 = 440.
    int xPadding = (screenSize.width - frameSize.width) / 2;
    int yPadding = (screenSize.height - frameSize.height) / 2;
    this.frame.setLocation(xPadding, yPadding);

    // Show the frame.
    this.frame.setVisible(true);
  } // Base constructor

  /**
   * Pass in a function that takes a single value and returns a single value.
   */
  public GrapherGUI(IFunction function)
  {
    // The cast to Object selects the private constructor rather than this one.
    this((Object) function);
  } // Constructor

  /**
   * Pass in a quadratic function that graphs a quadratic function.
   */
  public GrapherGUI(IQuadraticFunction function) 
  {
    this((Object) function);
  } // Constructor

  /**
   * Pass in a function that graphs a polynomial function.
   */
  public GrapherGUI(IPolynomialFunction function) 
  {
    this((Object) function);
  } // Constructor

  /**
   * Set the size of the window in pixels.
   * You can use this method to make your grapher look better. 
   * Make sure to call this method after creating the GrapherGUI.
   */
  public void setSize(int w, int h)
  {
    // Pack the component to make sure all the components 
    // are laid out properly; the size set after it is the one that stays.
    this.frame.pack();
    this.frame.setSize(w, h);
  }

  /**
   * Change the location (on the screen) of the window (in pixels)
   * You can use this method to make your grapher look better. 
   * Make sure to call this method after creating the GrapherGUI
   * since it moves the frame to a location based on the frame's size
   * (which may change how the frame looks). 
   */
  public void setLocation(int x, int y)
  {
    // The constructor centers the frame only once, so a location set here stays.
    this.frame.setLocation(x,y);
  }
} // class GrapherGUI
