/*
 * Connects the tours screens to the local database DAO and to a Retrofit web service. Most methods
 * pass straight to the DAO on the calling thread. The visitor and tour state lives in fields, and
 * the order in which methods run matters. init loads the stored visitor and the data-collection
 * flag on a background thread. Methods that read mVisitor work only after that thread has run.
 * insertVisitorTour sets the tour and timestamp that later insertVisitorPoint calls copy, and
 * getAllTours fills the cache that updateTourSetDownloaded edits.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.List;

import jbt.fc.ul.pt.play_jbt.database.JBTDao;
import jbt.fc.ul.pt.play_jbt.database.JBTDatabase;
import jbt.fc.ul.pt.play_jbt.database.models.Audio;
import jbt.fc.ul.pt.play_jbt.database.models.Configuration;
import jbt.fc.ul.pt.play_jbt.database.models.DescriptionTopic;
import jbt.fc.ul.pt.play_jbt.database.models.Icon;
import jbt.fc.ul.pt.play_jbt.database.models.Image;
import jbt.fc.ul.pt.play_jbt.database.models.Language;
import jbt.fc.ul.pt.play_jbt.database.models.MapPoiInfo;
import jbt.fc.ul.pt.play_jbt.database.models.Tour;
import jbt.fc.ul.pt.play_jbt.database.models.Visitor;
import jbt.fc.ul.pt.play_jbt.database.models.VisitorPoint;
import jbt.fc.ul.pt.play_jbt.database.models.VisitorTour;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARContentMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceHasARContent;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceHasUIComponent;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageConfigMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageContentMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageHasARImage;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageSeqMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARPositionMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARTextBoxMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARVideoConfigMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARVideoContentMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARVideoMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.AssistImageMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.BoxMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ButtonMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.InfoTextBoxMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.InstructionsDialogHasInstructionsDialog;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.InstructionsDialogMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.InstructionsDialogSeqMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.InstructionsDialogSetMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.SeekBarMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.SpeedMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.TextConfigMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.TextContentMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.TextMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.TimelapseHasSpeed;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.TimelapseMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.UIComponentMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARExperienceDTO;
import jbt.fc.ul.pt.play_jbt.networking.retrofit.JBTClientHolder;
import jbt.fc.ul.pt.play_jbt.networking.retrofit.JBTService;
import retrofit2.Call;
import retrofit2.Response;

public class JBTRepository {

    /**
     * Log tag for the network errors that downloadARExperiences catches.
     */
    private static final String TAG = JBTRepository.class.getSimpleName();
    /**
     * Every read and write in this class goes through this one DAO, taken from the database built
     * for the application.
     */
    private final JBTDao mJBTDao;
    /**
     * Holds the list last returned by getAllTours; it stays null until that method runs, and
     * updateTourSetDownloaded walks it.
     */
    private List<Tour> mTours;
    private final JBTService client;
    /**
     * First stored visitor, set by the thread that init starts; it stays null before that thread
     * finishes or when no visitor row exists.
     */
    private Visitor mVisitor;
    /**
     * Tour id from the latest insertVisitorTour; it stays 0 until that method is called, and every
     * later VisitorPoint is tied to it.
     */
    private long mLastTourSelected;
    /**
     * Selection time taken from the latest VisitorTour, so that visit's points carry the same
     * timestamp as the tour row; null until insertVisitorTour runs.
     */
    private Timestamp mTimeLastTourSelected;
    /**
     * Starts false and stays false until init's thread reads the stored setting.
     */
    private boolean enableDataCollection=false;

    /**
     * The constructor opens no connection itself; it only fetches the DAO from the database holder
     * and the service from the client holder.
     */
    JBTRepository(Application application) {
        mJBTDao = JBTDatabase.getDatabase(application).jbtDao();
        client = JBTClientHolder.getInstance().getService();
    }

    /**
     * Returns at once; the reads run on a new thread so they stay off the caller's thread, and the
     * fields change some time after this call.
     */
    public void init() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Visitor> visitors = mJBTDao.getAllVisitors();

                // With an empty table mVisitor stays null, and the visitor-based methods below
                // then have no id to use.
                if (!visitors.isEmpty())
                    mVisitor = visitors.get(0);

                // The stored value is a Boolean that may be null. Null counts as false, so
                // unboxing a missing value cannot throw.
                Boolean dataCollection = mJBTDao.getAllowDataCollection();
                enableDataCollection = dataCollection != null && dataCollection;
            }
        }).start();
    }

    /**
     * Reports whatever init has set so far: false before its thread completes.
     */
    boolean getEnableDataCollection() {
        return enableDataCollection;
    }

    /**
     * The DAO answers with an int flag, and only exactly 1 counts as downloaded. For example, 0
     * gives false, and so does any other value.
     */
    boolean isImageDownloaded(long image) {
        int value = mJBTDao.isImageDownloaded(image);
        return value == 1;
    }

    boolean isIconDownloaded(long icon) {
        int value = mJBTDao.isIconDownloaded(icon);
        return value == 1;
    }

    /**
     * Videos, unlike images, icons and audio, are checked per language, so the same video id may
     * be downloaded in one language and not another.
     */
    boolean isVideoDownloaded(long video, String lang) {
        int value = mJBTDao.isVideoDownloaded(video, lang);
        return value == 1;
    }

    boolean isAudioDownloaded(long audio) {
        int value = mJBTDao.isAudioDownloaded(audio);
        return value == 1;
    }

    List<String> getAllTourImages(long tourId) { return mJBTDao.getAllTourImages(tourId); }

    /**
     * Besides returning the DAO's list, it keeps a reference in mTours, so later download updates
     * change these same Tour objects.
     */
    List<Tour> getAllTours() {
        List<Tour> tours = mJBTDao.getAllTours();
        mTours = tours;
        return tours;
    }

    /**
     * Queries by tour and by the current visitor's id, so init must have set mVisitor first.
     */
    LiveData<List<MapPoiInfo>> findAllTourPointsOfInterestData(long tourId) {
        return mJBTDao.findAllTourPointsOfInterestData(tourId, mVisitor.getId());
    }

    public Image getImage(Long image) {
        return mJBTDao.getImage(image);
    }

    public Icon getIcon(long icon) {
        return mJBTDao.getIcon(icon);
    }

    public Audio getAudio(Long audio) {
        return mJBTDao.getAudio(audio);
    }

    /**
     * Records the tour as the last selected one and keeps the VisitorTour's own selection time.
     * The row is then written by an AsyncTask, so this method returns before the insert completes.
     */
    void insertVisitorTour(long tourId) {
        mLastTourSelected = tourId;
        VisitorTour visitorTour = new VisitorTour(mVisitor.getId(), mLastTourSelected);
        mTimeLastTourSelected = visitorTour.getDateSelected();
        new InsertObjectAsyncTask(mJBTDao).execute(visitorTour);
    }

    void insertVisitorPoint(double longitude, double latitude) {
        // Copies the tour id and time from the latest insertVisitorTour. The constructor receives
        // latitude before longitude, the reverse of this method's parameter order.
        VisitorPoint visitorPoint = new VisitorPoint(mVisitor.getId(), mLastTourSelected, mTimeLastTourSelected, latitude, longitude);
        new InsertObjectAsyncTask(mJBTDao).execute(visitorPoint);
    }

    List<String> getPoiImages(long poiId) { return mJBTDao.getPoiImages(poiId); }

    List<DescriptionTopic> getPoiTopics(long poiId) { return mJBTDao.getPoiTopics(poiId); }

    /**
     * This getter and the AR getters and inserts that follow run their DAO call on the calling
     * thread, with no caching or conversion.
     */
    public ARExperienceHasUIComponent getARExperienceUIComponent(long arxp, long component) {
        return mJBTDao.getARExperienceUIComponent(arxp, component);
    }

    public UIComponentMO getUIComponent(long component) { return mJBTDao.getUIComponent(component); }

    public ARExperienceHasARContent getARExperienceARContent(long arxp, long content) {
        return mJBTDao.getARExperienceARContent(arxp, content);
    }

    public List<ARExperienceHasARContent> getARExperienceARContents(long arxp) {
        return mJBTDao.getARExperienceARContents(arxp);
    }

    public ARContentMO getARContent(long content) { return mJBTDao.getARContent(content); }

    public void insertARExperienceUIComponent(ARExperienceHasUIComponent arxpComponent) {
        mJBTDao.insertARExperienceUIComponent(arxpComponent);
    }

    public void insertUIComponent(UIComponentMO component) { mJBTDao.insertUIComponent(component); }

    public void insertARExperienceARContent(ARExperienceHasARContent arxpContent) {
        mJBTDao.insertARExperienceARContent(arxpContent);
    }

    public void insertARContent(ARContentMO content) {
        mJBTDao.insertARContent(content);
    }

    public void insertInstructionsDialogSeq(InstructionsDialogSeqMO seq) { mJBTDao.insertInstructionsDialogSeq(seq); }

    public void insertInstructionsDialogDialogs(List<InstructionsDialogHasInstructionsDialog> instructionsDialogDialogs) {
        mJBTDao.insertInstructionsDialogDialogs(instructionsDialogDialogs);
    }

    void insertInstructionsDialog(InstructionsDialogMO dialog) {
        mJBTDao.insertInstructionsDialog(dialog);
    }

    void insertInstructionsDialogSet(InstructionsDialogSetMO set) {
        mJBTDao.insertInstructionsDialogSet(set);
    }

    void insertInfoTextBox(InfoTextBoxMO infoTextBoxMO) { mJBTDao.insertInfoTextBox(infoTextBoxMO); }

    public AssistImageMO getARXPAssistImage(long arxpId) { return mJBTDao.getARXPAssistImage(arxpId); }

    public AssistImageMO getAssistImage(long imageId) { return mJBTDao.getAssistImage(imageId); }

    public void insertAssistImage(AssistImageMO assistImageMO) { mJBTDao.insertAssistImage(assistImageMO); }

    List<ARImageSeqMO> getARImageSeqs(long arxpId) { return mJBTDao.getARImageSeqs(arxpId); }

    public void insertARImageSeq(ARImageSeqMO seq) { mJBTDao.insertARImageSeq(seq); }

    public List<ARImageHasARImage> getARImageImages(long seqId) { return mJBTDao.getARimageImages(seqId); }

    public void insertARImageImages(List<ARImageHasARImage> arImageImages) { mJBTDao.insertARImageImages(arImageImages); }

    public ARImageMO getARImage(long arImageId) { return mJBTDao.getARImage(arImageId); }

    public void insertARImage(ARImageMO arImageMO) { mJBTDao.insertARImage(arImageMO); }

    /**
     * AR image content is keyed by both content id and language, so each language has its own row.
     */
    public ARImageContentMO getARImageContent(long contentId, String language) {
        return mJBTDao.getARImageContent(contentId, language);
    }

    public void insertARImageContent(ARImageContentMO content) { mJBTDao.insertARImageContent(content); }

    public ARImageConfigMO getARImageConfig(long configId) { return mJBTDao.getARImageConfig(configId); }

    public void insertARImageConfig(ARImageConfigMO config) { mJBTDao.insertARImageConfig(config); }

    /**
     * Turns the DAO's count into a flag: 3 experiences gives true, 0 gives false.
     */
    boolean hasARExperiences(long poi) {
        int nARExperiences = mJBTDao.hasARExperiences(poi);
        return nARExperiences > 0;
    }

    /**
     * Uses call.execute, which blocks until the server answers, so it must run off the Android
     * main thread. Retrofit's body() is null for a non-success response, and an IOException also
     * yields null, so callers must handle null.
     */
    List<ARExperienceDTO> downloadARExperiences(long tourId, long poiId) {
        try {
            Call<List<ARExperienceDTO>> call = client.getARExperiences(tourId, poiId);
            Response<List<ARExperienceDTO>> response = call.execute();
            return response.body();
        } catch (IOException e) {
            // Some exceptions carry no message, so the exception's toString is logged instead.
            String msg = e.getMessage();
            if (msg != null)
                Log.d(TAG, msg);
            else
                Log.d(TAG, e.toString());
            return null;
        }
    }

    /**
     * Stores the experience together with the tour and point of interest it was downloaded for.
     */
    void insertARExperience(long tourId, long poiId, ARExperienceMO arxp) {
        mJBTDao.insertARExperience(tourId, poiId, arxp);
    }

    /**
     * This overload returns a plain String from the DAO; the overload below looks up a full
     * Language record for a given string.
     */
    public String getLanguage() {
        return mJBTDao.getLanguage();
    }

    public Language getLanguage(String lang) {
        return mJBTDao.getLanguage(lang);
    }


    /**
     * Stores the local file path for a downloaded image id; insertIcon and insertAudio do the same
     * for icons and audio.
     */
    void insertImage(long image, String path) { mJBTDao.insertImage(image, path); }

    void insertIcon(long icon, String path) {
        mJBTDao.insertIcon(icon, path);
    }

    void insertAudio(long audio, String path) {
        mJBTDao.insertAudio(audio, path);
    }

    public void insertARTextBox(ARTextBoxMO arTextBox) {
        mJBTDao.insertARTextBox(arTextBox);
    }

    void insertARPosition(ARPositionMO position) {
        mJBTDao.insertARPosition(position);
    }

    /**
     * The AR experiences stored for one point of interest.
     */
    List<ARExperienceMO> getARExperiences(long poiId) {
        return mJBTDao.getARExperiences(poiId);
    }

    ARExperienceMO getARExperience(long arxpId) {
        return mJBTDao.getARExperience(arxpId);
    }

    InstructionsDialogSeqMO getInstructionsDialogSeq(long id) {
        return mJBTDao.getInstructionsDialogSeq(id);
    }

    /**
     * Finds the instructions sequence by its AR experience rather than by its own id.
     */
    InstructionsDialogSeqMO getInstructionsDialogSeqFromARXP(long arxp) {
        return mJBTDao.getInstructionsDialogSeqFromARXP(arxp);
    }

    List<InstructionsDialogHasInstructionsDialog> getInstructionsDialogDialogs(long seqId) {
        return mJBTDao.getInstructionsDialogDialogs(seqId);
    }

    InstructionsDialogMO getInstructionsDialog(long dialogId) {
        return mJBTDao.getInstructionsDialog(dialogId);
    }

    InstructionsDialogSetMO getInstructionsDialogSet(long setId) {
        return mJBTDao.getInstructionsDialogSet(setId);
    }


    public BoxMO getBox(long box) {
        return mJBTDao.getBox(box);
    }

    void insertBox(BoxMO box) {
        mJBTDao.insertBox(box);
    }

    public TextMO getText(long text) {
        return mJBTDao.getText(text);
    }

    void insertText(TextMO textMO) {
        mJBTDao.insertText(textMO);
    }

    /**
     * An overload of getText: with a language it returns that language's TextContentMO instead of
     * the TextMO.
     */
    public TextContentMO getText(long textId, String language) {
        return mJBTDao.getText(textId, language);
    }

    void insertTextContent(TextContentMO content) {
        mJBTDao.insertTextContent(content);
    }


    public TextConfigMO getTextConfig(long configId) {
        return mJBTDao.getTextConfig(configId);
    }

    void insertTextConfig(TextConfigMO config) {
        mJBTDao.insertTextConfig(config);
    }



    public List<ButtonMO> getButtons(long arxpId) {
        return mJBTDao.getButtons(arxpId);
    }

    public ButtonMO getButton(long buttonId) {
        return mJBTDao.getButton(buttonId);
    }

    void insertButton(ButtonMO button) {
        mJBTDao.insertButton(button);
    }

    public List<InfoTextBoxMO> getInfoTextBoxes(long arxpId) {
        return mJBTDao.getInfoTextBoxes(arxpId);
    }

    public InfoTextBoxMO getInfoTextBox(long infoText) {
        return mJBTDao.getInfoTextBox(infoText);
    }

    void insertTimelapse(TimelapseMO timelapseMO) { mJBTDao.insertTimelapse(timelapseMO); }

    public TimelapseMO getTimelapse(long id) { return mJBTDao.getTimelapse(id); }

    public TimelapseMO getTimelapseFromARXP(long arxp) { return mJBTDao.getTimelapseFromARXP(arxp); }

    public SpeedMO getSpeed(long id) {
        return mJBTDao.getSpeed(id);
    }

    public void insertSpeed(SpeedMO speed) {
        mJBTDao.insertSpeed(speed);
    }

    /**
     * Gets the SpeedMO rows for one timelapse; insertTimelapseSpeeds writes the links between the
     * two.
     */
    List<SpeedMO> getTimelapseSpeeds(long timelapseId) { return mJBTDao.getTimelapseSpeeds(timelapseId); }

    void insertTimelapseSpeeds(List<TimelapseHasSpeed> timelapseSpeeds) {
        mJBTDao.insertTimelapseSpeeds(timelapseSpeeds);
    }

    void insertSeekBar(SeekBarMO seekBarMO) { mJBTDao.insertSeekBar(seekBarMO); }

    SeekBarMO getSeekBar(long seekBarId) {
        return mJBTDao.getSeekBar(seekBarId);
    }

    List<ARExperienceHasARContent> getARContentsImages(long arxp) { return mJBTDao.getARContentsImages(arxp); }

    /**
     * The single-row form of getARContentsImages above, for the same experience id.
     */
    ARExperienceHasARContent getARContentImage(long arxp) {
        return mJBTDao.getARContentImage(arxp);
    }

    public ARVideoMO getARVideo(long id) {
        return mJBTDao.getARVideo(id);
    }

    public List<ARVideoMO> getARVideos(long arxpId) {
        return mJBTDao.getARVideos(arxpId);
    }

    public void insertARVideo(ARVideoMO arVideoMO) {
        mJBTDao.insertARVideo(arVideoMO);
    }

    /**
     * Like AR image content, video content is chosen per language.
     */
    public ARVideoContentMO getARVideoContent(long contentId, String language) {
        return mJBTDao.getARVideoContent(contentId, language);
    }

    public void insertARVideoContent(ARVideoContentMO content) {
        mJBTDao.insertARVideoContent(content);
    }

    public ARVideoConfigMO getARVideoConfig(long configId) {
        return mJBTDao.getARVideoConfig(configId);
    }

    public void insertARVideoConfig(ARVideoConfigMO config) {
        mJBTDao.insertARVideoConfig(config);
    }

    List<ARTextBoxMO> getARTextBoxes(long arxpId) {
        return mJBTDao.getARTextBoxes(arxpId);
    }

    /**
     * A null count from the DAO, for example when no row matches, becomes 0.
     */
    int getVisitorTourCount(long tourId) {
        Integer count = mJBTDao.getVisitorTourCount(tourId);
        return count != null ? count : 0;
    }

    public ARTextBoxMO getARTextBox(long id) {
        return mJBTDao.getARTextBox(id);
    }

    ARPositionMO getARPosition(long position) {
        return mJBTDao.getARPosition(position);
    }

    /**
     * The DAO update runs on a new thread, while the cached list is changed at once on the
     * caller's thread. getAllTours must have run first, since mTours is walked here.
     */
    void updateTourSetDownloaded(final Tour tourDownloaded) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                mJBTDao.updateTour(tourDownloaded);
            }
        }).start();
        // Only the first cached tour with a matching id is stamped, with the current time; if none
        // matches, the cache is left unchanged.
        for (Tour t : mTours) {
            if (t.getId() == tourDownloaded.getId()) {
                t.setTimeDownloaded(new Timestamp(System.currentTimeMillis()));
                break;
            }
        }
    }

    /**
     * Runs the update on a new thread and returns at once; the row is keyed by mVisitor's id and
     * the point of interest, so init must have completed.
     */
    void updateTourPointOfInterest(final long tourId, final long poiId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                mJBTDao.updateVisitorTourPointOfInterest(mVisitor.getId(), poiId);
            }
        }).start();
    }

    /**
     * Reads the flag synchronously on the calling thread, unlike updateNotFirstRun, which writes
     * on its own thread.
     */
    boolean isFirstRun() { return mJBTDao.isFirstRun(); }

    void updateNotFirstRun() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                mJBTDao.updateNotFirstRun();
            }
        }).start();
    }

    /**
     * Returns the age filters for a tour's points of interest; findAllPoiAgeFiltersLabels gets
     * their labels the same way.
     */
    List<String> findAllPoiAgeFilters(long tourId) {
        return mJBTDao.findPoiAgeFilters(tourId);
    }

    List<String> findAllPoiAgeFiltersLabels(long tourId) {
        return mJBTDao.findPoiAgeFiltersLabels(tourId);
    }


    public Configuration getConfiguration() {
        return mJBTDao.getConfiguration();
    }

    /**
     * Performs visitor inserts off the caller's thread. Being static, it keeps only the DAO and no
     * reference to the repository.
     */
    private static class InsertObjectAsyncTask extends AsyncTask<Object, Void, Void> {

        private final JBTDao mAsyncTaskDao;

        InsertObjectAsyncTask(JBTDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Object... params) {
            // Only the first argument is used, and it is dispatched by runtime type. A VisitorTour
            // or VisitorPoint is inserted, and any other object is ignored.
            Object obj = params[0];

            if (obj instanceof VisitorTour) {
                mAsyncTaskDao.insertVisitorTour((VisitorTour) obj);
            } else if (obj instanceof VisitorPoint) {
                mAsyncTaskDao.insertVisitorPoint((VisitorPoint) obj);
            }

            return null;
        }
    }
}
