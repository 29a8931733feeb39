import it.seldenex.Copiable;
import it.seldenex.Seldenex;
import it.seldenex.sequence.Sequence;
import it.seldenex.sequence.SequenceRecognizer;

import java.util.ArrayList;

/**
 * Recognizes received words among saved ones, letter by letter.
 * Usage: java -cp target/classes examples/RecognizeWords.java THRESHOLD SAVED,WORDS RECEIVED...
 */
public class RecognizeWords {

	/** The caller's element type: distance 0 to the same letter, 1 to another or to nothing. */
	static class Letter implements Seldenex<Letter>, Copiable<Letter> {
		private final char letter;

		Letter(char letter) {
			this.letter = letter;
		}

		@Override
		public int distanceFrom(Letter anotherObject) {
			return anotherObject != null && anotherObject.letter == letter ? 0 : 1;
		}

		@Override
		public int getAbsoluteDistance() {
			return 1;
		}

		@Override
		public Letter getCopy() {
			return new Letter(letter);
		}

		@Override
		public String toString() {
			return String.valueOf(letter);
		}
	}

	static Sequence<Letter> toSequence(String word) {
		Sequence<Letter> sequence = new Sequence<Letter>(word.length());
		for (char letter : word.toCharArray()) {
			sequence.addElement(new Letter(letter));
		}
		return sequence;
	}

	static ArrayList<Sequence<Letter>> toSequences(String[] words) {
		ArrayList<Sequence<Letter>> sequences = new ArrayList<Sequence<Letter>>();
		for (String word : words) {
			sequences.add(toSequence(word));
		}
		return sequences;
	}

	public static void main(String[] args) {
		double threshold = Double.parseDouble(args[0]);
		String[] received = new String[args.length - 2];
		System.arraycopy(args, 2, received, 0, received.length);

		SequenceRecognizer<Letter> recognizer = new SequenceRecognizer<Letter>(null);
		recognizer.save(toSequences(args[1].split(",")));
		recognizer.receiveMessage(toSequences(received));
		ArrayList<Sequence<Letter>> recognized = recognizer.recognize(threshold);

		for (int i = 0; i < received.length; i++) {
			Sequence<Letter> match = recognized.get(i);
			if (match == null) {
				System.out.println(received[i] + ": no match");
			} else {
				// the sequence prints "c - a - t"; the word is its letters joined
				System.out.println(received[i] + ": recognized as " + match.toString().replace(" - ", ""));
			}
		}
	}
}
