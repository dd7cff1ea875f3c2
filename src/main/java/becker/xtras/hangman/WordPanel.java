package becker.xtras.hangman;

import becker.util.IView;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
  * A panel for displaying the current state of the hangman puzzle.
  */
final class WordPanel extends JPanel implements IView {
// Instance variables
  private IHangman hangman;
  private JLabel label = new JLabel();

// Methods
  public WordPanel(IHangman game) {
    hangman = game;

    // Set the font
    Font f = new Font("Courier", Font.BOLD, 24);
    // Courier is a fixed-width font, so every character of the phrase takes the same width.
    label.setFont(f);
    label.setHorizontalAlignment(JLabel.CENTER);
    this.add(label);
    
    // register with model so our view can be updated
    hangman.addView(this);

    // Synchronized our view with the state of the model.
    updateView();
  }

  public final void updateView() {
    // The phrase is shown exactly as the model returns it.
    label.setText(hangman.getGuessedPhrase());
  }
}
