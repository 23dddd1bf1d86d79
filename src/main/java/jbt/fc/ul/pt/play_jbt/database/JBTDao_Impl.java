/*
 * Stores and reads the app's tours, points of interest, visitor data, configuration and AR
 * experience descriptions in a Room database, with the SQL written out for each call. Inserts and
 * updates go through adapters and shared statements created in the constructor, and each write
 * runs in its own transaction. The batch methods inherited from JBTDao are wrapped in one outer
 * transaction, so the writes they make through this object commit or roll back together. Reads
 * bind their arguments to pooled queries and turn cursor rows into entities with the private
 * converters at the end, which match columns by name.
 */
package jbt.fc.ul.pt.play_jbt.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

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
import jbt.fc.ul.pt.play_jbt.database.models.json.TourDescriptionsDTO;
import jbt.fc.ul.pt.play_jbt.database.models.json.TourImagesDTO;

/**
 * Implementation of JBTDao, written by hand in the form of Room 2.2's generated code (Room's
 * annotation processor is not run, see JBTDatabase_Impl). The @Query strings of JBTDao name tables
 * and columns this schema does not have; each query below says what its method means against the
 * tables created by JBTDatabase_Impl, with every value bound as a parameter:
 * - snake_case names map to the entity tables (point_of_interest to PointOfInterest, visitors_tours
 *   to VisitorTour, ...), X.content of the AR tables to each table's own key, is_downloaded to
 *   isDownloaded and the name of an image or icon to baseName;
 * - a point of interest is visited when its viewCount is above 0, and each view counts one;
 * - unsynchronized visitor points are those recorded after Configuration.lastSynchronizationTime;
 * - a tour's map is its image named map_&lt;label&gt;.png;
 * - AR components of an experience are reached through ARExperienceHasUIComponent and
 *   ARExperienceHasARContent.
 */
public final class JBTDao_Impl extends JBTDao {
  /**
   * The single database used by every adapter, statement and query here. A transaction begun on a
   * thread that already has one open nests inside it, and the outer transaction commits only if
   * every level marked itself successful before ending.
   */
  private final RoomDatabase __db;

  /**
   * Each insertion adapter binds one entity per call into its INSERT. The adapters for the tour,
   * content and visitor tables use INSERT OR IGNORE, so a row that clashes with a stored one is
   * skipped and the stored row stays. The AR adapters from ARContentMO on use INSERT OR REPLACE,
   * so the new row takes the clashing row's place.
   */
  private final EntityInsertionAdapter<PointOfInterest> __insertionAdapterOfPointOfInterest;

  private final EntityInsertionAdapter<Content> __insertionAdapterOfContent;

  private final EntityInsertionAdapter<Tour> __insertionAdapterOfTour;

  private final EntityInsertionAdapter<Image> __insertionAdapterOfImage;

  private final EntityInsertionAdapter<TourImage> __insertionAdapterOfTourImage;

  private final EntityInsertionAdapter<Icon> __insertionAdapterOfIcon;

  private final EntityInsertionAdapter<TourIcon> __insertionAdapterOfTourIcon;

  private final EntityInsertionAdapter<Type> __insertionAdapterOfType;

  private final EntityInsertionAdapter<Subtype> __insertionAdapterOfSubtype;

  private final EntityInsertionAdapter<Age> __insertionAdapterOfAge;

  private final EntityInsertionAdapter<Description> __insertionAdapterOfDescription;

  private final EntityInsertionAdapter<Audio> __insertionAdapterOfAudio;

  private final EntityInsertionAdapter<Topic> __insertionAdapterOfTopic;

  private final EntityInsertionAdapter<TourPointOfInterestContent> __insertionAdapterOfTourPointOfInterestContent;

  private final EntityInsertionAdapter<DescriptionTopic> __insertionAdapterOfDescriptionTopic;

  private final EntityInsertionAdapter<TourPointOfInterest> __insertionAdapterOfTourPointOfInterest;

  private final EntityInsertionAdapter<VisitorTourPointOfInterest> __insertionAdapterOfVisitorTourPointOfInterest;

  private final EntityInsertionAdapter<Review> __insertionAdapterOfReview;

  private final EntityInsertionAdapter<Visitor> __insertionAdapterOfVisitor;

  private final EntityInsertionAdapter<VisitorTour> __insertionAdapterOfVisitorTour;

  private final EntityInsertionAdapter<VisitorPoint> __insertionAdapterOfVisitorPoint;

  private final EntityInsertionAdapter<ARContentMO> __insertionAdapterOfARContentMO;

  private final EntityInsertionAdapter<ARExperienceMO> __insertionAdapterOfARExperienceMO;

  private final EntityInsertionAdapter<ARExperienceHasARContent> __insertionAdapterOfARExperienceHasARContent;

  private final EntityInsertionAdapter<ARExperienceHasUIComponent> __insertionAdapterOfARExperienceHasUIComponent;

  private final EntityInsertionAdapter<InfoTextBoxMO> __insertionAdapterOfInfoTextBoxMO;

  private final EntityInsertionAdapter<ARPositionMO> __insertionAdapterOfARPositionMO;

  private final EntityInsertionAdapter<UIComponentMO> __insertionAdapterOfUIComponentMO;

  private final EntityInsertionAdapter<ButtonMO> __insertionAdapterOfButtonMO;

  private final EntityInsertionAdapter<ARTextBoxMO> __insertionAdapterOfARTextBoxMO;

  private final EntityInsertionAdapter<ARImageMO> __insertionAdapterOfARImageMO;

  private final EntityInsertionAdapter<ARVideoMO> __insertionAdapterOfARVideoMO;

  private final EntityInsertionAdapter<TextMO> __insertionAdapterOfTextMO;

  private final EntityInsertionAdapter<BoxMO> __insertionAdapterOfBoxMO;

  private final EntityInsertionAdapter<ARImageSeqMO> __insertionAdapterOfARImageSeqMO;

  private final EntityInsertionAdapter<AssistImageMO> __insertionAdapterOfAssistImageMO;

  private final EntityInsertionAdapter<ARImageHasARImage> __insertionAdapterOfARImageHasARImage;

  private final EntityInsertionAdapter<ARImageContentMO> __insertionAdapterOfARImageContentMO;

  private final EntityInsertionAdapter<ARImageConfigMO> __insertionAdapterOfARImageConfigMO;

  private final EntityInsertionAdapter<ARVideoContentMO> __insertionAdapterOfARVideoContentMO;

  private final EntityInsertionAdapter<ARVideoConfigMO> __insertionAdapterOfARVideoConfigMO;

  private final EntityInsertionAdapter<TextContentMO> __insertionAdapterOfTextContentMO;

  private final EntityInsertionAdapter<TextConfigMO> __insertionAdapterOfTextConfigMO;

  private final EntityInsertionAdapter<SeekBarMO> __insertionAdapterOfSeekBarMO;

  private final EntityInsertionAdapter<TimelapseMO> __insertionAdapterOfTimelapseMO;

  private final EntityInsertionAdapter<TimelapseHasSpeed> __insertionAdapterOfTimelapseHasSpeed;

  private final EntityInsertionAdapter<SpeedMO> __insertionAdapterOfSpeedMO;

  private final EntityInsertionAdapter<InstructionsDialogMO> __insertionAdapterOfInstructionsDialogMO;

  private final EntityInsertionAdapter<InstructionsDialogHasInstructionsDialog> __insertionAdapterOfInstructionsDialogHasInstructionsDialog;

  private final EntityInsertionAdapter<InstructionsDialogSeqMO> __insertionAdapterOfInstructionsDialogSeqMO;

  private final EntityInsertionAdapter<InstructionsDialogSetMO> __insertionAdapterOfInstructionsDialogSetMO;

  /**
   * Rewrites every column of the Tour row found by id from the entity passed in.
   */
  private final EntityDeletionOrUpdateAdapter<Tour> __updateAdapterOfTour;

  /**
   * Rewrites all six columns of the Configuration row whose id the entity carries.
   */
  private final EntityDeletionOrUpdateAdapter<Configuration> __updateAdapterOfConfiguration;

  /**
   * Deletes an Age row matched by its name alone.
   */
  private final EntityDeletionOrUpdateAdapter<Age> __deletionAdapterOfAge;

