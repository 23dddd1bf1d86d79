/*
 * Acts as the shared view model for the tour screens. It keeps the selected tour, saved map and
 * POI screen state, and navigation flags exposed as LiveData, and forwards most reads and writes
 * to a JBTRepository built in the constructor. Its insert methods turn downloaded augmented
 * reality DTOs into stored model objects, keeping the ids of linked rows and usually only the
 * first content entry of each text or image. It also listens to its DownloadManager, mirroring
 * progress into LiveData and stamping the tour as downloaded on success. startTour decides off the
 * main thread whether the visitor must download first or can open the map, and posts that choice
 * back on the main looper.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.davemorrissey.labs.subscaleview.ImageViewState;

import java.lang.ref.WeakReference;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;

import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.augmented_reality.AugmentedReality;
import jbt.fc.ul.pt.play_jbt.database.models.Audio;
import jbt.fc.ul.pt.play_jbt.database.models.Configuration;
import jbt.fc.ul.pt.play_jbt.database.models.DescriptionTopic;
import jbt.fc.ul.pt.play_jbt.database.models.Icon;
import jbt.fc.ul.pt.play_jbt.database.models.Image;
import jbt.fc.ul.pt.play_jbt.database.models.Language;
import jbt.fc.ul.pt.play_jbt.database.models.MapPoiInfo;
import jbt.fc.ul.pt.play_jbt.database.models.Tour;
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
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARImageConfigDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARImageContentDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARImageDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARPositionDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARTextBoxDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARVideoConfigDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARVideoContentDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARVideoDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.AssistImageDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.BoxDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ButtonDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.InfoTextBoxDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.InstructionsDialogDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.InstructionsDialogSetDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.SeekBarDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.SpeedDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.TextConfigDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.TextContentDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.TextDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.TimelapseDTO;
import jbt.fc.ul.pt.play_jbt.networking.synchronization.SynchronizationWorker;
import jbt.fc.ul.pt.play_jbt.ui.tours.download.DownloadManager;

/**
 * Implements DownloadManager.DownloadListener so the DownloadManager it creates, which gets only a
 * WeakReference to this object, can report progress and results. Those callbacks use
 * LiveData.setValue, so they must arrive on the main thread.
 */
public class JBTViewModel extends AndroidViewModel implements DownloadManager.DownloadListener {
    private static final String TAG = JBTViewModel.class.getSimpleName();

    // Null until a tour is selected
    private Tour mLastTourSelected;
    /**
     * Stores the map screen state together with the id of the tour that was selected when
     * setMapState ran. It is null until then and again after clearMapStates.
     */
    private Pair<Long, MapState> mapState;
    /**
     * Stored exactly as the caller passes it; this class never reads the String key or the
     * Parcelable itself.
     */
    private Pair<String, Parcelable> poiFragmentState;
    /**
     * Holds 0 until setLastViewedPoi is first called.
     */
    private long mLastViewedPoi;
    private final JBTRepository jbtRepository;

    /**
     * One-shot navigation signals: startTour posts true to exactly one of these two, and
     * navigatedToMapFragment or navigatedToDownloadFragment puts it back to false. Without the
     * reset, an observer that subscribes again would get true redelivered and navigate a second
     * time.
     */
    private final MutableLiveData<Boolean> navigateToMapFragment = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateTourDetailsFragmentToPoiDownloadFragment = new MutableLiveData<>();
    /**
     * True or false once downloadFinished runs, and set back to null by cancelAllOnGoingDownloads;
     * it has no value before the first download.
     */
    private final MutableLiveData<Boolean> downloadFinishedSuccessfully = new MutableLiveData<>();

    /**
     * Progress values pushed by the DownloadManager through publishProgress and setMaxProgress;
     * both go back to null on cancel.
     */
    private final MutableLiveData<Integer> currentProgress = new MutableLiveData<>();
    /**
     * Holds a text resource id passed to changeDownloadInfoTextTo, not the text itself. Cancelling
     * does not clear it.
     */
    private final MutableLiveData<Integer> downloadInfoText = new MutableLiveData<>();
    private final MutableLiveData<Integer> maxProgress = new MutableLiveData<>();

    /**
     * The sync work waits until the device has a connected network and the battery is not low.
     */
    private final Constraints synchronizationConstraints = new Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build();

