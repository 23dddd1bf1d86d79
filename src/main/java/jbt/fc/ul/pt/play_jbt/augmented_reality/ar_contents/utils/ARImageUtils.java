/*
 * Helpers for choosing AR images by month, based on a lowercase English month abbreviation
 * embedded in image base names.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARImage;

public class ARImageUtils {

    /**
     * Returns an underscore plus the current month's English three-letter abbreviation in
     * lowercase, read from the device clock; in March it is "_mar".
     */
    public static String currentMonthInBaseName() {
        Date d = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);

        String monthName = new SimpleDateFormat("MMM", Locale.ENGLISH).format(cal.getTime());
        String monthNameLower = monthName.toLowerCase();
        String imageBaseNameInterval = "_";
        return imageBaseNameInterval + monthNameLower;
    }

    public static boolean isATemporalARImage(String image) {
        // Example: "tower_12.png" matches (letter groups each ending in '_', two digits, any one
        // character, letters), while "tower12.png" does not.
        String regexp = "([a-z]+_)+[0-9][0-9].[a-z]+";
        return image.matches(regexp);
    }

    public static ARImage firstARImageWithMonth(List<ARImage> images) {
        String currentMonth = currentMonthInBaseName();

        // Returns the first image in list order whose base name contains the month suffix, or null
        // for an empty list or no match.
        for (ARImage image: images) {
            if (image.getBaseName().contains(currentMonth)) {
                return image;
            }
        }
        return null;
    }
}
