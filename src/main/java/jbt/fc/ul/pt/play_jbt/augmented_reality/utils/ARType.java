package jbt.fc.ul.pt.play_jbt.augmented_reality.utils;

/**
 * This enum is responsible to specify all the different types of Augmented Reality.
 */
public enum ARType {

    /**
     * The number passed to each constant is returned by getType and is one more than its ordinal.
     */
    MARKER (1),
    IMAGE_ASSISTED (2),
    GYROSCOPE (3),
    GYRO_GPS_LOCATION(4),
    GYRO_IMAGE_ASSISTED(5),
    VIDEO_PLAYER(6);

    private int type;

    ARType(final int type) {
        this.type=type;
    }

    public int getType() {
        return type;
    }
}
