package jbt.fc.ul.pt.play_jbt.database.models;

import java.sql.Timestamp;

/**
 * One configuration record. id and lastSynchronizationTime are fixed at construction; the
 * first-time flag, language, synchronization permission and language timestamp can change
 * afterwards.
 */
@SuppressWarnings("WeakerAccess")
public class Configuration {
    private final int id;
    private final Timestamp lastSynchronizationTime;
    private boolean firstTime;
    private String language;
    /**
     * Boxed, so it can be null. It stays null until the setter is called, and callers that unbox
     * it must handle that, unlike firstTime, which defaults to false.
     */
    private Boolean allowDataSynchronization;
    private Timestamp languageUpdatedAt;

    /**
     * Class constructor.
     *
     * @param id       the id of the database record.
     * @param lastSync the time of the last global synchronization performed.
     */
    public Configuration(int id, Timestamp lastSync) {
        this.id = id;
        this.lastSynchronizationTime = lastSync;
        // Null until setLanguage or setLanguageUpdatedAt assigns it.
        this.languageUpdatedAt = null;
    }

    /**
     * The getter for the field id.
     *
     * @return The id value.
     */
    public int getId() {
        return id;
    }

    /**
     * The getter for the field lastSynchronizationTime.
     *
     * @return The lastSynchronizationTime value.
     */
    public Timestamp getLastSynchronizationTime() {
        return lastSynchronizationTime;
    }

    /**
     * The getter for the field firstTime.
     *
     * @return The firstTime value.
     */
    public boolean isFirstTime() {
        return firstTime;
    }

    /**
     * The set for the field firstTime.
     *
     * @param firstTime the new firstTime value.
     */
    public void setFirstTime(boolean firstTime) {
        this.firstTime = firstTime;
    }

    /**
     * The getter for the field language.
     *
     * @return The language value.
     */
    public String getLanguage() {
        return language;
    }

    /**
     * The set for the field language.
     *
     * @param language the new language value.
     */
    public void setLanguage(String language) {
        this.language = language;
        // Every call stamps the current time, even when the language is unchanged. When restoring
        // a stored record, call setLanguageUpdatedAt after setLanguage, or the stored time is
        // overwritten.
        setLanguageUpdatedAt(new Timestamp(System.currentTimeMillis()));
    }

    /**
     * The getter for the field allowDataSynchronization.
     *
     * @return The allowDataSynchronization value.
     */
    public Boolean getAllowDataSynchronization() {
        return allowDataSynchronization;
    }

    /**
     * The setter for the field allowDataSynchronization.
     *
     * @param allowDataSynchronization the new allowDataSynchronization value.
     */
    public void setAllowDataSynchronization(Boolean allowDataSynchronization) {
        this.allowDataSynchronization = allowDataSynchronization;
    }

    /**
     * The getter for the field languageUpdatedAt.
     *
     * @return The languageUpdatedAt value.
     */
    public Timestamp getLanguageUpdatedAt() {
        return languageUpdatedAt;
    }

    /**
     * The setter for the field languageUpdatedAt.
     *
     * @param languageUpdatedAt the new languageUpdatedAt value.
     */
    public void setLanguageUpdatedAt(Timestamp languageUpdatedAt) {
        this.languageUpdatedAt = languageUpdatedAt;
    }
}
