/*
 * Shows game messages and, on request, lists of hint words. The panel observes the JottoModel, and
 * update replaces the text area for game events, new guesses, a new game or a plain string. For
 * hints, the category box lists the model's hints in array order, and updateWordBox refills the
 * word box to suit the chosen hint's argument type. The hint button passes the count to the hint
 * together with a GameHintData. That object reads the word box, letterOptions and model fields
 * directly, so those fields are shared with it.
 */
package becker.xtras.jotto;

import becker.util.IObserver;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The FeedbackPanel shows game messages, along with hints, assuming they are
 * enabled.
 * 
 */

final class FeedbackPanel extends JPanel implements IObserver, ActionListener {
    /**
     * Holds one entry per hint, in the order of the hints array, so its selected index also
     * indexes that array.
     */
    private JComboBox categoryBox = new JComboBox();
    /**
     * GameHintData matches the word box text against this array and passes the matching position
     * to model.getLettersOfType, so reordering it changes which letters are returned.
     */
    String[] letterOptions = { "Used Letters", "Unused Letters", "Letters in Target", "Letters not in Target" };
    private JComboBox countBox = new JComboBox();
    /**
     * Package-visible because GameHintData reads its selection when a hint runs.
     */
    JComboBox wordBox = new JComboBox();
    private JButton hintButton = new JButton("Get Hint");
    private JTextArea feedbackArea = new JTextArea();
    JottoModel model;
    private Font font = new Font("Dialog", Font.PLAIN, 10);
    private Hint[] hints;
    /**
     * Built around this panel so a hint reads the selections current at the moment the button is
     * pressed.
     */
    private GameHintData hintData = new GameHintData(this);
    
    public FeedbackPanel(JottoModel model, GameController controller) {
    	super();
    	this.model = model;
    	// Must run before buildLayout, which fills the category box from this array and indexes
    	// it.
    	hints = model.getHints();
    	
    	this.model.addObserver(this);
    	buildLayout();
    	// add action listeners
    	// Registered after buildLayout, which already calls updateWordBox for the first category,
    	// so the initial selection does not trigger a second update.
    	this.categoryBox.addActionListener(this);
    	this.hintButton.addActionListener(this);
    }
    
    /**
     * Builds the layout of the panel.
     */
    private void buildLayout() {
        setBorder(BorderFactory.createTitledBorder("Feedback"));
        setLayout(new BorderLayout());
        
        Box panel = new Box(BoxLayout.X_AXIS);
        panel.add(countBox);
        panel.add(categoryBox);
        panel.add(wordBox);
        panel.add(hintButton);
        add(panel, "North");
        add(new JScrollPane(feedbackArea), "Center");
        
        // Leading spaces only align the entries; actionPerformed trims them before parsing, so "
        // 25" becomes 25.
        countBox.addItem("  1");
        countBox.addItem("  3");
        countBox.addItem(" 10");
        countBox.addItem(" 25");
        
        // actionPerformed turns this entry into Integer.MAX_VALUE, which requests no limit.
        countBox.addItem("All");
        
        for (int i = 0; i < hints.length; i++)
	        categoryBox.addItem("words " + hints[i].getDescription());
        
        // With no hints the controls are disabled, because the button handler indexes hints by the
        // category selection and would fail on an empty array.
        if (hints.length > 0) {
        	categoryBox.setSelectedIndex(0);
        	updateWordBox(0);
        } else {
        	categoryBox.setEnabled(false);
        	wordBox.setEnabled(false);
        	hintButton.setEnabled(false);
        }
        
        feedbackArea.setEditable(false);
        feedbackArea.setBackground(Color.white);
        feedbackArea.setVisible(true);
        
        countBox.setFont(font);
        categoryBox.setFont(font);
        wordBox.setFont(font);
        hintButton.setFont(font);
        setMinimumSize(new Dimension(430, 150));        
    }
    
