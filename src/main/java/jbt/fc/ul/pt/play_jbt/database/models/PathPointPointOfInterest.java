package jbt.fc.ul.pt.play_jbt.database.models;

/**
 * Links one path point to one point of interest by their ids. Both are final with no setters, so a
 * different link needs a new object.
 */
public class PathPointPointOfInterest {
    private final long pathPoint;
    private final long pointOfInterest;

    /**
     * Class constructor.
     *
     * @param pathPoint       the path point of the database record.
     * @param pointOfInterest the point of interest record.
     */
    public PathPointPointOfInterest(long pathPoint, long pointOfInterest) {
        this.pathPoint = pathPoint;
        this.pointOfInterest = pointOfInterest;
    }

    /**
     * The getter for the field pathPoint.
     *
     * @return The pathPoint value.
     */
    public long getPathPoint() {
        return pathPoint;
    }

    /**
     * The getter for the field pointOfInterest.
     *
     * @return The pointOfInterest value.
     */
    public long getPointOfInterest() {
        return pointOfInterest;
    }
}
