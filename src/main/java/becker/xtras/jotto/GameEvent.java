/*
 * Immutable note to the model's observers of how a game ended and what its target was; JottoModel
 * chooses the type code.
 */
package becker.xtras.jotto;

/**
 * A <code>GameEvent</code> tells the model's observers that a game is over.
 */
final class GameEvent {
	private int type;
	private String target;

	GameEvent(int type, String target) {
		super();
		this.type = type;
		this.target = target;
	}

	/** @return 0 if the player won, 1 if the player gave up, 2 if the player ran out of guesses. */
	final int getType() {
		return type;
	}

	/** @return the target word of the game that ended. */
	final String getTarget() {
		return target;
	}
}
