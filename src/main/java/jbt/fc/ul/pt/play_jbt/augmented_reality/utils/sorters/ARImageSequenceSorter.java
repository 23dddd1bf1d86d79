/*
 * Orders a list of image links into one chain, keyed by position in a SparseArray. The link with
 * no next image takes the highest key, and the first link of the chain takes key 1. Each further
 * link is found by matching its next image against the current image of the link placed just
 * before it.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.utils.sorters;

import android.util.SparseArray;

import java.util.List;

import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageHasARImage;

public class ARImageSequenceSorter implements Sorter<ARImageHasARImage> {

    private static final ARImageSequenceSorter ourInstance = new ARImageSequenceSorter();

    public static ARImageSequenceSorter getInstance() {
        return ourInstance;
    }

    private ARImageSequenceSorter() { }

    @Override
    public SparseArray<ARImageHasARImage> sort(List<ARImageHasARImage> arImageSequence) {

        final SparseArray<ARImageHasARImage> sequence = new SparseArray<>(arImageSequence.size());

        boolean foundLastImage = false;
        ARImageHasARImage previousPutImage = null;
        // Keys are filled from the list size down to 1, and the while loop rescans the list until
        // every key is used. Example: [A->B, B->C, C->none] puts C at 3 on the first scan, B at 2
        // on the second and A at 1 on the third.
        int counter = arImageSequence.size();

        while (counter > 0) {
            for (ARImageHasARImage arImage : arImageSequence) {
                if (foundLastImage) {
                    if (arImage.getNextImage() != null && arImage.getNextImage().equals(previousPutImage.getCurrentImage())) {
                        sequence.put(counter, arImage);
                        counter--;
                        previousPutImage = arImage;
                    }
                } else if(!foundLastImage) {
                    if (arImage.getNextImage() == null) {
                        sequence.put(counter, arImage);
                        counter--;
                        previousPutImage = arImage;
                        foundLastImage = true;
                    }
                }
            }
        }
        return sequence;
    }
}