    /**
     * Set up once per view model; each syncVisitorPoints call builds a new request (new id) from
     * it, since WorkManager ignores a request whose id it already holds.
     */
    private final OneTimeWorkRequest.Builder synchronizationRequest =
            new OneTimeWorkRequest
                    .Builder(SynchronizationWorker.class)
                    .setConstraints(synchronizationConstraints)
                    .addTag("visitor-points-sync-task");
    /**
     * Created once per view model. downloadTourContents sets its tour and augmented reality object
     * before each start.
     */
    private final DownloadManager mDownloadManager;
    /**
     * Null until instanceAugmentedReality runs; downloadTourContents hands it to the
     * DownloadManager even when it is still null.
     */
    private AugmentedReality mAugmentedReality;
    private final WorkManager mWorkManager;

    /**
     * Builds the repository, the DownloadManager and the WorkManager handle from the application
     * context, so none of them holds an activity.
     */
    public JBTViewModel(Application application) {
        super(application);
        this.jbtRepository = new JBTRepository(application);
        mDownloadManager = new DownloadManager(getApplication(), new WeakReference<>(this));
        mWorkManager = WorkManager.getInstance(application);
    }

    public LiveData<Boolean> getDownloadFinishedSuccessfully() {
        return downloadFinishedSuccessfully;
    }

    public void syncVisitorPoints() {
        // KEEP leaves an unfinished run under the same unique name alone (it sends every point not
        // sent yet); APPEND would chain after a failed run, and the chained runs would fail unrun.
        // The unique name differs from the tag set on the request.
        mWorkManager.enqueueUniqueWork("unique-visitor-points_sync-task", ExistingWorkPolicy.KEEP, synchronizationRequest.build());
    }

    public LiveData<Integer> getCurrentProgress() {
        return currentProgress;
    }

    public LiveData<Integer> getDownloadInfoText() {
        return downloadInfoText;
    }

    public LiveData<Integer> getMaxProgress() {
        return maxProgress;
    }

    public Pair<Long, MapState> getMapState() {
        return mapState;
    }

    /**
     * Needs a selected tour, because it reads getLastTourSelected().getId(); with none selected it
     * throws a NullPointerException. Each call replaces the previous state, and the lists and map
     * are stored as the given references.
     */
    public void setMapState(ImageViewState mapViewState, int chipScrollViewState, List<String> mFilters, List<String> mFiltersLabels, List<String> mFiltersSelected, HashMap<String, Integer> colors) {
        mapState = new Pair<>(getLastTourSelected().getId(), new MapState(mapViewState, chipScrollViewState, mFilters, mFiltersLabels, mFiltersSelected, colors));
    }

    public Pair<String, Parcelable> getPoiFragmentState() {
        return poiFragmentState;
    }

    public void setPoiFragmentState(Pair<String, Parcelable> poiFragmentState) {
        this.poiFragmentState = poiFragmentState;
    }

    /**
     * Returns whatever setting the repository holds for collecting visitor data.
     */
    public boolean enableDataCollection() {
        return jbtRepository.getEnableDataCollection();
    }


    /**
     * Builds a new AugmentedReality bound to the given activity and this view model, replacing any
     * earlier one. The DownloadManager only picks it up if it has none yet (see
     * downloadTourContents).
     */
    public void instanceAugmentedReality(MainActivity context) {
        mAugmentedReality = new AugmentedReality(context, this);
    }

    public void setVisitor() {
        this.jbtRepository.init();
    }

    public List<Tour> getAllTours() {
        return this.jbtRepository.getAllTours();
    }

    public List<String> getAllToursImages(long id) {
        return this.jbtRepository.getAllTourImages(id);
    }

    public boolean isImageDownloaded(long id) {
        return this.jbtRepository.isImageDownloaded(id);
    }

    public boolean isIconDownloaded(long id) {
        return this.jbtRepository.isIconDownloaded(id);
    }

    public boolean isVideoDownloaded(long id, String langId) {
        return jbtRepository.isVideoDownloaded(id, langId);
    }

    public boolean isAudioDownloaded(long id) {
        return this.jbtRepository.isAudioDownloaded(id);
    }

    public void insertVisitorTour(long tourId) {
        this.jbtRepository.insertVisitorTour(tourId);
    }

    /**
     * Reads the id of the selected tour, so a tour must have been selected first, or this throws a
     * NullPointerException.
     */
    public LiveData<List<MapPoiInfo>> findTourPointsOfInterestData() {
        return jbtRepository.findAllTourPointsOfInterestData(mLastTourSelected.getId());
    }

    public AugmentedReality getAugmentedReality() {
        return mAugmentedReality;
    }

    public Image getImage(Long imageId) {
        return jbtRepository.getImage(imageId);
    }

    public Icon getIcon(long id) {
        return jbtRepository.getIcon(id);
    }

    public Audio getAudio(Long audioId) {
        return jbtRepository.getAudio(audioId);
    }

    public List<String> getPoiImages(long poiId) {
        return jbtRepository.getPoiImages(poiId);
    }

