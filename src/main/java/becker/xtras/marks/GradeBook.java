/*
 * Table model over three parallel lists: student names, assignment names, and for each student a
 * row of integer marks, one per assignment. Column 0 is the name and column c is assignment c - 1,
 * so every mark index is shifted by one. addStudent and addAssignment keep each marks row as long
 * as the assignment list, and every change fires the matching table event. write and read store
 * and restore the same tab-separated layout.
 */
package becker.xtras.marks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Scanner;

import javax.swing.table.AbstractTableModel;

/**
 * The marks of a class: a row per student, with the student's name in column 0
 * and one column per assignment.  It is the model of the table in GradesTablePanel,
 * so every value is a String.  Marks are out of 100.
 */
final class GradeBook extends AbstractTableModel {
	private ArrayList<String> students = new ArrayList<String>();
	private ArrayList<String> assignments = new ArrayList<String>();
	/**
	 * marks.get(row).get(i) is the mark of the student in that row on assignment i.
	 */
	private ArrayList<ArrayList<Integer>> marks = new ArrayList<ArrayList<Integer>>();

	public int getRowCount() {
		return students.size();
	}

	public int getColumnCount() {
		// One more than the assignments, for the name column.
		return assignments.size() + 1;
	}

	public String getColumnName(int column) {
		if (column == 0) {
			return "Name";
		}
		return assignments.get(column - 1);
	}

	public Class<?> getColumnClass(int column) {
		return String.class;
	}

	public boolean isCellEditable(int row, int column) {
		return true;
	}

	public Object getValueAt(int row, int column) {
		if (column == 0) {
			return students.get(row);
		}
		// Marks are handed out as strings, matching the String column class.
		return String.valueOf(marks.get(row).get(column - 1));
	}

	/**
	 * Set a student's name or mark.  A mark that is not a whole number is ignored.
	 */
	public void setValueAt(Object value, int row, int column) {
		if (column == 0) {
			students.set(row, (String) value);
		}
		else {
			try {
				// Text such as "85" is stored; "abc" or "" throws, and the edit is dropped with no
				// event fired.
				marks.get(row).set(column - 1, Integer.valueOf((String) value));
			} catch (NumberFormatException nfe) {
				return;
			}
		}
		// The whole row changes, since the name is bold when the marks don't pass.
		fireTableRowsUpdated(row, row);
	}

	void addStudent(String name) {
		students.add(name);
		ArrayList<Integer> row = new ArrayList<Integer>();
		// A new student starts at 0 on every existing assignment.
		for (int i = 0; i < assignments.size(); i++) {
			row.add(0);
		}
		marks.add(row);
		fireTableRowsInserted(students.size() - 1, students.size() - 1);
	}

	void addAssignment(String name) {
		assignments.add(name);
		for (ArrayList<Integer> row : marks) {
			// Every existing student gets 0 on the new assignment.
			row.add(0);
		}
		// The column count changed, so the whole structure is refreshed.
		fireTableStructureChanged();
	}

	/**
	 * A student passes when the average mark is at least 50; one with no assignments passes.
	 */
	boolean isPassing(int row) {
		int total = 0;
		for (int mark : marks.get(row)) {
			total += mark;
		}
		// Compares the total instead of dividing: marks 40 and 70 total 110, at least 50 * 2 =
		// 100, so passing.
		return total >= 50 * assignments.size();
	}

	/**
	 * Replace the book's contents with a file written by write.
	 */
	void read(String path) throws FileNotFoundException {
		// Opened before anything is cleared, so a missing file leaves the book as it was.
		Scanner in = new Scanner(new File(path));
		// Limit -1 keeps trailing empty fields, so an empty last name or mark still counts as a
		// column.
		String[] header = in.nextLine().split("\t", -1);
		students.clear();
		assignments.clear();
		marks.clear();
		// Column 0 of the header, "Name", is skipped.
		for (int column = 1; column < header.length; column++) {
			addAssignment(header[column]);
		}
		while (in.hasNextLine()) {
			String[] fields = in.nextLine().split("\t", -1);
			addStudent(fields[0]);
			for (int column = 1; column < fields.length; column++) {
				// Each field goes through setValueAt, so a mark that isn't a whole number stays 0,
				// as do marks missing from a short line.
				setValueAt(fields[column], students.size() - 1, column);
			}
		}
		in.close();
		fireTableStructureChanged();
	}

	/**
	 * Write the book as tab-separated text: a header line of "Name" and the
	 * assignments, then a line per student with the name and the marks.
	 */
	void write(String path) throws FileNotFoundException {
		PrintWriter out = new PrintWriter(path);
		// Row -1 writes the header from the column names, which read then skips past.
		for (int row = -1; row < getRowCount(); row++) {
			for (int column = 0; column < getColumnCount(); column++) {
				if (column > 0) {
					out.print('\t');
				}
				out.print(row < 0 ? getColumnName(column) : getValueAt(row, column));
			}
			out.println();
		}
		out.close();
	}
}
// End of GradeBook class.
