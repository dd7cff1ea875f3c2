/*
 * Builds the window for one grade book. The table panel fills the centre and the button panel runs
 * along the bottom. Both are given the same GradeBook, so changes made through either act on the
 * same marks.
 */
package becker.xtras.marks;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A program that keeps the marks of a class: the grade book's table,
 * with the buttons to open, save and add to it below.
 */
public class MarksGUI extends JFrame {
	MarksGUI(GradeBook gradeBook) {
		super("Marks");
		JPanel p = new JPanel(new BorderLayout());
		p.add(new GradesTablePanel(gradeBook), BorderLayout.CENTER);
		p.add(new MarksButtonPanel(gradeBook), BorderLayout.SOUTH);
		setContentPane(p);
		setSize(500, 300);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
	}

	/**
	 * Open the window on an empty grade book.
	 */
	public static void main(String[] args) {
		// The window is built and shown on the Swing event thread, where Swing components must be
		// created.
		SwingUtilities.invokeLater(() -> new MarksGUI(new GradeBook()).setVisible(true));
	}
}
// End of MarksGUI class.
