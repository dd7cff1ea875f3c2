/*
 * Starts jotto with a single hint of argument type 0, a letter, that scans the known words in
 * their list order.
 */
package becker.xtras.demos;

import becker.xtras.jotto.Hint;
import becker.xtras.jotto.IHintData;
import becker.xtras.jotto.JottoGUI;
import becker.xtras.jotto.Word;

import java.util.ArrayList;

/**
 * DemoJotto opens the jotto game with one hint: the known words
 * that contain the letter the player chooses.
 */
public class DemoJotto
{
  public static void main(String[] args)
  {
    Hint containing = new Hint("containing the letter", 0)
    {
      public Word[] getHintWords(int count, IHintData data)
      {
        ArrayList<Word> found = new ArrayList<Word>();
        for (Word word : data.getKnownWords().getWords())
        {
          // Stops adding once count words are found, though the loop still visits every word; the
          // result may be shorter than count, or empty.
          if (found.size() < count && word.getWord().indexOf(data.getLetter()) >= 0)
            found.add(word);
        }
        return found.toArray(new Word[0]);
      }
    };
    new JottoGUI(new Hint[] { containing });
  }
}
