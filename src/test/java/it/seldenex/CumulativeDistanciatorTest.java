/*
 * Checks that CumulativeDistanciator sums the distances and the maximum distances of the
 * Distanciators it combines, and gives zero for both when built with none.
 */
package it.seldenex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CumulativeDistanciatorTest {

	/**
	 * Distance is the difference of the two numbers times a factor; the maximum is the larger
	 * number times it.
	 */
	private static Distanciator<Integer> scaled(final int factor) {
		return new Distanciator<Integer>() {
			@Override
			public int computeDistance(Integer a, Integer b) {
				return Math.abs(a - b) * factor;
			}

			@Override
			public int computeMaximumDistance(Integer a, Integer b) {
				return Math.max(a, b) * factor;
			}
		};
	}

	@Test
	public void sumsDistancesAndMaximums() {
		Distanciator<Integer> sum = new CumulativeDistanciator<Integer>(scaled(1), scaled(10));

		// Scaled by 1 and by 10, the gap 3 between 2 and 5 gives 3 + 30 = 33; the maxima 5 and 50
		// give 5 + 50 = 55.
		assertEquals(33, sum.computeDistance(2, 5));
		assertEquals(55, sum.computeMaximumDistance(2, 5));
	}

	@Test
	public void givesZeroWithNoParts() {
		Distanciator<Integer> none = new CumulativeDistanciator<Integer>();

		assertEquals(0, none.computeDistance(2, 5));
		assertEquals(0, none.computeMaximumDistance(2, 5));
	}
}
