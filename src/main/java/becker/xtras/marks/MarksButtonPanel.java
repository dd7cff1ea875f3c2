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
	/**
	 * Every button acts on this one grade book.
	 */
	private GradeBook gradeBook;
	private JButton addStudentButton = new JButton("Add Student");
	private JButton addAssignmentButton = new JButton("Add Assignment");
	private JButton openButton = new JButton("Open...");
	private JButton saveButton = new JButton("Save...");

	/**
	 * Buttons appear in this order, left to right.
	 */
	MarksButtonPanel(GradeBook gradeBook) {
		super();
		this.gradeBook = gradeBook;
		MarksButtonPanel tmpThis = this;
		tmpThis.add(tmpThis.openButton);
		tmpThis.add(tmpThis.saveButton);
		tmpThis.add(tmpThis.addStudentButton);
		tmpThis.add(tmpThis.addAssignmentButton);
		MarksButtonPanel tmpThis2 = this;
		tmpThis2.openButton.addActionListener(tmpThis2.new OpenListener());
		tmpThis2.saveButton.addActionListener(tmpThis2.new SaveListener());
		tmpThis2.addStudentButton.addActionListener(tmpThis2.new AddStudentListener());
		tmpThis2.addAssignmentButton.addActionListener(tmpThis2.new AddAssignmentListener());
	}

	private final class OpenListener implements ActionListener {
		private MarksButtonPanel owner;

		OpenListener() {
			super();
			owner = MarksButtonPanel.this;
		}

		public final void actionPerformed(ActionEvent evt) {
			JFileChooser fileDialog = new JFileChooser();
			// The chooser starts in the working directory with marks.txt already filled in.
			fileDialog.setCurrentDirectory(new java.io.File("."));
			fileDialog.setSelectedFile(new java.io.File("marks.txt"));
			int status = fileDialog.showOpenDialog(owner);

			// Cancel or a dialog error does nothing.
			if (status == JFileChooser.APPROVE_OPTION) {
				try {
					owner.gradeBook.read(fileDialog.getSelectedFile().getPath());
				} catch (FileNotFoundException fnfe) {
					// The working directory is printed as well, so a relative path can be traced.
					System.err.println(fnfe.getMessage());
					System.err.println("in " + System.getProperty("user.dir"));
				}
			}
		}
	}

	private final class SaveListener implements ActionListener {
		private MarksButtonPanel owner;

		SaveListener() {
			super();
			owner = MarksButtonPanel.this;
		}

		public final void actionPerformed(ActionEvent evt) {
			JFileChooser fileDialog = new JFileChooser();
			fileDialog.setCurrentDirectory(new java.io.File("."));
			fileDialog.setSelectedFile(new java.io.File("marks.txt"));

			int status = fileDialog.showSaveDialog(owner);

			if (status == JFileChooser.APPROVE_OPTION) {
				try {
					// Errors are only reported on standard error, with the working directory.
					owner.gradeBook.write(fileDialog.getSelectedFile().getPath());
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
		private MarksButtonPanel owner;

		AddStudentListener() {
			super();
			owner = MarksButtonPanel.this;
		}

		public final void actionPerformed(ActionEvent evt) {
			String studentName = JOptionPane.showInputDialog(owner, "", "Add New Student", JOptionPane.QUESTION_MESSAGE);
			// Null means the dialog was cancelled; an empty name is still passed on.
			if (studentName != null) {
				owner.gradeBook.addStudent(studentName);
			}
		}
	}

	private final class AddAssignmentListener implements ActionListener {
		private MarksButtonPanel owner;

		AddAssignmentListener() {
			super();
			owner = MarksButtonPanel.this;
		}

		public final void actionPerformed(ActionEvent evt) {
			String assignmentName = JOptionPane.showInputDialog(owner, "", "Add New Assignment", JOptionPane.QUESTION_MESSAGE);
			// Null means the dialog was cancelled; an empty name is still passed on.
			if (assignmentName != null) {
				owner.gradeBook.addAssignment(assignmentName);
			}
		}
	}
}
// End of MarksButtonPanel class.
