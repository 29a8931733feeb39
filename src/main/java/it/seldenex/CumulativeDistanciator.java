/*
 * Combines several Distanciators into one by summing each part's distance, and each part's maximum
 * distance, for the same pair in the order given.
 */
package it.seldenex;

/**
 * Distanciator that sums other Distanciators.
 */
public class CumulativeDistanciator<T> implements Distanciator<T> {

	private Distanciator<T>[] distanciators;

	@SafeVarargs
	public CumulativeDistanciator(Distanciator<T>... distanciators) {
		this.distanciators = distanciators;
	}

	@Override
	public int computeDistance(T a, T b) {
		int distance = 0;
		for (Distanciator<T> distanciator : this.distanciators) {
			distance += distanciator.computeDistance(a, b);
		}
		return distance;
	}

	@Override
	public int computeMaximumDistance(T a, T b) {
		// With no distanciators passed, both loops run zero times and return 0.
		int maxDistance = 0;
		for (Distanciator<T> distanciator : this.distanciators) {
			maxDistance += distanciator.computeMaximumDistance(a, b);
		}
		return maxDistance;
	}

}
