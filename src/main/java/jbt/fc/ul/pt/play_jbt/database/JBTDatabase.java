/*
 * Room database definition: the annotation lists every entity table, registers CustomTypeConverter
 * for non-primitive columns, and exposes the single JBTDao. getDatabase lazily builds one
 * process-wide instance from the application context using double-checked locking, and a creation
 * callback seeds the configuration row that the DAO's id = 1 queries read. A version change
 * without a migration drops and rebuilds the tables, discarding all stored rows.
 */
package jbt.fc.ul.pt.play_jbt.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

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

/**
 * Any change to these entities or their fields needs a version bump, since Room checks the schema
 * hash on open and fails if it changed under the same version; exportSchema = false means no
 * schema file is written.
 */
@Database(entities = {Tour.class, PointOfInterest.class, TourPointOfInterest.class,
        Review.class, Description.class, Language.class,
        Configuration.class, VisitorTour.class, Content.class, Image.class, Icon.class,
        Topic.class, DescriptionTopic.class, Audio.class, TourIcon.class, TourImage.class,
        TourPointOfInterestContent.class, Type.class, Subtype.class, Age.class, Visitor.class,
        VisitorTourPointOfInterest.class, VisitorPoint.class, ARExperienceMO.class,
        ARContentMO.class, ARExperienceHasARContent.class, ARExperienceHasUIComponent.class,
        InfoTextBoxMO.class, UIComponentMO.class, ButtonMO.class, ARPositionMO.class,
        TextConfigMO.class, ARVideoConfigMO.class,
        ARImageConfigMO.class, ARTextBoxMO.class, ARImageMO.class, ARVideoMO.class, ARVideoContentMO.class,
        AssistImageMO.class, ARImageSeqMO.class, BoxMO.class, TextMO.class, TextContentMO.class,
        ARImageContentMO.class, ARImageHasARImage.class, SeekBarMO.class, TimelapseMO.class, TimelapseHasSpeed.class,
        SpeedMO.class, InstructionsDialogMO.class, InstructionsDialogSeqMO.class, InstructionsDialogSetMO.class,
        InstructionsDialogHasInstructionsDialog.class}, version = 14, exportSchema = false)

@TypeConverters({CustomTypeConverter.class})
public abstract class JBTDatabase extends RoomDatabase {

    // Room generates the implementation; callers reach every query through this one DAO.
    public abstract JBTDao jbtDao();

    // volatile so a thread that sees a non-null INSTANCE also sees a fully built database, which
    // the double-checked locking in getDatabase relies on.
    private static volatile JBTDatabase INSTANCE;

    // Positional INSERT without a column list: it must supply exactly one value per Configuration
    // column in table order, six here, so adding or reordering a column means editing this string.
    // The currentTimeMillis value is fixed when the class is initialized, not when onCreate runs.
    private static final String INSERT_CONFIGURATION = "INSERT INTO Configuration VALUES (1," + System.currentTimeMillis() + ",1,NULL,NULL,NULL)";

    // Returns the same instance on each call; only the first call builds it.
    public static JBTDatabase getDatabase(final Context context) {
        // Unlocked check keeps later calls from contending on the lock.
        if (INSTANCE == null) {
            synchronized (JBTDatabase.class) {
                // Re-checked under the lock because another thread may have built the instance
                // while this one waited.
                if (INSTANCE == null) {
                    // Application context so the database does not keep an activity alive; the
                    // file is named jbtDatabase, a version bump without migration wipes it, and
                    // the callback seeds configuration on first creation.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            JBTDatabase.class, "jbtDatabase")
                            .fallbackToDestructiveMigration()
                            .addCallback(sRoomDatabaseCallback)
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    // Inserts the default configuration when the database is created
    private static RoomDatabase.Callback sRoomDatabaseCallback = new RoomDatabase.Callback() {

        // Runs once, when the database file is first created, not on later opens.
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            super.onCreate(db);
            // Seeds the configuration row that the DAO's id = 1 reads and updates expect; without
            // it those reads return null or false and the updates change nothing.
            db.execSQL(INSERT_CONFIGURATION);
        }
    };
}