  /**
   * Shared statements for fixed SQL. acquire hands out a compiled statement and release gives it
   * back for reuse, so each method binds its parameters again on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSetAudioDownloaded;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSetImageDownloaded;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSetIconDownloaded;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSetVideoDownloaded;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastSync;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTourWithDescriptions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDesriptionTopics;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTopics;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNotFirstRun;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllowDataCollection;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVisitorTourPointOfInterest;

  /**
   * Only sets up the adapters and statements. Their SQL strings are compiled when each one is
   * first acquired, not here, so building this object does not touch the database.
   */
  public JBTDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPointOfInterest = new EntityInsertionAdapter<PointOfInterest>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders, filled by index in bind below. A column's place in the VALUES list
        // and its bind index must stay in step, or values land in the wrong columns.
        return "INSERT OR IGNORE INTO `PointOfInterest` (`id`,`latitude`,`longitude`,`name`,`type`,`subtype`,`age`,`averageStoppingTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PointOfInterest value) {
        // The coordinates are primitive doubles and are always bound. Each text column gets
        // bindNull when the entity holds null, because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getSubtype() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubtype());
        }
        if (value.getAge() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAge());
        }
        // The Time is stored as its millisecond count from getTime; a stopping time of 90 seconds,
        // for example, is stored as 90000. A null Time becomes SQL NULL, and the PointOfInterest
        // converter reads NULL back as null.
        final Long _tmp8 = value.getAverageStoppingTime() == null ? null : value.getAverageStoppingTime().getTime();
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp8);
        }
      }
    };
    this.__insertionAdapterOfContent = new EntityInsertionAdapter<Content>(__db) {
      @Override
      public String createQuery() {
        // Content rows hold only an id and a nullable type name.
        return "INSERT OR IGNORE INTO `Content` (`id`,`type`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Content value) {
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
      }
    };
    this.__insertionAdapterOfTour = new EntityInsertionAdapter<Tour>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Tour` (`id`,`name`,`description`,`duration`,`numberOfPointsOfInterest`,`label`,`configuration`,`timeDownloaded`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tour value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final Long _tmp4 = value.getDuration() == null ? null : value.getDuration().getTime();
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        stmt.bindLong(5, value.getNumberOfPointsOfInterest());
        if (value.getLabel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLabel());
        }
        // The configuration enum is stored as the number CustomTypeConverter.fromTourConfiguration
        // gives. The Tour converter reads it back with getShort and toTourConfigurationType, so
        // the two conversions must stay inverses of each other.
        stmt.bindLong(7, CustomTypeConverter.fromTourConfiguration(value.getConfiguration()));
        final Long _tmp8 = value.getTimeDownloaded() == null ? null : value.getTimeDownloaded().getTime();
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp8);
        }
      }
    };
    this.__insertionAdapterOfImage = new EntityInsertionAdapter<Image>(__db) {
      @Override
      public String createQuery() {
        // Image, Icon and Audio share one shape: content id, base name and a downloaded flag
        // written as 1 or 0. updateSetImageDownloaded and its siblings later set the flag to 1,
        // matching rows by base name.
        return "INSERT OR IGNORE INTO `Image` (`content`,`baseName`,`isDownloaded`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Image value) {
        stmt.bindLong(1, value.getContent());
        if (value.getBaseName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBaseName());
        }
        stmt.bindLong(3, value.isDownloaded() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfTourImage = new EntityInsertionAdapter<TourImage>(__db) {
      @Override
      public String createQuery() {
        // Links a tour to one of its own images. getAllTourImages and getTourMap join through
        // these rows.
        return "INSERT OR IGNORE INTO `TourImage` (`tour`,`image`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TourImage value) {
        stmt.bindLong(1, value.getTour());
        stmt.bindLong(2, value.getImage());
      }
    };
    this.__insertionAdapterOfIcon = new EntityInsertionAdapter<Icon>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Icon` (`content`,`baseName`,`isDownloaded`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Icon value) {
        stmt.bindLong(1, value.getContent());
        if (value.getBaseName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBaseName());
        }
        stmt.bindLong(3, value.isDownloaded() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfTourIcon = new EntityInsertionAdapter<TourIcon>(__db) {
      @Override
      public String createQuery() {
        // Links a tour to one of its icons. getAllNotDownloadedMarkers joins through these rows.
        return "INSERT OR IGNORE INTO `TourIcon` (`tour`,`icon`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TourIcon value) {
        stmt.bindLong(1, value.getTour());
        stmt.bindLong(2, value.getIcon());
      }
    };
    this.__insertionAdapterOfType = new EntityInsertionAdapter<Type>(__db) {
      @Override
      public String createQuery() {
        // A Type is only its name. Subtype rows carry the name of their type, and Age rows add a
        // label next to the name.
        return "INSERT OR IGNORE INTO `Type` (`name`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Type value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__insertionAdapterOfSubtype = new EntityInsertionAdapter<Subtype>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Subtype` (`name`,`type`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subtype value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
      }
    };
    this.__insertionAdapterOfAge = new EntityInsertionAdapter<Age>(__db) {
      @Override
      public String createQuery() {
        // The Age rows are what findPoiAgeFilters and findPoiAgeFiltersLabels list, names and
        // labels respectively.
        return "INSERT OR IGNORE INTO `Age` (`name`,`label`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Age value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
      }
    };
    this.__insertionAdapterOfDescription = new EntityInsertionAdapter<Description>(__db) {
      @Override
      public String createQuery() {
        // Description rows hold only a content id. Their topic texts are DescriptionTopic rows
        // whose description column holds the same id, as the join in getPoiTopics shows.
        return "INSERT OR IGNORE INTO `Description` (`content`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Description value) {
        stmt.bindLong(1, value.getContent());
      }
    };
    this.__insertionAdapterOfAudio = new EntityInsertionAdapter<Audio>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Audio` (`content`,`baseName`,`isDownloaded`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Audio value) {
        stmt.bindLong(1, value.getContent());
        if (value.getBaseName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBaseName());
        }
        stmt.bindLong(3, value.isDownloaded() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfTopic = new EntityInsertionAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        // The order column is backquoted because ORDER is an SQL keyword; getPoiTopics sorts
        // topics by this value.
        return "INSERT OR IGNORE INTO `Topic` (`name`,`order`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getOrder());
      }
    };
    this.__insertionAdapterOfTourPointOfInterestContent = new EntityInsertionAdapter<TourPointOfInterestContent>(__db) {
      @Override
      public String createQuery() {
        // Links a tour-and-point pair to one content id. This is how the images, descriptions and
        // AR experiences of a point within a given tour are found.
        return "INSERT OR IGNORE INTO `TourPointOfInterestContent` (`tourPointOfInterestTour`,`tourPointOfInterestPointOfInterest`,`content`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TourPointOfInterestContent value) {
        stmt.bindLong(1, value.getTourPointOfInterestTour());
        stmt.bindLong(2, value.getTourPointOfInterestPointOfInterest());
        stmt.bindLong(3, value.getContent());
      }
    };
    this.__insertionAdapterOfDescriptionTopic = new EntityInsertionAdapter<DescriptionTopic>(__db) {
      @Override
      public String createQuery() {
        // base and seeMore are the texts of one topic of a description, and both may be NULL;
        // deleteDesriptionTopics empties this table in one statement.
        return "INSERT OR IGNORE INTO `DescriptionTopic` (`description`,`topic`,`base`,`seeMore`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DescriptionTopic value) {
        stmt.bindLong(1, value.getDescription());
        if (value.getTopic() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopic());
        }
        if (value.getBase() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBase());
        }
        if (value.getSeeMore() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSeeMore());
        }
      }
    };
    this.__insertionAdapterOfTourPointOfInterest = new EntityInsertionAdapter<TourPointOfInterest>(__db) {
      @Override
      public String createQuery() {
        // The point's place in the tour may be missing, in which case it is stored as NULL.
        return "INSERT OR IGNORE INTO `TourPointOfInterest` (`tour`,`pointOfInterest`,`order`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TourPointOfInterest value) {
        stmt.bindLong(1, value.getTour());
        stmt.bindLong(2, value.getPointOfInterest());
        if (value.getOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOrder());
        }
      }
    };
    this.__insertionAdapterOfVisitorTourPointOfInterest = new EntityInsertionAdapter<VisitorTourPointOfInterest>(__db) {
      @Override
      public String createQuery() {
        // One row per visitor, tour and point. updateVisitorTourPointOfInterest raises its
        // viewCount by one in SQL; if a later insert clashes with an existing row, INSERT OR
        // IGNORE keeps the count already reached.
        return "INSERT OR IGNORE INTO `VisitorTourPointOfInterest` (`visitor`,`tourPointOfInterestTour`,`tourPointOfInterestPointOfInterest`,`viewCount`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitorTourPointOfInterest value) {
        if (value.getVisitor() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVisitor());
        }
        stmt.bindLong(2, value.getTourPointOfInterestTour());
        stmt.bindLong(3, value.getTourPointOfInterestPointOfInterest());
        // viewCount is bound with bindDouble; the map query reads it back with getInt.
        stmt.bindDouble(4, value.getViewCount());
      }
    };
    this.__insertionAdapterOfReview = new EntityInsertionAdapter<Review>(__db) {
      @Override
      public String createQuery() {
        // Review timestamps become millisecond counts, and a null rating is stored as NULL rather
        // than 0.
        return "INSERT OR IGNORE INTO `Review` (`id`,`visitor`,`createdAt`,`updatedAt`,`comment`,`rating`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Review value) {
        stmt.bindLong(1, value.getId());
        if (value.getVisitor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVisitor());
        }
        final Long _tmp3 = value.getCreatedAt() == null ? null : value.getCreatedAt().getTime();
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp3);
        }
        final Long _tmp4 = value.getUpdatedAt() == null ? null : value.getUpdatedAt().getTime();
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        if (value.getComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment());
        }
        if (value.getRating() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getRating());
        }
      }
    };
    this.__insertionAdapterOfVisitor = new EntityInsertionAdapter<Visitor>(__db) {
      @Override
      public String createQuery() {
        // The visitor's answers are nullable strings. birthYear is bound without a null check, and
        // dateCreated becomes its millisecond count.
        return "INSERT OR IGNORE INTO `Visitor` (`id`,`gender`,`country`,`occupation`,`qualification`,`birthYear`,`dateCreated`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Visitor value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getGender() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGender());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountry());
        }
        if (value.getOccupation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOccupation());
        }
        if (value.getQualification() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQualification());
        }
        stmt.bindLong(6, value.getBirthYear());
        final Long _tmp7 = value.getDateCreated() == null ? null : value.getDateCreated().getTime();
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
        }
      }
    };
    this.__insertionAdapterOfVisitorTour = new EntityInsertionAdapter<VisitorTour>(__db) {
      @Override
      public String createQuery() {
        // A visitor's choice of a tour is stored with the time it was selected. VisitorPoint rows
        // refer back to it through the same visitor, tour and dateSelected values.
        return "INSERT OR IGNORE INTO `VisitorTour` (`visitor`,`tour`,`dateSelected`,`satisfaction`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitorTour value) {
        if (value.getVisitor() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVisitor());
        }
        stmt.bindLong(2, value.getTour());
        final Long _tmp3 = value.getDateSelected() == null ? null : value.getDateSelected().getTime();
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp3);
        }
        // satisfaction is bound as a double with no null check.
        stmt.bindDouble(4, value.getSatisfaction());
      }
    };
    this.__insertionAdapterOfVisitorPoint = new EntityInsertionAdapter<VisitorPoint>(__db) {
      @Override
      public String createQuery() {
        // Each recorded position is stored with its recording time in milliseconds.
        // getAllUnsynchronizedVisitorPoints compares that number with the last synchronization
        // time.
        return "INSERT OR IGNORE INTO `VisitorPoint` (`visitorTourVisitor`,`visitorTourTour`,`visitorTourDateSelected`,`dateRecorded`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitorPoint value) {
        if (value.getVisitorTourVisitor() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVisitorTourVisitor());
        }
        stmt.bindLong(2, value.getVisitorTourTour());
        final Long _tmp3 = value.getVisitorTourDateSelected() == null ? null : value.getVisitorTourDateSelected().getTime();
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp3);
        }
        final Long _tmp4 = value.getDateRecorded() == null ? null : value.getDateRecorded().getTime();
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
      }
    };
    this.__insertionAdapterOfARContentMO = new EntityInsertionAdapter<ARContentMO>(__db) {
      @Override
      public String createQuery() {
        // ARContentMO and UIComponentMO rows hold only an id. The concrete AR content and UI
        // component tables refer to such ids through their arContent and uiComponent columns.
        return "INSERT OR REPLACE INTO `ARContentMO` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ARContentMO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__insertionAdapterOfARExperienceMO = new EntityInsertionAdapter<ARExperienceMO>(__db) {
      @Override
      public String createQuery() {
        // content is the experience's key, matched against TourPointOfInterestContent.content to
        // find a point's experiences; type is an int code.
        return "INSERT OR REPLACE INTO `ARExperienceMO` (`content`,`type`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ARExperienceMO value) {
        stmt.bindLong(1, value.getContent());
        stmt.bindLong(2, value.getType());
      }
    };
    this.__insertionAdapterOfARExperienceHasARContent = new EntityInsertionAdapter<ARExperienceHasARContent>(__db) {
      @Override
      public String createQuery() {
        // Links an experience to one AR content. getARVideos returns videos in the order these
        // link rows were inserted, by rowid.
        return "INSERT OR REPLACE INTO `ARExperienceHasARContent` (`arxp`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ARExperienceHasARContent value) {
        stmt.bindLong(1, value.getArxp());
        stmt.bindLong(2, value.getContent());
      }
    };
    this.__insertionAdapterOfARExperienceHasUIComponent = new EntityInsertionAdapter<ARExperienceHasUIComponent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ARExperienceHasUIComponent` (`arxp`,`component`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ARExperienceHasUIComponent value) {
        stmt.bindLong(1, value.getArxp());
        stmt.bindLong(2, value.getComponent());
      }
    };
    this.__insertionAdapterOfInfoTextBoxMO = new EntityInsertionAdapter<InfoTextBoxMO>(__db) {
      @Override
      public String createQuery() {
        // All five columns are bound without null checks, so an info text box row always has a
        // type, text id, box id and position.
        return "INSERT OR REPLACE INTO `InfoTextBoxMO` (`uiComponent`,`type`,`text`,`box`,`position`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoTextBoxMO value) {
        stmt.bindLong(1, value.getUiComponent());
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getText());
        stmt.bindLong(4, value.getBox());
        stmt.bindLong(5, value.getPosition());
      }
    };
    this.__insertionAdapterOfARPositionMO = new EntityInsertionAdapter<ARPositionMO>(__db) {
      @Override
      public String createQuery() {
        // distanceToUser and altitude are always bound; latitude, longitude and anglesFromNorth
        // are bound as NULL when the entity has none.
        return "INSERT OR REPLACE INTO `ARPositionMO` (`id`,`latitude`,`longitude`,`distanceToUser`,`anglesFromNorth`,`altitude`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ARPositionMO value) {
        stmt.bindLong(1, value.getId());
        if (value.getLatitude() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLongitude());
        }
        stmt.bindDouble(4, value.getDistanceToUser());
        if (value.getAnglesFromNorth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getAnglesFromNorth());
        }
        stmt.bindDouble(6, value.getAltitude());
      }
    };
    this.__insertionAdapterOfUIComponentMO = new EntityInsertionAdapter<UIComponentMO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UIComponentMO` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UIComponentMO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__insertionAdapterOfButtonMO = new EntityInsertionAdapter<ButtonMO>(__db) {
      @Override
      public String createQuery() {
        // Every column except uiComponent may be NULL, and each gets bindNull when its getter
        // returns null.
        return "INSERT OR REPLACE INTO `ButtonMO` (`uiComponent`,`type`,`text`,`icon`,`box`,`position`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ButtonMO value) {
        stmt.bindLong(1, value.getUiComponent());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getType());
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getText());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIcon());
        }
        if (value.getBox() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBox());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPosition());
        }
      }
    };
    this.__insertionAdapterOfARTextBoxMO = new EntityInsertionAdapter<ARTextBoxMO>(__db) {
      @Override
      public String createQuery() {
        // Only the icon may be NULL; size is a float bound as a double.
        return "INSERT OR REPLACE INTO `ARTextBoxMO` (`arContent`,`title`,`body`,`icon`,`box`,`position`,`size`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ARTextBoxMO value) {
        stmt.bindLong(1, value.getArContent());
        stmt.bindLong(2, value.getTitle());
        stmt.bindLong(3, value.getBody());
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIcon());
        }
        stmt.bindLong(5, value.getBox());
        stmt.bindLong(6, value.getPosition());
        stmt.bindDouble(7, value.getSize());
      }
    };
    this.__insertionAdapterOfARImageMO = new EntityInsertionAdapter<ARImageMO>(__db) {
      @Override
      public String createQuery() {
        // imageConfig and position are nullable ids, bound as NULL when missing.
        return "INSERT OR REPLACE INTO `ARImageMO` (`id`,`imageConfig`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ARImageMO value) {
        stmt.bindLong(1, value.getId());
        if (value.getImageConfig() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getImageConfig());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPosition());
        }
      }
    };
    this.__insertionAdapterOfARVideoMO = new EntityInsertionAdapter<ARVideoMO>(__db) {
      @Override
      public String createQuery() {
        // target may be NULL; videoConfig is always bound.
        return "INSERT OR REPLACE INTO `ARVideoMO` (`arContent`,`videoConfig`,`target`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ARVideoMO value) {
        stmt.bindLong(1, value.getArContent());
        stmt.bindLong(2, value.getVideoConfig());
        if (value.getTarget() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTarget());
        }
      }
    };
    this.__insertionAdapterOfTextMO = new EntityInsertionAdapter<TextMO>(__db) {
      @Override
      public String createQuery() {
        // A text row may point at a TextConfigMO. Its wording per language is in TextContentMO
        // rows keyed by textId, as getText(long, String) reads them.
        return "INSERT OR REPLACE INTO `TextMO` (`id`,`textConfig`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TextMO value) {
        stmt.bindLong(1, value.getId());
        if (value.getTextConfig() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTextConfig());
        }
      }
    };
    this.__insertionAdapterOfBoxMO = new EntityInsertionAdapter<BoxMO>(__db) {
      @Override
      public String createQuery() {
        // Colors are stored as longs. Only primaryColor is required; the secondary, stroke and
        // shadow values become NULL when unset.
        return "INSERT OR REPLACE INTO `BoxMO` (`id`,`primaryColor`,`secondaryColor`,`strokeWidth`,`strokeColor`,`shadowColor`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BoxMO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPrimaryColor());
        if (value.getSecondaryColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSecondaryColor());
        }
        if (value.getStrokeWidth() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStrokeWidth());
        }
        if (value.getStrokeColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStrokeColor());
        }
        if (value.getShadowColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getShadowColor());
        }
      }
    };
    this.__insertionAdapterOfARImageSeqMO = new EntityInsertionAdapter<ARImageSeqMO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ARImageSeqMO` (`arContent`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ARImageSeqMO value) {
        stmt.bindLong(1, value.getArContent());
      }
    };
    this.__insertionAdapterOfAssistImageMO = new EntityInsertionAdapter<AssistImageMO>(__db) {
      @Override
      public String createQuery() {
        // margin and opacity are integers bound without null checks.
        return "INSERT OR REPLACE INTO `AssistImageMO` (`uiComponent`,`arImage`,`margin`,`opacity`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistImageMO value) {
        stmt.bindLong(1, value.getUiComponent());
        stmt.bindLong(2, value.getArImage());
        stmt.bindLong(3, value.getMargin());
        stmt.bindLong(4, value.getOpacity());
      }
    };
    this.__insertionAdapterOfARImageHasARImage = new EntityInsertionAdapter<ARImageHasARImage>(__db) {
      @Override
      public String createQuery() {
        // Rows link a currentImage to a nextImage within sequence seq; nextImage is bound as NULL
        // when the entity has none.
        return "INSERT OR REPLACE INTO `ARImageHasARImage` (`seq`,`currentImage`,`nextImage`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ARImageHasARImage value) {
        stmt.bindLong(1, value.getSeq());
        stmt.bindLong(2, value.getCurrentImage());
        if (value.getNextImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getNextImage());
        }
      }
    };
    this.__insertionAdapterOfARImageContentMO = new EntityInsertionAdapter<ARImageContentMO>(__db) {
      @Override
      public String createQuery() {
        // One row per AR image and language, looked up by getARImageContent. The image, audio and
        // month values are nullable.
        return "INSERT OR REPLACE INTO `ARImageContentMO` (`arImage`,`language`,`image`,`audio`,`month`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ARImageContentMO value) {
        stmt.bindLong(1, value.getArImage());
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getImage());
        }
        if (value.getAudio() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAudio());
        }
        if (value.getMonth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMonth());
        }
      }
    };
    this.__insertionAdapterOfARImageConfigMO = new EntityInsertionAdapter<ARImageConfigMO>(__db) {
      @Override
      public String createQuery() {
        // clickable is stored as 1 or 0, and opacity may be NULL.
        return "INSERT OR REPLACE INTO `ARImageConfigMO` (`id`,`size`,`opacity`,`clickable`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ARImageConfigMO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getSize());
        if (value.getOpacity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOpacity());
        }
        stmt.bindLong(4, value.isClickable() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfARVideoContentMO = new EntityInsertionAdapter<ARVideoContentMO>(__db) {
      @Override
      public String createQuery() {
        // One video file per AR video and language. updateSetVideoDownloaded later finds the row
        // by base name.
        return "INSERT OR REPLACE INTO `ARVideoContentMO` (`arVideo`,`language`,`baseName`,`isDownloaded`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ARVideoContentMO value) {
        stmt.bindLong(1, value.getArVideo());
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getBaseName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBaseName());
        }
        stmt.bindLong(4, value.isDownloaded() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfARVideoConfigMO = new EntityInsertionAdapter<ARVideoConfigMO>(__db) {
      @Override
      public String createQuery() {
        // loop and alphaChannel are stored as 1 or 0, and numberOfPlays may be NULL.
        return "INSERT OR REPLACE INTO `ARVideoConfigMO` (`id`,`loop`,`alpha`,`numberOfPlays`,`alphaChannel`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ARVideoConfigMO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.isLoop() ? 1 : 0);
        stmt.bindDouble(3, value.getAlpha());
        if (value.getNumberOfPlays() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNumberOfPlays());
        }
        stmt.bindLong(5, value.isAlphaChannel() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfTextContentMO = new EntityInsertionAdapter<TextContentMO>(__db) {
      @Override
      public String createQuery() {
        // One row per text and language, holding the full and short wording, either of which may
        // be NULL.
        return "INSERT OR REPLACE INTO `TextContentMO` (`textId`,`language`,`text`,`shortText`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TextContentMO value) {
        stmt.bindLong(1, value.getTextId());
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getShortText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShortText());
        }
      }
    };
    this.__insertionAdapterOfTextConfigMO = new EntityInsertionAdapter<TextConfigMO>(__db) {
      @Override
      public String createQuery() {
        // textColor is a long ARGB value, and position may be NULL.
        return "INSERT OR REPLACE INTO `TextConfigMO` (`id`,`position`,`textSize`,`textColor`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TextConfigMO value) {
        stmt.bindLong(1, value.getId());
        if (value.getPosition() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPosition());
        }
        stmt.bindDouble(3, value.getTextSize());
        stmt.bindLong(4, value.getTextColor());
      }
    };
    this.__insertionAdapterOfSeekBarMO = new EntityInsertionAdapter<SeekBarMO>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns filled by index in this order. min, max and progress are floats bound as
        // doubles, the two colors are longs, and only the two tick-mark text ids may be NULL.
        return "INSERT OR REPLACE INTO `SeekBarMO` (`id`,`box`,`firstTickMarkText`,`lastTickMarkText`,`tickMarkGravity`,`min`,`max`,`progress`,`progressHeight`,`progressDefaultColor`,`tickMarkTextMargin`,`indicatorTextColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeekBarMO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBox());
        if (value.getFirstTickMarkText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFirstTickMarkText());
        }
        if (value.getLastTickMarkText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLastTickMarkText());
        }
        stmt.bindLong(5, value.getTickMarkGravity());
        stmt.bindDouble(6, value.getMin());
        stmt.bindDouble(7, value.getMax());
        stmt.bindDouble(8, value.getProgress());
        stmt.bindLong(9, value.getProgressHeight());
        stmt.bindLong(10, value.getProgressDefaultColor());
        stmt.bindLong(11, value.getTickMarkTextMargin());
        stmt.bindLong(12, value.getIndicatorTextColor());
      }
    };
    this.__insertionAdapterOfTimelapseMO = new EntityInsertionAdapter<TimelapseMO>(__db) {
      @Override
      public String createQuery() {
        // A timelapse refers to its seek bar and three buttons by id, and keeps its loop and
        // forward flags as 1 or 0.
        return "INSERT OR REPLACE INTO `TimelapseMO` (`uiComponent`,`seekBar`,`playPauseButton`,`nextButton`,`previousButton`,`loop`,`forward`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimelapseMO value) {
        stmt.bindLong(1, value.getUiComponent());
        stmt.bindLong(2, value.getSeekBar());
        stmt.bindLong(3, value.getPlayPauseButton());
        stmt.bindLong(4, value.getNextButton());
        stmt.bindLong(5, value.getPreviousButton());
        stmt.bindLong(6, value.isLoop() ? 1 : 0);
        stmt.bindLong(7, value.isForward() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfTimelapseHasSpeed = new EntityInsertionAdapter<TimelapseHasSpeed>(__db) {
      @Override
      public String createQuery() {
        // Links a timelapse to one of its speeds; getTimelapseSpeeds reads them back through this
        // table.
        return "INSERT OR REPLACE INTO `TimelapseHasSpeed` (`timelapse`,`speed`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimelapseHasSpeed value) {
        stmt.bindLong(1, value.getTimelapse());
        stmt.bindLong(2, value.getSpeed());
      }
    };
    this.__insertionAdapterOfSpeedMO = new EntityInsertionAdapter<SpeedMO>(__db) {
      @Override
      public String createQuery() {
        // A speed is a float value bound as a double.
        return "INSERT OR REPLACE INTO `SpeedMO` (`id`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpeedMO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getValue());
      }
    };
    this.__insertionAdapterOfInstructionsDialogMO = new EntityInsertionAdapter<InstructionsDialogMO>(__db) {
      @Override
      public String createQuery() {
        // The set column is backquoted because SET is an SQL keyword. The image, icon and set
        // values may be NULL.
        return "INSERT OR REPLACE INTO `InstructionsDialogMO` (`id`,`image`,`icon`,`set`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstructionsDialogMO value) {
        stmt.bindLong(1, value.getId());
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getImage());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIcon());
        }
        if (value.getSet() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSet());
        }
      }
    };
    this.__insertionAdapterOfInstructionsDialogHasInstructionsDialog = new EntityInsertionAdapter<InstructionsDialogHasInstructionsDialog>(__db) {
      @Override
      public String createQuery() {
        // Chains dialogs within sequence seq from currentDialog to nextDialog, which is bound as
        // NULL when missing.
        return "INSERT OR REPLACE INTO `InstructionsDialogHasInstructionsDialog` (`seq`,`currentDialog`,`nextDialog`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstructionsDialogHasInstructionsDialog value) {
        stmt.bindLong(1, value.getSeq());
        stmt.bindLong(2, value.getCurrentDialog());
        if (value.getNextDialog() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getNextDialog());
        }
      }
    };
    this.__insertionAdapterOfInstructionsDialogSeqMO = new EntityInsertionAdapter<InstructionsDialogSeqMO>(__db) {
      @Override
      public String createQuery() {
        // A dialog sequence row is only a UI component id. Its dialogs are the
        // InstructionsDialogHasInstructionsDialog rows whose seq matches.
        return "INSERT OR REPLACE INTO `InstructionsDialogSeqMO` (`uiComponent`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstructionsDialogSeqMO value) {
        stmt.bindLong(1, value.getUiComponent());
      }
    };
    this.__insertionAdapterOfInstructionsDialogSetMO = new EntityInsertionAdapter<InstructionsDialogSetMO>(__db) {
      @Override
      public String createQuery() {
        // The title, body and both buttons are nullable ids; box is always bound.
        return "INSERT OR REPLACE INTO `InstructionsDialogSetMO` (`id`,`title`,`body`,`box`,`positiveButton`,`negativeButton`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstructionsDialogSetMO value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBody());
        }
        stmt.bindLong(4, value.getBox());
        if (value.getPositiveButton() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPositiveButton());
        }
        if (value.getNegativeButton() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getNegativeButton());
        }
      }
    };
    this.__updateAdapterOfTour = new EntityDeletionOrUpdateAdapter<Tour>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice from the same getter, in SET and in WHERE, so the row keeps its
        // key. OR ABORT undoes only this statement if a constraint fails.
        return "UPDATE OR ABORT `Tour` SET `id` = ?,`name` = ?,`description` = ?,`duration` = ?,`numberOfPointsOfInterest` = ?,`label` = ?,`configuration` = ?,`timeDownloaded` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tour value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final Long _tmp4 = value.getDuration() == null ? null : value.getDuration().getTime();
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        stmt.bindLong(5, value.getNumberOfPointsOfInterest());
        if (value.getLabel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLabel());
        }
        stmt.bindLong(7, CustomTypeConverter.fromTourConfiguration(value.getConfiguration()));
        final Long _tmp8 = value.getTimeDownloaded() == null ? null : value.getTimeDownloaded().getTime();
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp8);
        }
        // The ninth placeholder is the WHERE id, so a tour whose id has no row changes nothing.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__updateAdapterOfConfiguration = new EntityDeletionOrUpdateAdapter<Configuration>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Configuration` SET `id` = ?,`lastSynchronizationTime` = ?,`firstTime` = ?,`language` = ?,`languageUpdatedAt` = ?,`allowDataSynchronization` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Configuration value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp2 = value.getLastSynchronizationTime() == null ? null : value.getLastSynchronizationTime().getTime();
        if (_tmp2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp2);
        }
        stmt.bindLong(3, value.isFirstTime() ? 1 : 0);
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
        final Long _tmp5 = value.getLanguageUpdatedAt() == null ? null : value.getLanguageUpdatedAt().getTime();
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        // A null Boolean stays NULL instead of being stored as 0, so no answer yet stays distinct
        // from a refusal: null binds NULL, true binds 1, false binds 0.
        final Integer _tmp6 = value.getAllowDataSynchronization() == null ? null : (value.getAllowDataSynchronization() ? 1 : 0);
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        stmt.bindLong(7, value.getId());
      }
    };
    this.__deletionAdapterOfAge = new EntityDeletionOrUpdateAdapter<Age>(__db) {
      @Override
      public String createQuery() {
        // A null name binds NULL, and name = NULL is never true in SQL, so no row is deleted.
        return "DELETE FROM `Age` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Age value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    // This statement and the next three set the flag to 1 on every row of their table whose base
    // name matches. A name with no row changes nothing, and a name shared by several rows marks
    // them all.
    this.__preparedStmtOfUpdateSetAudioDownloaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `Audio` SET `isDownloaded` = 1 WHERE `baseName` = ?";
      }
    };
    this.__preparedStmtOfUpdateSetImageDownloaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `Image` SET `isDownloaded` = 1 WHERE `baseName` = ?";
      }
    };
    this.__preparedStmtOfUpdateSetIconDownloaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `Icon` SET `isDownloaded` = 1 WHERE `baseName` = ?";
      }
    };
    this.__preparedStmtOfUpdateSetVideoDownloaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `ARVideoContentMO` SET `isDownloaded` = 1 WHERE `baseName` = ?";
      }
    };
    this.__preparedStmtOfUpdateLastSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The configuration lives in the row with id 1; every Configuration statement and query
        // below targets only that row.
        return "UPDATE `Configuration` SET `lastSynchronizationTime` = ? WHERE `id` = 1";
      }
    };
    this.__preparedStmtOfUpdateTourWithDescriptions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the name and description of one tour and leaves its other columns as they
        // were.
        return "UPDATE `Tour` SET `name` = ?, `description` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteDesriptionTopics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every topic of every description at once.
        return "DELETE FROM `DescriptionTopic`";
      }
    };
    this.__preparedStmtOfDeleteTopics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Likewise removes every Topic row, which getPoiTopics needs in its join.
        return "DELETE FROM `Topic`";
      }
    };
    this.__preparedStmtOfUpdateNotFirstRun = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the first-run flag that isFirstRun reads.
        return "UPDATE `Configuration` SET `firstTime` = 0 WHERE `id` = 1";
      }
    };
    this.__preparedStmtOfUpdateAllowDataCollection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binds 1 or 0, which replaces a NULL (no answer yet) with a definite answer.
        return "UPDATE `Configuration` SET `allowDataSynchronization` = ? WHERE `id` = 1";
      }
    };
    this.__preparedStmtOfUpdateVisitorTourPointOfInterest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Counts a view inside SQL, so no read-then-write is needed. It matches on visitor and
        // point only, so the point's row in every tour of that visitor is raised by one.
        return "UPDATE `VisitorTourPointOfInterest` SET `viewCount` = `viewCount` + 1 WHERE `visitor` = ? AND `tourPointOfInterestPointOfInterest` = ?";
      }
    };
  }

  /**
   * Wraps the inherited batch method in one transaction. Single-row writes it makes through this
   * DAO meanwhile nest inside it and are committed together at endTransaction. If anything throws,
   * setTransactionSuccessful is skipped and all of them are rolled back.
   */
  @Override
  public void insertToursImagesIcons(final List<TourImagesDTO> toursImages) {
    __db.beginTransaction();
    try {
      super.insertToursImagesIcons(toursImages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The flag insertDescriptionsOnly is passed on unchanged; whatever the inherited method writes
   * for it still commits as one unit.
   */
  @Override
  public void insertPointsOfInterestAndContents(final List<PointOfInterestDTO> pointsOfInterestAndContents, final long tourId, final String visitorId, final boolean insertDescriptionsOnly) {
    __db.beginTransaction();
    try {
      super.insertPointsOfInterestAndContents(pointsOfInterestAndContents, tourId, visitorId, insertDescriptionsOnly);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Takes an id and a name, unlike the single-row insertImage(Image) below that takes an entity.
   * Only this overload is wrapped in an outer transaction here.
   */
  @Override
  public void insertImage(final long imageId, final String imageName) {
    __db.beginTransaction();
    try {
      super.insertImage(imageId, imageName);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIcon(final long iconId, final String iconName) {
    __db.beginTransaction();
    try {
      super.insertIcon(iconId, iconName);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAudio(final long audioId, final String audioName) {
    __db.beginTransaction();
    try {
      super.insertAudio(audioId, audioName);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One experience and whatever the inherited method links to the tour and point commit together
   * or not at all.
   */
  @Override
  public void insertARExperience(final long tourId, final long poiId, final ARExperienceMO arxp) {
    __db.beginTransaction();
    try {
      super.insertARExperience(tourId, poiId, arxp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A whole chain of sequence links is stored at once, so a failure part way leaves no half chain
   * behind.
   */
  @Override
  public void insertARImageImages(final List<ARImageHasARImage> arImageImages) {
    __db.beginTransaction();
    try {
      super.insertARImageImages(arImageImages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTimelapseSpeeds(final List<TimelapseHasSpeed> timelapseSpeeds) {
    __db.beginTransaction();
    try {
      super.insertTimelapseSpeeds(timelapseSpeeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertInstructionsDialogDialogs(final List<InstructionsDialogHasInstructionsDialog> instructionsDialogDialogs) {
    __db.beginTransaction();
    try {
      super.insertInstructionsDialogDialogs(instructionsDialogDialogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The names and descriptions of all listed tours commit together, or none of them does if any
   * write throws.
   */
  @Override
  public void updateToursWithDescriptions(final List<TourDescriptionsDTO> tourDescriptionsDTOs) {
    __db.beginTransaction();
    try {
      super.updateToursWithDescriptions(tourDescriptionsDTOs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Package-private like deleteAge. The inherited batch delete runs inside one transaction.
   */
  @Override
  void deleteAges(final List<Age> ages) {
    __db.beginTransaction();
    try {
      super.deleteAges(ages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The pattern every single-row write below follows: check, begin, run the adapter, mark success,
   * then end in finally. If the insert throws, success is never marked and endTransaction rolls
   * back. When called inside an inherited batch method, this transaction nests in the outer one
   * instead of committing by itself.
   */
  @Override
  protected void insertPointOfInterest(final PointOfInterest pointOfInterest) {
    // Room's check that this blocking call is not made from a suspending transaction's context; it
    // throws there instead of blocking.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPointOfInterest.insert(pointOfInterest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A Content that clashes with a stored row is skipped by the IGNORE insert. Package-private, so
   * only code in this package reaches it.
   */
  @Override
  void insertContent(final Content content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContent.insert(content);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A tour that clashes with a stored row is left as stored by the IGNORE insert; updateTour is
   * how an existing tour is rewritten.
   */
  @Override
  void insertTour(final Tour tour) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTour.insert(tour);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The entity form of insertImage, reached from code in this package.
   */
  @Override
  void insertImage(final Image image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImage.insert(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The tour-image link is skipped if it clashes with a stored row.
   */
  @Override
  void insertTourImage(final TourImage tourImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTourImage.insert(tourImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The entity form of insertIcon, as opposed to the public insertIcon(id, name) above.
   */
  @Override
  void insertIcon(final Icon icon) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIcon.insert(icon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The tour-icon link row that getAllNotDownloadedMarkers joins through.
   */
  @Override
  void insertTourIcon(final TourIcon tourIcon) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTourIcon.insert(tourIcon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Type, Subtype and Age inserts skip a row that clashes with one already stored.
   */
  @Override
  void insertType(final Type type) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfType.insert(type);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertSubtype(final Subtype subtype) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubtype.insert(subtype);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds one Age; deleteAge and deleteAges remove them by name.
   */
  @Override
  void insertAge(final Age age) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAge.insert(age);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores only the content id of a description; its texts come in separately as DescriptionTopic
   * rows.
   */
  @Override
  void insertDescription(final Description description) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDescription.insert(description);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The entity form of insertAudio, with its downloaded flag as the entity holds it.
   */
  @Override
  void insertAudio(final Audio audio) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAudio.insert(audio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A topic's order value decides where it sits in getPoiTopics.
   */
  @Override
  void insertTopic(final Topic topic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopic.insert(topic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The link that lets images, descriptions and AR experiences be found for a point within a tour.
   */
  @Override
  void insertTourPointOfInterestContent(final TourPointOfInterestContent tourPointOfInterestContent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTourPointOfInterestContent.insert(tourPointOfInterestContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One topic text of one description.
   */
  @Override
  void insertDescriptionTopic(final DescriptionTopic descriptionTopic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDescriptionTopic.insert(descriptionTopic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Protected: subclasses may call it. It links a point to a tour with its optional place in the
   * order.
   */
  @Override
  protected void insertTourPointOfInterest(final TourPointOfInterest tourPointOfInterest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTourPointOfInterest.insert(tourPointOfInterest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Protected. It creates the row whose viewCount updateVisitorTourPointOfInterest later raises.
   */
  @Override
  protected void insertVisitorTourPointOfInterest(final VisitorTourPointOfInterest visitorTourPointOfInterest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVisitorTourPointOfInterest.insert(visitorTourPointOfInterest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A review that clashes with a stored row is skipped, so sending the same review again does not
   * change the stored one.
   */
  @Override
  public void insertReview(final Review review) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReview.insert(review);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A visitor that clashes with a stored row is skipped and the stored answers stay.
   */
  @Override
  public void insertVisitor(final Visitor visitor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVisitor.insert(visitor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A visitor's tour selection, later referred to by VisitorPoint rows.
   */
  @Override
  public void insertVisitorTour(final VisitorTour visitorTour) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVisitorTour.insert(visitorTour);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One recorded position; getAllUnsynchronizedVisitorPoints finds it while its recording time is
   * past the last synchronization.
   */
  @Override
  public void insertVisitorPoint(final VisitorPoint visitorPoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVisitorPoint.insert(visitorPoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * From here on the inserts REPLACE: a clashing row is deleted and the new one inserted in its
   * place.
   */
  @Override
  public void insertARContent(final ARContentMO arContent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfARContentMO.insert(arContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores the experience row itself, unlike the public insertARExperience(tourId, poiId, arxp)
   * above, which wraps the inherited version in a transaction.
   */
  @Override
  public void insertARExperience(final ARExperienceMO arExperience) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfARExperienceMO.insert(arExperience);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The link that makes a content part of an experience; getARVideos, getARTextBoxes and
   * getARImageSeqs join through it.
   */
  @Override
  public void insertARExperienceARContent(final ARExperienceHasARContent arExperienceARContent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfARExperienceHasARContent.insert(arExperienceARContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The link that makes a UI component part of an experience; the button, info text, assist image,
   * timelapse and dialog queries join through it.
   */
  @Override
  public void insertARExperienceUIComponent(final ARExperienceHasUIComponent arExperienceUIComponent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfARExperienceHasUIComponent.insert(arExperienceUIComponent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces any stored info text box that clashes with this one.
   */
  @Override
  public void insertInfoTextBox(final InfoTextBoxMO infoTextBox) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInfoTextBoxMO.insert(infoTextBox);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A position with nullable coordinates and angle; getARPosition reads it back.
   */
  @Override
  public void insertARPosition(final ARPositionMO arPosition) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfARPositionMO.insert(arPosition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The bare UI component id that the concrete component rows refer to.
   */
  @Override
  public void insertUIComponent(final UIComponentMO uiComponent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUIComponentMO.insert(uiComponent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces a clashing button row. Its nullable columns are bound as NULL when missing.
   */
  @Override
  public void insertButton(final ButtonMO button) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfButtonMO.insert(button);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An AR text box that refers to its title, body, optional icon and box by id.
   */
  @Override
  public void insertARTextBox(final ARTextBoxMO arTextBox) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfARTextBoxMO.insert(arTextBox);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An AR image with nullable config and position ids.
   */
  @Override
  public void insertARImage(final ARImageMO arImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfARImageMO.insert(arImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An AR video that refers to its config and an optional target.
   */
  @Override
  public void insertARVideo(final ARVideoMO arVideo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfARVideoMO.insert(arVideo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A text with an optional config; its wording per language comes in through insertTextContent.
   */
  @Override
  public void insertText(final TextMO text) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTextMO.insert(text);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A box style whose colors are stored as longs.
   */
  @Override
  public void insertBox(final BoxMO box) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBoxMO.insert(box);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The bare sequence row; its images are linked in with insertARImageImage.
   */
  @Override
  public void insertARImageSeq(final ARImageSeqMO arImageSeq) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfARImageSeqMO.insert(arImageSeq);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The assist image component that getARXPAssistImage looks up through the experience.
   */
  @Override
  public void insertAssistImage(final AssistImageMO assistImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssistImageMO.insert(assistImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One link of an image sequence; insertARImageImages stores a whole list inside one outer
   * transaction.
   */
  @Override
  public void insertARImageImage(final ARImageHasARImage arImageImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfARImageHasARImage.insert(arImageImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The image and audio of one AR image in one language.
   */
  @Override
  public void insertARImageContent(final ARImageContentMO arImageContent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfARImageContentMO.insert(arImageContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The image settings, with the clickable flag stored as 1 or 0.
   */
  @Override
  public void insertARImageConfig(final ARImageConfigMO arImageConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfARImageConfigMO.insert(arImageConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The video file of one AR video in one language, with the downloaded flag as the entity holds
   * it.
   */
  @Override
  public void insertARVideoContent(final ARVideoContentMO arVideoContent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfARVideoContentMO.insert(arVideoContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The video playback settings.
   */
  @Override
  public void insertARVideoConfig(final ARVideoConfigMO arVideoConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfARVideoConfigMO.insert(arVideoConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The wording of one text in one language; a clashing row is replaced by the new wording.
   */
  @Override
  public void insertTextContent(final TextContentMO textContent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTextContentMO.insert(textContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The text settings: position, size and color.
   */
  @Override
  public void insertTextConfig(final TextConfigMO textConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTextConfigMO.insert(textConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A seek bar with its twelve settings.
   */
  @Override
  public void insertSeekBar(final SeekBarMO seekBar) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeekBarMO.insert(seekBar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A timelapse with its seek bar and button ids.
   */
  @Override
  public void insertTimelapse(final TimelapseMO timelapse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimelapseMO.insert(timelapse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Package-private single link from a timelapse to a speed; insertTimelapseSpeeds stores a list
   * inside one outer transaction.
   */
  @Override
  void insertTimalapseSpeed(final TimelapseHasSpeed timelapseSpeed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimelapseHasSpeed.insert(timelapseSpeed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A speed value that timelapses link to.
   */
  @Override
  public void insertSpeed(final SpeedMO speed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpeedMO.insert(speed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One instructions dialog with its optional image, icon and set.
   */
  @Override
  public void insertInstructionsDialog(final InstructionsDialogMO instructionsDialog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstructionsDialogMO.insert(instructionsDialog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One link of a dialog sequence.
   */
  @Override
  public void insertInstructionsDialogDialog(final InstructionsDialogHasInstructionsDialog instructionsDialogDialog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstructionsDialogHasInstructionsDialog.insert(instructionsDialogDialog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The bare dialog sequence row.
   */
  @Override
  public void insertInstructionsDialogSeq(final InstructionsDialogSeqMO instructionsDialogSeq) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstructionsDialogSeqMO.insert(instructionsDialogSeq);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The texts, box and buttons of a dialog, with the texts and buttons nullable.
   */
  @Override
  public void insertInstructionsDialogSet(final InstructionsDialogSetMO instructionsDialogSet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstructionsDialogSetMO.insert(instructionsDialogSet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle binds the tour and runs the UPDATE. A tour id with no row changes nothing, and the
   * method returns normally.
   */
  @Override
  public void updateTour(final Tour tour) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTour.handle(tour);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole configuration row, including a possible NULL consent, from the entity.
   */
  @Override
  public void updateConfiguration(final Configuration configuration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfConfiguration.handle(configuration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Package-private single delete; deleteAges runs the inherited batch version inside one
   * transaction.
   */
  @Override
  void deleteAge(final Age age) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAge.handle(age);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The result does not depend on tourId: every Age label comes back in rowid order, which
   * normally follows the order the rows were inserted.
   */
  @Override
  public List<String> findPoiAgeFiltersLabels(final long tourId) {
    final String _sql = "SELECT `label` FROM `Age` ORDER BY `rowid`";
    // Takes a pooled query object sized for its argument count. The finally block closes the
    // cursor and returns the query to the pool, even when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns its cursor; false asks DBUtil not to copy the cursor into memory
    // first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list to the number of rows before they are read.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every Age name in the same rowid order as findPoiAgeFiltersLabels, so index i of both lists
   * belongs to the same Age. For example, with rows (child, Children) and (adult, Adults), index 1
   * gives adult and Adults. The result does not depend on poiId.
   */
  @Override
  public List<String> findPoiAgeFilters(final long poiId) {
    final String _sql = "SELECT `name` FROM `Age` ORDER BY `rowid`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Only points linked to the tour through TourPointOfInterest are returned, in no fixed order
   * since the query has no ORDER BY. An unknown tourId gives an empty list.
   */
  @Override
  public List<PointOfInterest> findAllTourPointsOfInterest(final long tourId) {
    final String _sql = "SELECT `PointOfInterest`.* FROM `PointOfInterest` INNER JOIN `TourPointOfInterest` ON `TourPointOfInterest`.`pointOfInterest` = `PointOfInterest`.`id` WHERE `TourPointOfInterest`.`tour` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, tourId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PointOfInterest> _result = new ArrayList<PointOfInterest>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_PointOfInterest(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The id is boxed. A null binds NULL, and content = NULL matches nothing, so a null id returns
   * null just as an id without a row does.
   */
  @Override
  public Image getImage(final Long imageId) {
    final String _sql = "SELECT * FROM `Image` WHERE `content` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (imageId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, imageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Image _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Image(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Follows the same null rule as getImage: a null id or an id without a row gives null.
   */
  @Override
  public Audio getAudio(final Long audioId) {
    final String _sql = "SELECT * FROM `Audio` WHERE `content` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (audioId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, audioId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Audio _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Audio(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The id is primitive, so there is no NULL case; an id without a row returns null.
   */
  @Override
  public Icon getIcon(final long iconId) {
    final String _sql = "SELECT * FROM `Icon` WHERE `content` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, iconId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Icon _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Icon(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Collects the topic texts of every description linked to the point in any tour, sorted by the
   * topic's order value. A topic name with no Topic row is dropped by the inner join, so the
   * result is empty after deleteTopics.
   */
  @Override
  public List<DescriptionTopic> getPoiTopics(final long poiId) {
    final String _sql = "SELECT `DescriptionTopic`.* FROM `DescriptionTopic` INNER JOIN `Topic` ON `Topic`.`name` = `DescriptionTopic`.`topic` INNER JOIN `TourPointOfInterestContent` ON `TourPointOfInterestContent`.`content` = `DescriptionTopic`.`description` WHERE `TourPointOfInterestContent`.`tourPointOfInterestPointOfInterest` = ? ORDER BY `Topic`.`order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, poiId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DescriptionTopic> _result = new ArrayList<DescriptionTopic>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_DescriptionTopic(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getPoiImages(final long poiId) {
    // The || operator binds tighter than != and AND, so the test reads baseName != ('map_' ||
    // label || '.png') AND point = ?. If a tour's label is NULL, the concatenation is NULL, the
    // comparison is not true, and that tour's rows are left out. An image linked to the point
    // through several tours appears once per link.
    final String _sql = "SELECT `Image`.`baseName` FROM `Image` INNER JOIN `TourPointOfInterestContent` ON `TourPointOfInterestContent`.`content` = `Image`.`content` INNER JOIN `Tour` ON `Tour`.`id` = `TourPointOfInterestContent`.`tourPointOfInterestTour` WHERE `Image`.`baseName` != 'map_' || `Tour`.`label` || '.png' AND `TourPointOfInterestContent`.`tourPointOfInterestPointOfInterest` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, poiId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * All visitors in rowid order; the list is empty before the first visitor is stored.
   */
  @Override
  public List<Visitor> getAllVisitors() {
    final String _sql = "SELECT * FROM `Visitor` ORDER BY `rowid`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Visitor> _result = new ArrayList<Visitor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Visitor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * IFNULL turns a missing row or a NULL time into 0, so every point with a recording time above 0
   * counts as unsynchronized. With a last synchronization at 1000 ms, points recorded at 900 and
   * 1500 give only the 1500 one. A point with a NULL recording time never passes the comparison.
   * Results are sorted by recording time.
   */
  @Override
  public List<VisitorPoint> getAllUnsynchronizedVisitorPoints() {
    final String _sql = "SELECT * FROM `VisitorPoint` WHERE `dateRecorded` > IFNULL((SELECT `lastSynchronizationTime` FROM `Configuration` WHERE `id` = 1), 0) ORDER BY `dateRecorded`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<VisitorPoint> _result = new ArrayList<VisitorPoint>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_VisitorPoint(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every tour, in no fixed order since the query has no ORDER BY.
   */
  @Override
  public List<Tour> getAllTours() {
    final String _sql = "SELECT * FROM `Tour`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Tour> _result = new ArrayList<Tour>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Tour(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllTourImages(final long tourId) {
    // Reads the tour's own images through TourImage, excluding its map; the map test follows the
    // same precedence and NULL-label rule as getPoiImages.
    final String _sql = "SELECT `Image`.`baseName` FROM `Image` INNER JOIN `TourImage` ON `TourImage`.`image` = `Image`.`content` INNER JOIN `Tour` ON `Tour`.`id` = `TourImage`.`tour` WHERE `Image`.`baseName` != 'map_' || `Tour`.`label` || '.png' AND `Tour`.`id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, tourId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Icon> getAllNotDownloadedMarkers(final long tourId) {
    // Lists the tour's icons whose flag is still 0, through TourIcon. Once updateSetIconDownloaded
    // has run for an icon's name, that icon drops out.
    final String _sql = "SELECT `Icon`.* FROM `Icon` INNER JOIN `TourIcon` ON `TourIcon`.`icon` = `Icon`.`content` WHERE `Icon`.`isDownloaded` = 0 AND `TourIcon`.`tour` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, tourId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Icon> _result = new ArrayList<Icon>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Icon(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllToursIcons() {
    // Every icon base name, downloaded or not, from all tours.
    final String _sql = "SELECT `baseName` FROM `Icon`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllToursImages() {
    // Every image base name, downloaded or not, map images included.
    final String _sql = "SELECT `baseName` FROM `Image`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Image getTourMap(final long tourId) {
    // The first image of the tour whose base name equals the map name built from the tour's label,
    // or null when there is none, including when the label is NULL.
    final String _sql = "SELECT `Image`.* FROM `Image` INNER JOIN `TourImage` ON `TourImage`.`image` = `Image`.`content` INNER JOIN `Tour` ON `Tour`.`id` = `TourImage`.`tour` WHERE `Image`.`baseName` = 'map_' || `Tour`.`label` || '.png' AND `Tour`.`id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, tourId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Image _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Image(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Image> getAllNotDownloadedPoiTourImages(final long tourId) {
    // Images reached through the tour's point contents that are not yet downloaded. The query has
    // no DISTINCT, so an image linked to several points of the tour appears once per link.
    final String _sql = "SELECT `Image`.* FROM `Image` INNER JOIN `TourPointOfInterestContent` ON `TourPointOfInterestContent`.`content` = `Image`.`content` WHERE `Image`.`isDownloaded` = 0 AND `TourPointOfInterestContent`.`tourPointOfInterestTour` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, tourId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Image> _result = new ArrayList<Image>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Image(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getVisitorTourCount(final long tourId) {
    // The number of times the tour was selected, counted over all visitors. COUNT(*) always
    // returns one non-null row, so this gives 0 rather than null for a tour never chosen.
    final String _sql = "SELECT COUNT(*) FROM `VisitorTour` WHERE `tour` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, tourId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Gives 1 for downloaded and 0 otherwise. A null id or an id without a row also gives 0, so 0
   * cannot tell an unknown image from one not yet downloaded.
   */
  @Override
  public int isImageDownloaded(final Long imageId) {
    final String _sql = "SELECT `isDownloaded` FROM `Image` WHERE `content` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (imageId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, imageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Icon version of isImageDownloaded, with the same 0 for an unknown or null id.
   */
  @Override
  public int isIconDownloaded(final Long iconId) {
    final String _sql = "SELECT `isDownloaded` FROM `Icon` WHERE `content` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (iconId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, iconId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Audio version, with the same 0 for an unknown or null id.
   */
  @Override
  public int isAudioDownloaded(final Long audioId) {
    final String _sql = "SELECT `isDownloaded` FROM `Audio` WHERE `content` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (audioId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, audioId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A null name binds NULL and matches no row. The statement is returned in finally, after the
   * transaction ends, so a failing update does not hold it.
   */
  @Override
  public void updateSetAudioDownloaded(final String audioName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetAudioDownloaded.acquire();
    if (audioName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, audioName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSetAudioDownloaded.release(_stmt);
    }
  }

  /**
   * Image version of the same statement; every Image row with this base name is marked.
   */
  @Override
  public void updateSetImageDownloaded(final String imageName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetImageDownloaded.acquire();
    if (imageName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, imageName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSetImageDownloaded.release(_stmt);
    }
  }

  /**
   * Icon version; once marked, the icon no longer appears in getAllNotDownloadedMarkers.
   */
  @Override
  public void updateSetIconDownloaded(final String iconName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetIconDownloaded.acquire();
    if (iconName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, iconName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSetIconDownloaded.release(_stmt);
    }
  }

  /**
   * Marks video files by base name across all languages that share it.
   */
  @Override
  public void updateSetVideoDownloaded(final String videoName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetVideoDownloaded.acquire();
    if (videoName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, videoName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSetVideoDownloaded.release(_stmt);
    }
  }

  /**
   * Every Audio row whose flag is still 0, over all tours.
   */
  @Override
  public List<Audio> getAllNotDownloadedAudios() {
    final String _sql = "SELECT * FROM `Audio` WHERE `isDownloaded` = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Audio> _result = new ArrayList<Audio>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Audio(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every Image row whose flag is still 0, map images included.
   */
  @Override
  public List<Image> getAllNotDownloadedImages() {
    final String _sql = "SELECT * FROM `Image` WHERE `isDownloaded` = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Image> _result = new ArrayList<Image>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Image(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every Icon row whose flag is still 0, over all tours.
   */
  @Override
  public List<Icon> getAllNotDownloadedIcons() {
    final String _sql = "SELECT * FROM `Icon` WHERE `isDownloaded` = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Icon> _result = new ArrayList<Icon>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Icon(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every video file row whose flag is still 0, in any language.
   */
  @Override
  public List<ARVideoContentMO> getAllNotDownloadedARVideos() {
    final String _sql = "SELECT * FROM `ARVideoContentMO` WHERE `isDownloaded` = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ARVideoContentMO> _result = new ArrayList<ARVideoContentMO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ARVideoContentMO(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The time is stored as milliseconds. A null time stores NULL, which the unsynchronized-points
   * query treats as 0, so every recorded point counts as unsynchronized again.
   */
  @Override
  public void updateLastSync(final Timestamp lastSync) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastSync.acquire();
    final Long _tmp1 = lastSync == null ? null : lastSync.getTime();
    if (_tmp1 == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, _tmp1);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastSync.release(_stmt);
    }
  }

  /**
   * The int id widens to a long for binding. A null name or description is written as NULL,
   * clearing the stored value.
   */
  @Override
  void updateTourWithDescriptions(final int id, final String name, final String description) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTourWithDescriptions.acquire();
    if (name == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, name);
    }
    if (description == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, description);
    }
    _stmt.bindLong(3, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTourWithDescriptions.release(_stmt);
    }
  }

  /**
   * Empties DescriptionTopic inside its own transaction; inside an inherited batch method it joins
   * the outer one.
   */
  @Override
  public void deleteDesriptionTopics() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDesriptionTopics.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDesriptionTopics.release(_stmt);
    }
  }

  /**
   * Empties Topic. Until topics are stored again, getPoiTopics finds nothing.
   */
  @Override
  public void deleteTopics() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTopics.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTopics.release(_stmt);
    }
  }

  /**
   * Looks a language up by code. A null code matches nothing, so both null and an unknown code
   * return null.
   */
  @Override
  public Language getLanguage(final String languageCode) {
    final String _sql = "SELECT * FROM `Language` WHERE `code` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (languageCode == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, languageCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Language _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Language(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the language name stored in the configuration, which getLanguageCode maps to a code;
   * null when there is no configuration row.
   */
  @Override
  public String getLanguage() {
    final String _sql = "SELECT `language` FROM `Configuration` WHERE `id` = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Three states: null when not answered or when there is no configuration row, and otherwise true
   * or false from 1 or 0.
   */
  @Override
  public Boolean getAllowDataCollection() {
    final String _sql = "SELECT `allowDataSynchronization` FROM `Configuration` WHERE `id` = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.isNull(0) ? null : _cursor.getInt(0) != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getLanguageCode() {
    // The configuration stores a language name, and the join finds its code through Language.name.
    // The result is null if no Language row has that name or no language is set.
    final String _sql = "SELECT `Language`.`code` FROM `Language` INNER JOIN `Configuration` ON `Configuration`.`language` = `Language`.`name` WHERE `Configuration`.`id` = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The whole configuration row via its converter, or null when the row does not exist.
   */
  @Override
  public Configuration getConfiguration() {
    final String _sql = "SELECT * FROM `Configuration` WHERE `id` = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Configuration _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Configuration(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns false when there is no configuration row, so such a database reports that it is not on
   * its first run.
   */
  @Override
  public boolean isFirstRun() {
    final String _sql = "SELECT `firstTime` FROM `Configuration` WHERE `id` = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0) != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * After this call isFirstRun returns false.
   */
  @Override
  public void updateNotFirstRun() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotFirstRun.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNotFirstRun.release(_stmt);
    }
  }

  /**
   * Stores the visitor's answer as 1 or 0.
   */
  @Override
  public void updateAllowDataCollection(final boolean allowDataCollection) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllowDataCollection.acquire();
    _stmt.bindLong(1, allowDataCollection ? 1 : 0);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllowDataCollection.release(_stmt);
    }
  }

  @Override
  public int hasARExperiences(final long poiId) {
    // DISTINCT counts an experience once even when it is linked to the point in several tours; 0
    // means the point has none.
    final String _sql = "SELECT COUNT(DISTINCT `ARExperienceMO`.`content`) FROM `ARExperienceMO` INNER JOIN `TourPointOfInterestContent` ON `TourPointOfInterestContent`.`content` = `ARExperienceMO`.`content` WHERE `TourPointOfInterestContent`.`tourPointOfInterestPointOfInterest` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, poiId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every content link of one experience, in no fixed order.
   */
  @Override
  public List<ARExperienceHasARContent> getARExperienceARContents(final long arExperienceId) {
    final String _sql = "SELECT * FROM `ARExperienceHasARContent` WHERE `arxp` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, arExperienceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ARExperienceHasARContent> _result = new ArrayList<ARExperienceHasARContent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ARExperienceHasARContent(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The link between one experience and one content, or null when they are not linked.
   */
  @Override
  public ARExperienceHasARContent getARExperienceARContent(final long arExperienceId, final long arContentId) {
    final String _sql = "SELECT * FROM `ARExperienceHasARContent` WHERE `arxp` = ? AND `content` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, arExperienceId);
    _statement.bindLong(2, arContentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ARExperienceHasARContent _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ARExperienceHasARContent(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The first link found for a content, whichever experience it belongs to; null when the content
   * is in no experience.
   */
  @Override
  public ARExperienceHasARContent getARContentImage(final long arContentId) {
    final String _sql = "SELECT * FROM `ARExperienceHasARContent` WHERE `content` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, arContentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ARExperienceHasARContent _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ARExperienceHasARContent(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same query as getARExperienceARContents: every content link of the experience.
   */
  @Override
  public List<ARExperienceHasARContent> getARContentsImages(final long arExperienceId) {
    final String _sql = "SELECT * FROM `ARExperienceHasARContent` WHERE `arxp` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, arExperienceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ARExperienceHasARContent> _result = new ArrayList<ARExperienceHasARContent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ARExperienceHasARContent(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The link between one experience and one UI component, or null.
   */
  @Override
  public ARExperienceHasUIComponent getARExperienceUIComponent(final long arExperienceId, final long uiComponent) {
    final String _sql = "SELECT * FROM `ARExperienceHasUIComponent` WHERE `arxp` = ? AND `component` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, arExperienceId);
    _statement.bindLong(2, uiComponent);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ARExperienceHasUIComponent _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ARExperienceHasUIComponent(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ARExperienceMO> getARExperiences(final long poiId) {
    // DISTINCT keeps an experience linked to the point through several tours from appearing more
    // than once.
    final String _sql = "SELECT DISTINCT `ARExperienceMO`.* FROM `ARExperienceMO` INNER JOIN `TourPointOfInterestContent` ON `TourPointOfInterestContent`.`content` = `ARExperienceMO`.`content` WHERE `TourPointOfInterestContent`.`tourPointOfInterestPointOfInterest` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, poiId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ARExperienceMO> _result = new ArrayList<ARExperienceMO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ARExperienceMO(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * One experience by its content id, or null.
   */
  @Override
  public ARExperienceMO getARExperience(final long id) {
    final String _sql = "SELECT * FROM `ARExperienceMO` WHERE `content` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ARExperienceMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ARExperienceMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AssistImageMO getARXPAssistImage(final long arExperienceId) {
    // Finds the first assist image among the experience's UI components, or null when there is
    // none.
    final String _sql = "SELECT `AssistImageMO`.* FROM `AssistImageMO` INNER JOIN `ARExperienceHasUIComponent` ON `ARExperienceHasUIComponent`.`component` = `AssistImageMO`.`uiComponent` WHERE `ARExperienceHasUIComponent`.`arxp` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, arExperienceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AssistImageMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_AssistImageMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * An assist image by its UI component id, or null.
   */
  @Override
  public AssistImageMO getAssistImage(final long id) {
    final String _sql = "SELECT * FROM `AssistImageMO` WHERE `uiComponent` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AssistImageMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_AssistImageMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A timelapse by its UI component id, or null.
   */
  @Override
  public TimelapseMO getTimelapse(final long id) {
    final String _sql = "SELECT * FROM `TimelapseMO` WHERE `uiComponent` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TimelapseMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_TimelapseMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ARImageSeqMO> getARImageSeqs(final long id) {
    // The image sequences among the experience's contents.
    final String _sql = "SELECT `ARImageSeqMO`.* FROM `ARImageSeqMO` INNER JOIN `ARExperienceHasARContent` ON `ARExperienceHasARContent`.`content` = `ARImageSeqMO`.`arContent` WHERE `ARExperienceHasARContent`.`arxp` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ARImageSeqMO> _result = new ArrayList<ARImageSeqMO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ARImageSeqMO(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A box style by id, or null.
   */
  @Override
  public BoxMO getBox(final long id) {
    final String _sql = "SELECT * FROM `BoxMO` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BoxMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_BoxMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A text row by id. The overload with a language argument reads the wording instead.
   */
  @Override
  public TextMO getText(final long id) {
    final String _sql = "SELECT * FROM `TextMO` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TextMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_TextMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A button by its UI component id, or null.
   */
  @Override
  public ButtonMO getButton(final long id) {
    final String _sql = "SELECT * FROM `ButtonMO` WHERE `uiComponent` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ButtonMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ButtonMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ARImageContentMO getARImageContent(final long arImageId, final String contentName) {
    // The second argument is matched against the language column. A null binds NULL and matches
    // nothing, so the result is null.
    final String _sql = "SELECT * FROM `ARImageContentMO` WHERE `arImage` = ? AND `language` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, arImageId);
    if (contentName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, contentName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ARImageContentMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ARImageContentMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ARVideoContentMO getARVideoContent(final long arVideoId, final String contentName) {
    // The video file of an AR video for one language, matched on the language column, or null.
    final String _sql = "SELECT * FROM `ARVideoContentMO` WHERE `arVideo` = ? AND `language` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, arVideoId);
    if (contentName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, contentName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ARVideoContentMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ARVideoContentMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int isVideoDownloaded(final Long arVideoId, final String contentName) {
    // Gives 1 or 0 for the video in that language. Both a missing row and a null argument give 0,
    // since NULL matches nothing.
    final String _sql = "SELECT `isDownloaded` FROM `ARVideoContentMO` WHERE `arVideo` = ? AND `language` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (arVideoId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, arVideoId);
    }
    if (contentName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, contentName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TextContentMO getText(final long arTextId, final String contentName) {
    // The wording of a text in one language, or null when that language has no row.
    final String _sql = "SELECT * FROM `TextContentMO` WHERE `textId` = ? AND `language` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, arTextId);
    if (contentName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, contentName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TextContentMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_TextContentMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Image settings by id, or null.
   */
  @Override
  public ARImageConfigMO getARImageConfig(final long arImageConfigId) {
    final String _sql = "SELECT * FROM `ARImageConfigMO` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, arImageConfigId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ARImageConfigMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ARImageConfigMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Video settings by id, or null.
   */
  @Override
  public ARVideoConfigMO getARVideoConfig(final long arVideoConfigId) {
    final String _sql = "SELECT * FROM `ARVideoConfigMO` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, arVideoConfigId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ARVideoConfigMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ARVideoConfigMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SpeedMO> getTimelapseSpeeds(final long timelapseId) {
    // The speeds linked to a timelapse through TimelapseHasSpeed, in no fixed order.
    final String _sql = "SELECT `SpeedMO`.* FROM `SpeedMO` INNER JOIN `TimelapseHasSpeed` ON `TimelapseHasSpeed`.`speed` = `SpeedMO`.`id` WHERE `TimelapseHasSpeed`.`timelapse` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, timelapseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SpeedMO> _result = new ArrayList<SpeedMO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_SpeedMO(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TimelapseMO getTimelapseFromARXP(final long timelapseId) {
    // The argument is bound to ARExperienceHasUIComponent.arxp, so it picks the experience whose
    // first timelapse is returned.
    final String _sql = "SELECT `TimelapseMO`.* FROM `TimelapseMO` INNER JOIN `ARExperienceHasUIComponent` ON `ARExperienceHasUIComponent`.`component` = `TimelapseMO`.`uiComponent` WHERE `ARExperienceHasUIComponent`.`arxp` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, timelapseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TimelapseMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_TimelapseMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InstructionsDialogHasInstructionsDialog> getInstructionsDialogDialogs(final long instructionsDialogId) {
    // Every link of a dialog sequence; their order comes from the currentDialog and nextDialog
    // values, not from the query.
    final String _sql = "SELECT * FROM `InstructionsDialogHasInstructionsDialog` WHERE `seq` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, instructionsDialogId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<InstructionsDialogHasInstructionsDialog> _result = new ArrayList<InstructionsDialogHasInstructionsDialog>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_InstructionsDialogHasInstructionsDialog(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public InstructionsDialogSeqMO getInstructionsDialogSeqFromARXP(final long instructionsDialogId) {
    // The argument is bound to arxp, so it selects the experience whose first dialog sequence is
    // returned.
    final String _sql = "SELECT `InstructionsDialogSeqMO`.* FROM `InstructionsDialogSeqMO` INNER JOIN `ARExperienceHasUIComponent` ON `ARExperienceHasUIComponent`.`component` = `InstructionsDialogSeqMO`.`uiComponent` WHERE `ARExperienceHasUIComponent`.`arxp` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, instructionsDialogId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final InstructionsDialogSeqMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_InstructionsDialogSeqMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SpeedMO getSpeed(final long speedId) {
    // One speed by id, or null.
    final String _sql = "SELECT * FROM `SpeedMO` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, speedId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SpeedMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_SpeedMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public InstructionsDialogSeqMO getInstructionsDialogSeq(final long instructionsDialogSeqId) {
    // A dialog sequence by its UI component id, or null.
    final String _sql = "SELECT * FROM `InstructionsDialogSeqMO` WHERE `uiComponent` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, instructionsDialogSeqId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final InstructionsDialogSeqMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_InstructionsDialogSeqMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public InstructionsDialogSetMO getInstructionsDialogSet(final long instructionsDialogSetId) {
    // A dialog set by id, or null.
    final String _sql = "SELECT * FROM `InstructionsDialogSetMO` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, instructionsDialogSetId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final InstructionsDialogSetMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_InstructionsDialogSetMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public InstructionsDialogMO getInstructionsDialog(final long instructionsDialogId) {
    // One dialog by id, or null.
    final String _sql = "SELECT * FROM `InstructionsDialogMO` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, instructionsDialogId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final InstructionsDialogMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_InstructionsDialogMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TextConfigMO getTextConfig(final long textConfigId) {
    // Text settings by id, or null.
    final String _sql = "SELECT * FROM `TextConfigMO` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, textConfigId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TextConfigMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_TextConfigMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SeekBarMO getSeekBar(final long seekId) {
    // Seek bar settings by id, or null.
    final String _sql = "SELECT * FROM `SeekBarMO` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, seekId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SeekBarMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_SeekBarMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ARVideoMO getARVideo(final long arVideoId) {
    // One AR video by its content id, or null.
    final String _sql = "SELECT * FROM `ARVideoMO` WHERE `arContent` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, arVideoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ARVideoMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ARVideoMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ARTextBoxMO> getARTextBoxes(final long arTextId) {
    // The argument is bound to arxp, so this returns the text boxes of one experience.
    final String _sql = "SELECT `ARTextBoxMO`.* FROM `ARTextBoxMO` INNER JOIN `ARExperienceHasARContent` ON `ARExperienceHasARContent`.`content` = `ARTextBoxMO`.`arContent` WHERE `ARExperienceHasARContent`.`arxp` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, arTextId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ARTextBoxMO> _result = new ArrayList<ARTextBoxMO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ARTextBoxMO(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ARTextBoxMO getARTextBox(final long arTextId) {
    // One AR text box by its content id, or null.
    final String _sql = "SELECT * FROM `ARTextBoxMO` WHERE `arContent` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, arTextId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ARTextBoxMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ARTextBoxMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ARImageMO getARImage(final long arImageId) {
    // One AR image by id, or null.
    final String _sql = "SELECT * FROM `ARImageMO` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, arImageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ARImageMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ARImageMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ARContentMO getARContent(final long arExperienceId) {
    // The argument is matched against ARContentMO.id.
    final String _sql = "SELECT * FROM `ARContentMO` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, arExperienceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ARContentMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ARContentMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InfoTextBoxMO> getInfoTextBoxes(final long arExperienceId) {
    // The info text boxes among an experience's UI components.
    final String _sql = "SELECT `InfoTextBoxMO`.* FROM `InfoTextBoxMO` INNER JOIN `ARExperienceHasUIComponent` ON `ARExperienceHasUIComponent`.`component` = `InfoTextBoxMO`.`uiComponent` WHERE `ARExperienceHasUIComponent`.`arxp` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, arExperienceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<InfoTextBoxMO> _result = new ArrayList<InfoTextBoxMO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_InfoTextBoxMO(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public InfoTextBoxMO getInfoTextBox(final long id) {
    // An info text box by its UI component id, or null.
    final String _sql = "SELECT * FROM `InfoTextBoxMO` WHERE `uiComponent` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final InfoTextBoxMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_InfoTextBoxMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ARPositionMO getARPosition(final long id) {
    // A position by id, or null.
    final String _sql = "SELECT * FROM `ARPositionMO` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ARPositionMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ARPositionMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UIComponentMO getUIComponent(final long id) {
    // A bare UI component by id, or null.
    final String _sql = "SELECT * FROM `UIComponentMO` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UIComponentMO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_UIComponentMO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ButtonMO> getButtons(final long id) {
    // The buttons among an experience's UI components, in no fixed order.
    final String _sql = "SELECT `ButtonMO`.* FROM `ButtonMO` INNER JOIN `ARExperienceHasUIComponent` ON `ARExperienceHasUIComponent`.`component` = `ButtonMO`.`uiComponent` WHERE `ARExperienceHasUIComponent`.`arxp` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ButtonMO> _result = new ArrayList<ButtonMO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ButtonMO(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ARVideoMO> getARVideos(final long id) {
    // Sorting by the link rows' rowid returns the videos in the order their links were inserted.
    final String _sql = "SELECT `ARVideoMO`.* FROM `ARVideoMO` INNER JOIN `ARExperienceHasARContent` ON `ARExperienceHasARContent`.`content` = `ARVideoMO`.`arContent` WHERE `ARExperienceHasARContent`.`arxp` = ? ORDER BY `ARExperienceHasARContent`.`rowid`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ARVideoMO> _result = new ArrayList<ARVideoMO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ARVideoMO(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ARImageHasARImage> getARimageImages(final long id) {
    // Every link of one image sequence.
    final String _sql = "SELECT * FROM `ARImageHasARImage` WHERE `seq` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ARImageHasARImage> _result = new ArrayList<ARImageHasARImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ARImageHasARImage(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateVisitorTourPointOfInterest(final String visitorId, final long pointOfInterestId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVisitorTourPointOfInterest.acquire();
    if (visitorId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, visitorId);
    }
    _stmt.bindLong(2, pointOfInterestId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVisitorTourPointOfInterest.release(_stmt);
    }
  }

  /**
   * Each point comes with its images of the tour (comma-separated), this visitor's view count and
   * whether it has AR experiences. The schema holds no vulgar name, so it is null.
   */
  @Override
  public LiveData<List<MapPoiInfo>> findAllTourPointsOfInterestData(final long tourId, final String visitorId) {
    // Only points with a VisitorTourPointOfInterest row for this tour and visitor appear.
    // poiThumbnail joins the point's image names in this tour with commas, so images a.jpg and
    // b.jpg give a.jpg,b.jpg, and it is NULL when there are none. arXp is 0 or 1 from EXISTS.
    final String _sql = "SELECT `PointOfInterest`.`id`, `PointOfInterest`.`name`, `PointOfInterest`.`longitude`, `PointOfInterest`.`latitude`, `PointOfInterest`.`age`, `VisitorTourPointOfInterest`.`viewCount`, "
        + "(SELECT GROUP_CONCAT(`baseName`) FROM (SELECT `Image`.`baseName` FROM `Image` INNER JOIN `TourPointOfInterestContent` ON `TourPointOfInterestContent`.`content` = `Image`.`content` WHERE `TourPointOfInterestContent`.`tourPointOfInterestTour` = `VisitorTourPointOfInterest`.`tourPointOfInterestTour` AND `TourPointOfInterestContent`.`tourPointOfInterestPointOfInterest` = `PointOfInterest`.`id` ORDER BY `Image`.`content`)) AS `poiThumbnail`, "
        + "NULL AS `poiVulgarName`, "
        + "EXISTS (SELECT 1 FROM `ARExperienceMO` INNER JOIN `TourPointOfInterestContent` ON `TourPointOfInterestContent`.`content` = `ARExperienceMO`.`content` WHERE `TourPointOfInterestContent`.`tourPointOfInterestPointOfInterest` = `PointOfInterest`.`id`) AS `arXp` "
        + "FROM `PointOfInterest` INNER JOIN `VisitorTourPointOfInterest` ON `VisitorTourPointOfInterest`.`tourPointOfInterestPointOfInterest` = `PointOfInterest`.`id` "
        + "WHERE `VisitorTourPointOfInterest`.`tourPointOfInterestTour` = ? AND `VisitorTourPointOfInterest`.`visitor` = ?";
    // The query is acquired once and kept for the LiveData's whole life, since every refresh runs
    // it again with the same two bound values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tourId);
    _argIndex = 2;
    if (visitorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitorId);
    }
    // The callable runs when the LiveData becomes active and again whenever one of the five listed
    // tables is written, so the map sees new view counts without asking; false means it runs
    // without a wrapping transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PointOfInterest", "VisitorTourPointOfInterest", "Image", "TourPointOfInterestContent", "ARExperienceMO"}, false, new Callable<List<MapPoiInfo>>() {
      @Override
      public List<MapPoiInfo> call() throws Exception {
        // Reruns the same statement; the cursor is closed in finally after each pass, but the
        // statement is kept.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final int _cursorIndexOfPoiThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "poiThumbnail");
          final int _cursorIndexOfPoiVulgarName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiVulgarName");
          final int _cursorIndexOfArXp = CursorUtil.getColumnIndexOrThrow(_cursor, "arXp");
          final List<MapPoiInfo> _result = new ArrayList<MapPoiInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Columns are looked up by name and passed in the order the MapPoiInfo constructor
            // takes them, longitude before latitude. arXp turns into a boolean through != 0.
            _result.add(new MapPoiInfo(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
                _cursor.getDouble(_cursorIndexOfLongitude), _cursor.getDouble(_cursorIndexOfLatitude),
                _cursor.getString(_cursorIndexOfAge), _cursor.getInt(_cursorIndexOfViewCount),
                _cursor.getString(_cursorIndexOfPoiThumbnail), _cursor.getString(_cursorIndexOfPoiVulgarName),
                _cursor.getInt(_cursorIndexOfArXp) != 0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when the callable itself is garbage collected,
      // because the LiveData may run it again at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Each converter finds its columns by name with getColumnIndexOrThrow. This works for SELECT *
   * and for joined Table.* results alike, and throws if a column is missing. It reads the row the
   * cursor is on.
   */
  private ARContentMO __entityCursorConverter_ARContentMO(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final ARContentMO _entity = new ARContentMO(
        _cursor.getLong(_cursorIndexOfId));
    return _entity;
  }

  /**
   * Both link ids are read as longs.
   */
  private ARExperienceHasARContent __entityCursorConverter_ARExperienceHasARContent(Cursor _cursor) {
    final int _cursorIndexOfArxp = CursorUtil.getColumnIndexOrThrow(_cursor, "arxp");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final ARExperienceHasARContent _entity = new ARExperienceHasARContent(
        _cursor.getLong(_cursorIndexOfArxp),
        _cursor.getLong(_cursorIndexOfContent));
    return _entity;
  }

  private ARExperienceHasUIComponent __entityCursorConverter_ARExperienceHasUIComponent(Cursor _cursor) {
    final int _cursorIndexOfArxp = CursorUtil.getColumnIndexOrThrow(_cursor, "arxp");
    final int _cursorIndexOfComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "component");
    final ARExperienceHasUIComponent _entity = new ARExperienceHasUIComponent(
        _cursor.getLong(_cursorIndexOfArxp),
        _cursor.getLong(_cursorIndexOfComponent));
    return _entity;
  }

  /**
   * type is read as an int code.
   */
  private ARExperienceMO __entityCursorConverter_ARExperienceMO(Cursor _cursor) {
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final ARExperienceMO _entity = new ARExperienceMO(
        _cursor.getLong(_cursorIndexOfContent),
        _cursor.getInt(_cursorIndexOfType));
    return _entity;
  }

  /**
   * opacity is checked with isNull first, so NULL becomes null instead of 0; clickable turns 1 or
   * 0 back into a boolean.
   */
  private ARImageConfigMO __entityCursorConverter_ARImageConfigMO(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
    final int _cursorIndexOfOpacity = CursorUtil.getColumnIndexOrThrow(_cursor, "opacity");
    final int _cursorIndexOfClickable = CursorUtil.getColumnIndexOrThrow(_cursor, "clickable");
    final ARImageConfigMO _entity = new ARImageConfigMO(
        _cursor.getLong(_cursorIndexOfId),
        _cursor.getFloat(_cursorIndexOfSize),
        _cursor.isNull(_cursorIndexOfOpacity) ? null : _cursor.getInt(_cursorIndexOfOpacity),
        _cursor.getInt(_cursorIndexOfClickable) != 0);
    return _entity;
  }

  /**
   * The image, audio and month ids are nullable and each is checked with isNull.
   */
  private ARImageContentMO __entityCursorConverter_ARImageContentMO(Cursor _cursor) {
    final int _cursorIndexOfArImage = CursorUtil.getColumnIndexOrThrow(_cursor, "arImage");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
    final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
    final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
    final ARImageContentMO _entity = new ARImageContentMO(
        _cursor.getLong(_cursorIndexOfArImage),
        _cursor.getString(_cursorIndexOfLanguage),
        _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getLong(_cursorIndexOfImage),
        _cursor.isNull(_cursorIndexOfAudio) ? null : _cursor.getLong(_cursorIndexOfAudio),
        _cursor.isNull(_cursorIndexOfMonth) ? null : _cursor.getLong(_cursorIndexOfMonth));
    return _entity;
  }

  /**
   * A NULL nextImage becomes null.
   */
  private ARImageHasARImage __entityCursorConverter_ARImageHasARImage(Cursor _cursor) {
    final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
    final int _cursorIndexOfCurrentImage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentImage");
    final int _cursorIndexOfNextImage = CursorUtil.getColumnIndexOrThrow(_cursor, "nextImage");
    final ARImageHasARImage _entity = new ARImageHasARImage(
        _cursor.getLong(_cursorIndexOfSeq),
        _cursor.getLong(_cursorIndexOfCurrentImage),
        _cursor.isNull(_cursorIndexOfNextImage) ? null : _cursor.getLong(_cursorIndexOfNextImage));
    return _entity;
  }

  /**
   * The config and position ids stay null when stored as NULL.
   */
  private ARImageMO __entityCursorConverter_ARImageMO(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfImageConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "imageConfig");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
    final ARImageMO _entity = new ARImageMO(
        _cursor.getLong(_cursorIndexOfId),
        _cursor.isNull(_cursorIndexOfImageConfig) ? null : _cursor.getLong(_cursorIndexOfImageConfig),
        _cursor.isNull(_cursorIndexOfPosition) ? null : _cursor.getLong(_cursorIndexOfPosition));
    return _entity;
  }

  private ARImageSeqMO __entityCursorConverter_ARImageSeqMO(Cursor _cursor) {
    final int _cursorIndexOfArContent = CursorUtil.getColumnIndexOrThrow(_cursor, "arContent");
    final ARImageSeqMO _entity = new ARImageSeqMO(
        _cursor.getLong(_cursorIndexOfArContent));
    return _entity;
  }

  /**
   * Latitude, longitude and angle keep NULL as null; the distance and altitude are read as floats.
   */
  private ARPositionMO __entityCursorConverter_ARPositionMO(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final int _cursorIndexOfDistanceToUser = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToUser");
    final int _cursorIndexOfAnglesFromNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "anglesFromNorth");
    final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
    final ARPositionMO _entity = new ARPositionMO(
        _cursor.getLong(_cursorIndexOfId),
        _cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude),
        _cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude),
        _cursor.getFloat(_cursorIndexOfDistanceToUser),
        _cursor.isNull(_cursorIndexOfAnglesFromNorth) ? null : _cursor.getFloat(_cursorIndexOfAnglesFromNorth),
        _cursor.getFloat(_cursorIndexOfAltitude));
    return _entity;
  }

  /**
   * Only the icon id is nullable.
   */
  private ARTextBoxMO __entityCursorConverter_ARTextBoxMO(Cursor _cursor) {
    final int _cursorIndexOfArContent = CursorUtil.getColumnIndexOrThrow(_cursor, "arContent");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
    final int _cursorIndexOfBox = CursorUtil.getColumnIndexOrThrow(_cursor, "box");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
    final ARTextBoxMO _entity = new ARTextBoxMO(
        _cursor.getLong(_cursorIndexOfArContent),
        _cursor.getLong(_cursorIndexOfTitle),
        _cursor.getLong(_cursorIndexOfBody),
        _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getLong(_cursorIndexOfIcon),
        _cursor.getLong(_cursorIndexOfBox),
        _cursor.getLong(_cursorIndexOfPosition),
        _cursor.getFloat(_cursorIndexOfSize));
    return _entity;
  }

  /**
   * The two flags come back from 1 or 0, and numberOfPlays keeps NULL as null.
   */
  private ARVideoConfigMO __entityCursorConverter_ARVideoConfigMO(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfLoop = CursorUtil.getColumnIndexOrThrow(_cursor, "loop");
    final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
    final int _cursorIndexOfNumberOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPlays");
    final int _cursorIndexOfAlphaChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "alphaChannel");
    final ARVideoConfigMO _entity = new ARVideoConfigMO(
        _cursor.getLong(_cursorIndexOfId),
        _cursor.getInt(_cursorIndexOfLoop) != 0,
        _cursor.getFloat(_cursorIndexOfAlpha),
        _cursor.isNull(_cursorIndexOfNumberOfPlays) ? null : _cursor.getInt(_cursorIndexOfNumberOfPlays),
        _cursor.getInt(_cursorIndexOfAlphaChannel) != 0);
    return _entity;
  }

  /**
   * The downloaded flag is passed to the constructor here, unlike Image, Icon and Audio, which set
   * it afterwards.
   */
  private ARVideoContentMO __entityCursorConverter_ARVideoContentMO(Cursor _cursor) {
    final int _cursorIndexOfArVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "arVideo");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
    final int _cursorIndexOfBaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "baseName");
    final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
    final ARVideoContentMO _entity = new ARVideoContentMO(
        _cursor.getLong(_cursorIndexOfArVideo),
        _cursor.getString(_cursorIndexOfLanguage),
        _cursor.getString(_cursorIndexOfBaseName),
        _cursor.getInt(_cursorIndexOfIsDownloaded) != 0);
    return _entity;
  }

  /**
   * target keeps NULL as null.
   */
  private ARVideoMO __entityCursorConverter_ARVideoMO(Cursor _cursor) {
    final int _cursorIndexOfArContent = CursorUtil.getColumnIndexOrThrow(_cursor, "arContent");
    final int _cursorIndexOfVideoConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "videoConfig");
    final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
    final ARVideoMO _entity = new ARVideoMO(
        _cursor.getLong(_cursorIndexOfArContent),
        _cursor.getLong(_cursorIndexOfVideoConfig),
        _cursor.isNull(_cursorIndexOfTarget) ? null : _cursor.getLong(_cursorIndexOfTarget));
    return _entity;
  }

  /**
   * All four values are read without null checks.
   */
  private AssistImageMO __entityCursorConverter_AssistImageMO(Cursor _cursor) {
    final int _cursorIndexOfUiComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "uiComponent");
    final int _cursorIndexOfArImage = CursorUtil.getColumnIndexOrThrow(_cursor, "arImage");
    final int _cursorIndexOfMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "margin");
    final int _cursorIndexOfOpacity = CursorUtil.getColumnIndexOrThrow(_cursor, "opacity");
    final AssistImageMO _entity = new AssistImageMO(
        _cursor.getLong(_cursorIndexOfUiComponent),
        _cursor.getLong(_cursorIndexOfArImage),
        _cursor.getInt(_cursorIndexOfMargin),
        _cursor.getInt(_cursorIndexOfOpacity));
    return _entity;
  }

  /**
   * The constructor takes the id and base name; the downloaded flag is set afterwards from 1 or 0.
   */
  private Audio __entityCursorConverter_Audio(Cursor _cursor) {
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final int _cursorIndexOfBaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "baseName");
    final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
    final Audio _entity = new Audio(
        _cursor.getLong(_cursorIndexOfContent),
        _cursor.getString(_cursorIndexOfBaseName));
    _entity.setDownloaded(_cursor.getInt(_cursorIndexOfIsDownloaded) != 0);
    return _entity;
  }

  /**
   * Only primaryColor is read without a null check.
   */
  private BoxMO __entityCursorConverter_BoxMO(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryColor");
    final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryColor");
    final int _cursorIndexOfStrokeWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeWidth");
    final int _cursorIndexOfStrokeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeColor");
    final int _cursorIndexOfShadowColor = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowColor");
    final BoxMO _entity = new BoxMO(
        _cursor.getLong(_cursorIndexOfId),
        _cursor.getLong(_cursorIndexOfPrimaryColor),
        _cursor.isNull(_cursorIndexOfSecondaryColor) ? null : _cursor.getLong(_cursorIndexOfSecondaryColor),
        _cursor.isNull(_cursorIndexOfStrokeWidth) ? null : _cursor.getInt(_cursorIndexOfStrokeWidth),
        _cursor.isNull(_cursorIndexOfStrokeColor) ? null : _cursor.getLong(_cursorIndexOfStrokeColor),
        _cursor.isNull(_cursorIndexOfShadowColor) ? null : _cursor.getLong(_cursorIndexOfShadowColor));
    return _entity;
  }

  /**
   * Every column but uiComponent is checked for NULL, matching the nullable columns the insert
   * binds.
   */
  private ButtonMO __entityCursorConverter_ButtonMO(Cursor _cursor) {
    final int _cursorIndexOfUiComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "uiComponent");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
    final int _cursorIndexOfBox = CursorUtil.getColumnIndexOrThrow(_cursor, "box");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
    final ButtonMO _entity = new ButtonMO(
        _cursor.getLong(_cursorIndexOfUiComponent),
        _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getInt(_cursorIndexOfType),
        _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getLong(_cursorIndexOfText),
        _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getLong(_cursorIndexOfIcon),
        _cursor.isNull(_cursorIndexOfBox) ? null : _cursor.getLong(_cursorIndexOfBox),
        _cursor.isNull(_cursorIndexOfPosition) ? null : _cursor.getInt(_cursorIndexOfPosition));
    return _entity;
  }

  /**
   * The constructor takes the id and last synchronization time; the rest is set afterwards. The
   * consent reads NULL as null, so the not-answered state survives the round trip.
   */
  private Configuration __entityCursorConverter_Configuration(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfLastSynchronizationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSynchronizationTime");
    final int _cursorIndexOfFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTime");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
    final int _cursorIndexOfLanguageUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "languageUpdatedAt");
    final int _cursorIndexOfAllowDataSynchronization = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDataSynchronization");
    final Configuration _entity = new Configuration(
        _cursor.getInt(_cursorIndexOfId),
        _cursor.isNull(_cursorIndexOfLastSynchronizationTime) ? null : new Timestamp(_cursor.getLong(_cursorIndexOfLastSynchronizationTime)));
    _entity.setFirstTime(_cursor.getInt(_cursorIndexOfFirstTime) != 0);
    _entity.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
    _entity.setLanguageUpdatedAt(_cursor.isNull(_cursorIndexOfLanguageUpdatedAt) ? null : new Timestamp(_cursor.getLong(_cursorIndexOfLanguageUpdatedAt)));
    _entity.setAllowDataSynchronization(_cursor.isNull(_cursorIndexOfAllowDataSynchronization) ? null : _cursor.getInt(_cursorIndexOfAllowDataSynchronization) != 0);
    return _entity;
  }

  /**
   * All three texts are read as strings, and NULL gives null.
   */
  private DescriptionTopic __entityCursorConverter_DescriptionTopic(Cursor _cursor) {
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
    final int _cursorIndexOfBase = CursorUtil.getColumnIndexOrThrow(_cursor, "base");
    final int _cursorIndexOfSeeMore = CursorUtil.getColumnIndexOrThrow(_cursor, "seeMore");
    final DescriptionTopic _entity = new DescriptionTopic(
        _cursor.getLong(_cursorIndexOfDescription),
        _cursor.getString(_cursorIndexOfTopic),
        _cursor.getString(_cursorIndexOfBase),
        _cursor.getString(_cursorIndexOfSeeMore));
    return _entity;
  }

  /**
   * The downloaded flag is set after construction, as for Image and Audio.
   */
  private Icon __entityCursorConverter_Icon(Cursor _cursor) {
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final int _cursorIndexOfBaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "baseName");
    final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
    final Icon _entity = new Icon(
        _cursor.getLong(_cursorIndexOfContent),
        _cursor.getString(_cursorIndexOfBaseName));
    _entity.setDownloaded(_cursor.getInt(_cursorIndexOfIsDownloaded) != 0);
    return _entity;
  }

  /**
   * Same shape as the Icon converter.
   */
  private Image __entityCursorConverter_Image(Cursor _cursor) {
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final int _cursorIndexOfBaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "baseName");
    final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
    final Image _entity = new Image(
        _cursor.getLong(_cursorIndexOfContent),
        _cursor.getString(_cursorIndexOfBaseName));
    _entity.setDownloaded(_cursor.getInt(_cursorIndexOfIsDownloaded) != 0);
    return _entity;
  }

  /**
   * All five values are read without null checks, matching the insert.
   */
  private InfoTextBoxMO __entityCursorConverter_InfoTextBoxMO(Cursor _cursor) {
    final int _cursorIndexOfUiComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "uiComponent");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
    final int _cursorIndexOfBox = CursorUtil.getColumnIndexOrThrow(_cursor, "box");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
    final InfoTextBoxMO _entity = new InfoTextBoxMO(
        _cursor.getLong(_cursorIndexOfUiComponent),
        _cursor.getInt(_cursorIndexOfType),
        _cursor.getLong(_cursorIndexOfText),
        _cursor.getLong(_cursorIndexOfBox),
        _cursor.getInt(_cursorIndexOfPosition));
    return _entity;
  }

  /**
   * A NULL nextDialog becomes null.
   */
  private InstructionsDialogHasInstructionsDialog __entityCursorConverter_InstructionsDialogHasInstructionsDialog(Cursor _cursor) {
    final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
    final int _cursorIndexOfCurrentDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDialog");
    final int _cursorIndexOfNextDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "nextDialog");
    final InstructionsDialogHasInstructionsDialog _entity = new InstructionsDialogHasInstructionsDialog(
        _cursor.getLong(_cursorIndexOfSeq),
        _cursor.getLong(_cursorIndexOfCurrentDialog),
        _cursor.isNull(_cursorIndexOfNextDialog) ? null : _cursor.getLong(_cursorIndexOfNextDialog));
    return _entity;
  }

  /**
   * The image, icon and set ids keep NULL as null.
   */
  private InstructionsDialogMO __entityCursorConverter_InstructionsDialogMO(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
    final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
    final InstructionsDialogMO _entity = new InstructionsDialogMO(
        _cursor.getLong(_cursorIndexOfId),
        _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getLong(_cursorIndexOfImage),
        _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getLong(_cursorIndexOfIcon),
        _cursor.isNull(_cursorIndexOfSet) ? null : _cursor.getLong(_cursorIndexOfSet));
    return _entity;
  }

  /**
   * Only the UI component id.
   */
  private InstructionsDialogSeqMO __entityCursorConverter_InstructionsDialogSeqMO(Cursor _cursor) {
    final int _cursorIndexOfUiComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "uiComponent");
    final InstructionsDialogSeqMO _entity = new InstructionsDialogSeqMO(
        _cursor.getLong(_cursorIndexOfUiComponent));
    return _entity;
  }

  /**
   * The title, body and button ids keep NULL as null; box is read directly.
   */
  private InstructionsDialogSetMO __entityCursorConverter_InstructionsDialogSetMO(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
    final int _cursorIndexOfBox = CursorUtil.getColumnIndexOrThrow(_cursor, "box");
    final int _cursorIndexOfPositiveButton = CursorUtil.getColumnIndexOrThrow(_cursor, "positiveButton");
    final int _cursorIndexOfNegativeButton = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeButton");
    final InstructionsDialogSetMO _entity = new InstructionsDialogSetMO(
        _cursor.getLong(_cursorIndexOfId),
        _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getLong(_cursorIndexOfTitle),
        _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getLong(_cursorIndexOfBody),
        _cursor.getLong(_cursorIndexOfBox),
        _cursor.isNull(_cursorIndexOfPositiveButton) ? null : _cursor.getLong(_cursorIndexOfPositiveButton),
        _cursor.isNull(_cursorIndexOfNegativeButton) ? null : _cursor.getLong(_cursorIndexOfNegativeButton));
    return _entity;
  }

  /**
   * Code and name, as getLanguage and getLanguageCode use them.
   */
  private Language __entityCursorConverter_Language(Cursor _cursor) {
    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final Language _entity = new Language(
        _cursor.getString(_cursorIndexOfCode),
        _cursor.getString(_cursorIndexOfName));
    return _entity;
  }

  /**
   * The stopping time comes back as a Time built from the stored milliseconds, so 90000 gives 90
   * seconds, and NULL gives null.
   */
  private PointOfInterest __entityCursorConverter_PointOfInterest(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
    final int _cursorIndexOfAverageStoppingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "averageStoppingTime");
    final PointOfInterest _entity = new PointOfInterest(
        _cursor.getLong(_cursorIndexOfId),
        _cursor.getDouble(_cursorIndexOfLatitude),
        _cursor.getDouble(_cursorIndexOfLongitude),
        _cursor.getString(_cursorIndexOfName),
        _cursor.getString(_cursorIndexOfType),
        _cursor.getString(_cursorIndexOfSubtype),
        _cursor.getString(_cursorIndexOfAge),
        _cursor.isNull(_cursorIndexOfAverageStoppingTime) ? null : new Time(_cursor.getLong(_cursorIndexOfAverageStoppingTime)));
    return _entity;
  }

  /**
   * Twelve columns, with only the two tick-mark text ids checked for NULL.
   */
  private SeekBarMO __entityCursorConverter_SeekBarMO(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfBox = CursorUtil.getColumnIndexOrThrow(_cursor, "box");
    final int _cursorIndexOfFirstTickMarkText = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTickMarkText");
    final int _cursorIndexOfLastTickMarkText = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTickMarkText");
    final int _cursorIndexOfTickMarkGravity = CursorUtil.getColumnIndexOrThrow(_cursor, "tickMarkGravity");
    final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
    final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
    final int _cursorIndexOfProgressHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "progressHeight");
    final int _cursorIndexOfProgressDefaultColor = CursorUtil.getColumnIndexOrThrow(_cursor, "progressDefaultColor");
    final int _cursorIndexOfTickMarkTextMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "tickMarkTextMargin");
    final int _cursorIndexOfIndicatorTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "indicatorTextColor");
    final SeekBarMO _entity = new SeekBarMO(
        _cursor.getLong(_cursorIndexOfId),
        _cursor.getLong(_cursorIndexOfBox),
        _cursor.isNull(_cursorIndexOfFirstTickMarkText) ? null : _cursor.getLong(_cursorIndexOfFirstTickMarkText),
        _cursor.isNull(_cursorIndexOfLastTickMarkText) ? null : _cursor.getLong(_cursorIndexOfLastTickMarkText),
        _cursor.getInt(_cursorIndexOfTickMarkGravity),
        _cursor.getFloat(_cursorIndexOfMin),
        _cursor.getFloat(_cursorIndexOfMax),
        _cursor.getFloat(_cursorIndexOfProgress),
        _cursor.getInt(_cursorIndexOfProgressHeight),
        _cursor.getLong(_cursorIndexOfProgressDefaultColor),
        _cursor.getInt(_cursorIndexOfTickMarkTextMargin),
        _cursor.getLong(_cursorIndexOfIndicatorTextColor));
    return _entity;
  }

  /**
   * A speed's id and float value.
   */
  private SpeedMO __entityCursorConverter_SpeedMO(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
    final SpeedMO _entity = new SpeedMO(
        _cursor.getLong(_cursorIndexOfId),
        _cursor.getFloat(_cursorIndexOfValue));
    return _entity;
  }

  /**
   * position keeps NULL as null.
   */
  private TextConfigMO __entityCursorConverter_TextConfigMO(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
    final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
    final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
    final TextConfigMO _entity = new TextConfigMO(
        _cursor.getLong(_cursorIndexOfId),
        _cursor.isNull(_cursorIndexOfPosition) ? null : _cursor.getInt(_cursorIndexOfPosition),
        _cursor.getFloat(_cursorIndexOfTextSize),
        _cursor.getLong(_cursorIndexOfTextColor));
    return _entity;
  }

  /**
   * Text id, language and both wordings.
   */
  private TextContentMO __entityCursorConverter_TextContentMO(Cursor _cursor) {
    final int _cursorIndexOfTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "textId");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
    final int _cursorIndexOfShortText = CursorUtil.getColumnIndexOrThrow(_cursor, "shortText");
    final TextContentMO _entity = new TextContentMO(
        _cursor.getLong(_cursorIndexOfTextId),
        _cursor.getString(_cursorIndexOfLanguage),
        _cursor.getString(_cursorIndexOfText),
        _cursor.getString(_cursorIndexOfShortText));
    return _entity;
  }

  /**
   * textConfig keeps NULL as null.
   */
  private TextMO __entityCursorConverter_TextMO(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfTextConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "textConfig");
    final TextMO _entity = new TextMO(
        _cursor.getLong(_cursorIndexOfId),
        _cursor.isNull(_cursorIndexOfTextConfig) ? null : _cursor.getLong(_cursorIndexOfTextConfig));
    return _entity;
  }

  /**
   * The two flags come back from 1 or 0.
   */
  private TimelapseMO __entityCursorConverter_TimelapseMO(Cursor _cursor) {
    final int _cursorIndexOfUiComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "uiComponent");
    final int _cursorIndexOfSeekBar = CursorUtil.getColumnIndexOrThrow(_cursor, "seekBar");
    final int _cursorIndexOfPlayPauseButton = CursorUtil.getColumnIndexOrThrow(_cursor, "playPauseButton");
    final int _cursorIndexOfNextButton = CursorUtil.getColumnIndexOrThrow(_cursor, "nextButton");
    final int _cursorIndexOfPreviousButton = CursorUtil.getColumnIndexOrThrow(_cursor, "previousButton");
    final int _cursorIndexOfLoop = CursorUtil.getColumnIndexOrThrow(_cursor, "loop");
    final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward");
    final TimelapseMO _entity = new TimelapseMO(
        _cursor.getLong(_cursorIndexOfUiComponent),
        _cursor.getLong(_cursorIndexOfSeekBar),
        _cursor.getLong(_cursorIndexOfPlayPauseButton),
        _cursor.getLong(_cursorIndexOfNextButton),
        _cursor.getLong(_cursorIndexOfPreviousButton),
        _cursor.getInt(_cursorIndexOfLoop) != 0,
        _cursor.getInt(_cursorIndexOfForward) != 0);
    return _entity;
  }

  /**
   * Duration and download time come back from milliseconds, and configuration goes through
   * toTourConfigurationType, the inverse of the conversion used when binding.
   */
  private Tour __entityCursorConverter_Tour(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
    final int _cursorIndexOfNumberOfPointsOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPointsOfInterest");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
    final int _cursorIndexOfConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "configuration");
    final int _cursorIndexOfTimeDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDownloaded");
    final Tour _entity = new Tour(
        _cursor.getLong(_cursorIndexOfId),
        _cursor.getString(_cursorIndexOfName),
        _cursor.getString(_cursorIndexOfDescription),
        _cursor.isNull(_cursorIndexOfDuration) ? null : new Time(_cursor.getLong(_cursorIndexOfDuration)),
        _cursor.getInt(_cursorIndexOfNumberOfPointsOfInterest),
        _cursor.getString(_cursorIndexOfLabel),
        CustomTypeConverter.toTourConfigurationType(_cursor.getShort(_cursorIndexOfConfiguration)),
        _cursor.isNull(_cursorIndexOfTimeDownloaded) ? null : new Timestamp(_cursor.getLong(_cursorIndexOfTimeDownloaded)));
    return _entity;
  }

  /**
   * Only the id.
   */
  private UIComponentMO __entityCursorConverter_UIComponentMO(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final UIComponentMO _entity = new UIComponentMO(
        _cursor.getLong(_cursorIndexOfId));
    return _entity;
  }

  /**
   * The constructor takes the id and creation time; the answers and birth year are set afterwards.
   */
  private Visitor __entityCursorConverter_Visitor(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
    final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
    final int _cursorIndexOfQualification = CursorUtil.getColumnIndexOrThrow(_cursor, "qualification");
    final int _cursorIndexOfBirthYear = CursorUtil.getColumnIndexOrThrow(_cursor, "birthYear");
    final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
    final Visitor _entity = new Visitor(
        _cursor.getString(_cursorIndexOfId),
        _cursor.isNull(_cursorIndexOfDateCreated) ? null : new Timestamp(_cursor.getLong(_cursorIndexOfDateCreated)));
    _entity.setGender(_cursor.getString(_cursorIndexOfGender));
    _entity.setCountry(_cursor.getString(_cursorIndexOfCountry));
    _entity.setOccupation(_cursor.getString(_cursorIndexOfOccupation));
    _entity.setQualification(_cursor.getString(_cursorIndexOfQualification));
    _entity.setBirthYear(_cursor.getInt(_cursorIndexOfBirthYear));
    return _entity;
  }

  /**
   * The constructor takes the visitor tour key and the coordinates. The recording time is set
   * afterwards, and NULL gives null.
   */
  private VisitorPoint __entityCursorConverter_VisitorPoint(Cursor _cursor) {
    final int _cursorIndexOfVisitorTourVisitor = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorTourVisitor");
    final int _cursorIndexOfVisitorTourTour = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorTourTour");
    final int _cursorIndexOfVisitorTourDateSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorTourDateSelected");
    final int _cursorIndexOfDateRecorded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRecorded");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final VisitorPoint _entity = new VisitorPoint(
        _cursor.getString(_cursorIndexOfVisitorTourVisitor),
        _cursor.getLong(_cursorIndexOfVisitorTourTour),
        _cursor.isNull(_cursorIndexOfVisitorTourDateSelected) ? null : new Timestamp(_cursor.getLong(_cursorIndexOfVisitorTourDateSelected)),
        _cursor.getDouble(_cursorIndexOfLatitude),
        _cursor.getDouble(_cursorIndexOfLongitude));
    _entity.setDateRecorded(_cursor.isNull(_cursorIndexOfDateRecorded) ? null : new Timestamp(_cursor.getLong(_cursorIndexOfDateRecorded)));
    return _entity;
  }
}
