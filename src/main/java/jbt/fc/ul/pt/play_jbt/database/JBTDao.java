/*
 * Room data-access layer for the app's local SQLite store. Concrete @Transaction methods take
 * server DTOs, split them into entity rows and write them through generated single-row inserts.
 * Abstract @Query methods read those rows back for maps, media download tracking, configuration
 * and augmented-reality content. Content ids are shared keys: an image, icon, description or AR
 * experience first gets a Content row tagged with its kind, and the same id then keys its media
 * row and the link rows that tie it to a tour or a tour point of interest. Core inserts use
 * IGNORE, so re-syncing never overwrites rows, while AR inserts use REPLACE, so they do.
 */
package jbt.fc.ul.pt.play_jbt.database;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.List;

import jbt.fc.ul.pt.play_jbt.database.models.Age;
import jbt.fc.ul.pt.play_jbt.database.models.Audio;
import jbt.fc.ul.pt.play_jbt.database.models.Configuration;
import jbt.fc.ul.pt.play_jbt.database.models.Content;
import jbt.fc.ul.pt.play_jbt.database.models.CustomTypeConverter;
import jbt.fc.ul.pt.play_jbt.database.models.Description;
import jbt.fc.ul.pt.play_jbt.database.models.DescriptionTopic;
import jbt.fc.ul.pt.play_jbt.database.models.Icon;
import jbt.fc.ul.pt.play_jbt.database.models.Image;
import jbt.fc.ul.pt.play_jbt.database.models.Language;
import jbt.fc.ul.pt.play_jbt.database.models.MapPoiInfo;
import jbt.fc.ul.pt.play_jbt.database.models.PointOfInterest;
import jbt.fc.ul.pt.play_jbt.database.models.Review;
import jbt.fc.ul.pt.play_jbt.database.models.Subtype;
import jbt.fc.ul.pt.play_jbt.database.models.Topic;
import jbt.fc.ul.pt.play_jbt.database.models.Tour;
import jbt.fc.ul.pt.play_jbt.database.models.TourIcon;
import jbt.fc.ul.pt.play_jbt.database.models.TourImage;
import jbt.fc.ul.pt.play_jbt.database.models.TourPointOfInterest;
import jbt.fc.ul.pt.play_jbt.database.models.TourPointOfInterestContent;
import jbt.fc.ul.pt.play_jbt.database.models.Type;
import jbt.fc.ul.pt.play_jbt.database.models.Visitor;
import jbt.fc.ul.pt.play_jbt.database.models.VisitorPoint;
import jbt.fc.ul.pt.play_jbt.database.models.VisitorTour;
import jbt.fc.ul.pt.play_jbt.database.models.VisitorTourPointOfInterest;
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
import jbt.fc.ul.pt.play_jbt.database.models.json.PointOfInterestDTO;
import jbt.fc.ul.pt.play_jbt.database.models.json.TopicDTO;
import jbt.fc.ul.pt.play_jbt.database.models.json.TourDescriptionsDTO;
import jbt.fc.ul.pt.play_jbt.database.models.json.TourImagesDTO;

@Dao
public abstract class JBTDao {

    /**
     * Log tag shared by the insert helpers; insertDescriptions logs under the simple class name
     * instead.
     */
    private static final String TAG = JBTDao.class.getCanonicalName();

    /**
     * Writes one Content row of kind "Icon", one Icon row and one TourIcon link per icon, all
     * keyed by the icon's content id; duplicates are skipped by the IGNORE inserts, and an empty
     * list writes nothing.
     */
    private void insertTourIcons(List<Icon> icons, long tour) {
        for (Icon icon : icons) {
            // The Content row goes in before the rows that reuse its id.
            insertContent(new Content(icon.getContent(), "Icon"));
            insertIcon(icon);
            insertTourIcon(new TourIcon(tour, icon.getContent()));
        }
    }

    /**
     * Same pattern as insertTourIcons for tour-level images, linked through TourImage, with debug
     * logs before each insert.
     */
    private void insertTourImages(List<Image> images, long tourId) {
        Content content;
        for (Image image : images) {
            content = new Content(image.getContent(), "Image");
            Log.d(TAG, "content: " + content);
            insertContent(content);
            Log.d(TAG, "image: " + image);
            insertImage(image);
            insertTourImage(new TourImage(tourId, image.getContent()));
        }
    }

    /**
     * Attaches images to a tour point rather than to the tour: the link is a
     * TourPointOfInterestContent row keyed by tour, point and content id, which is what
     * getPoiImages and getAllNotDownloadedPoiTourImages join on.
     */
    private void insertTourPoiImages(List<Image> images, long tourId, long poiId) {
        for (Image image : images) {
            insertContent(new Content(image.getContent(), "Image"));
            insertTourPointOfInterestContent(new TourPointOfInterestContent(tourId, poiId, image.getContent()));
            insertImage(image);
        }
    }

