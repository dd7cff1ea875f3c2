/*
 * Checks the grapher's table model over a quadratic wrapped in QuadraticAdapter: five rows
 * labelled min x, max x, a, b and c, with values in column 1. Also checks that FunctionAdapter
 * samples a plain function at evenly spaced x values that include both ends.
 */
package becker.xtras.grapher;

import static org.junit.jupiter.api.Assertions.*;

import becker.xtras.demos.DemoGrapher;

import org.junit.jupiter.api.Test;

class FunctionTableModelTest
{
  @Test
  void quadraticRowsReadMinMaxABCInThatOrder()
  {
    IPolynomialFunction adapted = new FunctionAdapters.QuadraticAdapter(new DemoGrapher(1, 2, 3));
    FunctionTableModel model = new FunctionTableModel(new GraphCanvas(adapted), adapted, 'Q');
    assertEquals(5, model.getRowCount());
    String[] labels = {"min x:", "max x:", "a", "b", "c"};
    for (int row = 0; row < 5; row++)
      assertEquals(labels[row], model.getValueAt(row, 0));
    assertEquals(1.0, model.getValueAt(2, 1));
    assertEquals(3.0, model.getValueAt(4, 1));
  }

  @Test
  void plainFunctionIsSampledEvenlyFromMinToMax()
  {
    IPolynomialFunction adapted = new FunctionAdapters.FunctionAdapter(x -> x);
    // Three samples from -1 to 1 fall at -1, 0 and 1, and y = x returns them unchanged.
    assertArrayEquals(new double[] {-1, 0, 1}, adapted.getYValues(-1, 1, 3));
  }
}
