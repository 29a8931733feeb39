package it.seldenex.sequence;

import it.seldenex.Copiable;
import it.seldenex.Seldenex;

import java.util.ArrayList;

/**
 * Elements are cast to Copiable and Seldenex, so they must implement both.
 */
public class Sequence<T> implements Seldenex<Sequence<T>>, Copiable<Sequence<T>> {
	private ArrayList<T> sequence;
	
	/**
	 * The dimension is only the initial capacity; the sequence starts empty.
	 */
	public Sequence(int dimension) {
		sequence = new ArrayList<T>(dimension);
	}
	
	/**
	 * Returns the internal list, so changes to it change this sequence.
	 */
	public ArrayList<T> getSequence() {
		return sequence;
	}
	
	public void addElement(T value) {
		sequence.add(value);
	}
	
	public void changeElement(int index, T newValue) {
		sequence.set(index, newValue);
	}
	
	public T get(int index) {
		return sequence.get(index);
	}
	
	@Override
	public String toString() {
		// Elements are joined by " - ", e.g. "a - b - c"; an empty sequence gives "".
		String toString = "";
		if (sequence.isEmpty()) {
			return toString;
		}
		for (int i = 0; i < sequence.size()-1; i++) {
			toString += sequence.get(i) + " - ";
		}
		toString += sequence.get(sequence.size()-1);
		return toString;
	}

	/**
	 * Null elements stay null; every other element is copied through getCopy.
	 */
	@Override
	public Sequence<T> getCopy() {
		Sequence<T> copy = new Sequence<T>(this.sequence.size());
		
		for (T element : this.sequence) {
			if (element != null) // every element of the sequence must be copiable
				copy.addElement(((Copiable<T>) element).getCopy());
			else
				copy.addElement(null);
		}
		
		return copy;
	}

	/**
	 * Sums element distances over the length of the longer sequence. Each missing place counts
	 * as the first element's distance from null, taken from the other sequence when this one is
	 * empty.
	 */
	@Override
	public int distanceFrom(Sequence<T> anotherObject) {
		int error = 0;
		int maxLength = Math.max(this.getSequence().size(),
								anotherObject.getSequence().size());

		for (int i = 0; i < maxLength; i++) {
			try {
				error += ((Seldenex<T>) this.get(i)).distanceFrom(anotherObject.get(i));
			} catch (IndexOutOfBoundsException e) {
				Sequence<T> present = this.sequence.isEmpty() ? anotherObject : this;
				error += ((Seldenex<T>) present.get(0)).distanceFrom(null);
			}
		}
		
		return error;
	}

	@Override
	public int getAbsoluteDistance() {
		int maxDistance = 0;
		
		for (T element : this.sequence) {
			maxDistance += ((Seldenex<T>) element).getAbsoluteDistance();
		}
		
		return maxDistance;
	}

	/**
	 * Sequences of different lengths are not equal; otherwise elements are compared by their
	 * toString. A null or non-Sequence argument gives false.
	 */
	@Override
	public boolean equals(Object anotherObject) {
		try {
			@SuppressWarnings("unchecked") // warning suppressed because Exception is caught
			Sequence<T> anotherSequence = (Sequence<T>) (anotherObject);
			if (anotherSequence == null
					|| this.sequence.size() != anotherSequence.getSequence().size()) {
				return false;
			}
			for (int i = 0; i < this.sequence.size(); i++) {
				if (!this.sequence.get(i).toString()
						.equals(anotherSequence.get(i).toString())) {
					return false;
				}
			}
		} catch (ClassCastException e1) {
			return false;
		}
		
		return true;
	}

	/**
	 * Consistent with equals: built from the elements' toString.
	 */
	@Override
	public int hashCode() {
		return toString().hashCode();
	}
}