    public List<DescriptionTopic> getPoiTopics(long poiId) {
        return jbtRepository.getPoiTopics(poiId);
    }

    /**
     * Records the point of interest against the selected tour's id, so it needs a selected tour
     * just like findTourPointsOfInterestData.
     */
    public void updateTourPointOfInterest(long poiId) {
        jbtRepository.updateTourPointOfInterest(mLastTourSelected.getId(), poiId);
    }


    public ARExperienceHasUIComponent getARExperienceUIComponent(long arxp, long component) {
        return jbtRepository.getARExperienceUIComponent(arxp, component);
    }

    public UIComponentMO getUIComponent(long id) {
        return jbtRepository.getUIComponent(id);
    }

    public ARExperienceHasARContent getARExperienceARContent(long arxp, long component) {
        return jbtRepository.getARExperienceARContent(arxp, component);
    }

    public List<ARExperienceHasARContent> getARExperienceARContents(long arxp) {
        return jbtRepository.getARExperienceARContents(arxp);
    }

    public ARContentMO getARContent(long id) {
        return jbtRepository.getARContent(id);
    }

    public void insertARExperienceUIComponent(ARExperienceHasUIComponent arxpComponent) {
        this.jbtRepository.insertARExperienceUIComponent(arxpComponent);
    }

    public void insertUIComponent(long id) {
        this.jbtRepository.insertUIComponent(new UIComponentMO(id));
    }

    public void insertARExperienceARContent(ARExperienceHasARContent arxpContent ) {
        this.jbtRepository.insertARExperienceARContent(arxpContent);
    }

    public void insertARContent(long id) {
        this.jbtRepository.insertARContent(new ARContentMO(id));
    }

    public void insertInstructionsDialogSeq(long id) {
        jbtRepository.insertInstructionsDialogSeq(new InstructionsDialogSeqMO(id));
    }

    public void insertInstructionsDialogDialogs(List<InstructionsDialogHasInstructionsDialog> dialogs) {
        jbtRepository.insertInstructionsDialogDialogs(dialogs);
    }

    /**
     * Title and body are both optional. For each one present, only the first TextContentDTO is
     * read, and just its text id is stored. The box is required: a null box throws before anything
     * is inserted. Each button is kept as its UI component id, or null when absent.
     */
    public void insertInstructionsDialogSet(InstructionsDialogSetDTO set) {

        TextContentDTO title = null, message = null;

        TextDTO titleDTO = set.getTitle();
        TextDTO messageDTO = set.getBody();

        // A title with an empty contents list makes get(0) throw IndexOutOfBoundsException; the
        // body at the next check behaves the same way.
        if (titleDTO != null)
            title = titleDTO.getContents().get(0);

        if (messageDTO != null)
            message = messageDTO.getContents().get(0);

        ButtonDTO positiveButton = set.getPositiveButton();
        ButtonDTO negativeButton = set.getNegativeButton();

        InstructionsDialogSetMO setMO = new InstructionsDialogSetMO(
                set.getId(),
                title != null ? title.getTextId() : null,
                message != null ? message.getTextId() : null,
                set.getBox().getId(),
                positiveButton != null ? positiveButton.getUiComponent() : null,
                negativeButton != null ? negativeButton.getUiComponent() : null
        );

        jbtRepository.insertInstructionsDialogSet(setMO);
    }

    /**
     * Text and box are required, and the text must have at least one content entry. Only the first
     * entry's text id and the box id are stored, together with the component id, type and
     * position.
     */
    public void insertInfoTextBox(InfoTextBoxDTO infoDialog) {
        InfoTextBoxMO infoTextBoxMO = new InfoTextBoxMO(
                infoDialog.getUiComponent(),
                infoDialog.getType(),
                infoDialog.getText().getContents().get(0).getTextId(),
                infoDialog.getBox().getId(),
                infoDialog.getPosition()
        );

        jbtRepository.insertInfoTextBox(infoTextBoxMO);
    }

    public AssistImageMO getARXPAssistImage(long arxpId) {
        return jbtRepository.getARXPAssistImage(arxpId);
    }

    public AssistImageMO getAssistImage(long id) {
        return jbtRepository.getAssistImage(id);
    }

    /**
     * Stores the id of the AR image's first content entry, not the image itself, along with the
     * margin and opacity. The AR image and its contents list must be non-empty.
     */
    public void insertAssistImage(AssistImageDTO assistImage) {
        AssistImageMO assistImageMO = new AssistImageMO(
                assistImage.getUiComponent(),
                assistImage.getArImage().getContents().get(0).getId(),
                assistImage.getMargin(),
                assistImage.getOpacity()
        );

        jbtRepository.insertAssistImage(assistImageMO);
    }

