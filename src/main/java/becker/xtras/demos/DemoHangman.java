/*
 * Plays hangman over a fixed list of capitalised phrases, moving on to the next one, in a cycle,
 * at each newGame. The state is the current phrase, 26 guessed flags indexed by letter - 'A', and
 * a forfeit flag. won, lost and the shown phrase are all worked out from these on each call.
 * newGame must run before any query, since the phrase is unset until then, and every change
 * updates the views.
 */
package becker.xtras.demos;

import becker.util.IView;
import becker.util.ViewList;
import becker.xtras.hangman.HangmanGUI;
import becker.xtras.hangman.IHangman;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * DemoHangman plays hangman with a few phrases, taken in turn.
 * The game is lost after six wrong letters or a forfeit.
 */

public class DemoHangman implements IHangman
{
  private String[] phrases;
  private int next = 0;
  private String phrase;
  private boolean[] guessed = new boolean[26];
  private boolean forfeited;
  private ViewList views = new ViewList();

  /**
   * @param phrases the phrases, in capitals, one for each new game in turn
   */
  public DemoHangman(String... phrases)
  {
    this.phrases = phrases;
  }

  public void addView(IView view)
  {
    this.views.addView(view);
  }

  public void newGame()
  {
    // next grows on each game and the remainder cycles it: with four phrases, the fifth game
    // reuses the first.
    this.phrase = this.phrases[this.next % this.phrases.length];
    this.next++;
    this.guessed = new boolean[26];
    this.forfeited = false;
    this.views.updateAllViews();
  }

  public void forfeit()
  {
    this.forfeited = true;
    this.views.updateAllViews();
  }

  public void processGuess(char letter)
  {
    // Guesses after the game ends are ignored, so no letters are added once the sixth wrong one
    // has ended it.
    if (this.won() || this.lost())
      return;
    this.guessed[letter - 'A'] = true;
    this.views.updateAllViews();
  }

  public boolean wasGuessed(char letter)
  {
    return this.guessed[letter - 'A'];
  }

  public boolean won()
  {
    // After a forfeit every letter shows and no blank is left, so the lost test must come first
    // for a forfeit not to count as a win.
    return !this.lost() && this.getGuessedPhrase().indexOf('_') < 0;
  }

  public boolean lost()
  {
    int wrong = 0;
    // Each letter counts once, since guessed holds one flag per letter however often it was
    // guessed.
    for (char ch = 'A'; ch <= 'Z'; ch++)
      if (this.wasGuessed(ch) && this.phrase.indexOf(ch) < 0)
        wrong++;
    return this.forfeited || wrong >= 6;
  }

  public String getGuessedPhrase()
  {
    // A space after each letter keeps the blanks apart.
    StringBuilder shown = new StringBuilder();
    for (char ch : this.phrase.toCharArray())
    {
      // The non-letter test comes first, so spaces never index the flags. For "GAS PUMP" with G
      // and A guessed this gives "G A _   _ _ _ _ ".
      boolean shows = this.forfeited || !Character.isLetter(ch) || this.wasGuessed(ch);
      shown.append(shows ? ch : '_').append(' ');
    }
    return shown.toString();
  }

  /**
   * Play with the phrases in a random order.
   */
  public static void main(String[] args)
  {
    List<String> phrases = Arrays.asList("ROBOT WORLD", "GAS PUMP", "TOLL BOOTH", "JAVA SWING");
    // Arrays.asList gives a fixed-size list backed by an array, which shuffle can reorder in
    // place.
    Collections.shuffle(phrases);
    new HangmanGUI(new DemoHangman(phrases.toArray(new String[0])));
  }
} // class DemoHangman