    /**
     * Runs as one transaction over the whole list, so a failure on any tour, such as a duration
     * Time.valueOf cannot parse, rolls back every tour, image and icon written by the call.
     */
    @Transaction
    public void insertToursImagesIcons(List<TourImagesDTO> toursImages){
        Log.d(TAG, "insertToursImagesIcons: " + toursImages);
        for (TourImagesDTO tourImagesDTO : toursImages) {
            // With IGNORE, an already stored tour id keeps its old row;
            // updateToursWithDescriptions is the path that rewrites name and description of
            // existing tours. Time.valueOf expects hh:mm:ss, e.g. "01:30:00" becomes 1 h 30 min,
            // and throws IllegalArgumentException otherwise.
            insertTour(new Tour(tourImagesDTO.getId(), tourImagesDTO.getName(), tourImagesDTO.getDescription(),
                    Time.valueOf(tourImagesDTO.getDuration()), tourImagesDTO.getNumber_points_of_interest(),
                    tourImagesDTO.getLabel(), CustomTypeConverter.toTourConfigurationType(tourImagesDTO.getConfiguration()), null));

            Log.d(TAG, "insertToursImages: " + tourImagesDTO.getImages());
            // Images and icons are linked by the same DTO id used for the Tour row just inserted.
            insertTourImages(tourImagesDTO.getImages(), tourImagesDTO.getId());

            Log.d(TAG, "insertToursIcons: " + tourImagesDTO.getIcons());
            insertTourIcons(tourImagesDTO.getIcons(), tourImagesDTO.getId());
        }

    }

    /**
     * Stores a point's description and its topics only when the description id is non-null; a null
     * id skips the topics and the point link too, while a non-null id with a null topics list
     * throws. Each TopicDTO yields a Topic row, kept if it already exists, and a DescriptionTopic
     * row joining the description id to that topic with its getBase and getSee_more values.
     */
    private void insertDescriptions(List<TopicDTO> topics, Long description, long tourId, long poiId) {
        if(description != null) {
            insertContent(new Content(description, "Description"));
            insertDescription(new Description(description));
            for (TopicDTO topic : topics) {
                Log.d(JBTDao.class.getSimpleName(), description + " " + topic.getTopic());
                insertTopic(new Topic(topic.getTopic(), topic.getOrder()));
                insertDescriptionTopic(new DescriptionTopic(description, topic.getTopic(), topic.getBase(),
                        topic.getSee_more()));
            }

            // The description is linked to the tour and point after its topics; getPoiTopics
            // reaches the topics through this link.
            insertTourPointOfInterestContent(new TourPointOfInterestContent(tourId, poiId, description));
        }
    }

    /**
     * Stores the point, its position in the tour given by order, and a per-visitor link row that
     * findAllTourPointsOfInterestData joins on and updateVisitorTourPointOfInterest marks visited.
     */
    private void setupPointOfInterest(PointOfInterest pointOfInterest, int order, long tourId, String visitorId) {
        Log.d(TAG, "setupPointOfInterest: " + pointOfInterest);
        insertPointOfInterest(pointOfInterest);
        insertTourPointOfInterest(new TourPointOfInterest(tourId, pointOfInterest.getId(), order));
        insertVisitorTourPointOfInterest(new VisitorTourPointOfInterest(visitorId, tourId, pointOfInterest.getId()));
    }

    /**
     * One transaction for all points: lookup rows (type, optional subtype, optional age) go in
     * before the point that refers to them, then the point and its links, then images unless
     * insertDescriptionsOnly is true, then the description. Because every insert ignores
     * conflicts, calling this again for the same tour only adds rows that are missing.
     */
    @Transaction
    public void insertPointsOfInterestAndContents(List<PointOfInterestDTO> pointsOfInterestAndContents, long tourId, String visitorId, boolean insertDescriptionsOnly){
        for (PointOfInterestDTO pointOfInterestAndContents : pointsOfInterestAndContents) {
            // The type is inserted unconditionally, while subtype and age are written only when
            // present.
            insertType(new Type(pointOfInterestAndContents.getType()));
            if(pointOfInterestAndContents.getSubtype() != null)
                insertSubtype(new Subtype(pointOfInterestAndContents.getSubtype(), pointOfInterestAndContents.getType()));
            if(pointOfInterestAndContents.getAge() != null)
                insertAge(new Age(pointOfInterestAndContents.getAge(), pointOfInterestAndContents.getAgeLabel()));
            // Latitude and longitude arrive as strings; Double.parseDouble throws on a malformed
            // or null value ("38.71" parses, "" does not), and Time.valueOf needs hh:mm:ss, so one
            // bad point aborts and rolls back the whole batch.
            setupPointOfInterest(new PointOfInterest(pointOfInterestAndContents.getId(), Double.parseDouble(pointOfInterestAndContents.getLatitude()),
                            Double.parseDouble(pointOfInterestAndContents.getLongitude()), pointOfInterestAndContents.getName(),
                            pointOfInterestAndContents.getType(), pointOfInterestAndContents.getSubtype(), pointOfInterestAndContents.getAge(),
                            Time.valueOf(pointOfInterestAndContents.getAverage_stopping_time())), pointOfInterestAndContents.getOrder(), tourId, visitorId);

            // When true, images are skipped but the point, its links and its description are still
            // written.
            if(!insertDescriptionsOnly) {
                insertTourPoiImages(pointOfInterestAndContents.getImages(), tourId, pointOfInterestAndContents.getId());
            }

            insertDescriptions(pointOfInterestAndContents.getTopics(), pointOfInterestAndContents.getDescription(), tourId, pointOfInterestAndContents.getId());
        }
    }