    public List<ARImageSeqMO> getARImageSeqs(long arxpId) {
        return jbtRepository.getARImageSeqs(arxpId);
    }

    public void insertARImageSeq(long id) {
        jbtRepository.insertARImageSeq(new ARImageSeqMO(id));
    }

    public List<ARImageHasARImage> getARImageImages(long assistImageId) {
        return jbtRepository.getARImageImages(assistImageId);
    }

    public void insertARImageImages(List<ARImageHasARImage> images) {
        jbtRepository.insertARImageImages(images);
    }

    public ARImageMO getARImage(long id) {
        return jbtRepository.getARImage(id);
    }

    /**
     * Keeps the id of the first content entry as the image reference, and the config and position
     * ids only when those objects are present; both nullable ids are stored as null otherwise.
     */
    public void insertARImage(ARImageDTO image) {
        ARImageConfigDTO config = image.getConfig();
        ARPositionDTO position = image.getPosition();

        ARImageMO imageMO = new ARImageMO(
                image.getContents().get(0).getId(),
                config != null ? config.getId() : null,
                position != null ? position.getId() : null
        );

        jbtRepository.insertARImage(imageMO);
    }

    /**
     * A null id gives null without touching the repository, so callers can pass an optional
     * reference straight through.
     */
    public ARImageContentMO getARImageContent(Long id, String langId) {
        if(id != null)
            return jbtRepository.getARImageContent(id, langId);

        return null;
    }

    /**
     * The image and audio are stored by their content value and the info dialog by its UI
     * component id; each one falls back to null when absent. The dialog comes from getMonth.
     */
    public void insertARImageContent(ARImageContentDTO arImageContent) {
        Image image = arImageContent.getImage();
        Audio audio = arImageContent.getAudio();
        InfoTextBoxDTO infoDialog = arImageContent.getMonth();

        ARImageContentMO imageContentMO = new ARImageContentMO(
          arImageContent.getId(),
          arImageContent.getLanguage(),
          image != null ? image.getContent() : null,
          audio != null ? audio.getContent() : null,
          infoDialog != null ? infoDialog.getUiComponent() : null
        );

        jbtRepository.insertARImageContent(imageContentMO);
    }

    public ARImageConfigMO getARImageConfig(long id) {
        return jbtRepository.getARImageConfig(id);
    }

    /**
     * The size arrives as a String and is parsed here. For example "1.5" becomes 1.5f; a null
     * value throws NullPointerException and a non-numeric one throws NumberFormatException, and in
     * both cases nothing is inserted.
     */
    public void insertARImageConfig(ARImageConfigDTO config) {

        ARImageConfigMO configMO = new ARImageConfigMO(
                config.getId(),
                Float.parseFloat(config.getSize()),
                config.getOpacity(),
                config.getClickable()
        );

        jbtRepository.insertARImageConfig(configMO);
    }

    /**
     * The image and icon are stored by their content values and the set only by its id. Any of the
     * three may be absent and is then stored as null.
     */
    public void insertInstructionsDialog(InstructionsDialogDTO dialog) {
        Image image = dialog.getImage();
        Icon icon = dialog.getIcon();
        InstructionsDialogSetDTO set = dialog.getSet();

        InstructionsDialogMO dialogMO = new InstructionsDialogMO(
                dialog.getId(),
                image != null ? image.getContent() : null,
                icon  != null ? icon.getContent() : null,
                set != null ? set.getId() : null
        );

        jbtRepository.insertInstructionsDialog(dialogMO);
    }

    /**
     * The no-argument overload returns the repository's current language code as a String; the
     * overload below looks up the Language for a given id.
     */
    public String getLanguage() {
        return jbtRepository.getLanguage();
    }

    public Language getLanguage(String id) {
        return jbtRepository.getLanguage(id);
    }

    public boolean hasARExperiences(long poiId) {
        return jbtRepository.hasARExperiences(poiId);
    }

    /**
     * Only returns the DTO list; nothing is stored until the caller passes each entry to
     * insertARExperience and the other insert methods.
     */
    public List<ARExperienceDTO> downloadARExperiences(long tourId, long poiId) {
        return jbtRepository.downloadARExperiences(tourId, poiId);
    }

    /**
     * Builds the model from the DTO's content and type only, stores it under the given tour and
     * point of interest, and returns the same object it handed to the repository.
     */
    public ARExperienceMO insertARExperience(long tourId, long poiId, ARExperienceDTO arxp) {

        ARExperienceMO arxpMO = new ARExperienceMO(
                arxp.getContent(),
                arxp.getType()
        );

        jbtRepository.insertARExperience(tourId, poiId, arxpMO);

        return arxpMO;
    }

