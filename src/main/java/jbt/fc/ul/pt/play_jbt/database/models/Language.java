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
}
