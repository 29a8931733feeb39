/*
 * Tests SequenceRecognizer: sequences are saved, a message of received sequences is handed in, and
 * recognize(threshold) returns one entry per received sequence, in order, holding the nearest
 * saved sequence or null when none is near enough. The tests cover the strict threshold, ties,
 * that saving keeps its own copies, and that a Distanciator given to the constructor decides the
 * match in place of the elements' own distances, which the tests passing null rely on.
 */
package it.seldenex.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import it.seldenex.CumulativeDistanciator;
import it.seldenex.Distanciator;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class SequenceRecognizerTest {

	/** Distance is the difference of the lengths; the maximum is the longer length. */
	private static final Distanciator<Sequence<Token>> BY_LENGTH =
			new Distanciator<Sequence<Token>>() {
		@Override
		public int computeDistance(Sequence<Token> a, Sequence<Token> b) {
			return Math.abs(a.getSequence().size() - b.getSequence().size());
		}

		@Override
		public int computeMaximumDistance(Sequence<Token> a, Sequence<Token> b) {
			return Math.max(a.getSequence().size(), b.getSequence().size());
		}
	};

	/** Distance is 0 when the first elements are equal, else 1; the maximum is 1. */
	private static final Distanciator<Sequence<Token>> BY_FIRST =
			new Distanciator<Sequence<Token>>() {
		@Override
		public int computeDistance(Sequence<Token> a, Sequence<Token> b) {
			return a.get(0).distanceFrom(b.get(0));
		}

		@Override
		public int computeMaximumDistance(Sequence<Token> a, Sequence<Token> b) {
			return 1;
		}
	};

	@SafeVarargs
	private static ArrayList<Sequence<Token>> list(Sequence<Token>... sequences) {
		return new ArrayList<Sequence<Token>>(Arrays.asList(sequences));
	}

	@SafeVarargs
	private static SequenceRecognizer<Token> savedWith(Distanciator<Sequence<Token>> distanciator,
			Sequence<Token>... saved) {
		SequenceRecognizer<Token> recognizer = new SequenceRecognizer<Token>(distanciator);
		recognizer.save(list(saved));
		return recognizer;
	}

	@Test
	public void recognizesInOrderWithElementsDistances() {
		SequenceRecognizer<Token> recognizer = savedWith(null,
				Token.sequence("c", "a", "t"), Token.sequence("d", "o", "g"));
		recognizer.receiveMessage(list(Token.sequence("c", "o", "t"),
				Token.sequence("x", "y", "z"), Token.sequence("d", "o", "g")));

		// cot differs from cat in one of three places and from dog in two; xyz differs from both
		// saved words everywhere, so its entry is null rather than dropped, keeping each index
		// aligned with the message.
		ArrayList<Sequence<Token>> recognized = recognizer.recognize(0.5);

		assertEquals(3, recognized.size());
		assertEquals("c - a - t", recognized.get(0).toString());
		assertNull(recognized.get(1));
		assertEquals("d - o - g", recognized.get(2).toString());
	}

	@Test
	public void thresholdIsStrict() {
		SequenceRecognizer<Token> recognizer = savedWith(null, Token.sequence("a", "b", "c", "d"));
		// distance 2 of at most 4: similarity 0.5
		recognizer.receiveMessage(list(Token.sequence("a", "b", "x", "y")));

		// A similarity equal to the threshold is not enough; it has to exceed it.
		assertNull(recognizer.recognize(0.5).get(0));
		assertEquals("a - b - c - d", recognizer.recognize(0.49).get(0).toString());
	}

	@Test
	public void tieGoesToEarliestSaved() {
		SequenceRecognizer<Token> recognizer = savedWith(null,
				Token.sequence("a", "b"), Token.sequence("b", "a"));
		recognizer.receiveMessage(list(Token.sequence("a", "a")));

		// aa is one place away from both ab and ba, so the tie goes to the sequence saved first.
		assertEquals("a - b", recognizer.recognize(0.1).get(0).toString());
	}

	@Test
	public void savedSequencesAreCopies() {
		ArrayList<Sequence<Token>> saved = list(Token.sequence("c", "a", "t"));
		SequenceRecognizer<Token> recognizer = new SequenceRecognizer<Token>(null);
		recognizer.save(saved);
		// Editing the caller's saved sequence after save must not reach the recognizer, which
		// still matches cat exactly.
		saved.get(0).changeElement(0, new Token("b"));
		recognizer.receiveMessage(list(Token.sequence("c", "a", "t")));

		assertEquals("c - a - t", recognizer.recognize(0.5).get(0).toString());
	}

	@Test
	public void recognizesThroughGivenDistanciatorNotElementsDistances() {
		// By the elements' own distances "x - b - c" is nearer; by length and first element,
		// "a - q - r - s" is (1 of at most 5, against 1 of at most 4).
		SequenceRecognizer<Token> recognizer = savedWith(
				new CumulativeDistanciator<Sequence<Token>>(BY_LENGTH, BY_FIRST),
				Token.sequence("x", "b", "c"), Token.sequence("a", "q", "r", "s"));
		recognizer.receiveMessage(list(Token.sequence("a", "b", "c")));

		assertEquals("a - q - r - s", recognizer.recognize(0.5).get(0).toString());
	}
}
