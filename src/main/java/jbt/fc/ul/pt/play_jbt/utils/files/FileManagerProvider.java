/*
 * Holds one shared FileManager: of must run before get, or get returns null, and each later call
 * to of replaces the stored instance.
 */
package jbt.fc.ul.pt.play_jbt.utils.files;

import android.content.Context;

public final class FileManagerProvider {

    private static FileManager sFileManager = null;

    public static void of(Context context){
        sFileManager = new FileManager(context);
    }

    public static FileManager get(){
        return sFileManager;
    }
}
