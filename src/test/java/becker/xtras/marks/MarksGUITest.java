package becker.xtras.marks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MarksGUITest {
	@TempDir
	Path dir;
	private MarksGUI gui;

	@AfterEach
	void dispose() {
		if (gui != null) {
			gui.dispose();
		}
	}

	/** The table of the program's window on this book. */
	private JTable tableOf(GradeBook book) {
		gui = new MarksGUI(book);
		GradesTablePanel panel = (GradesTablePanel) gui.getContentPane().getComponent(0);
		return (JTable) ((JScrollPane) panel.getComponent(0)).getViewport().getView();
	}

	/** The table of the window on a book that then gets a student, Ann, and an assignment, A1. */
	private JTable tableWithAnnAndA1() {
		GradeBook book = new GradeBook();
		JTable table = tableOf(book);
		book.addStudent("Ann");
		book.addAssignment("A1");
		return table;
	}

	private static void type(JTable table, int row, int column, String text) {
		table.editCellAt(row, column);
		((JTextField) table.getEditorComponent()).setText(text);
		table.getCellEditor().stopCellEditing();
	}

	private static boolean nameIsBold(JTable table, int row) {
		return table.prepareRenderer(table.getCellRenderer(row, 0), row, 0).getFont().isBold();
	}

	@Test
	void addingAStudentAndAnAssignmentAddsARowAndAColumn() {
		JTable table = tableWithAnnAndA1();
		assertEquals(1, table.getRowCount());
		assertEquals(2, table.getColumnCount());
		assertEquals("A1", table.getColumnName(1));
		assertEquals("0", table.getValueAt(0, 1));
	}

	@Test
	void aTypedMarkIsKeptAndTextThatIsNoNumberIsIgnored() {
		JTable table = tableWithAnnAndA1();
		type(table, 0, 1, "75");
		assertEquals("75", table.getValueAt(0, 1));
		type(table, 0, 1, "abc");
		assertEquals("75", table.getValueAt(0, 1));
	}

	@Test
	void theNamesOfStudentsThatDoNotPassAreBold() {
		JTable table = tableWithAnnAndA1();
		assertTrue(nameIsBold(table, 0));
		type(table, 0, 1, "80");
		assertFalse(nameIsBold(table, 0));
	}

	@Test
	void aStudentPassesWithAnAverageOfAtLeastFifty() {
		GradeBook book = new GradeBook();
		book.addStudent("Ann");
		assertTrue(book.isPassing(0));
		book.addAssignment("A1");
		book.addAssignment("A2");
		book.setValueAt("100", 0, 1);
		assertTrue(book.isPassing(0));
		book.setValueAt("99", 0, 1);
		assertFalse(book.isPassing(0));
	}

	@Test
	void aSavedBookOpensWithTheSameNamesAndMarks() throws Exception {
		GradeBook book = new GradeBook();
		book.addAssignment("A1");
		book.addAssignment("Test 2");
		book.addStudent("Ann");
		book.addStudent("Bob Smith");
		book.setValueAt("80", 0, 1);
		book.setValueAt("45", 1, 2);
		Path file = dir.resolve("marks.txt");
		book.write(file.toString());
		assertEquals(List.of("Name\tA1\tTest 2", "Ann\t80\t0", "Bob Smith\t0\t45"), Files.readAllLines(file));

		GradeBook opened = new GradeBook();
		JTable table = tableOf(opened);
		opened.addStudent("Old");
		opened.read(file.toString());
		assertEquals(2, table.getRowCount());
		assertEquals(3, table.getColumnCount());
		for (int column = 0; column < 3; column++) {
			assertEquals(book.getColumnName(column), table.getColumnName(column));
			for (int row = 0; row < 2; row++) {
				assertEquals(book.getValueAt(row, column), table.getValueAt(row, column));
			}
		}
	}

	@Test
	void openingAFileThatDoesNotExistLeavesTheBookAsItWas() {
		GradeBook book = new GradeBook();
		book.addStudent("Ann");
		assertThrows(FileNotFoundException.class, () -> book.read(dir.resolve("none.txt").toString()));
		assertEquals(1, book.getRowCount());
		assertEquals("Ann", book.getValueAt(0, 0));
	}
}
