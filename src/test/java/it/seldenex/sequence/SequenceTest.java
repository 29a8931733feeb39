/*
 * Tests Sequence on Token elements: building, editing and printing with " - " between elements,
 * deep copying, the summed distance between sequences and how missing places are charged, the
 * absolute distance, and element-wise equality.
 */
package it.seldenex.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SequenceTest {

	@Test
	public void buildsEditsAndPrints() {
		// The constructor's number does not fix the size: after three additions the size is 3.
		Sequence<Token> sequence = new Sequence<Token>(5);
		assertEquals("", sequence.toString());

		sequence.addElement(new Token("a"));
		sequence.addElement(new Token("b"));
		sequence.addElement(new Token("c"));
		sequence.changeElement(1, new Token("x"));

		assertEquals("x", sequence.get(1).text);
		assertEquals(3, sequence.getSequence().size());
		assertEquals("a - x - c", sequence.toString());
	}

	@Test
	public void copyIsDeepAndKeepsNullElements() {
		Sequence<Token> original = Token.sequence("a", null, "c");
		Sequence<Token> copy = original.getCopy();
		// Changing the original's first token after copying leaves the copy printing a, so the
		// copy holds new elements; the null element stays null.
		original.get(0).text = "z";

		assertNull(copy.get(1));
		assertEquals("a - null - c", copy.toString());
	}

	@Test
	public void measuresDistanceAndAbsoluteDistance() {
		Sequence<Token> sequence = Token.sequence("a", "bb", "c");

		assertEquals(1, sequence.distanceFrom(Token.sequence("a", "xx", "c")));
		// Absolute distance sums the tokens' own, which are their lengths: 1 + 2 + 1 = 4.
		assertEquals(4, sequence.getAbsoluteDistance());
	}

	@Test
	public void missingPlacesCountAsFirstElementsDistanceFromNull() {
		Sequence<Token> longer = Token.sequence("a", "bb", "ccc");
		Sequence<Token> shorter = Token.sequence("dddd");

		// 1 for "a" against "dddd", then 1 ("a" from null) for each missing place
		assertEquals(3, longer.distanceFrom(shorter));
		// 1 for "dddd" against "a", then 4 ("dddd" from null) for each missing place
		assertEquals(9, shorter.distanceFrom(longer));
		// an empty sequence takes the other's first element: 1 ("a" from null) for each place
		assertEquals(3, Token.sequence().distanceFrom(longer));
	}

	@Test
	public void equalsComparesElements() {
		Sequence<Token> sequence = Token.sequence("do", "re");

		assertTrue(sequence.equals(Token.sequence("do", "re")));
		assertFalse(sequence.equals(Token.sequence("do", "mi")));
		// An object of another type is unequal even when it prints the same.
		assertFalse(sequence.equals("do - re"));
		// Lengths must match too, checked from either side.
		assertFalse(sequence.equals(Token.sequence("do", "re", "mi")));
		assertFalse(Token.sequence("do", "re", "mi").equals(sequence));
	}
}
