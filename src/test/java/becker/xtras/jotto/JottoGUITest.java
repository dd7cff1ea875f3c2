/*
 * Drives the Jotto window's panels on the event thread with two test hints, which list known words
 * starting with a chosen letter or with any of a chosen set of letters. Each test builds a fresh
 * window inside onEventThread, then types and presses buttons through newGame, guess and click. It
 * reads the results from the guesses and feedback text areas, and every window is disposed
 * afterwards.
 */
package becker.xtras.jotto;

import static becker.Windows.findAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Window;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Each job of the window, done through its own panels.
 */
class JottoGUITest {
	private JottoGUI gui;

	/** A hint of the given argument type: the known words starting with the chosen letter or letters. */
	private static Hint startingWith(int argumentType) {
		return new Hint("starting with", argumentType) {
			public Word[] getHintWords(int count, IHintData data) {
				// An argument type of 0 reads the single chosen letter, and any other reads the
				// letter set. The stream keeps known words whose first letter is among them, at
				// most count of them.
				String letters = (argumentType == 0) ? "" + data.getLetter() : new String(data.getLetters());
				return Arrays.stream(data.getKnownWords().getWords())
						.filter(word -> letters.indexOf(word.getWord().charAt(0)) >= 0)
						.limit(count).toArray(Word[]::new);
			}
		};
	}

	private void onEventThread(Runnable job) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// The window is built in the same event-thread job as the test body, so each test runs
			// start to end on that thread.
			gui = new JottoGUI(new Hint[] { startingWith(0), startingWith(1) });
			job.run();
		});
	}

	@AfterEach
	void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// Every window is disposed, dialogs such as help included.
			for (Window window : Window.getWindows()) {
				window.dispose();
			}
		});
	}

	private static void click(Container container, String text) {
		// Every button with that text in the container is clicked, not only the first.
		for (AbstractButton button : findAll(container, AbstractButton.class)) {
			if (text.equals(button.getText())) {
				button.doClick();
			}
		}
	}

	private void newGame(String target) {
		findAll(gui.newGamePanel, JPasswordField.class).get(0).setText(target);
		click(gui.newGamePanel, "New Game");
	}

	private void guess(String word) {
		List<JTextField> fields = findAll(gui.controller, JTextField.class);
		for (int i = 0; i < fields.size(); ++i) {
			// One letter goes into each field in layout order; fields past the end of the word are
			// cleared.
			fields.get(i).setText(i < word.length() ? word.substring(i, i + 1) : "");
		}
		click(gui.controller, "Guess");
	}

	private String guesses() {
		return findAll(gui.controller, JTextArea.class).get(0).getText();
	}

	private String feedback() {
		return findAll(gui.feedbackPanel, JTextArea.class).get(0).getText();
	}

	@Test
	void guessingTheTypedTargetWins() throws Exception {
		onEventThread(() -> {
			newGame("crane");
			// The target field is emptied once the game starts.
			assertEquals(0, findAll(gui.newGamePanel, JPasswordField.class).get(0).getPassword().length);
			guess("trace");
			// TRACE shares R, A, C and E with CRANE, so it is listed in capitals with a count of
			// 4.
			assertEquals("TRACE   4\n", guesses());
			guess("CRANE");
			assertEquals("Congratulations!", feedback());
			// After a win the controller's first button is disabled; the next new game enables it
			// and clears the guesses.
			assertFalse(findAll(gui.controller, AbstractButton.class).get(0).isEnabled());
			newGame("");
			assertEquals("", guesses());
			assertTrue(findAll(gui.controller, AbstractButton.class).get(0).isEnabled());
		});
	}

	@Test
	void inputOfOtherThanFiveLettersIsRefusedInTheFeedback() throws Exception {
		onEventThread(() -> {
			// A four-letter guess is refused in the feedback and not listed, and a six-letter
			// target is refused the same way.
			guess("CRAN");
			assertEquals("The guess must be five letters, A to Z.", feedback());
			assertEquals("", guesses());
			newGame("CRANES");
			assertEquals("The target must be five letters, A to Z.", feedback());
		});
	}

	@Test
	void givingUpAHardGameShowsAHardTarget() throws Exception {
		onEventThread(() -> {
			findAll(gui.newGamePanel, JComboBox.class).get(0).setSelectedItem("Hard");
			newGame("");
			click(gui.controller, "Give Up");
			// The greedy pattern captures the text between the last two single quotes of the
			// feedback. It must be a known word of level 2, the level a Hard game is expected to
			// use.
			String target = feedback().replaceAll("(?s).*'(.*)'.*", "$1");
			assertTrue(Arrays.stream(new WordList().getWords())
					.anyMatch(word -> word.getWord().equals(target) && word.getLevel() == 2), feedback());
		});
	}

	@Test
	void theLastGuessEndsTheGame() throws Exception {
		onEventThread(() -> {
			newGame("CRANE");
			// MAX_GUESSES - 1 wrong guesses leave the game open with empty feedback, and one more
			// ends it.
			for (int i = 1; i < JottoModel.MAX_GUESSES; ++i) {
				guess("TRACE");
			}
			assertEquals("", feedback());
			guess("TRACE");
			assertTrue(feedback().startsWith("Sorry, the game is over."), feedback());
		});
	}

	@Test
	void helpOpensTheHelpPage() throws Exception {
		onEventThread(() -> click(gui.newGamePanel, "Help"));
		SwingUtilities.invokeAndWait(() -> {
			JDialog help = null;
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing()) {
					// The last showing dialog found is taken to be the help window.
					help = (JDialog) window;
				}
			}
			JEditorPane page = findAll(help, JEditorPane.class).get(0);
			assertTrue(page.getPage().toString().endsWith("Help.html"), page.getText());
		});
	}

	@Test
	void getHintListsTheWordsForTheLetterOrLetterSetAndCount() throws Exception {
		onEventThread(() -> {
			newGame("CRANE");
			List<JComboBox> boxes = findAll(gui.feedbackPanel, JComboBox.class);
			// Box 0 sets the count, box 1 the hint and box 2 its argument. All with letter Q must
			// list four Q words, one per line, then a count line.
			boxes.get(0).setSelectedItem("All");
			boxes.get(2).setSelectedItem("Q");
			click(gui.feedbackPanel, "Get Hint");
			assertTrue(feedback().matches("(Q\\w{4}\n){4}\n4 words"), feedback());
			// A count of 3 with the second hint over the target's letters gives three words
			// starting with C, R, A, N or E.
			boxes.get(0).setSelectedItem("  3");
			boxes.get(1).setSelectedIndex(1);
			boxes.get(2).setSelectedItem("Letters in Target");
			click(gui.feedbackPanel, "Get Hint");
			assertTrue(feedback().matches("([ACENR]\\w{4}\n){3}\n3 words"), feedback());
		});
	}
}