    public void insertImage(long id, String extension) {
        jbtRepository.insertImage(id, extension);
    }

    public void insertIcon(long id, String extension) {
        jbtRepository.insertIcon(id, extension);
    }

    public void insertAudio(long id, String extension) {
        jbtRepository.insertAudio(id, extension);
    }

    /**
     * Title, body, box and position are all required, and title and body each need at least one
     * content entry. Only the icon may be missing; it is then stored as null.
     */
    public void insertARTextBox(ARTextBoxDTO arTextBox) {

        Icon icon = arTextBox.getIcon();

        ARTextBoxMO arTextBoxMO = new ARTextBoxMO(
                arTextBox.getArContent(),
                 arTextBox.getTitle().getContents().get(0).getTextId(),
                 arTextBox.getBody().getContents().get(0).getTextId(),
                 icon != null ? icon.getContent() : null,
                 arTextBox.getBox().getId(),
                 arTextBox.getPosition().getId(),
                 arTextBox.getSize());

        jbtRepository.insertARTextBox(arTextBoxMO);
    }

    /**
     * Copies every field of the DTO one to one; no value is converted or checked.
     */
    public void insertARPosition(ARPositionDTO position) {
        ARPositionMO positionMO = new ARPositionMO(
                position.getId(),
                position.getLatitude(),
                position.getLongitude(),
                position.getDistanceToUser(),
                position.getAnglesFromNorth(),
                position.getAltitude());

        jbtRepository.insertARPosition(positionMO);
    }

    public List<ARExperienceMO> getARExperiences(long poiId) {
        return jbtRepository.getARExperiences(poiId);
    }

    public ARExperienceMO getARExperience(long id) {
        return jbtRepository.getARExperience(id);
    }

    public InstructionsDialogSeqMO getInstructionsDialogSeq(long id) {
        return jbtRepository.getInstructionsDialogSeq(id);
    }

    public InstructionsDialogSeqMO getInstructionsDialogSeqFromARXP(long arxpId) {
        return jbtRepository.getInstructionsDialogSeqFromARXP(arxpId);
    }

    public List<InstructionsDialogHasInstructionsDialog> getInstructionsDialogDialogs(long seqId) {
        return jbtRepository.getInstructionsDialogDialogs(seqId);
    }

    public InstructionsDialogMO getInstructionsDialog(long arImageId) {
        return jbtRepository.getInstructionsDialog(arImageId);
    }

    public InstructionsDialogSetMO getInstructionsDialogSet(long id) {
        return jbtRepository.getInstructionsDialogSet(id);
    }

    public BoxMO getBox(long id) {
        return jbtRepository.getBox(id);
    }

    /**
     * Copies the id, the colours and the stroke width straight from the DTO without conversion.
     */
    public void insertBox(BoxDTO box) {
        BoxMO boxMO = new BoxMO(
                box.getId(),
                box.getPrimaryColor(),
                box.getSecondaryColor(),
                box.getStrokeWidth(),
                box.getStrokeColor(),
                box.getShadowColor()
        );

        jbtRepository.insertBox(boxMO);
    }

    public TextMO getText(long id) {
        return jbtRepository.getText(id);
    }

    /**
     * The stored text uses the first content entry's text id as its reference, so an empty
     * contents list throws here. The config id is null when the DTO has no config.
     */
    public void insertText(TextDTO text) {
        TextConfigDTO config = text.getConfig();

        TextMO textMO = new TextMO(
                text.getContents().get(0).getTextId(),
                config != null ? config.getId() : null
        );

        jbtRepository.insertText(textMO);
    }

    public TextContentMO getText(long textId, String langId) {
        return jbtRepository.getText(textId, langId);
    }

    /**
     * Each call stores one language's version of a text, including its full and short strings.
     */
    public void insertTextContent(TextContentDTO textContent) {
        TextContentMO textContentMO = new TextContentMO(
                textContent.getTextId(),
                textContent.getLanguage(),
                textContent.getText(),
                textContent.getShortText());

        jbtRepository.insertTextContent(textContentMO);
    }

    public TextConfigMO getTextConfig(long id) {
        return jbtRepository.getTextConfig(id);
    }

    /**
     * The text size arrives as a String and goes through Float.parseFloat, with the same failure
     * cases as insertARImageConfig.
     */
    public void insertTextConfig(TextConfigDTO config) {
        TextConfigMO configMO = new TextConfigMO(
                config.getId(),
                config.getPosition(),
                Float.parseFloat(config.getTextSize()),
                config.getTextColor()
        );

        jbtRepository.insertTextConfig(configMO);
    }

    public List<ButtonMO> getButtons(long arxpId) {
        return jbtRepository.getButtons(arxpId);
    }

