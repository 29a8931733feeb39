/*
 * Receives a list of sequences; SequenceRecognizer keeps it uncopied for later recognition.
 */
package it.seldenex.sequence;

import java.util.ArrayList;

public interface Target<T> {
	void receiveMessage(ArrayList<Sequence<T>> sequences);
}
