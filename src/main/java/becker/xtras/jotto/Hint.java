/*
 * Abstract hint that the caller subclasses. The description and argument type are fixed at
 * construction, and getHintWords runs the search anew each time the player asks.
 */
package becker.xtras.jotto;

/**
 * A <code>Hint</code> finds words that may help the player. The caller of
 * <code>JottoGUI</code> extends it; the feedback panel offers each hint by its
 * description and asks the player for the argument its type names.
 */
public abstract class Hint {
	private String description;
	/**
	 * Chooses which argument the feedback panel gathers before calling getHintWords, using the
	 * codes listed on the constructor.
	 */
	private int argumentType;

	/**
	 * @param description what the words are, such as "containing the letter"
	 * @param argumentType 0 a letter, 1 a set of letters, 2 and 3 no argument, 4 a level
	 */
	public Hint(String description, int argumentType) {
		super();
		this.description = description;
		this.argumentType = argumentType;
	}

	public final String getDescription() {
		return description;
	}

	public final int getArgumentType() {
		return argumentType;
	}

	/**
	 * Finds the words of this hint.
	 * @param count the most words to return
	 * @param data the argument chosen and the state of the game
	 * @return the words found, at most count of them
	 */
	public abstract Word[] getHintWords(int count, IHintData data);
}