    /**
     * IGNORE keeps an existing point's row unchanged on repeated syncs.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract void insertPointOfInterest(PointOfInterest pointOfInterest);

    /**
     * Overload of the abstract insertImage(Image), chosen by argument types: this pair inserts a
     * Content row of kind "Image" and then the Image row in one transaction. Both ignore
     * conflicts, so an existing image keeps its name and download flag.
     */
    @Transaction
    public void insertImage(long imageId, String imageName) {
        insertContent(new Content(imageId, "Image"));
        insertImage(new Image(imageId, imageName));
    }

    /**
     * Same two-step pattern as insertImage(long, String), for icons.
     */
    @Transaction
    public void insertIcon(long iconId, String iconName) {
        insertContent(new Content(iconId, "Icon"));
        insertIcon(new Icon(iconId, iconName));
    }

    /**
     * Same two-step pattern again, for audio.
     */
    @Transaction
    public void insertAudio(long audioId, String audioName) {
        insertContent(new Content(audioId, "Audio"));
        insertAudio(new Audio(audioId, audioName));
    }

    /**
     * Registers an AR experience under a tour point: the Content and link rows ignore duplicates,
     * but the experience row uses REPLACE, so re-sending the same content id overwrites its stored
     * fields.
     */
    @Transaction
    public void insertARExperience(long tourId, long poiId, ARExperienceMO arxp) {
        insertContent(new Content(arxp.getContent(), "ARExperience"));
        insertTourPointOfInterestContent(new TourPointOfInterestContent(tourId, poiId, arxp.getContent()));
        insertARExperience(arxp);
    }

    /**
     * Wraps the list in one transaction so either every link row lands or none does; an empty list
     * does nothing.
     */
    @Transaction
    public void insertARImageImages(List<ARImageHasARImage> arImageImages) {
        for(ARImageHasARImage arImageImage : arImageImages) {
            insertARImageImage(arImageImage);
        }
    }

    /**
     * Same all-or-nothing loop, for timelapse-speed links.
     */
    @Transaction
    public void insertTimelapseSpeeds(List<TimelapseHasSpeed> timelapseSpeeds) {
        for(TimelapseHasSpeed timelapseSpeed : timelapseSpeeds) {
            insertTimalapseSpeed(timelapseSpeed);
        }
    }

    /**
     * Same all-or-nothing loop, for dialog-to-dialog links.
     */
    @Transaction
    public void insertInstructionsDialogDialogs(List<InstructionsDialogHasInstructionsDialog> instructionsDialogDialogs) {
        for(InstructionsDialogHasInstructionsDialog instructionsDialogDialog : instructionsDialogDialogs) {
            insertInstructionsDialogDialog(instructionsDialogDialog);
        }
    }

    /**
     * LiveData query: Room runs it off the main thread and re-emits whenever point_of_interest or
     * visitor_tour_point_of_interest change, so marking a point visited refreshes observers. Only
     * points linked to this visitor for this tour are returned, mapped into MapPoiInfo.
     */
    @Query("SELECT point_of_interest.* FROM point_of_interest INNER JOIN visitor_tour_point_of_interest ON visitor_tour_point_of_interest.point_of_interest = point_of_interest.id WHERE visitor_tour_point_of_interest.tour = :tourId AND visitor_tour_point_of_interest.visitor = :visitorId")
    public abstract LiveData<List<MapPoiInfo>> findAllTourPointsOfInterestData(long tourId, final String visitorId);

    /* This will return all types of Ages, not only per Subtype */
    @Query("SELECT ages.label FROM ages")
    public abstract List<String> findPoiAgeFiltersLabels(long tourId);

    /* This will return all types of Ages, not only per Subtype */
    @Query("SELECT ages.age FROM ages")
    public abstract List<String> findPoiAgeFilters(long poiId);

    /**
     * Tour-wide list regardless of visitor; there is no ORDER BY, so rows are not sorted by the
     * order stored in tour_point_of_interest.
     */
    @Query("SELECT pointsOfInterest.* FROM pointsOfInterest INNER JOIN tour_point_of_interest ON tour_point_of_interest.point_of_interest = pointsOfInterest.id WHERE tour_point_of_interest.tour = :tourId")
    public abstract List<PointOfInterest> findAllTourPointsOfInterest(long tourId);

    /**
     * Returns null when no image has this content id; a null argument binds SQL NULL, which
     * matches no row.
     */
    @Query("SELECT image.* FROM image WHERE image.content = :imageId")
    public abstract Image getImage(Long imageId);

    @Query("SELECT audio.* FROM audio WHERE audio.content = :audioId")
    public abstract Audio getAudio(Long audioId);

