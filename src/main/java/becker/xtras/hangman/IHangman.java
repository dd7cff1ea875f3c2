/*
 * Model interface that the hangman GUI and its views both read and drive.
 */
package becker.xtras.hangman;

import becker.util.IView;

/**
  * The model of a hangman game, shown by a {@link HangmanGUI}.
  */
public interface IHangman {

/**
  * Add a view to be updated when the game changes.
  */
  void addView(IView view);

/**
  * Start a new game with a new phrase and no letters guessed.
  */
  void newGame();

/**
  * Give up: the game is lost and the whole phrase is shown.
  */
  void forfeit();

/**
  * Guess a letter, 'A' to 'Z'.
  */
  void processGuess(char letter);

  /**
   * Whether the letter has been guessed in the current game.
   */
  boolean wasGuessed(char letter);

  /**
   * Whether the whole phrase has been found.
   */
  boolean won();

  /**
   * Whether the game is lost; a forfeit makes it so.
   */
  boolean lost();

/**
  * The phrase with each letter not yet guessed hidden.
  */
  String getGuessedPhrase();
}
