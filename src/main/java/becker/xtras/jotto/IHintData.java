package becker.xtras.jotto;

/**
 * An <code>IHintData</code> gives a hint what it works from: the argument
 * the player chose and the state of the game.
 * 
 * @see becker.xtras.jotto.Hint
 */
public interface IHintData {
	/** @return the letter chosen, for a hint whose argument type is 0. */
	char getLetter();

	/** @return the letters chosen, for a hint whose argument type is 1. */
	char[] getLetters();

	/** @return the guesses made so far in this game. */
	Guess[] getGuessHistory();

	/** @return the words the game knows. */
	IWordList getKnownWords();
}