    @Query("SELECT icon.* FROM icon WHERE icon.content = :iconId")
    public abstract Icon getIcon(long iconId);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void insertContent(Content content);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void insertTour(Tour tour);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void insertImage(Image image);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void insertTourImage(TourImage tourImage);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void insertIcon(Icon icon);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void insertTourIcon(TourIcon tourIcon);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void insertType(Type type);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void insertSubtype(Subtype subtype);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void insertAge(Age age);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void insertDescription(Description description);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void insertAudio(Audio audio);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void insertTopic(Topic topic);

    /**
     * Shared by images, descriptions and AR experiences; the content id alone tells them apart,
     * through the kind stored in its Content row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void insertTourPointOfInterestContent(TourPointOfInterestContent tourPointOfInterestContent);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void insertDescriptionTopic(DescriptionTopic descriptionTopic);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract void insertTourPointOfInterest(TourPointOfInterest tourPointOfInterest);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract void insertVisitorTourPointOfInterest(VisitorTourPointOfInterest visitorTourPointOfInterest);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insertReview(Review review);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insertVisitor(Visitor visitor);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insertVisitorTour(VisitorTour visitorTour);

    /**
     * Reaches a point's topics through the description's link row; if the point belongs to several
     * tours, each link yields its own copy of the topics.
     */
    @Query("SELECT description_topic.* FROM description_topic INNER JOIN description ON description.content = description_topic.description INNER JOIN tour_point_of_interest_content ON tour_point_of_interest_content.content = description_topic.description INNER JOIN point_of_interest ON point_of_interest.id = tour_point_of_interest_content.point_of_interest WHERE point_of_interest.id = :poiId")
    public abstract List<DescriptionTopic> getPoiTopics(long poiId);

    /**
     * Names of a point's images, excluding the tour's map image. Rows whose tour has a NULL map
     * drop out too, because a comparison with NULL is never true, and with no DISTINCT an image
     * linked under two tours appears twice.
     */
    @Query("SELECT image.name FROM image INNER JOIN tour_point_of_interest_content ON tour_point_of_interest_content.content = image.content INNER JOIN tour ON tour.id = tour_point_of_interest_content.tour WHERE image.content != tour.map AND tour_point_of_interest_content.point_of_interest = :poiId")
    public abstract List<String> getPoiImages(long poiId);

    @Query("SELECT * FROM visitors")
    public abstract List<Visitor> getAllVisitors();

    /**
     * Visitor points still to be sent; they are returned again on each call until their
     * is_sync_to_remote becomes non-zero.
     */
    @Query("SELECT * FROM visitors_points WHERE is_sync_to_remote = 0")
    public abstract List<VisitorPoint> getAllUnsynchronizedVisitorPoints();

    /**
     * Only tours with a visitors_tours row are listed, and a tour with several such rows is listed
     * once per row.
     */
    @Query("SELECT tour.* FROM tour INNER JOIN visitors_tours ON visitors_tours.tour = tour.id")
    public abstract List<Tour> getAllTours();

    /**
     * Tour-level image names without the map; as in getPoiImages, a tour whose map is NULL returns
     * no rows.
     */
    @Query("SELECT image.name FROM image INNER JOIN tour_image ON tour_image.content = image.content INNER JOIN tour ON tour.id = tour_image.tour WHERE image.content != tour.map AND tour.id = :tourId")
    public abstract List<String> getAllTourImages(long tourId);

    /**
     * Icons of one tour still waiting for download; updateSetIconDownloaded removes an icon from
     * this result.
     */
    @Query("SELECT icon.* FROM icon INNER JOIN tour_icon ON tour_icon.content= icon.content WHERE icon.is_downloaded = 0 AND tour_icon.tour = :tourId")
    public abstract List<Icon> getAllNotDownloadedMarkers(long tourId);

    /**
     * Every stored icon name across all tours, downloaded or not.
     */
    @Query("SELECT icon.name FROM icon")
    public abstract List<String> getAllToursIcons();

    @Query("SELECT image.name FROM image")
    public abstract List<String> getAllToursImages();

    /**
     * The map is the image whose content id equals tour.map; returns null when the map is NULL or
     * not stored as an image.
     */
    @Query("SELECT image.* FROM image INNER JOIN tour ON tour.map = image.content WHERE tour.id = :tourId")
    public abstract Image getTourMap(long tourId);

    /**
     * Point-level images of a tour still waiting for download; tour-level images linked through
     * tour_image are not included.
     */
    @Query("SELECT image.* FROM image INNER JOIN tour_point_of_interest_content ON tour_point_of_interest_content.content = image.content WHERE image.is_downloaded = 0 AND tour_point_of_interest_content.tour = :tourId")
    public abstract List<Image> getAllNotDownloadedPoiTourImages(long tourId);

    /**
     * Boxed return: null when the tour has no visitors_tours row; visitors are not filtered, so
     * with several rows Room returns the first.
     */
    @Query("SELECT visitors_tours.count FROM visitors_tours WHERE visitors_tours.tour = :tourId")
    public abstract Integer getVisitorTourCount(long tourId);

