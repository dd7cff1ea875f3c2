package becker.xtras.grapher;

import javax.swing.table.AbstractTableModel;

/**
 * This class represents a table that controls the "control points" of the graph
 * (i.e. the min, max, and the function's polynomial coefficients).
 */
final class FunctionTableModel extends AbstractTableModel
{
  private GraphCanvas graph;
  private IPolynomialFunction function;
  private char functionType;

  FunctionTableModel(GraphCanvas graph,
		     IPolynomialFunction function,
		     char t)
  {
    this.graph = graph;
    this.function = function;
    this.functionType = t;
  }

  // 2 columns: one for the letter of the coefficient "a" - "z" and 
  // the other for the value.
  public final int getColumnCount() 
  {
    return 2;
  }

  // One row for each coefficient plus two rows to store the 
  // minimum and maximum x values.
  public final int getRowCount()
  {
    // There is one row per coefficient plus min and max. The quadratic adapter's degree of 3 gives
    // 5 rows; a plain function's degree of 0 gives only the min and max rows.
    return this.function.getDegree() + 2;
  }

  public final Object getValueAt(int row, int col) 
  {
    if (col == 0)
    {
      // Prepare the table cell the user can read
      switch (row)
      {
      case 0:
	return "min x:";
      case 1:  
	return "max x:";
      default: // The a, b, c. d, e, f...
	switch (this.functionType)
	{
	case 'F': // function
	  throw new Error("illegal row (" + row + ") for function.");
	case 'P': // polynomial function
	  // The highest coefficient comes first. With degree 4, rows 2 to 5 read a3, a2, a1, a0.
	  return "a" + (this.function.getDegree() - (row - 2) - 1);
	case 'Q': // quadratic function
	  // Rows 2, 3 and 4 read "a", "b" and "c".
	  return "" + (char)('a' + (row - 2));
	default: // unknown kind of function
	  throw new Error("Unknown function type.");
	}
      }
    }
    else if (col == 1)
    {
      switch (row)
      {
      case 0:   return new Double(this.graph.getMinX());
      case 1:   return new Double(this.graph.getMaxX());
      default:  // a, b, c, ... of polynomial function.
	double[] value 
	  = this.function.getCoefficients();
	// The coefficient array is lowest order first, so this index reverses it. For the quadratic
	// adapter, {c, b, a}, row 2 reads index 2, which is a, matching its label.
	return new Double(value[this.function.getDegree() - (row - 2) - 1]);
      }
    }
    else
    {  
      throw new IllegalArgumentException();
    }
  }

  // Only the second column can be edited.
  public final boolean isCellEditable(int row, int col) 
  { 
    if (col == 1) 
      return true; 
    else 
      return false;
  }

  // Allow the user to change the maximum and minimum x values and 
  // the coefficients of the polynomial.
  public final void setValueAt(Object value, int row, int col)
  {
    try
    {
      if (col != 1) return;
      switch (row) 
      {
      case 0:
	// Edited cells arrive as typed text. A value that does not parse, or one that leaves min x not
	// below max x, is dropped by the catch below, and the old value stays.
	this.graph.setMinX(Double.parseDouble((String)value));
	break;
      case 1:
	this.graph.setMaxX(Double.parseDouble((String)value));
	break;
      default:
	// change coefficients
	double[] newCoeffs 
	  = this.function.getCoefficients();
	newCoeffs[this.function.getDegree() - (row - 2) - 1]
	    = Double.parseDouble((String) value);
	// The whole array is written back, because the function only accepts a complete set of
	// coefficients.
	this.function.setCoefficients(newCoeffs);
	break;
      } // switch
    } catch (IllegalArgumentException exception) { }
  }

  // Label the first column "Attribute" and the 
  // second column "Value"
  public final String getColumnName(int col) 
  {
    if (col == 0)
      return "Attribute";
    else
      return "Value";
  }
}