    /**
     *  Handle an update from an IObservable, ie, the view to the model.
     */
    public final void update(Object observable, Object arg) {
        if (arg instanceof GameEvent) {
            // Notify the user of the change in game state.
            GameEvent evt = (GameEvent) arg;
            // Type 0 congratulates the player, type 1 reveals the target, and type 2 reports that
            // too many guesses were used; any other type leaves the text unchanged.
            switch (evt.getType()) {
                case 0:
                    feedbackArea.setText("Congratulations!");
                    break; 
                    
                case 1:
                    feedbackArea.setText("The target word was '" + evt.getTarget() + "'.\nBetter luck next time.");
                    break;
                    
                case 2:
                    feedbackArea.setText("Sorry, the game is over.  You took too\nmany guesses.  The target was '" + evt.getTarget() + "'.");
                    break;
             }
        }
        else if (arg instanceof Guess) {
            // Just guessed a new word.
            feedbackArea.setText("");
            return;
        }
        else if (arg == "NewGame") {
            // Just started a new game: clear the feedback.
            feedbackArea.setText("");
            return;
        }
        else if (arg instanceof String) {
            // Any other string is shown as sent; the NewGame check above runs first so that marker
            // never appears as text.
            feedbackArea.setText((String)arg);
            return;
        }
        else {
            // Arguments of any other kind are ignored.
            return;
        }
    }
    
    /**
     * An index at or past hints.length is reduced by one subtraction: with 5 hints, index 6 maps
     * to hint 1.
     */
    private void updateWordBox(int hintIndex) {
        if (hintIndex >= hints.length) {
            hintIndex -= hints.length;
        }
        
        // Resets visibility and editability so each case below starts from the same state.
        wordBox.setVisible(true);
        wordBox.setEditable(false);
        
        // The argument type of the hint decides what the word box offers.
        switch (hints[hintIndex].getArgumentType()) {
            // Offers the single letters A to Z, whose first character GameHintData.getLetter
            // returns.
            case 0:
                wordBox.removeAllItems();
                for (char ch = 'A'; ch <= 'Z'; ++ch) {
                    wordBox.addItem("" + ch);
                }
                break;
                
            // Offers the letter-set choices and makes the box editable, so the player may instead
            // type letters, which GameHintData.getLetters filters.
            case 1:
                wordBox.removeAllItems();
                for (int i = 0; i < letterOptions.length; ++i) {
                    wordBox.addItem(letterOptions[i]);
                }
                wordBox.setEditable(true);
                break;
                
            // This argument type needs no input, so the box is hidden.
            case 2:
                wordBox.setVisible(false);
                break;
                
            case 3:
                wordBox.setVisible(false);
                break;
                
            // Offers the difficulty levels listed in JottoModel.LEVELS.
            case 4:
                wordBox.removeAllItems();
                for (int i = 0; i < JottoModel.LEVELS.length; ++i)
                    wordBox.addItem(JottoModel.LEVELS[i]);
                break;
        }
    }
    
    public final void actionPerformed(ActionEvent evt) {
        Object src = evt.getSource();
        
        if (src == categoryBox) {
            // A new category refreshes the word box to match its argument type.
            updateWordBox(categoryBox.getSelectedIndex());
        }
        else if (src == wordBox) {
        	// ignore
        }
        else if (src == hintButton) {
            int hintIndex = categoryBox.getSelectedIndex();
            Hint hint = hints[hintIndex];
            int itemsRequested;
            if (countBox.getSelectedItem().equals("All")) {
            	itemsRequested = Integer.MAX_VALUE;
            }
            else {
            	// For example " 10" is trimmed to "10" and parsed as 10.
            	itemsRequested = Integer.parseInt(((String)countBox.getSelectedItem()).trim());
            }
            Word[] words = hint.getHintWords(itemsRequested, hintData);
            feedbackArea.setText("");
            // If the hint returns no words, the area is simply left empty; otherwise each word is
            // listed on its own line, followed by the total count.
            if (words.length > 0) {
            	for (int wordIndex = 0; wordIndex < words.length; wordIndex++)
            		feedbackArea.append(words[wordIndex].getWord() + "\n");
            	feedbackArea.append("\n" + words.length + " words");
            }
        }
    }
}
// End of FeedbackPanel class.
