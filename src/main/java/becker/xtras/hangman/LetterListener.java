package becker.xtras.hangman;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
  * Listens for clicks on any letter button.
  */
final class LetterListener implements ActionListener {
// Instance variables
  private LetterPanel panel;

// Methods
/**
  * Constructor.
  * @param panel the panel whose model this class will modify when
  *              a button is pressed.
  */
  public LetterListener(LetterPanel panel) {
    this.panel  = panel;
  }

/**
  * Performs the action of clicking a button.
  * @param e an event holding details on what button was clicked.
  */
  public final void actionPerformed(ActionEvent e) {
    // One listener is shared by all buttons, so the letter comes from the event source; a source
    // that is not a LetterButton throws ClassCastException.
    LetterButton b = (LetterButton)e.getSource();

    // Mark a guess
    panel.hangman.processGuess(b.getLetter());
    
  }
}
