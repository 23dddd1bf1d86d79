/*
 * Maps content-type names to enum values: each ContentTypes constant carries a lowercase string,
 * which FileManager also uses as a directory name, and contentTypeOf turns such a string back into
 * its constant.
 */
package jbt.fc.ul.pt.play_jbt.utils;

public final class JBTUtils {

    public enum ContentTypes{
        IMAGE("images"),
        ICON("icons"),
        VIDEO("videos"),
        AUDIO("audio");

        private String type;
        ContentTypes(final String type){
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Compares value against each constant's string in turn, and any string that matches none of
     * them falls back to IMAGE, so "docs" yields IMAGE. A null value throws NullPointerException,
     * because equals is called on it.
     */
    public static ContentTypes contentTypeOf(String value){
        if(value.equals(ContentTypes.IMAGE.getType()))
            return ContentTypes.IMAGE;
        else if (value.equals(ContentTypes.ICON.getType()))
            return ContentTypes.ICON;
        else if (value.equals(ContentTypes.VIDEO.getType()))
            return ContentTypes.VIDEO;
        else if (value.equals(ContentTypes.AUDIO.getType()))
            return ContentTypes.AUDIO;
        else
            return ContentTypes.IMAGE;
    }
}
