/*
 * Runs one jotto game at a time: a target word, the list of this game's guesses, and the observers
 * that hear of every step. startGame or startGameWithTarget must come first, since guess, forfeit
 * and the letter queries all read the target. Input is upper-cased and checked to be five
 * capitals; refused input sends a message String and changes no state.
 */
package becker.xtras.jotto;

import becker.util.IObserver;
import becker.util.Observers;

import java.util.ArrayList;
import java.util.Random;

/**
 * The <code>JottoModel</code> plays the game: it picks the target word, scores
 * each guess and tells its observers of a new game ("NewGame"), each
 * <code>Guess</code>, the end of a game (a <code>GameEvent</code>) and each
 * refused input (a message String).
 */
final class JottoModel {
	/** The difficulties; a level is an index into this array. */
	static final String[] LEVELS = { "Easy", "Medium", "Hard" };
	/** The game is over once this many guesses have missed the target. */
	static final int MAX_GUESSES = 15;

	private Observers observers = new Observers();
	private Hint[] hints;
	/**
	 * Loaded from words.txt once per model; hints receive this list as the known words.
	 */
	private WordList knownWords = new WordList();
	private ArrayList<Guess> guesses = new ArrayList<Guess>();
	private String target;
	private Random random = new Random();

	JottoModel(Hint[] hints) {
		super();
		this.hints = hints;
	}

	final void addObserver(IObserver observer) {
		observers.addObserver(observer);
	}

	/** Starts a game with a random target of the given level. */
	final void startGame(int level) {
		ArrayList<String> words = new ArrayList<String>();
		for (Word word : knownWords.getWords()) {
			if (word.getLevel() == level) {
				words.add(word.getWord());
			}
		}
		// Needs at least one known word of that level, since nextInt needs a positive bound.
		newGame(words.get(random.nextInt(words.size())));
	}

	/** Starts a game with the given target, unless it is not five letters. */
	final void startGameWithTarget(String target) {
		// Upper-cased first, so "apple" is accepted as "APPLE".
		String word = target.toUpperCase();
		if (isFiveLetters(word, "target")) {
			newGame(word);
		}
	}

	private void newGame(String target) {
		this.target = target;
		// Clearing here restarts the count toward MAX_GUESSES.
		guesses.clear();
		observers.notifyObservers(this, "NewGame");
	}

	/** Scores the guess, unless it is not five letters, and ends the game if it won or was the last. */
	final void guess(String word) {
		word = word.toUpperCase();
		if (!isFiveLetters(word, "guess")) {
			return;
		}
		Guess guess = new Guess(word, score(word));
		guesses.add(guess);
		// The Guess is sent before any GameEvent, so observers list the final guess before they
		// see the game end.
		observers.notifyObservers(this, guess);
		// A win is tested before the limit, so a correct fifteenth guess counts as a win.
		if (word.equals(target)) {
			observers.notifyObservers(this, new GameEvent(0, target));
		}
		else if (guesses.size() >= MAX_GUESSES) {
			observers.notifyObservers(this, new GameEvent(2, target));
		}
	}

	/** The player gives up. */
	final void forfeit() {
		observers.notifyObservers(this, new GameEvent(1, target));
	}

	private boolean isFiveLetters(String word, String what) {
		// Exactly five of A to Z; digits, accented letters or four letters are refused.
		if (word.matches("[A-Z]{5}")) {
			return true;
		}
		observers.notifyObservers(this, "The " + what + " must be five letters, A to Z.");
		return false;
	}

	/** The letters the word shares with the target, each letter of the target matched at most once. */
	private int score(String word) {
		StringBuilder unmatched = new StringBuilder(target);
		int score = 0;
		for (int i = 0; i < word.length(); ++i) {
			// Each matched target letter is blanked so it cannot match again. With target APPLE,
			// guess PAPPY matches P, A and P for a score of 3, and its last P finds none left. A
			// space never matches, since guesses hold only capitals.
			int at = unmatched.indexOf(word.substring(i, i + 1));
			if (at >= 0) {
				unmatched.setCharAt(at, ' ');
				++score;
			}
		}
		return score;
	}

	final Hint[] getHints() {
		return hints;
	}

	/**
	 * @param type 0 the letters used in guesses, 1 those unused, 2 those in the target, 3 those not in it
	 * @return the letters of that type, in alphabetical order
	 */
	final char[] getLettersOfType(int type) {
		// With no guesses, the joined word is empty, so type 0 gives no letters and type 1 gives
		// all 26.
		String used = "";
		for (Guess guess : guesses) {
			used += guess.getWord();
		}
		// Types 0 and 1 test the letters of all guesses joined; types 2 and 3 test the target.
		String word = (type < 2) ? used : target;
		String letters = "";
		for (char ch = 'A'; ch <= 'Z'; ++ch) {
			// Even types are the letters in the word, odd types those not in it.
			if ((word.indexOf(ch) >= 0) == (type % 2 == 0)) {
				letters += ch;
			}
		}
		return letters.toCharArray();
	}

	final Guess[] getGuessHistory() {
		// A new array on each call, so changes to it don't reach the model's list.
		return guesses.toArray(new Guess[0]);
	}

	final IWordList getKnownWords() {
		return knownWords;
	}
}
