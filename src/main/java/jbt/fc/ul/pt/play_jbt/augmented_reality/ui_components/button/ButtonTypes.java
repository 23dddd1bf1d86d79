package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button;

/**
 * The enum Button types.
 */
public enum ButtonTypes
{
    /**
     * ARXP button type.
     */
    ARXP(1),
    /**
     * Second ARXP button type.
     */
    ARXP_2(2),
    /**
     * The Align.
     */
    ALIGN(3);

    /**
     * getType returns this code, which starts at 1, rather than the ordinal, which starts at 0.
     */
    private int type;

    ButtonTypes(final int type)
    {
        this.type = type;
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    public int getType()
    {
        return type;
    }

}
