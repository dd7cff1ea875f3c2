package becker.xtras.jotto;

/**
 * An <code>IWordList</code> holds the words the game knows.
 */
public interface IWordList {
	/** @return every known word. */
	Word[] getWords();
}
