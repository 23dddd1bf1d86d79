/*
 * Resolves the app-private directories for images, videos, audio and icons, and builds File
 * handles inside them. Each directory name comes from the matching JBTUtils.ContentTypes string.
 * Both constructors resolve all four directories once through getDir, which creates a directory if
 * it does not yet exist. Callers then use the getters to reach a whole folder, or the get...File
 * methods to point at a named file. Those methods only build a path and neither create nor check
 * the file.
 */
package jbt.fc.ul.pt.play_jbt.utils.files;

import android.app.Application;
import android.content.Context;

import java.io.File;

import jbt.fc.ul.pt.play_jbt.utils.JBTUtils;

public final class FileManager{

    private static final String TAG = FileManager.class.getSimpleName();

    /**
     * Field initializers run before the constructor body, so these names are already set when
     * getDir uses them.
     */
    private String images = JBTUtils.ContentTypes.IMAGE.getType();
    private String videos = JBTUtils.ContentTypes.VIDEO.getType();
    private String audio  = JBTUtils.ContentTypes.AUDIO.getType();
    private String icons  = JBTUtils.ContentTypes.ICON.getType();

    private final File imagesDir, videosDir, audioDir, iconsDir;

    public FileManager(Application app){
       this.imagesDir = app.getDir(images, Context.MODE_PRIVATE);
       this.videosDir = app.getDir(videos, Context.MODE_PRIVATE);
       this.audioDir  = app.getDir(audio, Context.MODE_PRIVATE);
       this.iconsDir  = app.getDir(icons, Context.MODE_PRIVATE);
    }

    public FileManager(Context context){
       this.imagesDir = context.getDir(images, Context.MODE_PRIVATE);
       this.videosDir = context.getDir(videos, Context.MODE_PRIVATE);
       this.audioDir  = context.getDir(audio, Context.MODE_PRIVATE);
       this.iconsDir  = context.getDir(icons, Context.MODE_PRIVATE);
    }


    public File getImagesDir(){
        return this.imagesDir;
    }

    public File getVideosDir(){
        return this.videosDir;
    }

    public File getAudioDir(){
        return this.audioDir;
    }

    public File getIconsDir(){
        return this.iconsDir;
    }


    /**
     * Only joins imagesDir and filename into a path; the video, audio and icon variants below work
     * the same way on their own directories.
     */
    public File getImageFile(String filename){
        return new File(this.imagesDir, filename);
    }

    public File getVideoFile(String filename){
        return new File(this.videosDir, filename);
    }

    public File getAudioFile(String filename){
        return new File(this.audioDir, filename);
    }

    public File getIconFile(String filename){
        return new File(this.iconsDir, filename);
    }
}
