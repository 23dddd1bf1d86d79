package system;

import util.EfficientList;

/**
 * An interface that joins every class that has/is a group of "T" objects of certain kind.
 */

public interface Container<T> {

	public boolean add(T object);

	public boolean insert(int index, T object);

	public boolean remove(T object);

	public void clear();

	public boolean isCleared();
	
	public int length();
	
	public void removeEmptyItems();
	
	/**
	 * Exposes all items as the project's EfficientList rather than a java.util collection.
	 */
	public EfficientList<T> getAllItems();
}