    public ButtonMO getButton(long id) {
        return jbtRepository.getButton(id);
    }

    /**
     * Text, icon and box are all optional. For the text, only the first content entry's text id is
     * kept; each missing part is stored as null.
     */
    public void insertButton(ButtonDTO button) {
        TextDTO text = button.getText();
        TextContentDTO textContent = null;
        if (text != null)
            textContent = text.getContents().get(0);

        Icon icon = button.getIcon();

        BoxDTO box = button.getBox();

        ButtonMO buttonMO = new ButtonMO(
                button.getUiComponent(),
                button.getType(),
                textContent != null ? textContent.getTextId(): null,
                icon != null ? icon.getContent() : null,
                box != null ? box.getId() : null,
                button.getPosition()
        );

        jbtRepository.insertButton(buttonMO);
    }

    public List<InfoTextBoxMO> getInfoTextBoxes(long arxpId) {
        return jbtRepository.getInfoTextBoxes(arxpId);
    }

    public InfoTextBoxMO getInfoTextBox(long id) {
        return jbtRepository.getInfoTextBox(id);
    }

    /**
     * The seek bar and all three buttons (play/pause, next, previous) are required; only their ids
     * are stored, with the loop and forward flags.
     */
    public void insertTimelapse(TimelapseDTO timelapse) {

        TimelapseMO timelapseMO = new TimelapseMO(
                timelapse.getUiComponent(),
                timelapse.getSeekBar().getId(),
                timelapse.getPlayPauseButton().getUiComponent(),
                timelapse.getNextButton().getUiComponent(),
                timelapse.getPreviousButton().getUiComponent(),
                timelapse.isLoop(),
                timelapse.isForward()
        );

        jbtRepository.insertTimelapse(timelapseMO);
    }

    public TimelapseMO getTimelapse(long id) {
        return jbtRepository.getTimelapse(id);
    }

    public TimelapseMO getTimelapseFromARXP(long arxpId) {
        return jbtRepository.getTimelapseFromARXP(arxpId);
    }

    public SpeedMO getSpeed(long id) {
        return jbtRepository.getSpeed(id);
    }

    /**
     * The speed value is a String parsed into a float, so "0.5" becomes 0.5f, and a non-numeric
     * value throws before the insert.
     */
    public void insertSpeed(SpeedDTO speed) {
        SpeedMO speedMO = new SpeedMO(
                speed.getId(),
                Float.parseFloat(speed.getValue())
        );

        jbtRepository.insertSpeed(speedMO);
    }

    public List<SpeedMO> getTimelapseSpeeds(long id) {
        return jbtRepository.getTimelapseSpeeds(id);
    }

    public void insertTimelapseSpeeds(List<TimelapseHasSpeed> speeds) {
        jbtRepository.insertTimelapseSpeeds(speeds);
    }

    /**
     * The seek bar's box is required and stored by id; every other field is copied as it comes.
     */
    public void insertSeekBar(SeekBarDTO seekBar) {
        SeekBarMO seekBarMO = new SeekBarMO(
                seekBar.getId(),
                seekBar.getBox().getId(),
                seekBar.getFirstTickMarkText(),
                seekBar.getLastTickMarkText(),
                seekBar.getTickMarkGravity(),
                seekBar.getMin(),
                seekBar.getMax(),
                seekBar.getProgress(),
                seekBar.getProgressHeight(),
                seekBar.getProgressDefaultColor(),
                seekBar.getTickMarkTextMargin(),
                seekBar.getIndicatorTextColor()
        );

        jbtRepository.insertSeekBar(seekBarMO);
    }

    public SeekBarMO getSeekBar(long id) {
        return jbtRepository.getSeekBar(id);
    }

    /**
     * Delegates to the repository's getARContentsImages, and the method below delegates to
     * getARContentImage, despite the different names.
     */
    public List<ARExperienceHasARContent> getARXPARContents(long arxpId) {
        return jbtRepository.getARContentsImages(arxpId);
    }

    public ARExperienceHasARContent getARXPARContent(long arxpId) {
        return jbtRepository.getARContentImage(arxpId);
    }

    public ARVideoMO getARVideo(long id) {
        return jbtRepository.getARVideo(id);
    }

    public List<ARVideoMO> getARVideos(long arxpId) {
        return jbtRepository.getARVideos(arxpId);
    }

    /**
     * The config is required and stored by id; the target image is stored by its content value, or
     * null when no target qualifies.
     */
    public void insertARVideo(ARVideoDTO video) {
        Image target = null;

        // The last PNG among the targets is used
        for (Image t : video.getTargets()) {
            // The match is a case-sensitive substring test anywhere in the base name. For targets
            // "a.png", "b.jpg" and "c.png", target ends as c.png; with only "x.PNG" it stays null.
            if (t.getBaseName().contains(".png"))
                target = t;
        }

        ARVideoMO videoMO = new ARVideoMO(
                video.getArContent(),
                video.getConfig().getId(),
                target != null ? target.getContent() : null
        );

        jbtRepository.insertARVideo(videoMO);
    }

