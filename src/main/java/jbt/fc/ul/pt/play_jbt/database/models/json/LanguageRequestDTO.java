/*
 * Request body carrying one language string, which JBTService posts to the tours,
 * tour-descriptions and tour points-of-interest endpoints.
 */
package jbt.fc.ul.pt.play_jbt.database.models.json;

import androidx.annotation.Keep;

@Keep
public final class LanguageRequestDTO {
    private final String language;

    public LanguageRequestDTO(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }
}
