/*
 * Hands over sequences to keep; SequenceRecognizer stores copies as its reference templates.
 */
package it.seldenex.sequence;

import java.util.ArrayList;

public interface SequencesSaver<T> {
	void save(ArrayList<Sequence<T>> sequences);
}
