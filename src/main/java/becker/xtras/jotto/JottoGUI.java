/*
 * Builds one JottoModel and the three panels that watch it, then starts the first game and shows
 * the window.
 */
package becker.xtras.jotto;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The window of the jotto game: the new-game panel, the guesses and the
 * feedback with its hints. It starts a game of medium difficulty.
 */
public class JottoGUI extends JFrame {
	NewGamePanel newGamePanel;
	GameController controller;
	FeedbackPanel feedbackPanel;

	/**
	 * @param hints the hints the player may ask for; may be empty
	 */
	public JottoGUI(Hint[] hints) {
		super("Jotto");
		JottoModel model = new JottoModel(hints);
		newGamePanel = new NewGamePanel(model);
		controller = new GameController(model);
		feedbackPanel = new FeedbackPanel(model, controller);
		// Level 1 is "Medium" in JottoModel.LEVELS; this call comes after the panels are built, so
		// all of them hear the first "NewGame".
		model.startGame(1);

		JPanel p = new JPanel(new BorderLayout());
		p.add(newGamePanel, BorderLayout.NORTH);
		p.add(controller, BorderLayout.WEST);
		p.add(feedbackPanel, BorderLayout.CENTER);
		setContentPane(p);
		setSize(800, 450);
		// Closing the window ends the program.
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setVisible(true);
	}
}
