package becker.xtras.hangman;

import java.awt.BorderLayout;
import java.security.AccessControlException;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
  * A GUI for the Hangman game.
  */
public class HangmanGUI extends JFrame {

// Instance variables
  private WordPanel      wordPanel;
  private GallowsView    gallowsView;
  private LetterPanel    letterPanel;
  private ControlPanel   controlPanel;

/**
  *  The constructor. Creates separate panels for the word in progress,
  *  the hangman man's gallows, the letters and the controls.
  */
  public HangmanGUI(IHangman game) {
    // The game is started before any panel is built, so each panel's first updateView reads a game
    // in progress.
    game.newGame();  // Start the game
    wordPanel = new WordPanel(game);
    gallowsView = new GallowsView(game);
    letterPanel = new LetterPanel(game);
    controlPanel = new ControlPanel(game);

    JPanel p = new JPanel();
    p.setLayout( new BorderLayout() );
    p.add(wordPanel, BorderLayout.SOUTH);
    p.add(gallowsView, BorderLayout.CENTER);

    JPanel p2 = new JPanel();
    p2.setLayout( new BoxLayout(p2, BoxLayout.Y_AXIS) );
    p2.add(letterPanel);
    p2.add(controlPanel);
    p.add(p2, BorderLayout.EAST);
    
    setContentPane(p);
    setSize(500, 500);
    try {
      // If a security manager forbids this, AccessControlException is thrown and closing the
      // frame disposes it instead.
      setDefaultCloseOperation(EXIT_ON_CLOSE);
    } catch(AccessControlException e) {
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }
    setVisible(true);
  }
}
