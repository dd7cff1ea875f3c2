/*
 * Gives a GradeBook four buttons, each with its own listener. Open and Save show a file chooser
 * that starts in the working directory with marks.txt proposed, then call the grade book's read or
 * write with the chosen path. If that call throws FileNotFoundException, the message and the
 * working directory are printed to standard error. Add Student and Add Assignment ask for a name
 * in an input dialog and hand it to the grade book.
 */
package becker.xtras.marks;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**                                  
 * Provide a panel of buttons for a GradeBook.  The panel
 * is a simple set of buttons that open and save the grade book
 * and add students and assignments to it.
 * 
 */
final class MarksButtonPanel extends JPanel {
	private GradeBook gradeBook;
	private JButton addStudentButton = new JButton("Add Student");
	private JButton addAssignmentButton = new JButton("Add Assignment");
	private JButton openButton = new JButton("Open...");
	private JButton saveButton = new JButton("Save...");

	MarksButtonPanel(GradeBook gradeBook) {
		super();
		this.gradeBook = gradeBook;
		this.add(this.openButton);
		this.add(this.saveButton);
		this.add(this.addStudentButton);
		this.add(this.addAssignmentButton);
		this.openButton.addActionListener(new OpenListener());
		this.saveButton.addActionListener(new SaveListener());
		this.addStudentButton.addActionListener(new AddStudentListener());
		this.addAssignmentButton.addActionListener(new AddAssignmentListener());
	}

	private final class OpenListener implements ActionListener {
		public final void actionPerformed(ActionEvent evt) {
			JFileChooser fileDialog = new JFileChooser();
			// "." resolves against the process working directory, the same directory the error
			// handlers print.
			fileDialog.setCurrentDirectory(new File("."));
			fileDialog.setSelectedFile(new File("marks.txt"));
			int status = fileDialog.showOpenDialog(MarksButtonPanel.this);

			// A cancelled or failed dialog returns another status, so nothing is read.
			if (status == JFileChooser.APPROVE_OPTION) {
				try {
					gradeBook.read(fileDialog.getSelectedFile().getPath());
				} catch (FileNotFoundException fnfe) {
					// The working directory is printed too, because a relative path is resolved
					// against it.
					System.err.println(fnfe.getMessage());
					System.err.println("in " + System.getProperty("user.dir"));
				}
			}
		}
	}

	private final class SaveListener implements ActionListener {
		public final void actionPerformed(ActionEvent evt) {
			JFileChooser fileDialog = new JFileChooser();
			fileDialog.setCurrentDirectory(new File("."));
			fileDialog.setSelectedFile(new File("marks.txt"));

			int status = fileDialog.showSaveDialog(MarksButtonPanel.this);

			// Only an approved choice writes; cancelling leaves files untouched.
			if (status == JFileChooser.APPROVE_OPTION) {
				try {
					gradeBook.write(fileDialog.getSelectedFile().getPath());
				} catch (FileNotFoundException fnfe) {
					System.err.println(fnfe.getMessage());
					System.err.println("in " + System.getProperty("user.dir"));
				}
			}
		}
	}

	/**
	 * The listener for the "Add Student" button.
	 */
	private final class AddStudentListener implements ActionListener {
		public final void actionPerformed(ActionEvent evt) {
			String studentName = JOptionPane.showInputDialog(MarksButtonPanel.this, "", "Add New Student", JOptionPane.QUESTION_MESSAGE);
			// The dialog returns null on cancel; an empty name entered with OK is still passed to
			// addStudent.
			if (studentName != null) {
				gradeBook.addStudent(studentName);
			}
		}
	}

	private final class AddAssignmentListener implements ActionListener {
		public final void actionPerformed(ActionEvent evt) {
			String assignmentName = JOptionPane.showInputDialog(MarksButtonPanel.this, "", "Add New Assignment", JOptionPane.QUESTION_MESSAGE);
			// As for students, null means cancelled, and an empty name is still passed to
			// addAssignment.
			if (assignmentName != null) {
				gradeBook.addAssignment(assignmentName);
			}
		}
	}
}
// End of MarksButtonPanel class.
