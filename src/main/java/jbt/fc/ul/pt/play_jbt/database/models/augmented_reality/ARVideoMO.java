/*
 * Record of a long arContent and videoConfig plus an optional Long target. Target may be null and
 * is not final, though nothing in this class changes it.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

public class ARVideoMO {

    private final long arContent;
    private final long videoConfig;
    private Long target;

    public ARVideoMO(long arContent, long videoConfig, Long target) {
        this.arContent = arContent;
        this.videoConfig = videoConfig;
        this.target = target;
    }

    public long getArContent() {
        return arContent;
    }

    public long getVideoConfig() {
        return videoConfig;
    }

    public Long getTarget() {
        return target;
    }
}
