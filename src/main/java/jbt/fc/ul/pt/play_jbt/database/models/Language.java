package jbt.fc.ul.pt.play_jbt.database.models;

/**
 * A language the content is offered in, keyed by its code; the name may be null.
 */
public class Language {
    private final String code;
    private final String name;

    /**
     * Class constructor.
     *
     * @param code the code of the database record.
     * @param name the name of the database record.
     */
    public Language(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * The getter for the field code.
     *
     * @return The code value.
     */
    public String getCode() {
        return code;
    }

    /**
     * The getter for the field name.
     *
     * @return The name value.
     */
    public String getName() {
        return name;
    }
}
