package jbt.fc.ul.pt.play_jbt.augmented_reality.utils.sorters;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARImage;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.utils.ARImageUtils;

/**
 * This class is responsible to provide sorters that allow to sort a list of AR Images according some method.
 */

public class ARImageSorter implements Sorter<ARImage> {

    private static final ARImageSorter ourInstance = new ARImageSorter();

    public static ARImageSorter getInstance() {
        return ourInstance;
    }

    private ARImageSorter() { }


    @Override
    public SparseArray<ARImage> sort(List<ARImage> arImages) {

        // Keys run from size down to 1 and follow the chain backwards from the image with no next
        // image. Links are matched by the base name of the next image.
        final SparseArray<ARImage> sequence = new SparseArray<>(arImages.size());

        ARImage previousPutImage = null;
        boolean foundLastImage = false;
        int counter = arImages.size();

        // The list is scanned again until every element is placed, so the images must form one
        // chain with a single end. Example: A→B→C gives C=3, B=2, A=1.
        while (counter > 0) {
            for (ARImage image : arImages) {
                if (foundLastImage) {
                    if (image.getNextImage() != null && image.getNextImage().getBaseName().equals(previousPutImage.getBaseName())) {
                        sequence.put(counter, image);
                        counter--;
                        previousPutImage = image;
                    }
                } else if(!foundLastImage) {
                    if (image.getNextImage() == null) {
                        sequence.put(counter, image);
                        counter--;
                        previousPutImage = image;
                        foundLastImage = true;
                    }
                }
            }
        }
        return sequence;
    }

    /**
     * Place the image corresponding to the current month (timestamp) in the first position
     * of the list receives as argument
     */
    public List<ARImage> sortByCurrentMonth(List<ARImage> imageList) {

        // The output starts at the first image whose base name contains the current month and
        // continues to the end of the list, then wraps to the start. Example: [Jan, Feb, Mar] in
        // Feb gives [Feb, Mar, Jan]. With no name of the current month the list stays as it is.
        if (ARImageUtils.firstARImageWithMonth(imageList) == null) return imageList;
        final String currentMonth = ARImageUtils.currentMonthInBaseName();
        final List<ARImage> sortedList = new ArrayList<>(imageList.size());

        boolean foundImageWithCurrentMonthInName = false;
        int counter = imageList.size();

        while (counter > 0) {
            for (ARImage arImage : imageList) {
                if (foundImageWithCurrentMonthInName) {
                    sortedList.add(arImage);
                    counter--;
                }
                else if(!foundImageWithCurrentMonthInName) {
                    if (arImage.getBaseName().contains(currentMonth)) {
                        sortedList.add(arImage);
                        counter--;
                        foundImageWithCurrentMonthInName = true;
                    }
                }
                // Stopping at zero adds exactly size elements, so the wrap ends before the matched
                // image is added again.
                if (counter == 0)
                    break;
            }
        }
        return sortedList;
    }
}
