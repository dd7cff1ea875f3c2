package becker.xtras.hangman;

import becker.util.IView;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
  * A panel holding the controls to allow the user
  * to forfeit or start a new game.
  */
final class ControlPanel extends JPanel implements IView {
// Instance variables
  private IHangman hangman;
  private JButton forfeitButton = new JButton("Forfeit");
  private JButton newGameButton = new JButton("New Game");

// Methods
  public ControlPanel(IHangman game) {
    this.hangman = game;

    this.setLayout( new GridLayout(2, 1));
    this.add(forfeitButton);
    this.add(newGameButton);

    // Add listeners to detect button presses
    forfeitButton.addActionListener(new ForfeitListener());
    newGameButton.addActionListener(new NewGameListener());

    // Register with model so our view can be updated
    hangman.addView(this);

    // Now set the initial state of the game.
    updateView();
  }

  public final void updateView() {
    // Exactly one button is enabled: Forfeit while the game is in progress, New Game once it is
    // won or lost.
    forfeitButton.setEnabled(!hangman.won() && !hangman.lost());
    newGameButton.setEnabled(hangman.won() || hangman.lost());
  }

// === Nested Classes ===
  private final class ForfeitListener implements ActionListener {

    public final void actionPerformed(ActionEvent e) {
      // The listeners only call the model; the buttons' enabled state changes only through
      // updateView.
      hangman.forfeit();
    }
  }

  private final class NewGameListener implements ActionListener {

    public final void actionPerformed(ActionEvent e) {
      hangman.newGame();
    }
  }
}
