/*
 * Plays a demo hangman game over two phrases, AB and then CD, through the window's buttons on the
 * event thread. A right letter fills in the phrase, a wrong one adds to the gallows, and each used
 * letter button is disabled. Forfeit and New Game swap their enabled state as a game ends. New
 * Game moves to the next phrase and enables every letter again, and Forfeit reveals the phrase.
 */
package becker.xtras.hangman;

import static becker.Windows.button;
import static becker.Windows.findAll;
import static org.junit.jupiter.api.Assertions.*;

import becker.xtras.demos.DemoHangman;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class HangmanGUITest {

  @Test
  void lettersForfeitAndNewGameDriveTheGame() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      HangmanGUI gui = new HangmanGUI(new DemoHangman("AB", "CD"));
      try {
        AbstractButton forfeit = button(gui, "Forfeit");
        AbstractButton newGame = button(gui, "New Game");
        JLabel phrase = findAll(gui, JLabel.class).get(0);
        GallowsView gallows = findAll(gui, GallowsView.class).get(0);

        button(gui, "A").doClick();
        assertFalse(button(gui, "A").isEnabled());
        // Each letter shows as itself once guessed, or as an underscore, and each is followed by a
        // space.
        assertEquals("A _ ", phrase.getText());
        button(gui, "Z").doClick();
        assertEquals(1, gallows.wrongGuesses());
        assertTrue(forfeit.isEnabled());
        assertFalse(newGame.isEnabled());

        button(gui, "B").doClick();
        assertFalse(forfeit.isEnabled());
        assertTrue(newGame.isEnabled());

        newGame.doClick();
        assertEquals("_ _ ", phrase.getText());
        for (LetterButton b : findAll(gui, LetterButton.class))
          assertTrue(b.isEnabled());
        forfeit.doClick();
        assertEquals("C D ", phrase.getText());
        assertTrue(newGame.isEnabled());
      } finally {
        gui.dispose();
      }
    });
  }
}
