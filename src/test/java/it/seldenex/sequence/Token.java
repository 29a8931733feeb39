package it.seldenex.sequence;

import it.seldenex.Copiable;
import it.seldenex.Seldenex;

/**
 * The tests' element type, as a caller of the library hands one in: distance 0 to an equal
 * token, 1 to another token, and its length to nothing; its absolute distance is its length.
 */
public class Token implements Seldenex<Token>, Copiable<Token> {
	String text;

	Token(String text) {
		this.text = text;
	}

	/**
	 * Builds a sequence of one token for each text; a null text gives a null element.
	 */
	static Sequence<Token> sequence(String... texts) {
		Sequence<Token> sequence = new Sequence<Token>(texts.length);
		for (String text : texts) {
			sequence.addElement(text == null ? null : new Token(text));
		}
		return sequence;
	}

	@Override
	public int distanceFrom(Token anotherObject) {
		if (anotherObject == null) {
			return text.length();
		}
		return text.equals(anotherObject.text) ? 0 : 1;
	}

	@Override
	public int getAbsoluteDistance() {
		return text.length();
	}

	@Override
	public Token getCopy() {
		return new Token(text);
	}

	@Override
	public String toString() {
		return text;
	}
}
