/*
 * Lets the user start a new Jotto game, either at a chosen difficulty or with a typed target word,
 * and opens a help window on request. Controls sit in a two-row grid: buttons in column 0,
 * right-aligned labels in column 1 and the inputs in column 2. One GridBagConstraints object is
 * reused, and its anchor and fill are changed between additions. The order of those changes
 * therefore decides how each column is placed. SubmitAction passes the choice to the model.
 */
package becker.xtras.jotto;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * The <code>NewGamePanel</code> allows the user to select a new game.
 * 
 */
class NewGamePanel extends JPanel {
	/** The model that starts new games. */
	private JottoModel model;
	
	/** necessary to change the difficulty. */
	private JComboBox difficultyBox = new JComboBox(new String[] { "Easy", "Medium", "Hard" });
	private JButton newGameButton = new JButton("New Game");
	/** If a word is entered, it is used as the target word of the new game. **/
	private JPasswordField targetField = new JPasswordField();
	private JButton helpButton = new JButton("Help");

	/**
	*  Constructor: Creates a new panel to let the user start a new game.
	*/
	public NewGamePanel(JottoModel model) {
		super();
		this.model = model;

		setBorder(BorderFactory.createTitledBorder("New Game"));
		setLayout(new GridBagLayout());

		// Index 1 is "Medium" in the list above.
		difficultyBox.setSelectedIndex(1); // Default to medium difficulty.
		newGameButton.addActionListener(new SubmitAction());
		// Each click builds a new dialog, loading Help.html from this class's package; a load
		// failure shows a message in the pane instead.
		helpButton.addActionListener(new ActionListener() {
			public final void actionPerformed(ActionEvent evt) {
				JDialog dialog = new JDialog();
				final JEditorPane displayPane = new JEditorPane();
				try {
					displayPane.setPage(NewGamePanel.class.getResource("Help.html"));
				} catch (Exception e) {
					displayPane.setText("Couldn't load help file.");
				}
				displayPane.setEditable(false);
				// Activated links open in the same pane, so the user can browse within the help
				// window.
				displayPane.addHyperlinkListener(new HyperlinkListener() {
					public final void hyperlinkUpdate(HyperlinkEvent evt) {
						if (evt.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
							try {
								displayPane.setPage(evt.getURL());
							} catch (Exception ex) {
								displayPane.setText("Couldn't set page to '" + evt.getURL() + "'.");
							}
						}
					}
				});
				JScrollPane scrollPane = new JScrollPane(displayPane);
				scrollPane.setPreferredSize(new Dimension(400, 500));
				dialog.getContentPane().add(scrollPane);
				// The dialog is placed relative to the panel's own position and width: 200 pixels
				// in from its right edge and 50 below its top.
				dialog.setLocation(getX() + getWidth() - 200, getY() + 50);
				dialog.pack();
				dialog.setVisible(true);
			}
		});

		// Both weights are 1, so the cells share extra space; with no fill, components keep their
		// preferred size, and each gets a 4-pixel inset.
		GridBagConstraints constraints = new GridBagConstraints(0, 0, 1, 1, 1., 1., GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(4, 4, 4, 4), 0, 0);
		addToGrid(newGameButton, 0, 0, constraints);
		addToGrid(helpButton, 0, 1, constraints);

		// Labels are anchored to the right within the grid bag.
		constraints.anchor = GridBagConstraints.EAST;

		JLabel label = new JLabel("Difficulty:");
		label.setHorizontalAlignment(SwingConstants.RIGHT);
		addToGrid(label, 1, 0, constraints);
		label = new JLabel("Optional Target:");
		label.setHorizontalAlignment(SwingConstants.RIGHT);
		addToGrid(label, 1, 1, constraints);

		// Set only after the labels are added, so just the difficulty box and target field stretch
		// across their cells and sit at the left.
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		addToGrid(difficultyBox, 2, 0, constraints);
		addToGrid(targetField, 2, 1, constraints);
	}

	/**
	 * GridBagLayout copies the constraints when a component is added, which is why the same object
	 * can be moved and reused for every cell.
	 */
	private void addToGrid(Component component, int gridx, int gridy, GridBagConstraints constraints) {
		constraints.gridx = gridx;
		constraints.gridy = gridy;
		add(component, constraints);
	}

	/**
	 * This class responds to a new game request.
	 * 
	 */
	private final class SubmitAction implements ActionListener {
		public final void actionPerformed(ActionEvent evt) {
			int level = difficultyBox.getSelectedIndex();
			// getPassword returns a char array, which is turned into a String to test and pass on.
			String targetStr = new String(targetField.getPassword());
			// A typed target takes precedence over the difficulty, and the field is cleared so the
			// same target is not reused by the next game.
			if (targetStr.length() > 0) {
				model.startGameWithTarget(targetStr);
				targetField.setText("");
			}
			else {
				// The level is the box index: 0 Easy, 1 Medium, 2 Hard.
				model.startGame(level);
			}
		}
	}
}
