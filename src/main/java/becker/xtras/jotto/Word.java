/*
 * Immutable word and difficulty level, created only inside the package.
 */
package becker.xtras.jotto;

/**
 * A <code>Word</code> is one five-letter word that the game knows, with its
 * level of difficulty (0 easy, 1 medium, 2 hard).
 */
public final class Word {
	private String word;
	private int level;

	Word(String word, int level) {
		super();
		this.word = word;
		this.level = level;
	}

	/** @return the word, in upper case. */
	public final String getWord() {
		return word;
	}

	/** @return the level, an index into the difficulties Easy, Medium and Hard. */
	public final int getLevel() {
		return level;
	}
}
