package becker.xtras.grapher;

import static org.junit.jupiter.api.Assertions.*;

import becker.xtras.demos.DemoGrapher;

import org.junit.jupiter.api.Test;

class FunctionTableModelTest
{
  @Test
  void quadraticRowsReadMinMaxABCInThatOrder()
  {
    DemoGrapher quadratic = new DemoGrapher(1, 2, 3);
    IPolynomialFunction adapted = new FunctionAdapters.QuadraticAdapter(quadratic);
    FunctionTableModel model = new FunctionTableModel(new GraphCanvas(adapted), adapted, 'Q');
    assertEquals(5, model.getRowCount());
    String[] labels = {"min x:", "max x:", "a", "b", "c"};
    for (int row = 0; row < 5; row++)
      assertEquals(labels[row], model.getValueAt(row, 0));
    assertEquals(1.0, model.getValueAt(2, 1));
    assertEquals(3.0, model.getValueAt(4, 1));
    model.setValueAt("5", 3, 1);
    assertEquals(5, quadratic.getB());
    assertEquals(1, quadratic.getA());
  }

  @Test
  void polynomialRowsCountDownFromTheHighestCoefficient()
  {
    IPolynomialFunction adapted = new FunctionAdapters.QuadraticAdapter(new DemoGrapher(1, 2, 3));
    FunctionTableModel model = new FunctionTableModel(new GraphCanvas(adapted), adapted, 'P');
    assertEquals("a2", model.getValueAt(2, 0));
    assertEquals("a0", model.getValueAt(4, 0));
  }

  @Test
  void plainFunctionHasOnlyMinAndMaxRows()
  {
    IPolynomialFunction adapted = new FunctionAdapters.FunctionAdapter(x -> x);
    FunctionTableModel model = new FunctionTableModel(new GraphCanvas(adapted), adapted, 'F');
    assertEquals(2, model.getRowCount());
    assertArrayEquals(new double[] {-1, 0, 1}, adapted.getYValues(-1, 1, 3));
  }
}
