/*
 * Copies the speed values into a float array and sorts it ascending. Then, for each sorted value,
 * it takes the first matching record not yet placed, so key 1 holds the smallest value.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.utils.sorters;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.List;

import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.SpeedMO;

public class SpeedSorter implements Sorter<SpeedMO>{

    private static final SpeedSorter ourInstance = new SpeedSorter();

    public static SpeedSorter getInstance() {
        return ourInstance;
    }

    private SpeedSorter() { }

    @Override
    public SparseArray<SpeedMO> sort(List<SpeedMO> elements) {
        final int listSize = elements.size();
        final SparseArray<SpeedMO> sortedList = new SparseArray<>(listSize);
        final float[] myArray = new float[listSize];
        for (int i = 0; i < listSize; i++)
            myArray[i] = elements.get(i).getValue();
        Arrays.sort(myArray);
        // key each speed by its rank (1-based) in ascending order
        for (int i = 0; i < listSize; i++) {
            for (SpeedMO speed : elements) {
                // The indexOfValue check skips records that are already placed, so equal values
                // still get separate ranks. Example: values 5, 2, 5 give 1 for the 2, 2 for the
                // first 5 and 3 for the second 5.
                if (speed.getValue() == myArray[i] && sortedList.indexOfValue(speed) < 0) {
                    sortedList.put(i+1, speed);
                    break;
                }
            }
        }
        return sortedList;
    }
}
