/*
 * Supplies hint code with its inputs: the letter or letters chosen in a FeedbackPanel's word box,
 * plus the guess history and known words held by the panel's model. It keeps no state of its own
 * and reads the panel's fields each time a hint asks.
 */
package becker.xtras.jotto;

/**
 * An <code>GameHintData</code> implements the
 * <code>IHintData</code> interface.
 * 
 * @see becker.xtras.jotto.IHintData
 */

final class GameHintData implements IHintData {
    private FeedbackPanel owner;
    
    GameHintData(FeedbackPanel owner){
    	super();
    	this.owner = owner;
    }

    public final char getLetter() {
        String selectedItem = (String)owner.wordBox.getSelectedItem();
        // The word box holds single-letter strings for letter hints, so "Q" yields 'Q'.
        return selectedItem.charAt(0);
    }

    public final char[] getLetters() {
        String selectedItem = (String)owner.wordBox.getSelectedItem();
        int letterType;
        for (letterType = 0; letterType < owner.letterOptions.length; ++letterType)
            if (selectedItem.equals(owner.letterOptions[letterType]))
                break;
                
        // A matching option passes its array position, so "Letters in Target" gives type 2.
        if (letterType < owner.letterOptions.length) {               
            return owner.model.getLettersOfType(letterType);
        }
        
        // Just keep letters from User's selection.
        String str = "";
        // Typed text keeps only uppercase A to Z, so "a B-C" yields {'B', 'C'}.
        for (int i = 0; i < selectedItem.length(); ++i) {
        	char ch = selectedItem.charAt(i);
        	if ('A'<= ch && ch <= 'Z')
        		str = str + ch;
        		
        }
        return str.toCharArray();
    }

    public final Guess[] getGuessHistory() {
        return owner.model.getGuessHistory();
    }
    
    public final IWordList getKnownWords() {
        return owner.model.getKnownWords();
    }
}
