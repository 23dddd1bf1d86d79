/*
 * Converts a TourConfigType to a short code and back, so the enum can be stored as a number.
 */
package jbt.fc.ul.pt.play_jbt.database.models;

public class CustomTypeConverter {
    public static short fromTourConfiguration(TourConfigType tcp) {
        return (short) tcp.ordinal();
    }

    public static TourConfigType toTourConfigurationType(short value) {
        // Cases must follow the enum's declaration order because the forward method uses
        // ordinal(); any other value, such as 7 or -1, yields DEFAULT.
        switch (value) {
            case 0:
                return TourConfigType.DEFAULT;
            case 1:
                return TourConfigType.FILTER_BY_AGE;
            case 2:
                return TourConfigType.FILTER_BY_TYPE;
            case 3:
                return TourConfigType.GAME;
            default:
                return TourConfigType.DEFAULT;
        }
    }
}
