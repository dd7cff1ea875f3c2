/*
 * Immutable pair of a guessed word and its score, constructed only inside the package and read
 * through the getters.
 */
package becker.xtras.jotto;

/**
 * A <code>Guess</code> is a word the player guessed and its score: the
 * number of letters it shares with the target word.
 */
public final class Guess {
	private String word;
	private int score;

	Guess(String word, int score) {
		super();
		this.word = word;
		this.score = score;
	}

	/** @return the guessed word. */
	public final String getWord() {
		return word;
	}

	/** @return the number of letters the guess shares with the target. */
	public final int getScore() {
		return score;
	}
}
