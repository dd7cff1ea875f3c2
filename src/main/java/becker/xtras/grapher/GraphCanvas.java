package becker.xtras.grapher;

import becker.util.IView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.text.NumberFormat;

import javax.swing.JComponent;

/**
 * This component knows how to graph some function between the 
 * given minx and maxx. It figures out the optimum miny and maxy by
 * taking the minimum and maximum samples in Y and using them as 
 * miny and maxy.
 */
final class GraphCanvas extends JComponent implements IView 
{
  private double minX = -1;
  private double maxX = 1;
  private double minY = -1;
  private double maxY = 1;
  private double[] yValues;
  private IPolynomialFunction function;

  // This is the format each of the numbers representing the axes is formated 
  // into before it is displayed. LESS IS MORE.
  private static NumberFormat formatter = NumberFormat.getNumberInstance();
  // This is the font used to display the labels near the axes.
  private static Font labelFont = new Font("SansSerif", Font.PLAIN, 12);

  public GraphCanvas(IPolynomialFunction function)
  {
    this.function = function;
    // Ten pixels of margin on each side leave 380 by 380 for the plot at this size.
    this.setPreferredSize(new Dimension(400,400));

    // This is needed so (-3.4542e+43) doesn't get displayed by mistake because
    // it looks BAD!
    this.formatter.setMaximumFractionDigits(2);

    // Automatically recompute the screen when 
    // the function changes minimum x, maximum x, or any of its coefficients.
    function.addView(this);
  }
 
  /**
   * Update graph after getting a "setXXX()" message.
   */
  public final void updateView()
  { 
    // The rule is minX < maxX. The setters put the old value back when this check rejects the new
    // one, and the exception reaches the caller.
    if (this.minX >= this.maxX)
    {
      throw new IllegalArgumentException("minX (" + this.minX 
					 + ") must be less than maxX (" + this.maxX + ").");
    }
    else
    {
      this.repaint(); 
    }
  }
 
  /**
   * Set the minimum x shown on the graph.
   */
  public final void setMinX(double x) 
  {
    double old = this.minX;
    this.minX = x;
    try { this.updateView(); }
    catch (IllegalArgumentException rejected) { this.minX = old; throw rejected; }
  }

  /**
   * Set the maximum x shown on the graph.
   */
  public final void setMaxX(double x)
  {
    double old = this.maxX;
    this.maxX = x;
    try { this.updateView(); }
    catch (IllegalArgumentException rejected) { this.maxX = old; throw rejected; }
  }
 
  /**
   * Get the minimum x shown on the graph.
   */
  public final double getMinX() 
  {
    return this.minX;
  }

  /**
   * Get the maximum x shown on the graph.
   */
  public final double getMaxX() 
  {
    return this.maxX; 
  }
 
  /**
   * This is the method that is responsible for drawing the graph
   * given the minimum x, maximum x, and the function being graphed.
   */
  public final void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    // Twenty pixels or fewer leave no column between the margins, so nothing is drawn.
    if (this.getWidth() <= 20)
      return;
    // There is one sample per pixel column inside the 10-pixel margins; for example, a width of
    // 420 gives 400 samples.
    this.yValues = this.function.getYValues(this.minX, this.maxX,
                                            this.getWidth() - 20);

    // Get the min and max Y values by looping through all of them.
    this.minY = Double.MAX_VALUE;
    // Starting at the largest double and its negative means the first sample replaces both bounds.
    // Double.MIN_VALUE is positive, so it would not work here.
    this.maxY = -Double.MAX_VALUE;
    for (int i = 0; i < this.yValues.length; i++) 
    {
      if (this.yValues[i] < this.minY) 
        this.minY = this.yValues[i];
      if (this.yValues[i] > this.maxY)
        this.maxY = this.yValues[i];
    }
    double xrange = this.maxX - this.minX;
    // From the range of values (difference between max and min) determine
    // how many values each pixel stands for
    double xstep = xrange / (this.getWidth()- 20);
    // For example, with y from -2 to 2 and a height of 420, each pixel stands for 4 / 400 = 0.01.
    double ystep = (this.maxY - this.minY) / (this.getHeight()- 20);

    // Clear the graph
    g.setColor(this.getBackground());
    g.fillRect(0, 0, this.getWidth(), this.getHeight());

    // Then draw the axes;
    drawAxes(g, xstep, ystep);

    // Then draw the graph.
    drawGraph(g, ystep);
  }

  /*
   * This method draws both the x and y axes and labels them with the
   * bounds of the graph.
   */
  private void drawAxes(Graphics g, double xstep, double ystep)
  {
    // Each axis sits at zero, or at the nearest end of the range when zero is outside it.
    double zeroOrMinY = Math.max(0.0, this.minY);
    // For example, with y from -1 to 3 and ystep 0.01, the x axis lands at 10 + (3 - 0) / 0.01 =
    // 310.
    double xAxisY = Math.min(zeroOrMinY, this.maxY);
    double zeroOrMinX = Math.max(0.0, this.minX);
    double yAxisX = Math.min(zeroOrMinX, this.maxX);
 
    // Calculate the positions of the axes in pixels.
    int endx = getWidth() - 10;
    int starty = 10 + (int)((this.maxY - xAxisY) / ystep);
    // For example, with x from -1 to 1 and xstep 0.005, the y axis lands at 10 + (0 + 1) / 0.005 =
    // 210.
    int startx = 10 + (int)((yAxisX - this.minX) / xstep);
    int endy = getHeight() - 10;

    // Draw the X axis and the Y axis.
    g.setColor(Color.black);
    g.drawLine(10, starty, endx, starty);
    g.drawLine(startx, 10, startx, endy);

    // First prepare the labels
    String minXAxisLabel = this.formatter.format(this.minX);
    String maxXAxisLabel = this.formatter.format(this.maxX);
    // Label the X axis
    g.setFont(this.labelFont);
    g.setColor(Color.blue);
    g.drawString(minXAxisLabel, 10, starty);
    g.drawString(maxXAxisLabel, endx, starty);
      
    // Now take care of the Y axis
    String minYAxisLabel = this.formatter.format(this.minY);
    String maxYAxisLabel = this.formatter.format(this.maxY);
    // Label the Y axis
    g.drawString(minYAxisLabel, startx, endy);
    g.drawString(maxYAxisLabel, startx, 10);
  }

  /*
   * This method draws the computed y values as connected line segments.
   */
  private void drawGraph(Graphics g, double ystep)
  {
    // Draw the actual graph.
    g.setColor(Color.red);
    // First check if there are any y values;
    if (this.yValues != null) 
    {
      double[] yvalues = this.yValues;
      // Screen y grows downward, so maxY maps to row 10 and minY to height - 10.
      int last = 10 + (int)((this.maxY - yvalues[0]) / ystep);
      // Draw between each point.
      for (int x = 1; x < yvalues.length; x++) 
      {
	int y = 10 + (int)((this.maxY - yvalues[x]) / ystep);
	// Sample x is drawn at column x + 10, leaving the left margin.
	g.drawLine(x + 10 - 1, last, x + 10, y);
	last = y;
      }
    }
  }
} // class GraphCanvas
