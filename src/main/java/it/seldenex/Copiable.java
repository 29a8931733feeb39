package it.seldenex;

/**
 * This interface should be implemented by clonable objects.
 */
public interface Copiable<T> {
	
	/**
	 * Returns an independent copy; Sequence.getCopy calls this on each element.
	 */
	T getCopy();

}