    /**
     * Primitive return: Room yields 0 when no row matches, so an unknown image reads as not
     * downloaded.
     */
    @Query("SELECT image.is_downloaded FROM image WHERE image.content = :imageId")
    public abstract int isImageDownloaded(Long imageId);

    @Query("SELECT icon.is_downloaded FROM icon WHERE icon.content = :iconId")
    public abstract int isIconDownloaded(Long iconId);

    @Query("SELECT audio.is_downloaded FROM audio WHERE audio.content = :audioId")
    public abstract int isAudioDownloaded(Long audioId);

    /**
     * These four set is_downloaded to 1 on the row with the given content value, which drops it
     * from the matching getAllNotDownloaded query; a value that matches nothing updates nothing.
     */
    @Query("UPDATE audio SET is_downloaded = 1 WHERE audio.content = :audioName")
    public abstract void updateSetAudioDownloaded(String audioName);

    @Query("UPDATE image SET is_downloaded = 1 WHERE image.content = :imageName")
    public abstract void updateSetImageDownloaded(String imageName);

    @Query("UPDATE icon SET is_downloaded = 1 WHERE icon.content = :iconName")
    public abstract void updateSetIconDownloaded(String iconName);

    @Query("UPDATE video SET is_downloaded = 1 WHERE video.content = :videoName")
    public abstract void updateSetVideoDownloaded(String videoName);

    /**
     * These four span every tour, unlike the per-tour download queries above.
     */
    @Query("SELECT audio.* FROM audio WHERE is_downloaded = 0")
    public abstract List<Audio> getAllNotDownloadedAudios();

    @Query("SELECT image.* FROM image WHERE is_downloaded = 0")
    public abstract List<Image> getAllNotDownloadedImages();

    @Query("SELECT icon.* FROM icon WHERE is_downloaded = 0")
    public abstract List<Icon> getAllNotDownloadedIcons();

    @Query("SELECT video.* FROM video WHERE is_downloaded = 0")
    public abstract List<ARVideoContentMO> getAllNotDownloadedARVideos();

    /**
     * Writes to the configuration row with id 1; Timestamp needs a converter, supplied by the
     * CustomTypeConverter the database registers.
     */
    @Query("UPDATE configuration SET last_sync = :lastSync WHERE configuration.id = 1")
    public abstract void updateLastSync(Timestamp lastSync);

    /**
     * Matches by the entity's primary key; called only through deleteAges.
     */
    @Delete
    abstract void deleteAge(Age age);

    @Update
    public abstract void updateTour(Tour tour);

    @Update
    public abstract void updateConfiguration(Configuration configuration);

    /**
     * Touches only name and description, leaving the other tour columns as they were.
     */
    @Query("UPDATE tour SET name = :name, description = :description WHERE tour.id = :id")
    abstract void updateTourWithDescriptions(int id, String name, String description);

    /**
     * One transaction for the list; ids with no stored tour update nothing and raise no error.
     */
    @Transaction
    public void updateToursWithDescriptions(List<TourDescriptionsDTO> tourDescriptionsDTOs){
        for(TourDescriptionsDTO tourData : tourDescriptionsDTOs){
            updateTourWithDescriptions(tourData.getId(), tourData.getName(), tourData.getDescription());
        }
    }

    /**
     * Package-private batch delete run in one transaction.
     */
    @Transaction
    void deleteAges(List<Age> ages) {
        for(Age age : ages) {
            deleteAge(age);
        }
    }

    /**
     * Clears every description topic across all points and tours; deleteTopics below clears the
     * topics themselves.
     */
    @Query("DELETE FROM description_topic")
    public abstract void deleteDesriptionTopics();

    @Query("DELETE FROM topic")
    public abstract void deleteTopics();

    /**
     * IGNORE: a visitor point whose key already exists is dropped silently.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insertVisitorPoint(VisitorPoint visitorPoint);

    /**
     * Null when no language has this code.
     */
    @Query("SELECT * FROM languages WHERE languages.code = :languageCode")
    public abstract Language getLanguage(String languageCode);

    /**
     * Configuration stores the language by name, as the join on languages.name in getLanguageCode
     * shows; this overload returns that name.
     */
    @Query("SELECT configuration.language FROM configuration WHERE configuration.id = 1")
    public abstract String getLanguage();

    /**
     * Boxed so a missing configuration row yields null rather than false.
     */
    @Query("SELECT configuration.allow_data_collection FROM configuration WHERE configuration.id = 1")
    public abstract Boolean getAllowDataCollection();

    /**
     * Turns the configured language name into its code; null if the name matches no language.
     */
    @Query("SELECT languages.code FROM languages INNER JOIN configuration ON configuration.language = languages.name WHERE configuration.id = 1")
    public abstract String getLanguageCode();

    @Query("SELECT configuration.* FROM configuration WHERE configuration.id = 1")
    public abstract Configuration getConfiguration();

    /**
     * first_run is compared as text '0' or '1'; any other value or a missing row gives NULL, which
     * Room reads as false for this primitive boolean.
     */
    @Query("SELECT CASE WHEN first_run = '0' THEN 0 WHEN first_run = '1' THEN 1 END FROM configuration WHERE configuration.id = 1")
    public abstract boolean isFirstRun();

