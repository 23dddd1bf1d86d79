package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.gyroscope.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;

import geo.GeoObj;

import gl.GLCamera;
import gl.GLFactory;
import gl.animations.AnimationFaceToCamera;
import gl.scenegraph.MeshComponent;

import gui.simpleUI.ModifierGroup;
import gui.simpleUI.Theme;
import gui.simpleUI.modifiers.Headline;
import gui.simpleUI.modifiers.InfoText;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARContent;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARImage;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARTextBox;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.Text;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.gyroscope.setups.GyroGPSLocationTypeSetup;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.info_text.InfoTextBox;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.utils.UIBoxManager;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.utils.UIPosition;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.utils.UIUtils;
import jbt.fc.ul.pt.play_jbt.database.models.Audio;
import jbt.fc.ul.pt.play_jbt.database.models.Image;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARPositionMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.BoxMO;
import jbt.fc.ul.pt.play_jbt.utils.files.FileManager;

import system.Setup;

import util.Vec;

import v2.simpleUi.util.IO;

import worldData.Obj;
import worldData.World;

/**
 * Builds the AR meshes for a list of contents, adds them to the world and owns the audio commands,
 * keyed by audio base name. onStop pauses these commands and onDestroy releases them.
 */
public final class ContentManager {
    private Context mContext;
    private FileManager mDirectories;
    private World mWorld;
    private GLCamera mCamera;
    private HashMap<String, CustomCommand> mAudioCommands;
    private UIBoxManager mUIBoxManager;

    public ContentManager(Application application, World world, GLCamera camera) {
        mContext = application.getApplicationContext();
        mDirectories = new FileManager(application);
        mWorld = world;
        mCamera = camera;
        mAudioCommands = new HashMap<>();
    }

    /**
     * The box manager has to exist before any content is built, because audio is only attached
     * when it is non-null. When arInfoBoxes is null, any manager from an earlier call is kept.
     */
    public void createAndAddContents(
            Activity activity,
            Setup setup,
            ArrayList<ARContent> contentList,
            ArrayList<InfoTextBox> arInfoBoxes) {

        if (arInfoBoxes != null) {
            this.mUIBoxManager = new UIBoxManager(activity, arInfoBoxes);
        }

        for (ARContent content : contentList) {
            createAndAddContent(setup, content);
        }

        // Runs after the loop so the info texts include every audio content counted through
        // incrementNumContents.
        if (mUIBoxManager != null) {
            mUIBoxManager.setInfoTexts();
        }
    }

    private void createAndAddContent(Setup setup, ARContent content) {

        ARPositionMO arPositionMO = content.getPosition();

        // Data collected from position which will be used to add to the object
        Obj obj = null;
        FixedGeoObjectScale fixedGeoObjectScale = null;
        Vec pos = null;

        // Boxed values, where null means "not set". A GPS setup with both coordinates wins over
        // the angles.
        Double lat = arPositionMO.getLatitude();
        Double lng = arPositionMO.getLongitude();
        Float angles = arPositionMO.getAnglesFromNorth();

        // Only load content if it has location or at least the angles from north information
        if (setup instanceof GyroGPSLocationTypeSetup && lat != null && lng != null) {

            // Create the object with geolocation coordinates
            obj = new GeoObj(lat, lng);
            // Keep the object's apparent size constant regardless of the user's distance
            fixedGeoObjectScale = new FixedGeoObjectScale(
                    mWorld,
                    arPositionMO.getDistanceToUser(),
                    content.getSize());
        } else if (angles != null) {

            // When neither branch matches, obj stays null and both creators skip the content.
            obj = new Obj();
            // Create with angles from north
            pos = Vec.rotatedVecInXYPlaneNorthClockwise(
                    arPositionMO.getDistanceToUser(),
                    arPositionMO.getAnglesFromNorth());
        }

        createAndAddContent(obj, arPositionMO, fixedGeoObjectScale, content, pos);
    }

