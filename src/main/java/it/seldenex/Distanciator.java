/*
 * Measures how far apart two values are, and their largest possible distance.
 */
package it.seldenex;

public interface Distanciator<T> {	
	int computeDistance(T a, T b);
	
	int computeMaximumDistance(T a, T b);
}