    /**
     * Writes '0' as text, the form isFirstRun checks for.
     */
    @Query("UPDATE configuration SET first_run = '0' WHERE configuration.id = 1")
    public abstract void updateNotFirstRun();

    /**
     * Room binds the boolean as 1 or 0.
     */
    @Query("UPDATE configuration SET allow_data_collection = :allowDataCollection WHERE configuration.id = 1")
    public abstract void updateAllowDataCollection(boolean allowDataCollection);

    /* Number of AR experiences of the point of interest */
    @Query("SELECT COUNT(*) FROM ar_experience INNER JOIN tour_point_of_interest_content ON tour_point_of_interest_content.content = ar_experience.content WHERE tour_point_of_interest_content.point_of_interest = :poiId")
    public abstract int hasARExperiences(long poiId);

    /**
     * Link rows of one AR experience, joined through tour_point_of_interest_content, so an
     * experience with no tour-point link returns nothing and one linked under several tours
     * returns its rows once per link.
     */
    @Query("SELECT * FROM ar_experience_has_ar_content INNER JOIN ar_experience ON ar_experience_has_ar_content.ar_experience = ar_experience.content INNER JOIN tour_point_of_interest_content ON tour_point_of_interest_content.content = ar_experience.content WHERE ar_experience.content = :arExperienceId")
    public abstract List<ARExperienceHasARContent> getARExperienceARContents(long arExperienceId);

    /**
     * Single link row, or null when that experience does not hold that content.
     */
    @Query("SELECT * FROM ar_experience_has_ar_content INNER JOIN ar_experience ON ar_experience_has_ar_content.ar_experience = ar_experience.content WHERE ar_experience_has_ar_content.ar_experience = :arExperienceId AND ar_experience_has_ar_content.ar_content = :arContentId")
    public abstract ARExperienceHasARContent getARExperienceARContent(long arExperienceId, long arContentId);

    /**
     * Looks up by content only; if several experiences hold the same content, Room returns the
     * first row.
     */
    @Query("SELECT * FROM ar_experience_has_ar_content INNER JOIN ar_experience ON ar_experience_has_ar_content.ar_experience = ar_experience.content WHERE ar_experience_has_ar_content.ar_content = :arContentId")
    public abstract ARExperienceHasARContent getARContentImage(long arContentId);

    @Query("SELECT * FROM ar_experience_has_ar_content INNER JOIN ar_experience ON ar_experience_has_ar_content.ar_experience = ar_experience.content WHERE ar_experience_has_ar_content.ar_experience = :arExperienceId")
    public abstract List<ARExperienceHasARContent> getARContentsImages(long arExperienceId);

    /**
     * Plain JOIN acts as INNER JOIN; null if the experience has no such UI component.
     */
    @Query("SELECT * FROM ar_experience_has_ui JOIN ar_experience ON ar_experience_has_ui.ar_experience = ar_experience.content WHERE ar_experience_has_ui.ar_experience = :arExperienceId AND ar_experience_has_ui.ui_component = :uiComponent")
    public abstract ARExperienceHasUIComponent getARExperienceUIComponent(long arExperienceId, long uiComponent);

    /**
     * All experiences of a point, enabled or not; getARExperience additionally requires enabled =
     * 1.
     */
    @Query("SELECT ar_experience.* FROM ar_experience INNER JOIN tour_point_of_interest_content ON tour_point_of_interest_content.content = ar_experience.content WHERE tour_point_of_interest_content.point_of_interest = :poiId")
    public abstract List<ARExperienceMO> getARExperiences(long poiId);

    /**
     * Null for a disabled or unknown experience.
     */
    @Query("SELECT * FROM ar_experience WHERE ar_experience.content = :id AND ar_experience.enabled = 1")
    public abstract ARExperienceMO getARExperience(long id);

    @Query("SELECT * FROM ar_experience WHERE ar_experience.content = :arExperienceId")
    public abstract AssistImageMO getARXPAssistImage(long arExperienceId);

    @Query("SELECT * FROM assist_image WHERE assist_image.content = :id")
    public abstract AssistImageMO getAssistImage(long id);

    @Query("SELECT * FROM timelapse WHERE timelapse.content = :id")
    public abstract TimelapseMO getTimelapse(long id);

    @Query("SELECT * FROM image_seq WHERE image_seq.content = :id")
    public abstract List<ARImageSeqMO> getARImageSeqs(long id);

    @Query("SELECT * FROM box WHERE box.content = :id")
    public abstract BoxMO getBox(long id);

    /**
     * Aggregate without GROUP BY: SQLite returns one row, and with a lone MAX its bare columns
     * come from the row holding the highest order, so for orders 1, 2 and 3 the result is the
     * order-3 row with max = 3.
     */
    @Query("SELECT *, MAX(text.order) AS max FROM text WHERE text.content = :id")
    public abstract TextMO getText(long id);

    @Query("SELECT * FROM button WHERE button.content = :id")
    public abstract ButtonMO getButton(long id);

