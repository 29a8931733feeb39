package it.seldenex.sequence;

import it.seldenex.Distanciator;

import java.util.ArrayList;

/**
 * Matches received sequences against saved real ones by normalized distance.
 */
public class SequenceRecognizer<T> implements Target<T>, SequencesSaver<T> {
	private ArrayList<Sequence<T>> realSequences;
	private ArrayList<Sequence<T>> receivedSequences;
	private Distanciator<Sequence<T>> distanciator;

	/**
	 * Constructs a SequenceRecognizer for making noisy sequences comparison to
	 * the real ones (without noise). The result is a noise-independent sequence.
	 */
	public SequenceRecognizer(Distanciator<Sequence<T>> concreteDistanciator) {
		this.distanciator = concreteDistanciator;
	}
	
	/**
	 * It is used to set real sequences (fundamental!).
	 * @param sequences the real sequences (i.e. without noise)
	 */
	@Override
	public void save(ArrayList<Sequence<T>> sequences) {
		// Stores copies, so later changes to the caller's sequences do not affect matching.
		realSequences = new ArrayList<Sequence<T>>();
		// copies sequences
		for (Sequence<T> sequence : sequences) {
			realSequences.add(sequence.getCopy());
		}
	}
	
	@Override
	public void receiveMessage(ArrayList<Sequence<T>> sequences) {
		// Kept as given, not copied; recognize reads it later.
		this.receivedSequences = sequences;
	}
	
	/**
	 * Starts the comparison.
	 * @param acceptanceSimilarity will be the "least similarity" that a sequence has
	 * to reach in order to be considered similar enough for recognition 
	 * @return the recognized sequences
	 */
	public ArrayList<Sequence<T>> recognize(double acceptanceSimilarity) {
		ArrayList<Sequence<T>> recognizedSequences = new
				ArrayList<Sequence<T>>(
						this.receivedSequences.size());
		
		for (int i = 0; i < this.receivedSequences.size(); i++) {
			// Results keep the order of the received sequences; null marks a sequence with no
			// match.
			recognizedSequences.add(i,
					recognize(this.receivedSequences.get(i),
							acceptanceSimilarity));
		}
		
		return recognizedSequences;
	}
	
	private Sequence<T> recognize(Sequence<T> sequence,
										double acceptanceSimilarity) {
		double[] similarities = computeSimilarities(sequence);
		int i = findMaxIndex(similarities); //the similarity that has to overcome the threshold
		
		// The threshold is strict, so a similarity equal to it is rejected.
		if (similarities[i] > acceptanceSimilarity) {
			return realSequences.get(i);
		} else {
			return null;
		}
	}
	
	/**
	 * On ties the earliest index wins.
	 */
	private int findMaxIndex(double[] similarities) {
		double max = similarities[0];
		int maxIndex = 0;
		
		for (int i = 1; i < similarities.length; i++) {
			if (similarities[i] > max) {
				max = similarities[i];
				maxIndex = i;
			}
		}
		
		return maxIndex;
	}
	
	private double[] computeSimilarities(Sequence<T> sequence) {
		double[] similarities = new double[realSequences.size()];
		
		for (int i = 0; i < realSequences.size(); i++) {
			int maxDistance;
			
			if (distanciator != null) //a concrete Distanciator was specified
				maxDistance = distanciator.computeMaximumDistance(sequence, 
						realSequences.get(i));
			else
				maxDistance = sequence.getAbsoluteDistance();
				
			// For example, distance 3 with maximum 12 gives a similarity of 0.75.
			similarities[i] = 1 - (double) computeDistance(sequence,
					realSequences.get(i)) / maxDistance;
		}
		
		return similarities;
	}
	
	private int computeDistance(Sequence<T> toBeRecognized, Sequence<T> template) {
		if (distanciator == null) //default Distanciator
			return toBeRecognized.distanceFrom(template);
		else
			return distanciator.computeDistance(toBeRecognized, template);
	}
}