    public ARVideoContentMO getARVideoContent(long id, String langId) {
        return jbtRepository.getARVideoContent(id, langId);
    }

    /**
     * Always passes false as the fourth argument, whatever the DTO holds.
     */
    public void insertARVideoContent(ARVideoContentDTO arVideoContent) {

        ARVideoContentMO arVideoContentMO = new ARVideoContentMO(
                arVideoContent.getArVideo(),
                arVideoContent.getLanguage(),
                arVideoContent.getBaseName(),
                false
        );

        jbtRepository.insertARVideoContent(arVideoContentMO);
    }

    public ARVideoConfigMO getARVideoConfig(long id) {
        return jbtRepository.getARVideoConfig(id);
    }

    /**
     * Copies loop, alpha, number of plays and alpha-channel flag unchanged from the DTO.
     */
    public void insertARVideoConfig(ARVideoConfigDTO config) {
        ARVideoConfigMO configMO = new ARVideoConfigMO(
                config.getId(),
                config.isLoop(),
                config.getAlpha(),
                config.getNumberOfPlays(),
                config.isAlphaChannel()
        );

        jbtRepository.insertARVideoConfig(configMO);
    }

    public ARPositionMO getARPosition(long id) {
        return jbtRepository.getARPosition(id);
    }

    public ARTextBoxMO getARTextBox(long id) {
        return jbtRepository.getARTextBox(id);
    }

    public List<ARTextBoxMO> getARTextBoxes(long arxpId) {
        return jbtRepository.getARTextBoxes(arxpId);
    }

    public long getLastViewedPoi() {
        return mLastViewedPoi;
    }

    public void setLastViewedPoi(long poiId) {
        mLastViewedPoi = poiId;
    }

    public Tour getLastTourSelected() {
        return mLastTourSelected;
    }

    /**
     * True only when the repository counts zero visitor-tour rows for this id; any count of one or
     * more gives false.
     */
    public boolean isFirstTimeSelected(long id) {
        int i = jbtRepository.getVisitorTourCount(id);
        return i < 1;
    }

    /**
     * Stamps the selected tour with the current time and saves it. startTour later compares this
     * stamp against the configuration's language update time to decide whether contents must be
     * downloaded again.
     */
    private void updateTourSetDownloaded() {
        mLastTourSelected.setTimeDownloaded(new Timestamp(System.currentTimeMillis()));
        jbtRepository.updateTourSetDownloaded(mLastTourSelected);
    }

    /**
     * Replaces the selection only when there is none yet or the id differs. Selecting a tour with
     * the same id keeps the old object, including its download timestamp. A null argument throws
     * once a tour is already selected.
     */
    public void setLastSelectedTour(Tour tourSelected) {
        if(mLastTourSelected == null || mLastTourSelected.getId() != tourSelected.getId())
            mLastTourSelected = tourSelected;
    }

    public List<String> findAllPoiAgeFilters(long id) {
        return jbtRepository.findAllPoiAgeFilters(id);
    }

    public List<String> findAllPoiAgeFiltersLabels(long id) {
        return jbtRepository.findAllPoiAgeFiltersLabels(id);
    }

    public void downloadedArxp() {
    }

    /**
     * Passes the coordinates to the repository in longitude, latitude order; the stored points are
     * what syncVisitorPoints later sends.
     */
    public void insertVisitorPoint(double longitude, double latitude) {
        this.jbtRepository.insertVisitorPoint(longitude, latitude);
    }

    public boolean isFirstRun() {
        return jbtRepository.isFirstRun();
    }

    public void updateNotFirstRun() {
        jbtRepository.updateNotFirstRun();
    }

    public LiveData<Boolean> getNavigateToMapFragment() {
        return navigateToMapFragment;
    }

    public LiveData<Boolean> getNavigateTourDetailsFragmentToPoiDownloadFragment() {
        return navigateTourDetailsFragmentToPoiDownloadFragment;
    }