    /**
     * Also requires matching image and assist_image rows; without either the result is null.
     */
    @Query("SELECT * FROM image_content INNER JOIN image ON image_content.content = image.content INNER JOIN assist_image ON assist_image.content = image_content.content WHERE image_content.content = :arImageId AND image_content.name = :contentName")
    public abstract ARImageContentMO getARImageContent(long arImageId, String contentName);

    /**
     * Same pattern for video content, also requiring an assist_image row.
     */
    @Query("SELECT * FROM encoded_content INNER JOIN video ON encoded_content.content = video.content INNER JOIN assist_image ON assist_image.content = encoded_content.content WHERE encoded_content.content = :arVideoId AND encoded_content.name = :contentName")
    public abstract ARVideoContentMO getARVideoContent(long arVideoId, String contentName);

    @Query("SELECT encoded_content.name FROM encoded_content INNER JOIN video ON encoded_content.content = video.content INNER JOIN assist_image ON assist_image.content = encoded_content.content WHERE encoded_content.content = :arVideoId AND encoded_content.name = :contentName")
    public abstract int isVideoDownloaded(Long arVideoId, String contentName);

    @Query("SELECT image_content.name FROM image_content INNER JOIN image ON image_content.content = image.content INNER JOIN text ON text.content = image_content.content WHERE image_content.content = :arTextId AND image_content.name = :contentName")
    public abstract TextContentMO getText(long arTextId, String contentName);

    @Query("SELECT * FROM image_config WHERE image_config.content = :arImageConfigId")
    public abstract ARImageConfigMO getARImageConfig(long arImageConfigId);

    @Query("SELECT * FROM video_config WHERE video_config.content = :arVideoConfigId")
    public abstract ARVideoConfigMO getARVideoConfig(long arVideoConfigId);

    /**
     * Speeds of a timelapse through its link rows, in no set order.
     */
    @Query("SELECT * FROM timelapse_has_speed INNER JOIN speed ON speed.content = timelapse_has_speed.speed WHERE timelapse_has_speed.timelapse = :timelapseId")
    public abstract List<SpeedMO> getTimelapseSpeeds(long timelapseId);

    @Query("SELECT * FROM timelapse_has_speed INNER JOIN timelapse ON timelapse.content = timelapse_has_speed.timelapse WHERE timelapse_has_speed.timelapse = :timelapseId")
    public abstract TimelapseMO getTimelapseFromARXP(long timelapseId);

    @Query("SELECT * FROM instructions_dialog_has_instructions_dialog INNER JOIN instructions_dialog ON instructions_dialog.content = instructions_dialog_has_instructions_dialog.instructions_dialog_seq WHERE instructions_dialog_has_instructions_dialog.instructions_dialog_seq = :instructionsDialogId")
    public abstract List<InstructionsDialogHasInstructionsDialog> getInstructionsDialogDialogs(long instructionsDialogId);

    @Query("SELECT * FROM instructions_dialog_has_instructions_dialog INNER JOIN instructions_dialog_seq ON instructions_dialog_seq.content = instructions_dialog_has_instructions_dialog.instructions_dialog_seq WHERE instructions_dialog_has_instructions_dialog.instructions_dialog_seq = :instructionsDialogId")
    public abstract InstructionsDialogSeqMO getInstructionsDialogSeqFromARXP(long instructionsDialogId);

    @Query("SELECT speed.* FROM speed WHERE speed.content = :speedId")
    public abstract SpeedMO getSpeed(long speedId);

    @Query("SELECT * FROM instructions_dialog_seq WHERE instructions_dialog_seq.content = :instructionsDialogSeqId")
    public abstract InstructionsDialogSeqMO getInstructionsDialogSeq(long instructionsDialogSeqId);

    /**
     * Filters on the instructions_dialog_seq column, so the argument is a sequence id, not the
     * set's own content id.
     */
    @Query("SELECT * FROM instructions_dialog_set WHERE instructions_dialog_set.instructions_dialog_seq = :instructionsDialogSetId")
    public abstract InstructionsDialogSetMO getInstructionsDialogSet(long instructionsDialogSetId);

    @Query("SELECT * FROM instructions_dialog WHERE instructions_dialog.content = :instructionsDialogId")
    public abstract InstructionsDialogMO getInstructionsDialog(long instructionsDialogId);

    @Query("SELECT * FROM text_config WHERE text_config.content = :textConfigId")
    public abstract TextConfigMO getTextConfig(long textConfigId);

    @Query("SELECT * FROM seek_bar WHERE seek_bar.content = :seekId")
    public abstract SeekBarMO getSeekBar(long seekId);

    @Query("SELECT * FROM video WHERE video.content = :arVideoId")
    public abstract ARVideoMO getARVideo(long arVideoId);

    @Query("SELECT * FROM text WHERE text.content = :arTextId")
    public abstract List<ARTextBoxMO> getARTextBoxes(long arTextId);

    /**
     * Same query as getARTextBoxes; Room returns only the first row, or null.
     */
    @Query("SELECT * FROM text WHERE text.content = :arTextId")
    public abstract ARTextBoxMO getARTextBox(long arTextId);

