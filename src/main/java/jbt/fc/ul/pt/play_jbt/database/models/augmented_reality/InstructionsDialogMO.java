/*
 * Record of a dialog id with three optional Long references, image, icon and set. Those three are
 * not final, but nothing in the class changes them after construction.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

public class InstructionsDialogMO {

    private final long id;
    private Long image;
    private Long icon;
    private Long set;

    public InstructionsDialogMO(long id, Long image, Long icon, Long set) {
        this.id = id;
        this.image = image;
        this.icon = icon;
        this.set = set;
    }

    public long getId() {
        return id;
    }

    public Long getImage() {
        return image;
    }

    public Long getIcon() {
        return icon;
    }

    public Long getSet() {
        return set;
    }
}
