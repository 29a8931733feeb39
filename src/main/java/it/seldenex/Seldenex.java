package it.seldenex;

/**
 * This interface should be implemented by objects' classes
 * that need to be able to compute differences between them
 * (to compute distances).
 */
public interface Seldenex<T> {

	/**
	 * This method computes distances between itself and other objects.
	 * @param anotherObject the object referring to compute distances
	 * @return the distance
	 */
	int distanceFrom(T anotherObject);
	
	/**
	 * This method computes the maximum distance of a concrete object.
	 * @return absolute distance
	 */
	int getAbsoluteDistance();
}
