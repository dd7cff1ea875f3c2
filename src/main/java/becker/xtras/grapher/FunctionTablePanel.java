package becker.xtras.grapher;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/* This class handles the panel on the right hand side of the window
 * that holds the table that controls the "control points" of the graph
 * (i.e. the min, max, and the function's polynomial coefficients).
 */

final class FunctionTablePanel extends JPanel
{
  private JTable table;

  protected FunctionTablePanel(GraphCanvas theGraph, 
			       IPolynomialFunction theFunction, 
			       char theType)
  {
    // The type letter passed to the model decides the coefficient row labels.
    this.table = new JTable(new FunctionTableModel(theGraph,theFunction,theType));

    this.setLayout(new BorderLayout());

    // Put the table in a scroll pane because it may get to long to 
    // list all the coefficients;
    JScrollPane scroll = new JScrollPane(this.table);
    // Rows beyond the 80-pixel preferred height scroll instead of enlarging the panel.
    scroll.setPreferredSize(new Dimension(100,80));
    this.add(scroll, BorderLayout.CENTER);
  }
}
