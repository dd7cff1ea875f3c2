/*
 * Draws the gallows and up to six body parts for an IHangman. It registers itself as one of the
 * game's views, so every change repaints it. The number of parts is worked out on each paint from
 * the letters guessed and the shown phrase.
 */
package becker.xtras.hangman;

import becker.util.IView;

import java.awt.Graphics;

import javax.swing.JPanel;

/**
  * Draws the gallows and one more part of the man for each wrong guess.
  */
final class GallowsView extends JPanel implements IView {
// Instance variables
  private IHangman hangman;

// Methods
  public GallowsView(IHangman game) {
    hangman = game;
    hangman.addView(this);
  }

  public final void updateView() {
    repaint();
  }

/**
  * The number of letters guessed that are not in the phrase.
  */
  final int wrongGuesses() {
    String phrase = hangman.getGuessedPhrase().toUpperCase();
    int count = 0;
    for (char ch = 'A'; ch <= 'Z'; ch++) {
      // A correct guess appears in the guessed phrase, so a guessed letter missing from it is a
      // wrong one.
      if (hangman.wasGuessed(ch) && phrase.indexOf(ch) < 0) {
        count++;
      }
    }
    return count;
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    // A lost game, including one lost by forfeit, shows the whole man even with fewer than six
    // wrong letters.
    int parts = hangman.lost() ? 6 : wrongGuesses();

    // The gallows: base, post, beam and rope.
    g.drawLine(40, 360, 200, 360);
    g.drawLine(80, 360, 80, 40);
    g.drawLine(80, 40, 200, 40);
    g.drawLine(200, 40, 200, 80);

    // The man: head, body, arms and legs.
    if (parts > 0) g.drawOval(180, 80, 40, 40);
    if (parts > 1) g.drawLine(200, 120, 200, 220);
    if (parts > 2) g.drawLine(200, 140, 160, 190);
    if (parts > 3) g.drawLine(200, 140, 240, 190);
    if (parts > 4) g.drawLine(200, 220, 165, 290);
    if (parts > 5) g.drawLine(200, 220, 235, 290);
  }
}
