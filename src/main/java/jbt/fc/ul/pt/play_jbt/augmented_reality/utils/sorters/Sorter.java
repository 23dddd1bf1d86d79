package jbt.fc.ul.pt.play_jbt.augmented_reality.utils.sorters;

import android.util.SparseArray;

import java.util.List;

/**
 * This interface is responsible to provide a common interface for all the different types of sorter.
 */

public interface Sorter<T> {
    /**
     * Returns the elements keyed by position; the shown sorters use keys from 1 to size.
     */
    SparseArray<T> sort(List<T> elements);
}
