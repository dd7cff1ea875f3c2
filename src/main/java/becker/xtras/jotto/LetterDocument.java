package becker.xtras.jotto;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A <code>LetterDocument</code> simply holds a single letter that must
 * be entered by the user.
 * 
 */
final class LetterDocument extends PlainDocument {
	/** Whether a letter is currently held. */
	private boolean letterEntered = false;

	/**
	 * A <code>LetterDocument</code> simply holds a single letter that must
	 * be entered by the user.
	 */
	public LetterDocument() {
		super();
	}

	/**
	 * Only allow a letter to be stored.
	 */
	@Override
	public final void insertString(int offset, String valueStr, AttributeSet attributes) throws BadLocationException {
		// Null is ignored and any held letter stays.
		if (valueStr == null) {
			// Ignore request;
			return;
		}
		// Every insert clears the document first, so it holds at most one character and the offset
		// is ignored.
		int length = getLength();
		if (length > 0) {
			remove(0, length);
			letterEntered = false;
		}
		// An empty string just clears the letter.
		if (valueStr.length() == 0) {
			letterEntered = false;
			return;
		}
		// Only the first character counts, upper-cased: "q7" stores "Q". A non-letter leaves the
		// document empty.
		char ch = valueStr.toUpperCase().charAt(0);
		if (('A' <= ch) && (ch <= 'Z')) {
			letterEntered = true;
			super.insertString(0, "" + ch, attributes);
		}
	}

	/**
	 * Has a letter been entered into this document?
	 * @return true if a letter has been entered.
	 */
	public final boolean isLetterEntered() {
		return letterEntered;
	}
}