    private void createAndAddContent(
            Obj obj,
            ARPositionMO arPositionMO,
            FixedGeoObjectScale fixedGeoObjectScale,
            ARContent content,
            Vec pos) {

        // Check type of content and pass it to better creator
        if (content instanceof ARImage) {
            // Content types other than ARImage and ARTextBox are ignored.
            createAndAddImage(obj, arPositionMO, fixedGeoObjectScale, (ARImage) content, pos);
        } else if (content instanceof ARTextBox) {
            createAndAddText(obj, arPositionMO, fixedGeoObjectScale, (ARTextBox) content, pos);
        }
    }

    /**
     * Creates the mesh of an image, positions it, attaches its audio (and next image) when
     * available and adds it to the world.
     */
    private void createAndAddImage(
            Obj obj,
            ARPositionMO arPositionMO,
            FixedGeoObjectScale fixedGeoObjectScale,
            final ARImage image,
            Vec angle) {

        if (obj != null) {
            String imageName = image.getBaseName();

            MeshComponent imageMesh = createImageMesh(image, imageName);

            if (imageMesh != null) {

                // Only change position if the dynamic geolocation is not set
                if(fixedGeoObjectScale == null) {
                    // angle is non-null here, because a non-null obj with no scale component only
                    // comes from the angles branch.
                    imageMesh.setPosition(
                            new Vec(
                                    angle.x,
                                    angle.y,
                                    arPositionMO.getAltitude()));
                }

                // Keep the mesh facing the camera
                imageMesh.addChild(new AnimationFaceToCamera(mCamera, 0.5f));

                // Attach audio playback if the image has audio
                Audio audio = image.getAudio();
                if (audio != null) {

                    String audioName = audio.getBaseName();

                    // Check if the content exists and load the other image
                    addAudioAndSecondImageToMesh(
                            obj,
                            imageMesh,
                            image.getNextImage(),
                            image,
                            audioName);
                }

                // The click commands are already set on imageMesh before it joins the world.
                setMeshAndObjToWorld(obj, imageMesh, fixedGeoObjectScale);
            }
        }
    }


    /**
     * Creates the mesh of a text box, positions it and adds it to the world.
     */
    private void createAndAddText(
            Obj obj,
            ARPositionMO arPositionMO,
            FixedGeoObjectScale fixedGeoObjectScale,
            final ARTextBox textBox,
            Vec angle) {

        if (obj != null) {
            MeshComponent textMesh = createTextBoxMesh(textBox);

            if (textMesh != null) {
                // Only change position if the dynamic geolocation is not set
                if(fixedGeoObjectScale == null) {
                    textMesh.setPosition(
                            new Vec(
                                    angle.x,
                                    angle.y,
                                    arPositionMO.getAltitude()));
                }

                // Keep the mesh facing the camera
                textMesh.addChild(new AnimationFaceToCamera(
                        mCamera,
                        0.5f,
                        new Vec(180.0f, 0.0f, 180.0f)));

                setMeshAndObjToWorld(obj, textMesh, fixedGeoObjectScale);
            }
        }
    }

    /**
     * Called on the first click of a command. It moves the old mesh's children (such as the
     * face-to-camera animation) onto the new mesh and detaches the old mesh from obj. A new Obj (a
     * GeoObj at the same coordinates for a geolocated one) carrying the new mesh and obj's
     * component list then takes obj's place in the world.
     */
    void cloneAndAddObject(Obj obj, MeshComponent meshComponent, CustomCommand customCommand) {
        if (meshComponent != null) {
            Obj clonedObj = obj instanceof GeoObj
                    ? new GeoObj(((GeoObj) obj).getLatitude(), ((GeoObj) obj).getLongitude()) : new Obj();
            MeshComponent myMesh = obj.getMeshComp();

            // Gives the new mesh the same command, so later clicks still control the audio.
            setOnAllClickCommands(meshComponent, customCommand);
            meshComponent.addChild(myMesh.getChildren());
            obj.remove(myMesh);
            clonedObj.setComp(meshComponent);

            // Copy components
            clonedObj.setMyComponents(obj.getMyComponents());

            // Geolocated meshes never get a position set, so the clone only takes one when the old
            // mesh has it.
            Vec position = myMesh.getPosition();
            if (position != null) {
                clonedObj.setPosition(position);
            }

            mWorld.remove(obj);
            mWorld.add(clonedObj);
        }
    }

