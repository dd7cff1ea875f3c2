/*
 * Loads its words once, in the constructor, and returns the same array on every getWords call.
 */
package becker.xtras.jotto;

import java.util.ArrayList;
import java.util.Scanner;

/**
 * A <code>WordList</code> holds the words of the file words.txt beside this
 * class: one upper-case word and its level, 0 to 2, a line.
 */
final class WordList implements IWordList {
	private Word[] words;

	WordList() {
		super();
		ArrayList<Word> list = new ArrayList<Word>();
		Scanner in = new Scanner(WordList.class.getResourceAsStream("words.txt"), "UTF-8");
		while (in.hasNext()) {
			// Tokens are read in pairs, a word then an integer level; any whitespace separates
			// them.
			list.add(new Word(in.next(), in.nextInt()));
		}
		in.close();
		words = list.toArray(new Word[0]);
	}

	public final Word[] getWords() {
		return words;
	}
}