    @Query("SELECT * FROM image WHERE image.content = :arImageId")
    public abstract ARImageMO getARImage(long arImageId);

    /**
     * Only the first content linked to the experience comes back; getARExperienceARContents
     * returns all of them.
     */
    @Query("SELECT ar_content.* FROM ar_content INNER JOIN ar_experience_has_ar_content ON ar_experience_has_ar_content.ar_content = ar_content.content WHERE ar_experience_has_ar_content.ar_experience = :arExperienceId")
    public abstract ARContentMO getARContent(long arExperienceId);

    /**
     * The join keeps only info text rows whose content id is also an AR experience.
     */
    @Query("SELECT * FROM info_text INNER JOIN ar_experience ON ar_experience.content = info_text.content WHERE info_text.content = :arExperienceId")
    public abstract List<InfoTextBoxMO> getInfoTextBoxes(long arExperienceId);

    @Query("SELECT * FROM info_text WHERE info_text.content = :id")
    public abstract InfoTextBoxMO getInfoTextBox(long id);

    @Query("SELECT * FROM ar_position WHERE ar_position.content = :id")
    public abstract ARPositionMO getARPosition(long id);

    @Query("SELECT ui_component.* FROM ui_component WHERE ui_component.content = :id")
    public abstract UIComponentMO getUIComponent(long id);

    @Query("SELECT * FROM button INNER JOIN ar_experience ON ar_experience.content = button.content WHERE button.content = :id")
    public abstract List<ButtonMO> getButtons(long id);

    /**
     * Ordered by the link's order column, so videos come back in experience order.
     */
    @Query("SELECT video.* FROM video INNER JOIN ar_experience_has_ar_content ON ar_experience_has_ar_content.ar_content = video.content WHERE ar_experience_has_ar_content.ar_experience = :id ORDER BY ar_experience_has_ar_content.ar_experience_has_ar_content_order ASC")
    public abstract List<ARVideoMO> getARVideos(long id);

    /**
     * Same ordering as getARVideos, returning the raw link rows.
     */
    @Query("SELECT * FROM ar_experience_has_ar_content WHERE ar_experience_has_ar_content.ar_experience = :id ORDER BY ar_experience_has_ar_content.ar_experience_has_ar_content_order ASC")
    public abstract List<ARImageHasARImage> getARimageImages(long id);

    /**
     * Each AR insert from here on uses REPLACE: SQLite deletes the row holding the conflicting key
     * and inserts the new one, so re-syncing AR data overwrites fields instead of keeping the old
     * row as the IGNORE inserts above do.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertARContent(ARContentMO arContent);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertARExperience(ARExperienceMO arExperience);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertARExperienceARContent(ARExperienceHasARContent arExperienceARContent);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertARExperienceUIComponent(ARExperienceHasUIComponent arExperienceUIComponent);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertInfoTextBox(InfoTextBoxMO infoTextBox);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertARPosition(ARPositionMO arPosition);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertUIComponent(UIComponentMO uiComponent);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertButton(ButtonMO button);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertARTextBox(ARTextBoxMO arTextBox);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertARImage(ARImageMO arImage);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertARVideo(ARVideoMO arVideo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertText(TextMO text);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBox(BoxMO box);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertARImageSeq(ARImageSeqMO arImageSeq);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAssistImage(AssistImageMO assistImage);

    /**
     * Called per item by insertARImageImages.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertARImageImage(ARImageHasARImage arImageImage);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertARImageContent(ARImageContentMO arImageContent);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertARImageConfig(ARImageConfigMO arImageConfig);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertARVideoContent(ARVideoContentMO arVideoContent);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertARVideoConfig(ARVideoConfigMO arVideoConfig);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertTextContent(TextContentMO textContent);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertTextConfig(TextConfigMO textConfig);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertSeekBar(SeekBarMO seekBar);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertTimelapse(TimelapseMO timelapse);

    /**
     * Package-private; other classes reach it through insertTimelapseSpeeds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertTimalapseSpeed(TimelapseHasSpeed timelapseSpeed);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertSpeed(SpeedMO speed);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertInstructionsDialog(InstructionsDialogMO instructionsDialog);

    /**
     * Also called per item by insertInstructionsDialogDialogs.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertInstructionsDialogDialog(InstructionsDialogHasInstructionsDialog instructionsDialogDialog);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertInstructionsDialogSeq(InstructionsDialogSeqMO instructionsDialogSeq);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertInstructionsDialogSet(InstructionsDialogSetMO instructionsDialogSet);

    /**
     * Marks a point visited for a visitor in every tour that holds it, since the tour column is
     * not filtered; observers of findAllTourPointsOfInterestData receive the change through
     * LiveData.
     */
    @Query("UPDATE visitor_tour_point_of_interest SET visited = 1 WHERE visitor_tour_point_of_interest.visitor = :visitorId AND visitor_tour_point_of_interest.point_of_interest = :pointOfInterestId")
    public abstract void updateVisitorTourPointOfInterest(String visitorId, long pointOfInterestId);
}
