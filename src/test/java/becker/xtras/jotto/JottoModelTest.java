/*
 * Checks the scoring and letter sets that a Jotto model reports, using a model with no hints whose
 * observer records every argument it is sent. Each test fixes the target with startGameWithTarget,
 * makes guesses and then reads the guess history, the letter sets or the recorded notifications.
 */
package becker.xtras.jotto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The rules of the game that the window's jobs rest on.
 */
class JottoModelTest {
	private JottoModel model = new JottoModel(new Hint[0]);
	private List<Object> told = new ArrayList<Object>();

	@BeforeEach
	void listen() {
		// Registered before each test, so the list of notifications in told starts empty for every
		// test.
		model.addObserver((observable, arg) -> told.add(arg));
	}

	@Test
	void scoreMatchesEachLetterOfTheTargetOnce() {
		model.startGameWithTarget("APPLE");
		model.guess("PAPAL");
		model.guess("eerie");
		Guess[] history = model.getGuessHistory();
		// PAPAL against APPLE scores 4: its two Ps and its L each match, but only one of its two
		// As does, since APPLE has a single A.
		assertEquals(4, history[0].getScore());
		// The guess is stored in upper case, and its three Es match APPLE's single E once, giving
		// a score of 1.
		assertEquals("EERIE", history[1].getWord());
		assertEquals(1, history[1].getScore());
	}

	@Test
	void lettersOfTypeFollowTheFeedbackPanelsOptions() {
		model.startGameWithTarget("CRANE");
		model.guess("CRISP");
		// Letter sets come back sorted: type 0 holds the letters guessed so far, and type 1 holds
		// the rest of the alphabet.
		assertEquals("CIPRS", new String(model.getLettersOfType(0)));
		assertEquals("ABDEFGHJKLMNOQTUVWXYZ", new String(model.getLettersOfType(1)));
		// Type 2 holds the target's letters and type 3 holds the letters not in the target.
		assertEquals("ACENR", new String(model.getLettersOfType(2)));
		assertEquals("BDFGHIJKLMOPQSTUVWXYZ", new String(model.getLettersOfType(3)));
	}

	@Test
	void aWinOnTheLastGuessIsAWin() {
		model.startGameWithTarget("CRANE");
		for (int i = 1; i < JottoModel.MAX_GUESSES; ++i) {
			model.guess("TRACE");
		}
		model.guess("CRANE");
		List<GameEvent> ends = new ArrayList<GameEvent>();
		for (Object arg : told) {
			if (arg instanceof GameEvent) {
				ends.add((GameEvent) arg);
			}
		}
		// MAX_GUESSES - 1 wrong guesses and then the target must raise exactly one game event, and
		// its type must be 0.
		assertEquals(1, ends.size());
		assertEquals(0, ends.get(0).getType());
	}
}