    /**
     * The path uses the full file name; only the tag drops the extension. For example, "tree.png"
     * gives the tag "treeID". A name without '.' makes lastIndexOf return -1 and substring throw.
     */
    private MeshComponent createImageMesh(ARContent arContent, String imageName) {

        // Build the path of the image file
        String imagePath =
                mDirectories.getImagesDir().getPath()
                        + File.separator + imageName;

        // Assign tag by name
        imageName = imageName.substring(0, imageName.lastIndexOf(".")) + "ID";

        // create the image mesh by name and apply the loaded image file
        return GLFactory.getInstance().newTexturedSquare(
                imageName,
                IO.loadBitmapFromFile(imagePath),
                arContent.getSize());
    }

    /**
     * Returns null when the box has no secondary or shadow color, and the text box is then not
     * added.
     */
    private MeshComponent createTextBoxMesh(ARTextBox arContent) {

        MeshComponent meshComponent = null;

        // Create ModifierGroup by ARBox
        ModifierGroup modifierGroup = createModifierGroupWithColor(arContent);

        // If color is available apply creation
        if (modifierGroup != null) {

            // Create & Add Headline to the ModifierGroup which will wrap the text
            modifierGroup.addModifier(createHeadline(arContent));

            // Create & Add InfoText body to the ModifierGroup which will contain the ARTextBox body
            modifierGroup.addModifier(createTextBoxBody(arContent));

            // Create a view by ModifierGroup
            View view = modifierGroup.getView(mContext);

            // Create a mesh of a textBox
            meshComponent = GLFactory.getInstance().newTexturedSquare(
                    arContent.getTitle().getText(),
                    IO.loadBitmapFromView(view),
                    -2);
        }

        return meshComponent;
    }

    /**
     * The scale component goes on obj, so its update sees this GeoObj as parent.
     */
    private void setMeshAndObjToWorld(Obj obj, MeshComponent meshComponent, FixedGeoObjectScale fixedGeoObjectScale) {
        obj.setComp(meshComponent);

        // Add the fixed scale component for geolocated objects
        if(fixedGeoObjectScale != null) {
            obj.setComp(fixedGeoObjectScale);
        }
        mWorld.add(obj);
    }

    /**
     * The casts keep the low 32 bits of each color. For example, 0xFFFF0000L becomes the int ARGB
     * red, -65536.
     */
    private ModifierGroup createModifierGroupWithColor(ARTextBox arBox) {
        BoxMO boxMO = arBox.getBoxMO();
        Long secondary = boxMO.getSecondaryColor();
        Long shadow = boxMO.getShadowColor();

        if (secondary != null && shadow != null) {
            // create the appropriate theme to box
            Theme theme = Theme.A(
                    mContext,
                    Theme.ThemeColors
                            .initToHexColor((int) boxMO.getPrimaryColor(),
                                    secondary.intValue(),
                                    shadow.intValue(),
                                    (int) arBox.getBody().getColor()));

            return new ModifierGroup(theme);
        }

        return null;
    }

    private Headline createHeadline(ARTextBox arBox) {

        // Build the path of the icon file
        String imagePath =
                mDirectories.getIconsDir().getPath()
                        + File.separator + arBox.getIcon();

        Bitmap bitmap = IO.loadBitmapFromFile(imagePath);
        Text title = arBox.getTitle();
        float titleSize = title.getSize();

        // The icon is a square of twice the title size in pixels. For example, 40 px for the title
        // gives an 80x80 bitmap.
        int size = UIUtils.convertDpToPixel(titleSize, mContext) * 2;

        // createScaledBitmap throws for a size of 0 or less. An unset or missing icon leaves the
        // headline without one.
        if (bitmap != null) bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);

