/*
 * Displays a GradeBook as a scrolling table, with the GradeBook serving as the JTable's model. A
 * renderer for String-class columns draws each cell as a label and bolds column 0, the name, for
 * rows where the grade book reports the student is not passing.
 */
package becker.xtras.marks;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

final class GradesTablePanel extends JPanel {
	private GradeBook gradeBook;
	private JTable table;

	GradesTablePanel(GradeBook gradeBook) {
		super();
		this.gradeBook = gradeBook;

		this.setLayout(new BorderLayout());
		this.table = new JTable(this.gradeBook);
		this.add(new JScrollPane(this.table), "Center");
		// Applies to columns whose model reports String as their class.
		this.table.setDefaultRenderer(String.class, new ScoreCellRenderer());
	}

	final class ScoreCellRenderer extends JLabel implements TableCellRenderer {
		private Font plainFont = new Font("SansSerif", Font.PLAIN, 12);
		private Font boldFont = new Font("SansSerif", Font.BOLD, 12);

		public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			// The cell value is read again from the table; anything that is not a String raises an
			// Error.
			value = table.getValueAt(row, column);
			if (value instanceof String) {
				setText((String) value);
			}
			else {
				throw new Error("Unexpected type: " + value.getClass().getName());
			}

			// Bold the names of students that don't pass.
			if ((column == 0) && (!gradeBook.isPassing(row))) {
				setFont(boldFont);
			}
			else {
				setFont(plainFont);
			}
			return this;
		}
	}
}
// End of GradesTablePanel class.
