package becker.xtras.hangman;

import static org.junit.jupiter.api.Assertions.*;

import becker.xtras.demos.DemoHangman;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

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
        JLabel phrase = all(gui, JLabel.class).get(0);
        GallowsView gallows = all(gui, GallowsView.class).get(0);

        button(gui, "A").doClick();
        assertFalse(button(gui, "A").isEnabled());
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
        for (LetterButton b : all(gui, LetterButton.class))
          assertTrue(b.isEnabled());
        forfeit.doClick();
        assertEquals("C D ", phrase.getText());
        assertTrue(newGame.isEnabled());
      } finally {
        gui.dispose();
      }
    });
  }

  static AbstractButton button(Container c, String text) {
    for (AbstractButton b : all(c, AbstractButton.class))
      if (b.getText().equals(text))
        return b;
    throw new AssertionError("no button " + text);
  }

  static <T> List<T> all(Container c, Class<T> type) {
    List<T> found = new ArrayList<T>();
    for (Component child : c.getComponents()) {
      if (type.isInstance(child))
        found.add(type.cast(child));
      if (child instanceof Container)
        found.addAll(all((Container) child, type));
    }
    return found;
  }
}
