/*
 * Drives a grade book through its Swing window and directly. The window tests find the table
 * inside the window's content pane, edit cells through the table's own editor and read fonts
 * through its renderer. The file test presses the button panel's buttons by their order and waits
 * on the table or the file, because the file work does not finish inside the click. The other
 * tests call the book's methods and check passing, bold names and a failed read.
 */
package becker.xtras.marks;

import static becker.Windows.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MarksGUITest {
	@TempDir
	Path dir;
	/**
	 * Set by tableOf so that the method after each test can dispose of any window a test opened.
	 */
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
		// The casts expect the table panel as the content pane's first component, holding a scroll
		// pane whose view is the table.
		GradesTablePanel panel = (GradesTablePanel) gui.getContentPane().getComponent(0);
		return (JTable) ((JScrollPane) panel.getComponent(0)).getViewport().getView();
	}

	/** The table of the window on a book that then gets a student, Ann, and an assignment, A1. */
	private JTable tableWithAnnAndA1() {
		GradeBook book = new GradeBook();
		// The window is built before Ann and A1 are added, so the table must pick up changes the
		// book makes later.
		JTable table = tableOf(book);
		book.addStudent("Ann");
		book.addAssignment("A1");
		return table;
	}

	private static void type(JTable table, int row, int column, String text) {
		table.editCellAt(row, column);
		((JTextField) table.getEditorComponent()).setText(text);
		// Committing the editor is what passes the typed text to the table's model; without it the
		// cell would stay in edit mode.
		table.getCellEditor().stopCellEditing();
	}

	private static boolean nameIsBold(JTable table, int row) {
		return table.prepareRenderer(table.getCellRenderer(row, 0), row, 0).getFont().isBold();
	}

	@Test
	void addTypeSaveAndOpenThroughTheButtons() throws Exception {
		Path file = dir.resolve("marks.txt");
		JTable table = tableOf(new GradeBook());
		SwingUtilities.invokeAndWait(() -> gui.setVisible(true));
		// The buttons are used by position: index 0 opens a file, 1 saves, 2 adds a student and 3
		// adds an assignment.
		List<JButton> buttons = findAll(findAll(gui, MarksButtonPanel.class).get(0), JButton.class);
		answer(buttons.get(2), "Ann");
		answer(buttons.get(3), "A1");
		// Two columns: the name column plus A1.
		await(() -> table.getRowCount() == 1 && table.getColumnCount() == 2);
		SwingUtilities.invokeAndWait(() -> {
			assertEquals("A1", table.getColumnName(1));
			type(table, 0, 1, "75");
			// Typing "abc" over 75 must leave 75 in place, which the saved file confirms.
			type(table, 0, 1, "abc");
		});
		choose(buttons.get(1), file.toFile());
		await(() -> file.toFile().length() > 0);
		// An empty task on the event thread lets work that is already queued there finish before
		// the file is read.
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals(List.of("Name\tA1", "Ann\t75"), Files.readAllLines(file));

		answer(buttons.get(2), "Bob");
		await(() -> table.getRowCount() == 2);
		choose(buttons.get(0), file.toFile());
		// One row again means the file is being read; the event thread finishes it before this check.
		await(() -> table.getRowCount() == 1);
		SwingUtilities.invokeAndWait(() -> assertEquals("75", table.getValueAt(0, 1)));
	}

	@Test
	void theNamesOfStudentsThatDoNotPassAreBold() {
		JTable table = tableWithAnnAndA1();
		// Ann's A1 cell is still blank, so she does not pass and her name is shown in bold.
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
		// With A2 left blank, marks of 100 and blank average 50, which passes, while 99 averages
		// 49.5, which fails.
		book.setValueAt("100", 0, 1);
		assertTrue(book.isPassing(0));
		book.setValueAt("99", 0, 1);
		assertFalse(book.isPassing(0));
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
