/*
 * Test helpers that search Swing component trees and answer modal dialogs from the test thread.
 * findAll is the search that button, showing and answer build on. await polls a condition and
 * fails the test after about five seconds. choose and answer queue a button click on the event
 * thread, so a modal dialog it opens cannot block the caller. They then wait through showing for
 * the dialog's component and complete the dialog on the event thread.
 */
package becker;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Finds the components of the windows under test and answers their dialogs; needs a display. */
public final class Windows
{
	/** Every component of type <b>type</b> inside <b>c</b>, in layout order. */
	public static <T> List<T> findAll(Container c, Class<T> type)
	{
		// The search is depth first: a matching container is added before anything inside it,
		// which gives the layout order the callers index into.
		List<T> found = new ArrayList<T>();
		for (Component k : c.getComponents())
		{
			if (type.isInstance(k))
				found.add(type.cast(k));
			if (k instanceof Container)
				found.addAll(findAll((Container)k, type));
		}
		return found;
	}

	/** The first button inside <b>c</b> whose text is <b>text</b>. */
	public static AbstractButton button(Container c, String text)
	{
		// Optional.get throws NoSuchElementException when no button has that text, so a wrong
		// label fails the test at once.
		return findAll(c, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get();
	}

	/** Waits up to five seconds for <b>condition</b>. */
	public static void await(BooleanSupplier condition) throws InterruptedException
	{
		// 100 tries at 50 milliseconds give the five seconds. The final assert reads the condition
		// once more, so success on the last poll still passes.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
			Thread.sleep(50);
		assertTrue(condition.getAsBoolean());
	}

	/** Clicks <b>button</b>, and returns the <b>type</b> in the dialog that the click opens. */
	private static <T> T dialog(AbstractButton button, Class<T> type) throws InterruptedException
	{
		// This uses invokeLater rather than invokeAndWait because a click that opens a modal
		// dialog does not return until the dialog closes, which would hang this thread.
		SwingUtilities.invokeLater(button::doClick);
		return showing(type);
	}

	/** Waits for a window that shows a <b>type</b>, and returns that <b>type</b>. */
	public static <T> T showing(Class<T> type) throws InterruptedException
	{
		List<T> found = new ArrayList<T>();
		await(() -> {
			// Only windows showing at the time of a poll are searched, so dialogs already closed
			// by earlier steps are passed over.
			for (Window w : Window.getWindows())
				if (w.isShowing())
					found.addAll(findAll(w, type));
			return !found.isEmpty();
		});
		return found.get(0);
	}

	/** Clicks <b>button</b> and picks <b>file</b> in the file dialog that opens. */
	public static void choose(AbstractButton button, File file) throws Exception
	{
		JFileChooser chooser = dialog(button, JFileChooser.class);
		SwingUtilities.invokeAndWait(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
	}

	/** Clicks <b>button</b>, types <b>text</b> into the question that opens and clicks OK. */
	public static void answer(AbstractButton button, String text) throws Exception
	{
		JOptionPane pane = dialog(button, JOptionPane.class);
		SwingUtilities.invokeAndWait(() -> {
			// The first text field and the first button of the pane, in layout order, are used as
			// its input field and its confirming button.
			findAll(pane, JTextField.class).get(0).setText(text);
			findAll(pane, AbstractButton.class).get(0).doClick();
		});
	}
}
