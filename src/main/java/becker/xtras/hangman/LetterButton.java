package becker.xtras.hangman;

import javax.swing.JButton;

/**
  * A button that knows what letter it contains.
  */
final class LetterButton extends JButton {
// Instance variables
  private char letter;

// Methods
/**
  * Constructor. Called by others in this package.
  * @param letter the character representing the letter.
  */
  public LetterButton(char letter) {
    // The label is the letter itself, and getLetter returns it as a char.
    super(""+letter);
    this.letter = letter;
  }

  public final char getLetter() {
    return letter;
  }
}
