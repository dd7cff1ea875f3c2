/*
 * Panel that joins five letter fields into a guess for the JottoModel and lists each scored guess
 * the model reports back. The model drives it through update: Guess objects are appended, a
 * GameEvent disables both buttons, and "NewGame" enables them again and clears the list. Message
 * strings from the model are not handled here.
 */
package becker.xtras.jotto;

import becker.util.IObserver;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The <code>GameController</code> takes the player's guesses, one letter a
 * field, and lists the guesses made with their scores.
 */
final class GameController extends JPanel implements IObserver, ActionListener {
	private JottoModel model;
	private JTextField[] letterFields = new JTextField[5];
	private JButton guessButton = new JButton("Guess");
	private JButton giveUpButton = new JButton("Give Up");
	private JTextArea guessArea = new JTextArea(12, 10);

	public GameController(JottoModel model) {
		super();
		this.model = model;
		// Registered in the constructor, so it hears the first "NewGame" that JottoGUI sends after
		// building the panels.
		this.model.addObserver(this);

		setBorder(BorderFactory.createTitledBorder("Guesses"));
		setLayout(new BorderLayout());
		JPanel letters = new JPanel();
		for (int i = 0; i < letterFields.length; ++i) {
			letterFields[i] = new JTextField(new LetterDocument(), "", 2);
			letters.add(letterFields[i]);
		}
		letters.add(guessButton);
		letters.add(giveUpButton);
		add(letters, "North");
		guessArea.setEditable(false);
		add(new JScrollPane(guessArea), "Center");

		guessButton.addActionListener(this);
		giveUpButton.addActionListener(this);
	}

	public final void actionPerformed(ActionEvent evt) {
		// Any other source is taken as the give-up button, the only other button this panel
		// listens to.
		if (evt.getSource() == guessButton) {
			// An empty field adds nothing, so the model refuses the short guess.
			String word = "";
			for (int i = 0; i < letterFields.length; ++i) {
				word += letterFields[i].getText();
			}
			model.guess(word);
		}
		else {
			model.forfeit();
		}
	}

	/**
	 * Lists each guess; a GameEvent disables the buttons until the next "NewGame".
	 */
	public final void update(Object observable, Object arg) {
		if (arg instanceof Guess) {
			Guess guess = (Guess) arg;
			// One guess a line, with the score three spaces after the word.
			guessArea.append(guess.getWord() + "   " + guess.getScore() + "\n");
		}
		else if (arg instanceof GameEvent || "NewGame".equals(arg)) {
			// A GameEvent means the game is over; only "NewGame" means play resumes.
			boolean playing = !(arg instanceof GameEvent);
			guessButton.setEnabled(playing);
			giveUpButton.setEnabled(playing);
			// The list clears only at a new game, so a finished game's guesses stay visible until
			// then.
			if (playing) {
				guessArea.setText("");
			}
		}
	}
}