    /**
     * Inserts the visitor-tour row on the calling thread, then reads the configuration on a new
     * thread and posts the outcome to the main looper. Exactly one of the two navigation flags
     * becomes true.
     */
    public void startTour(final Tour tour) {
        // Bound to the main looper because setValue on these LiveData must run on the main thread,
        // while the decision below is made on a background thread.
        final Handler handler = new Handler(Looper.getMainLooper());

        this.jbtRepository.insertVisitorTour(tour.getId());

        Log.d(TAG, "startTour: " + tour.getTimeDownloaded());

        new Thread(new Runnable() {
            @Override
            public void run() {
                Configuration mConfiguration = jbtRepository.getConfiguration();

                // Download comes first when the tour has no download stamp, when the configuration
                // has no language update time, or when the stamp is older than that time. For
                // example, downloaded at t=5 and language updated at t=8 leads to the download
                // screen; downloaded at t=9 leads straight to the map.
                if(tour.getTimeDownloaded() == null || mConfiguration.getLanguageUpdatedAt() == null || tour.getTimeDownloaded().before(mConfiguration.getLanguageUpdatedAt())) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            navigateTourDetailsFragmentToPoiDownloadFragment.setValue(true);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            navigateToMapFragment.setValue(true);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Called by the observer after it acts on the signal, so the same true is not handled again.
     */
    public void navigatedToDownloadFragment() {
        Log.d(TAG, "navigatedToDownloadFragment: " + mLastTourSelected);

        navigateTourDetailsFragmentToPoiDownloadFragment.setValue(false);
    }

    public void navigatedToMapFragment() {
        navigateToMapFragment.setValue(false);
    }

    public void clearMapStates() {
        mapState = null;
    }

    /**
     * Stops the manager and then clears the result and both progress values, so observers do not
     * show leftovers from the cancelled run. The info text keeps its last resource id.
     */
    public void cancelAllOnGoingDownloads() {
        if (mDownloadManager != null) {
            mDownloadManager.cancelDownload();
            downloadFinishedSuccessfully.setValue(null);
            maxProgress.setValue(null);
            currentProgress.setValue(null);
        }
    }

    /**
     * Listener callback from the DownloadManager; like the others below, it calls setValue and so
     * expects the main thread.
     */
    @Override
    public void setMaxProgress(int max) {
        maxProgress.setValue(max);
    }

    @Override
    public void publishProgress(int progress) {
        currentProgress.setValue(progress);
    }

    @Override
    public void changeDownloadInfoTextTo(int textResource) {
        downloadInfoText.setValue(textResource);
    }

    /**
     * On success, the tour is stamped and saved before true is published. setValue delivers to
     * active observers at once, so anything reacting to true already finds the new download time
     * on the tour object.
     */
    @Override
    public void downloadFinished(boolean success) {

        if (success) {
            updateTourSetDownloaded();
            downloadFinishedSuccessfully.setValue(true);
        } else {
            downloadFinishedSuccessfully.setValue(false);
        }
    }

    /**
     * The augmented reality object is handed over only while the manager has none, so a null one
     * is retried on the next call. The tour is set again on every call, then the download starts.
     */
    public void downloadTourContents() {
        if (mDownloadManager.getAugmentedReality() == null)
            mDownloadManager.setAugmentedReality(getAugmentedReality());
        mDownloadManager.setTour(getLastTourSelected());
        mDownloadManager.downloadContents();
    }

    public boolean areDownloadsCanceled() {
        return mDownloadManager.isCanceled();
    }

    /**
     * Starts the manager again with whatever tour and augmented reality object it already holds;
     * nothing is reset here, so downloadTourContents must have run before.
     */
    public void restartDownload() {
        mDownloadManager.downloadContents();
    }

    public Configuration getConfiguration() {
        return jbtRepository.getConfiguration();
    }

    /**
     * Snapshot of the map screen: the image view state, the chip scroll position, the filter lists
     * and the colour map. The constructor keeps the given references without copying, so later
     * changes to those lists or that map show up here.
     */
    public static class MapState {
        private final ImageViewState mapViewState;
        private final int chipScrollViewState;
        private final List<String>  filters, filtersLabels, filtersSelected;
        private final HashMap<String, Integer> colors;

        MapState(ImageViewState mapViewState, int chipScrollViewState, List<String>  mFilters, List<String>  mFiltersLabels, List<String>  mFiltersSelected, HashMap<String, Integer> colors) {
            this.mapViewState = mapViewState;
            this.chipScrollViewState = chipScrollViewState;
            this.filters = mFilters;
            this.filtersLabels = mFiltersLabels;
            this.filtersSelected = mFiltersSelected;
            this.colors = colors;
        }

        public ImageViewState getMapViewState() {
            return mapViewState;
        }

        public int getChipScrollViewState() {
            return chipScrollViewState;
        }

        public List<String>  getFilters() {
            return filters;
        }

        public List<String>  getFiltersLabels() {
            return filtersLabels;
        }

        public List<String>  getFiltersSelected() {
            return filtersSelected;
        }

        public HashMap<String, Integer> getColors() {
            return colors;
        }
    }

}
