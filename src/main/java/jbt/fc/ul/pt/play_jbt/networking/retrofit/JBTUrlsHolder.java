package jbt.fc.ul.pt.play_jbt.networking.retrofit;

import jbt.fc.ul.pt.play_jbt.utils.JBTUtils;

/**
 * Class to hold the urls to be used with retrofit.
 * Every URL has a '/' at his end.
 */
public final class JBTUrlsHolder {

    /**
     * The server's root. The system property jbt.server (e.g. "http://127.0.0.1:8123/") points the
     * app at another server, such as the stand-in on this machine.
     */
    private final static String server = System.getProperty("jbt.server", "https://tours.example/");

    /**
     * Retrofit requires the base URL to end with '/', and the relative service paths are appended
     * after it.
     */
    final static String baseUrl = server + "api/";

    final static String testRafaelUrl = "https://tours.example/api/test/user-a/";

    final static String testStefanUrl = "https://tours.example/api/test/user-b/";

    /**
     * Content URLs end with the type name plus '/', so a file name can be appended directly.
     */
    public final static String imagesUrl = server + JBTUtils.ContentTypes.IMAGE.getType() + "/";

    public final static String iconsUrl = server + JBTUtils.ContentTypes.ICON.getType() + "/";

    public final static String videosUrl = server + JBTUtils.ContentTypes.VIDEO.getType() + "/";

    public final static String audioUrl = server + JBTUtils.ContentTypes.AUDIO.getType() + "/";
}
