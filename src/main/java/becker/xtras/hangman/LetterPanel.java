package becker.xtras.hangman;

import becker.util.IView;

import java.awt.GridLayout;

import javax.swing.JPanel;

/**
  * Layout the letter buttons in a 13 by 2 grid.
  * Each button is disabled once its letter has been guessed.
  */
final class LetterPanel extends JPanel implements IView {
// Instance variables
  IHangman hangman;  // package access for listeners
  private LetterButton[] buttons = new LetterButton[26];

// Methods
/**
  * Constructor.
  * @param game the model that this view is based on.
  */
  public LetterPanel(IHangman game) {
    this.hangman = game;

    // Create all the buttons.
    for (int i = 0, ch = 'A'; ch <= 'Z'; ch++, i++) {
      buttons[i] = new LetterButton((char)ch);
    }

    // Every button exists before layout, listeners and registration; updateView then disables
    // letters already guessed.
    layoutButtons();
    addListeners();
    hangman.addView(this);
    updateView();
  }

  public final void updateView() {
    for (int i = 0; i < buttons.length; i++) {
      char ch = buttons[i].getLetter();
      boolean wasGuessed = hangman.wasGuessed(ch);
      buttons[i].setEnabled(!wasGuessed);
    }
  }

/**
  * Layout all the buttons in a rather uneventful
  * grid.
  */
 private void layoutButtons() {
    // 13 rows by 2 columns holds exactly the 26 buttons, filled row by row.
    this.setLayout(new GridLayout(13, 2));
    for (int i = 0; i < buttons.length; i++) {
      this.add(buttons[i]);
    }
  }

/**
  * Attach listeners to all our buttons.
  */
  private void addListeners() {
    LetterListener listener = new LetterListener(this);
    for (int i = 0; i < buttons.length; i++) {
      LetterButton b = buttons[i];
      b.addActionListener(listener);
    }
  }
}