        return new Headline(bitmap, title.getText(), titleSize, (int) title.getColor());
    }

    private InfoText createTextBoxBody(ARTextBox arBox) {
        Text body = arBox.getBody();
        InfoText infoText;
        String text = body.getText();
        // Any value not matched below falls through to Gravity.BOTTOM.
        long position = body.getPosition().intValue();

        if (position == UIPosition.CENTER.getPosition()) {
            infoText = new InfoText(text, Gravity.CENTER);
        } else if (position == UIPosition.RIGHT.getPosition()) {
            infoText = new InfoText(text, Gravity.CENTER_HORIZONTAL | Gravity.END);
        } else if (position == UIPosition.LEFT.getPosition()) {
            infoText = new InfoText(text, Gravity.CENTER_HORIZONTAL | Gravity.START);
        } else if (position == UIPosition.CENTER_TOP.getPosition()) {
            infoText = new InfoText(text, Gravity.TOP);
        } else {
            infoText = new InfoText(text, Gravity.BOTTOM);
        }

        return infoText;
    }

    /**
     * Skips silently when the audio directory or file is missing, or when there is no box manager.
     * The image then gets no click command and is not counted.
     */
    private void addAudioAndSecondImageToMesh(Obj obj, MeshComponent imageMesh, Image nextImage, ARContent arContent, String audioName) {

        // Accessing the directory for audio and change for proper path
        File audioDir = mDirectories.getAudioDir();

        // If the audio directory doesn't exist stop the method
        if (audioDir.exists()) {

            File audio = new File(audioDir, audioName);

            // If No Audio file exists then stop the method
            if (audio.exists()) {
                // Stop if the box manager wasn't loaded
                if (mUIBoxManager == null) {
                    // Returns before counting, so the box count only includes playable audio.
                    return;
                }

                // Remove the current image and add the other to the mesh with audio
                CustomCommand customCommand;
                if (nextImage != null) {

                    // The next image's mesh is built now and only shown on the first click,
                    // through cloneAndAddObject.
                    customCommand = new CustomCommand(this, obj, createImageMesh(arContent, nextImage.getBaseName()), audio, mUIBoxManager);
                } else {
                    customCommand = new CustomCommand(audio, mUIBoxManager);
                }

                // A second content with the same audio name replaces the first entry, and onStop
                // and onDestroy then no longer reach the replaced command.
                mAudioCommands.put(audioName, customCommand);

                // Increment to add counter to the box
                mUIBoxManager.incrementNumContents();

                // Make the audio execute after click, long click or double click
                setOnAllClickCommands(imageMesh, customCommand);
            }
        }
    }

    /**
     * Returns null when no command was registered under that name.
     */
    public CustomCommand getAudio(String audioName) {
        return mAudioCommands.get(audioName);
    }

    /**
     * Only pauses, so the commands stay usable after the activity resumes.
     */
    public void onStop() {
        Iterator<Map.Entry<String, CustomCommand>> iterator = mAudioCommands.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, CustomCommand> entry = iterator.next();
            entry.getValue().pause();
        }
    }

    public void onDestroy() {
        Iterator<Map.Entry<String, CustomCommand>> iterator = mAudioCommands.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, CustomCommand> entry = iterator.next();
            entry.getValue().release();
            // Removing through the iterator avoids ConcurrentModificationException and leaves the
            // map empty.
            iterator.remove();
        }
    }

    /**
     * One command serves click, long click and double click alike.
     */
    private void setOnAllClickCommands(MeshComponent meshComponent, CustomCommand customCommand) {
        meshComponent.setOnClickCommand(customCommand);
        meshComponent.setOnLongClickCommand(customCommand);
        meshComponent.setOnDoubleClickCommand(customCommand);
    }
}
