package jbt.fc.ul.pt.play_jbt.networking.retrofit;

import jbt.fc.ul.pt.play_jbt.utils.JBTUtils;

/**
 * Class to hold the urls to be used with retrofit.
 * Every URL has a '/' at his end.
 */
public final class JBTUrlsHolder {

    /**
     * Retrofit requires the base URL to end with '/', and the relative service paths are appended
     * after it.
     */
    final static String baseUrl = "https://tours.example/api/";

    final static String testRafaelUrl = "https://tours.example/api/test/user-a/";

    final static String testStefanUrl = "https://tours.example/api/test/user-b/";

    /**
     * Content URLs end with the type name plus '/', so a file name can be appended directly.
     */
    public final static String imagesUrl = "https://tours.example/" + JBTUtils.ContentTypes.IMAGE.getType() + "/";

    public final static String iconsUrl = "https://tours.example/" + JBTUtils.ContentTypes.ICON.getType() + "/";

    public final static String videosUrl = "https://tours.example/" + JBTUtils.ContentTypes.VIDEO.getType() + "/";

    public final static String audioUrl = "https://tours.example/" + JBTUtils.ContentTypes.AUDIO.getType() + "/";
}
