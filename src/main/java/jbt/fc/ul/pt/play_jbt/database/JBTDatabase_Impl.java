/*
 * Builds the SQLite open helper behind JBTDatabase and keeps its schema in line with the entity
 * classes. Its callback creates 63 tables plus Room's master table on a new file and drops the 63
 * on a destructive migration. On every open it switches foreign key enforcement on, and it
 * compares each live table with an expected layout, failing on the first table that differs. The
 * table list is repeated in create, drop, validate, the invalidation tracker and clearAllTables,
 * so a schema change must edit all five together with the identity hash. clearAllTables empties
 * every table in one transaction, and the single DAO is created lazily and then reused.
 */
package jbt.fc.ul.pt.play_jbt.database;

import android.os.Build;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Generated Room database implementation. Builds the SQLite open helper:
 * it creates and drops the schema, runs the open and migration hooks, and
 * validates every table against its expected layout.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JBTDatabase_Impl extends JBTDatabase {
  // Caches the one DAO that jbtDao hands out. It is volatile so that a thread reading it outside
  // the lock sees a fully built object once another thread has stored it.
  private volatile JBTDao _jBTDao;

  // Room calls this once while setting up the database, and it only assembles the helper. None of
  // the delegate methods below run until something asks the returned helper for a connection, and
  // that first request runs create or migrate, then validate, then open.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. RoomOpenHelper receives the delegate together with
    // the two hash strings that follow its body. The first string equals the value createAllTables
    // writes into room_master_table, so a file created here passes the identity check on later
    // opens. A stored hash that matches neither string makes Room refuse the file. Any change to a
    // table therefore needs a new hash in both places and a version step or migration that
    // existing installs can follow.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Language is keyed by its code, and name may be null. Configuration.language and the
        // language columns of ARImageContentMO, ARVideoContentMO and TextContentMO are plain TEXT
        // with no foreign key to this table, so SQLite does not check their values against it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Language` (`code` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`code`))");
        // Gender, Country, Occupation and Qualification are single-column tables keyed by name.
        // Inserting a name that already exists violates the primary key unless the insert names a
        // conflict strategy. None of them is referenced by a foreign key, because the matching
        // Visitor columns carry none.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Gender` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Country` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Occupation` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Qualification` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // Visitor is keyed by a TEXT id. gender, country, occupation and qualification are
        // nullable and have no foreign keys, so they can hold values that are absent from the
        // lookup tables above. birthYear and dateCreated are NOT NULL, so every insert must supply
        // them. VisitorTour, VisitorTourPointOfInterest and Review reference this id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Visitor` (`id` TEXT NOT NULL, `gender` TEXT, `country` TEXT, `occupation` TEXT, `qualification` TEXT, `birthYear` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Configuration is keyed by an integer id, and no foreign key anywhere in this schema
        // references it. firstTime is the only required column besides the key; the sync time,
        // language, language timestamp and allowDataSynchronization all accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Configuration` (`id` INTEGER NOT NULL, `lastSynchronizationTime` INTEGER, `firstTime` INTEGER NOT NULL, `language` TEXT, `languageUpdatedAt` INTEGER, `allowDataSynchronization` INTEGER, PRIMARY KEY(`id`))");
        // Tour requires every column except timeDownloaded, which stays null until something sets
        // it. Its configuration column is a required integer without a foreign key. Tour is the
        // parent of VisitorTour, TourPointOfInterest, TourImage and TourIcon. While foreign keys
        // are enforced, a tour row cannot be deleted as long as rows in any of those four tables
        // still point at it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tour` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `duration` INTEGER NOT NULL, `numberOfPointsOfInterest` INTEGER NOT NULL, `label` TEXT NOT NULL, `configuration` INTEGER NOT NULL, `timeDownloaded` INTEGER, PRIMARY KEY(`id`))");
        // VisitorTour is keyed by the triple (visitor, tour, dateSelected), so a visitor may pick
        // the same tour many times if dateSelected differs. For example, (v1, 7, 1000) and (v1, 7,
        // 2000) can both exist, but a second (v1, 7, 1000) collides. VisitorPoint and
        // VisitorTourContent reference this whole triple, not single columns of it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VisitorTour` (`visitor` TEXT NOT NULL, `tour` INTEGER NOT NULL, `dateSelected` INTEGER NOT NULL, `satisfaction` REAL NOT NULL, PRIMARY KEY(`visitor`, `tour`, `dateSelected`), FOREIGN KEY(`visitor`) REFERENCES `Visitor`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`tour`) REFERENCES `Tour`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Each VisitorPoint belongs to one VisitorTour through a three-column foreign key that
        // matches the parent key column by column, in order. The fourth key column, dateRecorded,
        // lets one tour selection hold many positions, one per timestamp; two fixes with the same
        // timestamp collide.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VisitorPoint` (`visitorTourVisitor` TEXT NOT NULL, `visitorTourTour` INTEGER NOT NULL, `visitorTourDateSelected` INTEGER NOT NULL, `dateRecorded` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`visitorTourVisitor`, `visitorTourTour`, `visitorTourDateSelected`, `dateRecorded`), FOREIGN KEY(`visitorTourVisitor`, `visitorTourTour`, `visitorTourDateSelected`) REFERENCES `VisitorTour`(`visitor`, `tour`, `dateSelected`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Type is referenced by Subtype.type and PointOfInterest.type. Both are NOT NULL, so with
        // enforcement on, every subtype and every point must name an existing type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Type` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // The key is name alone, so a subtype name is unique across all types, not per type. Two
        // types cannot each have a subtype with the same name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Subtype` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`name`), FOREIGN KEY(`type`) REFERENCES `Type`(`name`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Origin has no foreign keys in either direction: it references nothing and nothing
        // references it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Origin` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // Age pairs its name key with a required label and is the optional parent of
        // PointOfInterest.age.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Age` (`name` TEXT NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // type is required and checked against Type, while subtype and age are nullable. SQLite
        // skips a foreign key check when the child column is null, so a point with no subtype or
        // no age is accepted. The schema does not tie subtype to the point's own type, so a point
        // may name a subtype that belongs to a different type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PointOfInterest` (`id` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `subtype` TEXT, `age` TEXT, `averageStoppingTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`type`) REFERENCES `Type`(`name`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`subtype`) REFERENCES `Subtype`(`name`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`age`) REFERENCES `Age`(`name`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Links tours to points and is keyed by the pair, so a point appears at most once per
        // tour. The `order` column is backquoted because ORDER is an SQL keyword. It is nullable,
        // so a link can exist without a sequence value. TourPointOfInterestContent and
        // VisitorTourPointOfInterest reference this two-column key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TourPointOfInterest` (`tour` INTEGER NOT NULL, `pointOfInterest` INTEGER NOT NULL, `order` INTEGER, PRIMARY KEY(`tour`, `pointOfInterest`), FOREIGN KEY(`tour`) REFERENCES `Tour`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`pointOfInterest`) REFERENCES `PointOfInterest`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Stores one distance per ordered pair (this, other), so (1, 2) and (2, 1) are separate
        // rows that can hold different values. The table declares no foreign keys, so neither id
        // is checked against PointOfInterest.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PointOfInterestPointOfInterest` (`thisPointOfInterest` INTEGER NOT NULL, `otherPointOfInterest` INTEGER NOT NULL, `distance` REAL NOT NULL, PRIMARY KEY(`thisPointOfInterest`, `otherPointOfInterest`))");
        // PathPoint holds coordinates only. Its links to points of interest are kept in
        // PathPointPointOfInterest.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PathPoint` (`id` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Many-to-many link between path points and points of interest. Both sides are checked
        // against their parents' primary keys, and the pair key allows each combination only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PathPointPointOfInterest` (`pathPoint` INTEGER NOT NULL, `pointOfInterest` INTEGER NOT NULL, PRIMARY KEY(`pathPoint`, `pointOfInterest`), FOREIGN KEY(`pathPoint`) REFERENCES `PathPoint`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`pointOfInterest`) REFERENCES `PointOfInterest`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Content is the shared parent of Description, Quiz, Image, Audio, Icon and
        // ARExperienceMO. Each of those uses the content id as its own primary key, so each kind
        // has at most one row per content id. VisitorTourContent and TourPointOfInterestContent
        // also reference it. type is a required TEXT column with no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Content` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // A five-column key identifies a view by the VisitorTour triple, the content id and
        // dateViewed. Viewing the same content twice in one tour selection yields two rows only
        // when dateViewed differs; otherwise the second insert hits the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VisitorTourContent` (`visitorTourVisitor` TEXT NOT NULL, `visitorTourTour` INTEGER NOT NULL, `visitorTourDateSelected` INTEGER NOT NULL, `content` INTEGER NOT NULL, `dateViewed` INTEGER NOT NULL, PRIMARY KEY(`visitorTourVisitor`, `visitorTourTour`, `visitorTourDateSelected`, `content`, `dateViewed`), FOREIGN KEY(`visitorTourVisitor`, `visitorTourTour`, `visitorTourDateSelected`) REFERENCES `VisitorTour`(`visitor`, `tour`, `dateSelected`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`content`) REFERENCES `Content`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Attaches content to a tour's point through a two-column foreign key onto
        // TourPointOfInterest. Content can therefore be attached only to a point that is already
        // linked to that tour, for example (tour 3, point 8) must exist before (3, 8, content 20)
        // is inserted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TourPointOfInterestContent` (`tourPointOfInterestTour` INTEGER NOT NULL, `tourPointOfInterestPointOfInterest` INTEGER NOT NULL, `content` INTEGER NOT NULL, PRIMARY KEY(`tourPointOfInterestTour`, `tourPointOfInterestPointOfInterest`, `content`), FOREIGN KEY(`tourPointOfInterestTour`, `tourPointOfInterestPointOfInterest`) REFERENCES `TourPointOfInterest`(`tour`, `pointOfInterest`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`content`) REFERENCES `Content`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Description and Quiz carry nothing but the content id. DescriptionTopic hangs its texts
        // off Description.content.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Description` (`content` INTEGER NOT NULL, PRIMARY KEY(`content`), FOREIGN KEY(`content`) REFERENCES `Content`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Quiz` (`content` INTEGER NOT NULL, PRIMARY KEY(`content`), FOREIGN KEY(`content`) REFERENCES `Content`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Image, Audio and Icon share one shape: the content id as key, a required baseName and a
        // required integer isDownloaded. Image is referenced from TourImage, ARImageContentMO,
        // ARVideoMO.target and InstructionsDialogMO.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Image` (`content` INTEGER NOT NULL, `baseName` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`content`), FOREIGN KEY(`content`) REFERENCES `Content`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Audio` (`content` INTEGER NOT NULL, `baseName` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`content`), FOREIGN KEY(`content`) REFERENCES `Content`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Topic is keyed by name with a required `order` integer, backquoted for the same keyword
        // reason as in TourPointOfInterest.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Topic` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // Links tours to images. The image column points at Image.content, not at Content.id
        // directly, so the content must also have an Image row, not only a Content row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TourImage` (`tour` INTEGER NOT NULL, `image` INTEGER NOT NULL, PRIMARY KEY(`tour`, `image`), FOREIGN KEY(`tour`) REFERENCES `Tour`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`image`) REFERENCES `Image`(`content`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Icon` (`content` INTEGER NOT NULL, `baseName` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`content`), FOREIGN KEY(`content`) REFERENCES `Content`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Same pattern as TourImage, but against Icon.content, so only contents that have an Icon
        // row can be attached.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TourIcon` (`tour` INTEGER NOT NULL, `icon` INTEGER NOT NULL, PRIMARY KEY(`tour`, `icon`), FOREIGN KEY(`tour`) REFERENCES `Tour`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`icon`) REFERENCES `Icon`(`content`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Keyed by (description, topic), so a description holds at most one required base text per
        // topic, plus an optional seeMore text. Both parts of the key must exist in their parents.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DescriptionTopic` (`description` INTEGER NOT NULL, `topic` TEXT NOT NULL, `base` TEXT NOT NULL, `seeMore` TEXT, PRIMARY KEY(`description`, `topic`), FOREIGN KEY(`description`) REFERENCES `Description`(`content`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`topic`) REFERENCES `Topic`(`name`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Keyed by visitor and the tour-point pair without any date. It keeps a single viewCount,
        // stored as REAL, per visitor per tour point across every selection of that tour, unlike
        // VisitorTourContent, which is split by date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VisitorTourPointOfInterest` (`visitor` TEXT NOT NULL, `tourPointOfInterestTour` INTEGER NOT NULL, `tourPointOfInterestPointOfInterest` INTEGER NOT NULL, `viewCount` REAL NOT NULL, PRIMARY KEY(`visitor`, `tourPointOfInterestTour`, `tourPointOfInterestPointOfInterest`), FOREIGN KEY(`visitor`) REFERENCES `Visitor`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`tourPointOfInterestTour`, `tourPointOfInterestPointOfInterest`) REFERENCES `TourPointOfInterest`(`tour`, `pointOfInterest`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // ARContentMO holds only an id. ARImageSeqMO, ARTextBoxMO and ARVideoMO use that id as
        // their own primary key, and ARExperienceHasARContent links it to experiences.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ARContentMO` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // An AR experience is a Content row keyed by the same content id, with a required integer
        // type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ARExperienceMO` (`content` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`content`), FOREIGN KEY(`content`) REFERENCES `Content`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Many-to-many link between experiences and AR contents. The arxp column points at
        // ARExperienceMO.content.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ARExperienceHasARContent` (`arxp` INTEGER NOT NULL, `content` INTEGER NOT NULL, PRIMARY KEY(`arxp`, `content`), FOREIGN KEY(`arxp`) REFERENCES `ARExperienceMO`(`content`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`content`) REFERENCES `ARContentMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Same shape as the previous table, for UI components. The parent UIComponentMO is created
        // near the end of this method, which SQLite accepts as explained above.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ARExperienceHasUIComponent` (`arxp` INTEGER NOT NULL, `component` INTEGER NOT NULL, PRIMARY KEY(`arxp`, `component`), FOREIGN KEY(`arxp`) REFERENCES `ARExperienceMO`(`content`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`component`) REFERENCES `UIComponentMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // imageConfig is optional and checked against ARImageConfigMO. position is an integer with
        // no foreign key, unlike ARTextBoxMO.position, which references ARPositionMO.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ARImageMO` (`id` INTEGER NOT NULL, `imageConfig` INTEGER, `position` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`imageConfig`) REFERENCES `ARImageConfigMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // size and clickable are required, while opacity may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ARImageConfigMO` (`id` INTEGER NOT NULL, `size` REAL NOT NULL, `opacity` INTEGER, `clickable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Per-language content for one AR image, keyed by (arImage, language), so each image has
        // at most one row per language. image, audio and month are optional. month is checked
        // against InfoTextBoxMO.uiComponent, and the other two against Image and Audio.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ARImageContentMO` (`arImage` INTEGER NOT NULL, `language` TEXT NOT NULL, `image` INTEGER, `audio` INTEGER, `month` INTEGER, PRIMARY KEY(`arImage`, `language`), FOREIGN KEY(`arImage`) REFERENCES `ARImageMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`image`) REFERENCES `Image`(`content`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`audio`) REFERENCES `Audio`(`content`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`month`) REFERENCES `InfoTextBoxMO`(`uiComponent`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Chains images inside a sequence as current-to-next pairs keyed by (seq, currentImage),
        // so an image has at most one successor within a sequence. nextImage may be null, for
        // example on the last link, and has no foreign key, so SQLite does not check it against
        // ARImageMO.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ARImageHasARImage` (`seq` INTEGER NOT NULL, `currentImage` INTEGER NOT NULL, `nextImage` INTEGER, PRIMARY KEY(`seq`, `currentImage`), FOREIGN KEY(`seq`) REFERENCES `ARImageSeqMO`(`arContent`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`currentImage`) REFERENCES `ARImageMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // A sequence is an ARContentMO row keyed by the same id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ARImageSeqMO` (`arContent` INTEGER NOT NULL, PRIMARY KEY(`arContent`), FOREIGN KEY(`arContent`) REFERENCES `ARContentMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // latitude, longitude and anglesFromNorth may be null, while distanceToUser and altitude
        // are required REAL values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ARPositionMO` (`id` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `distanceToUser` REAL NOT NULL, `anglesFromNorth` REAL, `altitude` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Has six foreign keys, two of them, title and body, onto TextMO. title, body, box and
        // position are NOT NULL, so each must resolve to an existing parent row; icon is optional
        // and goes unchecked when null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ARTextBoxMO` (`arContent` INTEGER NOT NULL, `title` INTEGER NOT NULL, `body` INTEGER NOT NULL, `icon` INTEGER, `box` INTEGER NOT NULL, `position` INTEGER NOT NULL, `size` REAL NOT NULL, PRIMARY KEY(`arContent`), FOREIGN KEY(`arContent`) REFERENCES `ARContentMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`title`) REFERENCES `TextMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`body`) REFERENCES `TextMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`icon`) REFERENCES `Icon`(`content`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`box`) REFERENCES `BoxMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`position`) REFERENCES `ARPositionMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Each video requires an ARVideoConfigMO row. target is an optional Image reference.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ARVideoMO` (`arContent` INTEGER NOT NULL, `videoConfig` INTEGER NOT NULL, `target` INTEGER, PRIMARY KEY(`arContent`), FOREIGN KEY(`arContent`) REFERENCES `ARContentMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`videoConfig`) REFERENCES `ARVideoConfigMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`target`) REFERENCES `Image`(`content`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // loop, alpha and alphaChannel are required, while numberOfPlays may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ARVideoConfigMO` (`id` INTEGER NOT NULL, `loop` INTEGER NOT NULL, `alpha` REAL NOT NULL, `numberOfPlays` INTEGER, `alphaChannel` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Per-language file record for one video, keyed by (arVideo, language), with the same
        // required baseName and isDownloaded pair as Image.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ARVideoContentMO` (`arVideo` INTEGER NOT NULL, `language` TEXT NOT NULL, `baseName` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`arVideo`, `language`), FOREIGN KEY(`arVideo`) REFERENCES `ARVideoMO`(`arContent`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // A UI component keyed by its UIComponentMO id. It requires an ARImageMO row and required
        // integer margin and opacity values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AssistImageMO` (`uiComponent` INTEGER NOT NULL, `arImage` INTEGER NOT NULL, `margin` INTEGER NOT NULL, `opacity` INTEGER NOT NULL, PRIMARY KEY(`uiComponent`), FOREIGN KEY(`uiComponent`) REFERENCES `UIComponentMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`arImage`) REFERENCES `ARImageMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Only primaryColor is required. secondaryColor, strokeWidth, strokeColor and shadowColor
        // may all be null. BoxMO is referenced from ARTextBoxMO, ButtonMO, InfoTextBoxMO,
        // InstructionsDialogSetMO and SeekBarMO.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BoxMO` (`id` INTEGER NOT NULL, `primaryColor` INTEGER NOT NULL, `secondaryColor` INTEGER, `strokeWidth` INTEGER, `strokeColor` INTEGER, `shadowColor` INTEGER, PRIMARY KEY(`id`))");
        // Every column except the key is nullable, so a button row can exist with just its
        // UIComponentMO id. text, icon and box are checked when set; type and position have no
        // foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ButtonMO` (`uiComponent` INTEGER NOT NULL, `type` INTEGER, `text` INTEGER, `icon` INTEGER, `box` INTEGER, `position` INTEGER, PRIMARY KEY(`uiComponent`), FOREIGN KEY(`uiComponent`) REFERENCES `UIComponentMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`text`) REFERENCES `TextMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`icon`) REFERENCES `Icon`(`content`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`box`) REFERENCES `BoxMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Unlike ButtonMO, every column here is required: type, text, box and position. text and
        // box must resolve to existing TextMO and BoxMO rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InfoTextBoxMO` (`uiComponent` INTEGER NOT NULL, `type` INTEGER NOT NULL, `text` INTEGER NOT NULL, `box` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`uiComponent`), FOREIGN KEY(`uiComponent`) REFERENCES `UIComponentMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`text`) REFERENCES `TextMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`box`) REFERENCES `BoxMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // A dialog may belong to a set through the `set` column, backquoted because SET is an SQL
        // keyword. It may also show an image and an icon. All three references are optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InstructionsDialogMO` (`id` INTEGER NOT NULL, `image` INTEGER, `icon` INTEGER, `set` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`image`) REFERENCES `Image`(`content`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`icon`) REFERENCES `Icon`(`content`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`set`) REFERENCES `InstructionsDialogSetMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Chains dialogs inside a sequence the same way ARImageHasARImage chains images. The key
        // (seq, currentDialog) allows one successor per dialog, and nextDialog has no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InstructionsDialogHasInstructionsDialog` (`seq` INTEGER NOT NULL, `currentDialog` INTEGER NOT NULL, `nextDialog` INTEGER, PRIMARY KEY(`seq`, `currentDialog`), FOREIGN KEY(`seq`) REFERENCES `InstructionsDialogSeqMO`(`uiComponent`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`currentDialog`) REFERENCES `InstructionsDialogMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // A dialog sequence is a UI component keyed by its UIComponentMO id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InstructionsDialogSeqMO` (`uiComponent` INTEGER NOT NULL, PRIMARY KEY(`uiComponent`), FOREIGN KEY(`uiComponent`) REFERENCES `UIComponentMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // box is the only required reference. title, body and both buttons may be null, and the
        // buttons point at ButtonMO.uiComponent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InstructionsDialogSetMO` (`id` INTEGER NOT NULL, `title` INTEGER, `body` INTEGER, `box` INTEGER NOT NULL, `positiveButton` INTEGER, `negativeButton` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`title`) REFERENCES `TextMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`body`) REFERENCES `TextMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`box`) REFERENCES `BoxMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`positiveButton`) REFERENCES `ButtonMO`(`uiComponent`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`negativeButton`) REFERENCES `ButtonMO`(`uiComponent`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // min, max and progress are required REAL values. Nothing in the schema checks that
        // progress lies between min and max. box is the only required reference; the two tick-mark
        // texts are optional TextMO references.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SeekBarMO` (`id` INTEGER NOT NULL, `box` INTEGER NOT NULL, `firstTickMarkText` INTEGER, `lastTickMarkText` INTEGER, `tickMarkGravity` INTEGER NOT NULL, `min` REAL NOT NULL, `max` REAL NOT NULL, `progress` REAL NOT NULL, `progressHeight` INTEGER NOT NULL, `progressDefaultColor` INTEGER NOT NULL, `tickMarkTextMargin` INTEGER NOT NULL, `indicatorTextColor` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`box`) REFERENCES `BoxMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`firstTickMarkText`) REFERENCES `TextMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`lastTickMarkText`) REFERENCES `TextMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // A speed is an id with a required REAL value. TimelapseHasSpeed attaches speeds to
        // timelapses.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SpeedMO` (`id` INTEGER NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`id`))");
        // A text is an id with an optional TextConfigMO. Its strings live in TextContentMO, one
        // row per language.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TextMO` (`id` INTEGER NOT NULL, `textConfig` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`textConfig`) REFERENCES `TextConfigMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // textSize and textColor are required, while position may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TextConfigMO` (`id` INTEGER NOT NULL, `position` INTEGER, `textSize` REAL NOT NULL, `textColor` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by (textId, language), so a text has at most one row per language. The text column
        // is required and shortText is optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TextContentMO` (`textId` INTEGER NOT NULL, `language` TEXT NOT NULL, `text` TEXT NOT NULL, `shortText` TEXT, PRIMARY KEY(`textId`, `language`), FOREIGN KEY(`textId`) REFERENCES `TextMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // All four control references are required: the seek bar plus three ButtonMO rows for
        // play/pause, next and previous. loop and forward are required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TimelapseMO` (`uiComponent` INTEGER NOT NULL, `seekBar` INTEGER NOT NULL, `playPauseButton` INTEGER NOT NULL, `nextButton` INTEGER NOT NULL, `previousButton` INTEGER NOT NULL, `loop` INTEGER NOT NULL, `forward` INTEGER NOT NULL, PRIMARY KEY(`uiComponent`), FOREIGN KEY(`uiComponent`) REFERENCES `UIComponentMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`seekBar`) REFERENCES `SeekBarMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`playPauseButton`) REFERENCES `ButtonMO`(`uiComponent`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`nextButton`) REFERENCES `ButtonMO`(`uiComponent`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`previousButton`) REFERENCES `ButtonMO`(`uiComponent`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Many-to-many link between timelapses and speeds. The pair key allows each speed once per
        // timelapse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TimelapseHasSpeed` (`timelapse` INTEGER NOT NULL, `speed` INTEGER NOT NULL, PRIMARY KEY(`timelapse`, `speed`), FOREIGN KEY(`timelapse`) REFERENCES `TimelapseMO`(`uiComponent`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`speed`) REFERENCES `SpeedMO`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // UIComponentMO holds only an id. It is the shared key of AssistImageMO, ButtonMO,
        // InfoTextBoxMO, InstructionsDialogSeqMO and TimelapseMO, and ARExperienceHasUIComponent
        // also links to it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UIComponentMO` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // A review requires a visitor that exists in Visitor. createdAt, updatedAt, comment and
        // rating may all be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Review` (`id` INTEGER NOT NULL, `visitor` TEXT NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `comment` TEXT, `rating` REAL, PRIMARY KEY(`id`), FOREIGN KEY(`visitor`) REFERENCES `Visitor`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Room's own bookkeeping table. It is absent from dropAllTables, clearAllTables,
        // validation and the invalidation list, so its row survives a wipe or a clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so a repeat run overwrites
        // it instead of adding another. The hash written here must stay identical to the first
        // hash string given to RoomOpenHelper after the delegate body; if they differ, the next
        // open rejects the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ca5a9ed380135a8bde8e1d83ebab64e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drops follow the same order as the creates above, table for table.
        _db.execSQL("DROP TABLE IF EXISTS `Language`");
        _db.execSQL("DROP TABLE IF EXISTS `Gender`");
        _db.execSQL("DROP TABLE IF EXISTS `Country`");
        _db.execSQL("DROP TABLE IF EXISTS `Occupation`");
        _db.execSQL("DROP TABLE IF EXISTS `Qualification`");
        _db.execSQL("DROP TABLE IF EXISTS `Visitor`");
        _db.execSQL("DROP TABLE IF EXISTS `Configuration`");
        _db.execSQL("DROP TABLE IF EXISTS `Tour`");
        _db.execSQL("DROP TABLE IF EXISTS `VisitorTour`");
        _db.execSQL("DROP TABLE IF EXISTS `VisitorPoint`");
        _db.execSQL("DROP TABLE IF EXISTS `Type`");
        _db.execSQL("DROP TABLE IF EXISTS `Subtype`");
        _db.execSQL("DROP TABLE IF EXISTS `Origin`");
        _db.execSQL("DROP TABLE IF EXISTS `Age`");
        _db.execSQL("DROP TABLE IF EXISTS `PointOfInterest`");
        _db.execSQL("DROP TABLE IF EXISTS `TourPointOfInterest`");
        _db.execSQL("DROP TABLE IF EXISTS `PointOfInterestPointOfInterest`");
        _db.execSQL("DROP TABLE IF EXISTS `PathPoint`");
        _db.execSQL("DROP TABLE IF EXISTS `PathPointPointOfInterest`");
        _db.execSQL("DROP TABLE IF EXISTS `Content`");
        _db.execSQL("DROP TABLE IF EXISTS `VisitorTourContent`");
        _db.execSQL("DROP TABLE IF EXISTS `TourPointOfInterestContent`");
        _db.execSQL("DROP TABLE IF EXISTS `Description`");
        _db.execSQL("DROP TABLE IF EXISTS `Quiz`");
        _db.execSQL("DROP TABLE IF EXISTS `Image`");
        _db.execSQL("DROP TABLE IF EXISTS `Audio`");
        _db.execSQL("DROP TABLE IF EXISTS `Topic`");
        _db.execSQL("DROP TABLE IF EXISTS `TourImage`");
        _db.execSQL("DROP TABLE IF EXISTS `Icon`");
        _db.execSQL("DROP TABLE IF EXISTS `TourIcon`");
        _db.execSQL("DROP TABLE IF EXISTS `DescriptionTopic`");
        _db.execSQL("DROP TABLE IF EXISTS `VisitorTourPointOfInterest`");
        _db.execSQL("DROP TABLE IF EXISTS `ARContentMO`");
        _db.execSQL("DROP TABLE IF EXISTS `ARExperienceMO`");
        _db.execSQL("DROP TABLE IF EXISTS `ARExperienceHasARContent`");
        _db.execSQL("DROP TABLE IF EXISTS `ARExperienceHasUIComponent`");
        _db.execSQL("DROP TABLE IF EXISTS `ARImageMO`");
        _db.execSQL("DROP TABLE IF EXISTS `ARImageConfigMO`");
        _db.execSQL("DROP TABLE IF EXISTS `ARImageContentMO`");
        _db.execSQL("DROP TABLE IF EXISTS `ARImageHasARImage`");
        _db.execSQL("DROP TABLE IF EXISTS `ARImageSeqMO`");
        _db.execSQL("DROP TABLE IF EXISTS `ARPositionMO`");
        _db.execSQL("DROP TABLE IF EXISTS `ARTextBoxMO`");
        _db.execSQL("DROP TABLE IF EXISTS `ARVideoMO`");
        _db.execSQL("DROP TABLE IF EXISTS `ARVideoConfigMO`");
        _db.execSQL("DROP TABLE IF EXISTS `ARVideoContentMO`");
        _db.execSQL("DROP TABLE IF EXISTS `AssistImageMO`");
        _db.execSQL("DROP TABLE IF EXISTS `BoxMO`");
        _db.execSQL("DROP TABLE IF EXISTS `ButtonMO`");
        _db.execSQL("DROP TABLE IF EXISTS `InfoTextBoxMO`");
        _db.execSQL("DROP TABLE IF EXISTS `InstructionsDialogMO`");
        _db.execSQL("DROP TABLE IF EXISTS `InstructionsDialogHasInstructionsDialog`");
        _db.execSQL("DROP TABLE IF EXISTS `InstructionsDialogSeqMO`");
        _db.execSQL("DROP TABLE IF EXISTS `InstructionsDialogSetMO`");
        _db.execSQL("DROP TABLE IF EXISTS `SeekBarMO`");
        _db.execSQL("DROP TABLE IF EXISTS `SpeedMO`");
        _db.execSQL("DROP TABLE IF EXISTS `TextMO`");
        _db.execSQL("DROP TABLE IF EXISTS `TextConfigMO`");
        _db.execSQL("DROP TABLE IF EXISTS `TextContentMO`");
        _db.execSQL("DROP TABLE IF EXISTS `TimelapseMO`");
        _db.execSQL("DROP TABLE IF EXISTS `TimelapseHasSpeed`");
        _db.execSQL("DROP TABLE IF EXISTS `UIComponentMO`");
        _db.execSQL("DROP TABLE IF EXISTS `Review`");
        // The callback list may be null when the builder registered none. When present, each
        // callback hears about the wipe after every table is gone and before the schema is
        // rebuilt.
        if (mCallbacks != null) {
          // The size is read once before looping, and callbacks are called by index in list order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first, so Room's own methods can use this connection while the callbacks below
        // run.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker's state on this connection before any callback runs.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          // Callbacks run in list order, after foreign keys are already on, so their writes are
          // checked.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, notNull, primary key position, default value
        // and origin. Position 0 means the column is outside the key; 1 is the first key column.
        // Here code is NOT NULL at position 1 because the table is keyed on code, and name is
        // nullable at position 0. The HashMap capacity equals the column count and is only a
        // sizing hint.
        final HashMap<String, TableInfo.Column> _columnsLanguage = new HashMap<String, TableInfo.Column>(2);
        _columnsLanguage.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets say that the expected Language table has no foreign keys and no indices. The
        // null default values in the columns match the absence of DEFAULT clauses in the CREATE
        // statements.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguage = new TableInfo("Language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage);
        // Reads the table actually present in the file. For a missing table, the result has no
        // columns, so the comparison below fails and this table is named in the message.
        final TableInfo _existingLanguage = TableInfo.read(_db, "Language");
        // Columns are matched through the map by name, so the column order inside the file does
        // not affect the result; types, nullability, key positions and foreign keys do.
        if (! _infoLanguage.equals(_existingLanguage)) {
          // The message is built only on failure. RoomOpenHelper turns a false result into an
          // exception that stops the open, with this text and the expected and found layouts in
          // it.
          return new RoomOpenHelper.ValidationResult(false, "Language(jbt.fc.ul.pt.play_jbt.database.models.Language).\n"
                  + " Expected:\n" + _infoLanguage + "\n"
                  + " Found:\n" + _existingLanguage);
        }
        // Gender expects a single TEXT key column. notNull true and position 1 mirror `name` TEXT
        // NOT NULL with PRIMARY KEY(`name`) from the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsGender = new HashMap<String, TableInfo.Column>(1);
        _columnsGender.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGender = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGender = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGender = new TableInfo("Gender", _columnsGender, _foreignKeysGender, _indicesGender);
        final TableInfo _existingGender = TableInfo.read(_db, "Gender");
        if (! _infoGender.equals(_existingGender)) {
          return new RoomOpenHelper.ValidationResult(false, "Gender(jbt.fc.ul.pt.play_jbt.database.models.Gender).\n"
                  + " Expected:\n" + _infoGender + "\n"
                  + " Found:\n" + _existingGender);
        }
        // Country is checked the same way as Gender; only the table and entity names differ.
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(1);
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("Country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(_db, "Country");
        if (! _infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "Country(jbt.fc.ul.pt.play_jbt.database.models.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // Occupation uses the same one-column layout as Gender and Country.
        final HashMap<String, TableInfo.Column> _columnsOccupation = new HashMap<String, TableInfo.Column>(1);
        _columnsOccupation.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOccupation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOccupation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOccupation = new TableInfo("Occupation", _columnsOccupation, _foreignKeysOccupation, _indicesOccupation);
        final TableInfo _existingOccupation = TableInfo.read(_db, "Occupation");
        if (! _infoOccupation.equals(_existingOccupation)) {
          return new RoomOpenHelper.ValidationResult(false, "Occupation(jbt.fc.ul.pt.play_jbt.database.models.Occupation).\n"
                  + " Expected:\n" + _infoOccupation + "\n"
                  + " Found:\n" + _existingOccupation);
        }
        // Qualification uses the same one-column layout again.
        final HashMap<String, TableInfo.Column> _columnsQualification = new HashMap<String, TableInfo.Column>(1);
        _columnsQualification.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQualification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQualification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQualification = new TableInfo("Qualification", _columnsQualification, _foreignKeysQualification, _indicesQualification);
        final TableInfo _existingQualification = TableInfo.read(_db, "Qualification");
        if (! _infoQualification.equals(_existingQualification)) {
          return new RoomOpenHelper.ValidationResult(false, "Qualification(jbt.fc.ul.pt.play_jbt.database.models.Qualification).\n"
                  + " Expected:\n" + _infoQualification + "\n"
                  + " Found:\n" + _existingQualification);
        }
        // Visitor's seven columns: only id has a key position. birthYear and dateCreated are
        // expected NOT NULL and the four profile columns nullable. No foreign keys are expected,
        // matching the CREATE statement, so adding a foreign key there without adding it to this
        // set would fail validation.
        final HashMap<String, TableInfo.Column> _columnsVisitor = new HashMap<String, TableInfo.Column>(7);
        _columnsVisitor.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitor.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitor.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitor.put("occupation", new TableInfo.Column("occupation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitor.put("qualification", new TableInfo.Column("qualification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitor.put("birthYear", new TableInfo.Column("birthYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitor.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisitor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitor = new TableInfo("Visitor", _columnsVisitor, _foreignKeysVisitor, _indicesVisitor);
        final TableInfo _existingVisitor = TableInfo.read(_db, "Visitor");
        if (! _infoVisitor.equals(_existingVisitor)) {
          return new RoomOpenHelper.ValidationResult(false, "Visitor(jbt.fc.ul.pt.play_jbt.database.models.Visitor).\n"
                  + " Expected:\n" + _infoVisitor + "\n"
                  + " Found:\n" + _existingVisitor);
        }
        // Configuration expects id as its key and firstTime as the only other NOT NULL column. A
        // stored file in which, say, language had become NOT NULL would not match.
        final HashMap<String, TableInfo.Column> _columnsConfiguration = new HashMap<String, TableInfo.Column>(6);
        _columnsConfiguration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfiguration.put("lastSynchronizationTime", new TableInfo.Column("lastSynchronizationTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfiguration.put("firstTime", new TableInfo.Column("firstTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfiguration.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfiguration.put("languageUpdatedAt", new TableInfo.Column("languageUpdatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfiguration.put("allowDataSynchronization", new TableInfo.Column("allowDataSynchronization", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfiguration = new TableInfo("Configuration", _columnsConfiguration, _foreignKeysConfiguration, _indicesConfiguration);
        final TableInfo _existingConfiguration = TableInfo.read(_db, "Configuration");
        if (! _infoConfiguration.equals(_existingConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "Configuration(jbt.fc.ul.pt.play_jbt.database.models.Configuration).\n"
                  + " Expected:\n" + _infoConfiguration + "\n"
                  + " Found:\n" + _existingConfiguration);
        }
        // Tour expects eight columns, and timeDownloaded is the only nullable one. No foreign keys
        // are expected, even though four other tables point at Tour; only a table's own outgoing
        // references are part of its layout.
        final HashMap<String, TableInfo.Column> _columnsTour = new HashMap<String, TableInfo.Column>(8);
        _columnsTour.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("numberOfPointsOfInterest", new TableInfo.Column("numberOfPointsOfInterest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("configuration", new TableInfo.Column("configuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("timeDownloaded", new TableInfo.Column("timeDownloaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTour = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTour = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTour = new TableInfo("Tour", _columnsTour, _foreignKeysTour, _indicesTour);
        final TableInfo _existingTour = TableInfo.read(_db, "Tour");
        if (! _infoTour.equals(_existingTour)) {
          return new RoomOpenHelper.ValidationResult(false, "Tour(jbt.fc.ul.pt.play_jbt.database.models.Tour).\n"
                  + " Expected:\n" + _infoTour + "\n"
                  + " Found:\n" + _existingTour);
        }
        // Key positions 1, 2 and 3 encode PRIMARY KEY(`visitor`, `tour`, `dateSelected`) in that
        // order. A file keyed as (tour, visitor, dateSelected) would read back with positions 2, 1
        // and 3 and fail. satisfaction has position 0.
        final HashMap<String, TableInfo.Column> _columnsVisitorTour = new HashMap<String, TableInfo.Column>(4);
        _columnsVisitorTour.put("visitor", new TableInfo.Column("visitor", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorTour.put("tour", new TableInfo.Column("tour", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorTour.put("dateSelected", new TableInfo.Column("dateSelected", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorTour.put("satisfaction", new TableInfo.Column("satisfaction", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ForeignKey arguments are parent table, on-delete action, on-update action, child columns
        // and parent columns. The set holds one entry per FOREIGN KEY clause, here two.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitorTour = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysVisitorTour.add(new TableInfo.ForeignKey("Visitor", "NO ACTION", "NO ACTION", Arrays.asList("visitor"), Arrays.asList("id")));
        _foreignKeysVisitorTour.add(new TableInfo.ForeignKey("Tour", "NO ACTION", "NO ACTION", Arrays.asList("tour"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesVisitorTour = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitorTour = new TableInfo("VisitorTour", _columnsVisitorTour, _foreignKeysVisitorTour, _indicesVisitorTour);
        final TableInfo _existingVisitorTour = TableInfo.read(_db, "VisitorTour");
        if (! _infoVisitorTour.equals(_existingVisitorTour)) {
          return new RoomOpenHelper.ValidationResult(false, "VisitorTour(jbt.fc.ul.pt.play_jbt.database.models.VisitorTour).\n"
                  + " Expected:\n" + _infoVisitorTour + "\n"
                  + " Found:\n" + _existingVisitorTour);
        }
        // VisitorPoint's four key positions run from visitorTourVisitor=1 through dateRecorded=4;
        // latitude and longitude sit outside the key at position 0.
        final HashMap<String, TableInfo.Column> _columnsVisitorPoint = new HashMap<String, TableInfo.Column>(6);
        _columnsVisitorPoint.put("visitorTourVisitor", new TableInfo.Column("visitorTourVisitor", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorPoint.put("visitorTourTour", new TableInfo.Column("visitorTourTour", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorPoint.put("visitorTourDateSelected", new TableInfo.Column("visitorTourDateSelected", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorPoint.put("dateRecorded", new TableInfo.Column("dateRecorded", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorPoint.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorPoint.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitorPoint = new HashSet<TableInfo.ForeignKey>(1);
        // A composite foreign key is one entry with two parallel lists matched by index:
        // visitorTourVisitor pairs with visitor, visitorTourTour with tour, and
        // visitorTourDateSelected with dateSelected.
        _foreignKeysVisitorPoint.add(new TableInfo.ForeignKey("VisitorTour", "NO ACTION", "NO ACTION", Arrays.asList("visitorTourVisitor", "visitorTourTour", "visitorTourDateSelected"), Arrays.asList("visitor", "tour", "dateSelected")));
        final HashSet<TableInfo.Index> _indicesVisitorPoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitorPoint = new TableInfo("VisitorPoint", _columnsVisitorPoint, _foreignKeysVisitorPoint, _indicesVisitorPoint);
        final TableInfo _existingVisitorPoint = TableInfo.read(_db, "VisitorPoint");
        if (! _infoVisitorPoint.equals(_existingVisitorPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "VisitorPoint(jbt.fc.ul.pt.play_jbt.database.models.VisitorPoint).\n"
                  + " Expected:\n" + _infoVisitorPoint + "\n"
                  + " Found:\n" + _existingVisitorPoint);
        }
        // Type expects only its name key.
        final HashMap<String, TableInfo.Column> _columnsType = new HashMap<String, TableInfo.Column>(1);
        _columnsType.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoType = new TableInfo("Type", _columnsType, _foreignKeysType, _indicesType);
        final TableInfo _existingType = TableInfo.read(_db, "Type");
        if (! _infoType.equals(_existingType)) {
          return new RoomOpenHelper.ValidationResult(false, "Type(jbt.fc.ul.pt.play_jbt.database.models.Type).\n"
                  + " Expected:\n" + _infoType + "\n"
                  + " Found:\n" + _existingType);
        }
        // Subtype expects type to be NOT NULL, with one foreign key onto Type.name.
        final HashMap<String, TableInfo.Column> _columnsSubtype = new HashMap<String, TableInfo.Column>(2);
        _columnsSubtype.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubtype.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubtype = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSubtype.add(new TableInfo.ForeignKey("Type", "NO ACTION", "NO ACTION", Arrays.asList("type"), Arrays.asList("name")));
        final HashSet<TableInfo.Index> _indicesSubtype = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubtype = new TableInfo("Subtype", _columnsSubtype, _foreignKeysSubtype, _indicesSubtype);
        final TableInfo _existingSubtype = TableInfo.read(_db, "Subtype");
        if (! _infoSubtype.equals(_existingSubtype)) {
          return new RoomOpenHelper.ValidationResult(false, "Subtype(jbt.fc.ul.pt.play_jbt.database.models.Subtype).\n"
                  + " Expected:\n" + _infoSubtype + "\n"
                  + " Found:\n" + _existingSubtype);
        }
        // Origin expects only its name key and no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsOrigin = new HashMap<String, TableInfo.Column>(1);
        _columnsOrigin.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrigin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrigin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrigin = new TableInfo("Origin", _columnsOrigin, _foreignKeysOrigin, _indicesOrigin);
        final TableInfo _existingOrigin = TableInfo.read(_db, "Origin");
        if (! _infoOrigin.equals(_existingOrigin)) {
          return new RoomOpenHelper.ValidationResult(false, "Origin(jbt.fc.ul.pt.play_jbt.database.models.Origin).\n"
                  + " Expected:\n" + _infoOrigin + "\n"
                  + " Found:\n" + _existingOrigin);
        }
        // Age expects a required label beside its name key.
        final HashMap<String, TableInfo.Column> _columnsAge = new HashMap<String, TableInfo.Column>(2);
        _columnsAge.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAge.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAge = new TableInfo("Age", _columnsAge, _foreignKeysAge, _indicesAge);
        final TableInfo _existingAge = TableInfo.read(_db, "Age");
        if (! _infoAge.equals(_existingAge)) {
          return new RoomOpenHelper.ValidationResult(false, "Age(jbt.fc.ul.pt.play_jbt.database.models.Age).\n"
                  + " Expected:\n" + _infoAge + "\n"
                  + " Found:\n" + _existingAge);
        }
        // Three single-column foreign keys are expected. subtype and age are nullable columns, and
        // type is not.
        final HashMap<String, TableInfo.Column> _columnsPointOfInterest = new HashMap<String, TableInfo.Column>(8);
        _columnsPointOfInterest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOfInterest.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOfInterest.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOfInterest.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOfInterest.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOfInterest.put("subtype", new TableInfo.Column("subtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOfInterest.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOfInterest.put("averageStoppingTime", new TableInfo.Column("averageStoppingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointOfInterest = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysPointOfInterest.add(new TableInfo.ForeignKey("Type", "NO ACTION", "NO ACTION", Arrays.asList("type"), Arrays.asList("name")));
        _foreignKeysPointOfInterest.add(new TableInfo.ForeignKey("Subtype", "NO ACTION", "NO ACTION", Arrays.asList("subtype"), Arrays.asList("name")));
        _foreignKeysPointOfInterest.add(new TableInfo.ForeignKey("Age", "NO ACTION", "NO ACTION", Arrays.asList("age"), Arrays.asList("name")));
        final HashSet<TableInfo.Index> _indicesPointOfInterest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointOfInterest = new TableInfo("PointOfInterest", _columnsPointOfInterest, _foreignKeysPointOfInterest, _indicesPointOfInterest);
        final TableInfo _existingPointOfInterest = TableInfo.read(_db, "PointOfInterest");
        if (! _infoPointOfInterest.equals(_existingPointOfInterest)) {
          return new RoomOpenHelper.ValidationResult(false, "PointOfInterest(jbt.fc.ul.pt.play_jbt.database.models.PointOfInterest).\n"
                  + " Expected:\n" + _infoPointOfInterest + "\n"
                  + " Found:\n" + _existingPointOfInterest);
        }
        // The map key and column name are plain order here; the backquotes only matter inside SQL
        // text.
        final HashMap<String, TableInfo.Column> _columnsTourPointOfInterest = new HashMap<String, TableInfo.Column>(3);
        _columnsTourPointOfInterest.put("tour", new TableInfo.Column("tour", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourPointOfInterest.put("pointOfInterest", new TableInfo.Column("pointOfInterest", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourPointOfInterest.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourPointOfInterest = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTourPointOfInterest.add(new TableInfo.ForeignKey("Tour", "NO ACTION", "NO ACTION", Arrays.asList("tour"), Arrays.asList("id")));
        _foreignKeysTourPointOfInterest.add(new TableInfo.ForeignKey("PointOfInterest", "NO ACTION", "NO ACTION", Arrays.asList("pointOfInterest"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTourPointOfInterest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTourPointOfInterest = new TableInfo("TourPointOfInterest", _columnsTourPointOfInterest, _foreignKeysTourPointOfInterest, _indicesTourPointOfInterest);
        final TableInfo _existingTourPointOfInterest = TableInfo.read(_db, "TourPointOfInterest");
        if (! _infoTourPointOfInterest.equals(_existingTourPointOfInterest)) {
          return new RoomOpenHelper.ValidationResult(false, "TourPointOfInterest(jbt.fc.ul.pt.play_jbt.database.models.TourPointOfInterest).\n"
                  + " Expected:\n" + _infoTourPointOfInterest + "\n"
                  + " Found:\n" + _existingTourPointOfInterest);
        }
        // Keyed as (thisPointOfInterest=1, otherPointOfInterest=2), with an empty foreign key set
        // that matches the CREATE statement's lack of references.
        final HashMap<String, TableInfo.Column> _columnsPointOfInterestPointOfInterest = new HashMap<String, TableInfo.Column>(3);
        _columnsPointOfInterestPointOfInterest.put("thisPointOfInterest", new TableInfo.Column("thisPointOfInterest", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOfInterestPointOfInterest.put("otherPointOfInterest", new TableInfo.Column("otherPointOfInterest", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointOfInterestPointOfInterest.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointOfInterestPointOfInterest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointOfInterestPointOfInterest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointOfInterestPointOfInterest = new TableInfo("PointOfInterestPointOfInterest", _columnsPointOfInterestPointOfInterest, _foreignKeysPointOfInterestPointOfInterest, _indicesPointOfInterestPointOfInterest);
        final TableInfo _existingPointOfInterestPointOfInterest = TableInfo.read(_db, "PointOfInterestPointOfInterest");
        if (! _infoPointOfInterestPointOfInterest.equals(_existingPointOfInterestPointOfInterest)) {
          return new RoomOpenHelper.ValidationResult(false, "PointOfInterestPointOfInterest(jbt.fc.ul.pt.play_jbt.database.models.PointOfInterestPointOfInterest).\n"
                  + " Expected:\n" + _infoPointOfInterestPointOfInterest + "\n"
                  + " Found:\n" + _existingPointOfInterestPointOfInterest);
        }
        // PathPoint expects an id key and two required REAL coordinates.
        final HashMap<String, TableInfo.Column> _columnsPathPoint = new HashMap<String, TableInfo.Column>(3);
        _columnsPathPoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPathPoint.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPathPoint.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPathPoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPathPoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPathPoint = new TableInfo("PathPoint", _columnsPathPoint, _foreignKeysPathPoint, _indicesPathPoint);
        final TableInfo _existingPathPoint = TableInfo.read(_db, "PathPoint");
        if (! _infoPathPoint.equals(_existingPathPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "PathPoint(jbt.fc.ul.pt.play_jbt.database.models.PathPoint).\n"
                  + " Expected:\n" + _infoPathPoint + "\n"
                  + " Found:\n" + _existingPathPoint);
        }
        // Pair key (pathPoint=1, pointOfInterest=2), with one foreign key on each part.
        final HashMap<String, TableInfo.Column> _columnsPathPointPointOfInterest = new HashMap<String, TableInfo.Column>(2);
        _columnsPathPointPointOfInterest.put("pathPoint", new TableInfo.Column("pathPoint", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPathPointPointOfInterest.put("pointOfInterest", new TableInfo.Column("pointOfInterest", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPathPointPointOfInterest = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysPathPointPointOfInterest.add(new TableInfo.ForeignKey("PathPoint", "NO ACTION", "NO ACTION", Arrays.asList("pathPoint"), Arrays.asList("id")));
        _foreignKeysPathPointPointOfInterest.add(new TableInfo.ForeignKey("PointOfInterest", "NO ACTION", "NO ACTION", Arrays.asList("pointOfInterest"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPathPointPointOfInterest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPathPointPointOfInterest = new TableInfo("PathPointPointOfInterest", _columnsPathPointPointOfInterest, _foreignKeysPathPointPointOfInterest, _indicesPathPointPointOfInterest);
        final TableInfo _existingPathPointPointOfInterest = TableInfo.read(_db, "PathPointPointOfInterest");
        if (! _infoPathPointPointOfInterest.equals(_existingPathPointPointOfInterest)) {
          return new RoomOpenHelper.ValidationResult(false, "PathPointPointOfInterest(jbt.fc.ul.pt.play_jbt.database.models.PathPointPointOfInterest).\n"
                  + " Expected:\n" + _infoPathPointPointOfInterest + "\n"
                  + " Found:\n" + _existingPathPointPointOfInterest);
        }
        // Content expects its id key and a required TEXT type.
        final HashMap<String, TableInfo.Column> _columnsContent = new HashMap<String, TableInfo.Column>(2);
        _columnsContent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContent = new TableInfo("Content", _columnsContent, _foreignKeysContent, _indicesContent);
        final TableInfo _existingContent = TableInfo.read(_db, "Content");
        if (! _infoContent.equals(_existingContent)) {
          return new RoomOpenHelper.ValidationResult(false, "Content(jbt.fc.ul.pt.play_jbt.database.models.Content).\n"
                  + " Expected:\n" + _infoContent + "\n"
                  + " Found:\n" + _existingContent);
        }
        // Five key positions: the three VisitorTour columns, then content=4 and dateViewed=5. Two
        // foreign keys are expected, one composite and one single-column.
        final HashMap<String, TableInfo.Column> _columnsVisitorTourContent = new HashMap<String, TableInfo.Column>(5);
        _columnsVisitorTourContent.put("visitorTourVisitor", new TableInfo.Column("visitorTourVisitor", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorTourContent.put("visitorTourTour", new TableInfo.Column("visitorTourTour", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorTourContent.put("visitorTourDateSelected", new TableInfo.Column("visitorTourDateSelected", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorTourContent.put("content", new TableInfo.Column("content", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorTourContent.put("dateViewed", new TableInfo.Column("dateViewed", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitorTourContent = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysVisitorTourContent.add(new TableInfo.ForeignKey("VisitorTour", "NO ACTION", "NO ACTION", Arrays.asList("visitorTourVisitor", "visitorTourTour", "visitorTourDateSelected"), Arrays.asList("visitor", "tour", "dateSelected")));
        _foreignKeysVisitorTourContent.add(new TableInfo.ForeignKey("Content", "NO ACTION", "NO ACTION", Arrays.asList("content"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesVisitorTourContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitorTourContent = new TableInfo("VisitorTourContent", _columnsVisitorTourContent, _foreignKeysVisitorTourContent, _indicesVisitorTourContent);
        final TableInfo _existingVisitorTourContent = TableInfo.read(_db, "VisitorTourContent");
        if (! _infoVisitorTourContent.equals(_existingVisitorTourContent)) {
          return new RoomOpenHelper.ValidationResult(false, "VisitorTourContent(jbt.fc.ul.pt.play_jbt.database.models.VisitorTourContent).\n"
                  + " Expected:\n" + _infoVisitorTourContent + "\n"
                  + " Found:\n" + _existingVisitorTourContent);
        }
        // Three key positions. The first two form the composite foreign key onto
        // TourPointOfInterest, and content=3 references Content.
        final HashMap<String, TableInfo.Column> _columnsTourPointOfInterestContent = new HashMap<String, TableInfo.Column>(3);
        _columnsTourPointOfInterestContent.put("tourPointOfInterestTour", new TableInfo.Column("tourPointOfInterestTour", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourPointOfInterestContent.put("tourPointOfInterestPointOfInterest", new TableInfo.Column("tourPointOfInterestPointOfInterest", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourPointOfInterestContent.put("content", new TableInfo.Column("content", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourPointOfInterestContent = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTourPointOfInterestContent.add(new TableInfo.ForeignKey("TourPointOfInterest", "NO ACTION", "NO ACTION", Arrays.asList("tourPointOfInterestTour", "tourPointOfInterestPointOfInterest"), Arrays.asList("tour", "pointOfInterest")));
        _foreignKeysTourPointOfInterestContent.add(new TableInfo.ForeignKey("Content", "NO ACTION", "NO ACTION", Arrays.asList("content"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTourPointOfInterestContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTourPointOfInterestContent = new TableInfo("TourPointOfInterestContent", _columnsTourPointOfInterestContent, _foreignKeysTourPointOfInterestContent, _indicesTourPointOfInterestContent);
        final TableInfo _existingTourPointOfInterestContent = TableInfo.read(_db, "TourPointOfInterestContent");
        if (! _infoTourPointOfInterestContent.equals(_existingTourPointOfInterestContent)) {
          return new RoomOpenHelper.ValidationResult(false, "TourPointOfInterestContent(jbt.fc.ul.pt.play_jbt.database.models.TourPointOfInterestContent).\n"
                  + " Expected:\n" + _infoTourPointOfInterestContent + "\n"
                  + " Found:\n" + _existingTourPointOfInterestContent);
        }
        // Description expects only the content key plus its foreign key onto Content.id.
        final HashMap<String, TableInfo.Column> _columnsDescription = new HashMap<String, TableInfo.Column>(1);
        _columnsDescription.put("content", new TableInfo.Column("content", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDescription = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDescription.add(new TableInfo.ForeignKey("Content", "NO ACTION", "NO ACTION", Arrays.asList("content"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDescription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDescription = new TableInfo("Description", _columnsDescription, _foreignKeysDescription, _indicesDescription);
        final TableInfo _existingDescription = TableInfo.read(_db, "Description");
        if (! _infoDescription.equals(_existingDescription)) {
          return new RoomOpenHelper.ValidationResult(false, "Description(jbt.fc.ul.pt.play_jbt.database.models.Description).\n"
                  + " Expected:\n" + _infoDescription + "\n"
                  + " Found:\n" + _existingDescription);
        }
        // Quiz is checked exactly like Description.
        final HashMap<String, TableInfo.Column> _columnsQuiz = new HashMap<String, TableInfo.Column>(1);
        _columnsQuiz.put("content", new TableInfo.Column("content", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuiz = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysQuiz.add(new TableInfo.ForeignKey("Content", "NO ACTION", "NO ACTION", Arrays.asList("content"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesQuiz = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuiz = new TableInfo("Quiz", _columnsQuiz, _foreignKeysQuiz, _indicesQuiz);
        final TableInfo _existingQuiz = TableInfo.read(_db, "Quiz");
        if (! _infoQuiz.equals(_existingQuiz)) {
          return new RoomOpenHelper.ValidationResult(false, "Quiz(jbt.fc.ul.pt.play_jbt.database.models.Quiz).\n"
                  + " Expected:\n" + _infoQuiz + "\n"
                  + " Found:\n" + _existingQuiz);
        }
        // Image expects its content key, a required baseName, a required isDownloaded integer and
        // one foreign key onto Content.
        final HashMap<String, TableInfo.Column> _columnsImage = new HashMap<String, TableInfo.Column>(3);
        _columnsImage.put("content", new TableInfo.Column("content", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("baseName", new TableInfo.Column("baseName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImage = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysImage.add(new TableInfo.ForeignKey("Content", "NO ACTION", "NO ACTION", Arrays.asList("content"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImage = new TableInfo("Image", _columnsImage, _foreignKeysImage, _indicesImage);
        final TableInfo _existingImage = TableInfo.read(_db, "Image");
        if (! _infoImage.equals(_existingImage)) {
          return new RoomOpenHelper.ValidationResult(false, "Image(jbt.fc.ul.pt.play_jbt.database.models.Image).\n"
                  + " Expected:\n" + _infoImage + "\n"
                  + " Found:\n" + _existingImage);
        }
        // Audio is checked with the same layout as Image.
        final HashMap<String, TableInfo.Column> _columnsAudio = new HashMap<String, TableInfo.Column>(3);
        _columnsAudio.put("content", new TableInfo.Column("content", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("baseName", new TableInfo.Column("baseName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudio = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAudio.add(new TableInfo.ForeignKey("Content", "NO ACTION", "NO ACTION", Arrays.asList("content"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAudio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudio = new TableInfo("Audio", _columnsAudio, _foreignKeysAudio, _indicesAudio);
        final TableInfo _existingAudio = TableInfo.read(_db, "Audio");
        if (! _infoAudio.equals(_existingAudio)) {
          return new RoomOpenHelper.ValidationResult(false, "Audio(jbt.fc.ul.pt.play_jbt.database.models.Audio).\n"
                  + " Expected:\n" + _infoAudio + "\n"
                  + " Found:\n" + _existingAudio);
        }
        // Topic expects a required order integer beside its name key.
        final HashMap<String, TableInfo.Column> _columnsTopic = new HashMap<String, TableInfo.Column>(2);
        _columnsTopic.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopic.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopic = new TableInfo("Topic", _columnsTopic, _foreignKeysTopic, _indicesTopic);
        final TableInfo _existingTopic = TableInfo.read(_db, "Topic");
        if (! _infoTopic.equals(_existingTopic)) {
          return new RoomOpenHelper.ValidationResult(false, "Topic(jbt.fc.ul.pt.play_jbt.database.models.Topic).\n"
                  + " Expected:\n" + _infoTopic + "\n"
                  + " Found:\n" + _existingTopic);
        }
        // TourImage expects two foreign keys; the image one targets Image.content, not Content.id.
        final HashMap<String, TableInfo.Column> _columnsTourImage = new HashMap<String, TableInfo.Column>(2);
        _columnsTourImage.put("tour", new TableInfo.Column("tour", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourImage.put("image", new TableInfo.Column("image", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourImage = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTourImage.add(new TableInfo.ForeignKey("Tour", "NO ACTION", "NO ACTION", Arrays.asList("tour"), Arrays.asList("id")));
        _foreignKeysTourImage.add(new TableInfo.ForeignKey("Image", "NO ACTION", "NO ACTION", Arrays.asList("image"), Arrays.asList("content")));
        final HashSet<TableInfo.Index> _indicesTourImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTourImage = new TableInfo("TourImage", _columnsTourImage, _foreignKeysTourImage, _indicesTourImage);
        final TableInfo _existingTourImage = TableInfo.read(_db, "TourImage");
        if (! _infoTourImage.equals(_existingTourImage)) {
          return new RoomOpenHelper.ValidationResult(false, "TourImage(jbt.fc.ul.pt.play_jbt.database.models.TourImage).\n"
                  + " Expected:\n" + _infoTourImage + "\n"
                  + " Found:\n" + _existingTourImage);
        }
        // Icon is checked with the same layout as Image and Audio.
        final HashMap<String, TableInfo.Column> _columnsIcon = new HashMap<String, TableInfo.Column>(3);
        _columnsIcon.put("content", new TableInfo.Column("content", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcon.put("baseName", new TableInfo.Column("baseName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcon.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIcon = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysIcon.add(new TableInfo.ForeignKey("Content", "NO ACTION", "NO ACTION", Arrays.asList("content"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesIcon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIcon = new TableInfo("Icon", _columnsIcon, _foreignKeysIcon, _indicesIcon);
        final TableInfo _existingIcon = TableInfo.read(_db, "Icon");
        if (! _infoIcon.equals(_existingIcon)) {
          return new RoomOpenHelper.ValidationResult(false, "Icon(jbt.fc.ul.pt.play_jbt.database.models.Icon).\n"
                  + " Expected:\n" + _infoIcon + "\n"
                  + " Found:\n" + _existingIcon);
        }
        // TourIcon mirrors TourImage, with icon referencing Icon.content.
        final HashMap<String, TableInfo.Column> _columnsTourIcon = new HashMap<String, TableInfo.Column>(2);
        _columnsTourIcon.put("tour", new TableInfo.Column("tour", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourIcon.put("icon", new TableInfo.Column("icon", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourIcon = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTourIcon.add(new TableInfo.ForeignKey("Tour", "NO ACTION", "NO ACTION", Arrays.asList("tour"), Arrays.asList("id")));
        _foreignKeysTourIcon.add(new TableInfo.ForeignKey("Icon", "NO ACTION", "NO ACTION", Arrays.asList("icon"), Arrays.asList("content")));
        final HashSet<TableInfo.Index> _indicesTourIcon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTourIcon = new TableInfo("TourIcon", _columnsTourIcon, _foreignKeysTourIcon, _indicesTourIcon);
        final TableInfo _existingTourIcon = TableInfo.read(_db, "TourIcon");
        if (! _infoTourIcon.equals(_existingTourIcon)) {
          return new RoomOpenHelper.ValidationResult(false, "TourIcon(jbt.fc.ul.pt.play_jbt.database.models.TourIcon).\n"
                  + " Expected:\n" + _infoTourIcon + "\n"
                  + " Found:\n" + _existingTourIcon);
        }
        // Key positions description=1 and topic=2. base is required and seeMore is optional.
        final HashMap<String, TableInfo.Column> _columnsDescriptionTopic = new HashMap<String, TableInfo.Column>(4);
        _columnsDescriptionTopic.put("description", new TableInfo.Column("description", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescriptionTopic.put("topic", new TableInfo.Column("topic", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescriptionTopic.put("base", new TableInfo.Column("base", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescriptionTopic.put("seeMore", new TableInfo.Column("seeMore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDescriptionTopic = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysDescriptionTopic.add(new TableInfo.ForeignKey("Description", "NO ACTION", "NO ACTION", Arrays.asList("description"), Arrays.asList("content")));
        _foreignKeysDescriptionTopic.add(new TableInfo.ForeignKey("Topic", "NO ACTION", "NO ACTION", Arrays.asList("topic"), Arrays.asList("name")));
        final HashSet<TableInfo.Index> _indicesDescriptionTopic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDescriptionTopic = new TableInfo("DescriptionTopic", _columnsDescriptionTopic, _foreignKeysDescriptionTopic, _indicesDescriptionTopic);
        final TableInfo _existingDescriptionTopic = TableInfo.read(_db, "DescriptionTopic");
        if (! _infoDescriptionTopic.equals(_existingDescriptionTopic)) {
          return new RoomOpenHelper.ValidationResult(false, "DescriptionTopic(jbt.fc.ul.pt.play_jbt.database.models.DescriptionTopic).\n"
                  + " Expected:\n" + _infoDescriptionTopic + "\n"
                  + " Found:\n" + _existingDescriptionTopic);
        }
        // A three-part key with no date column. The composite foreign key pairs
        // tourPointOfInterestTour with tour and tourPointOfInterestPointOfInterest with
        // pointOfInterest.
        final HashMap<String, TableInfo.Column> _columnsVisitorTourPointOfInterest = new HashMap<String, TableInfo.Column>(4);
        _columnsVisitorTourPointOfInterest.put("visitor", new TableInfo.Column("visitor", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorTourPointOfInterest.put("tourPointOfInterestTour", new TableInfo.Column("tourPointOfInterestTour", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorTourPointOfInterest.put("tourPointOfInterestPointOfInterest", new TableInfo.Column("tourPointOfInterestPointOfInterest", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorTourPointOfInterest.put("viewCount", new TableInfo.Column("viewCount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitorTourPointOfInterest = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysVisitorTourPointOfInterest.add(new TableInfo.ForeignKey("Visitor", "NO ACTION", "NO ACTION", Arrays.asList("visitor"), Arrays.asList("id")));
        _foreignKeysVisitorTourPointOfInterest.add(new TableInfo.ForeignKey("TourPointOfInterest", "NO ACTION", "NO ACTION", Arrays.asList("tourPointOfInterestTour", "tourPointOfInterestPointOfInterest"), Arrays.asList("tour", "pointOfInterest")));
        final HashSet<TableInfo.Index> _indicesVisitorTourPointOfInterest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitorTourPointOfInterest = new TableInfo("VisitorTourPointOfInterest", _columnsVisitorTourPointOfInterest, _foreignKeysVisitorTourPointOfInterest, _indicesVisitorTourPointOfInterest);
        final TableInfo _existingVisitorTourPointOfInterest = TableInfo.read(_db, "VisitorTourPointOfInterest");
        if (! _infoVisitorTourPointOfInterest.equals(_existingVisitorTourPointOfInterest)) {
          return new RoomOpenHelper.ValidationResult(false, "VisitorTourPointOfInterest(jbt.fc.ul.pt.play_jbt.database.models.VisitorTourPointOfInterest).\n"
                  + " Expected:\n" + _infoVisitorTourPointOfInterest + "\n"
                  + " Found:\n" + _existingVisitorTourPointOfInterest);
        }
        // ARContentMO expects only its id key.
        final HashMap<String, TableInfo.Column> _columnsARContentMO = new HashMap<String, TableInfo.Column>(1);
        _columnsARContentMO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysARContentMO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesARContentMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoARContentMO = new TableInfo("ARContentMO", _columnsARContentMO, _foreignKeysARContentMO, _indicesARContentMO);
        final TableInfo _existingARContentMO = TableInfo.read(_db, "ARContentMO");
        if (! _infoARContentMO.equals(_existingARContentMO)) {
          return new RoomOpenHelper.ValidationResult(false, "ARContentMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARContentMO).\n"
                  + " Expected:\n" + _infoARContentMO + "\n"
                  + " Found:\n" + _existingARContentMO);
        }
        // ARExperienceMO expects a required integer type and one foreign key onto Content.
        final HashMap<String, TableInfo.Column> _columnsARExperienceMO = new HashMap<String, TableInfo.Column>(2);
        _columnsARExperienceMO.put("content", new TableInfo.Column("content", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARExperienceMO.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysARExperienceMO = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysARExperienceMO.add(new TableInfo.ForeignKey("Content", "NO ACTION", "NO ACTION", Arrays.asList("content"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesARExperienceMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoARExperienceMO = new TableInfo("ARExperienceMO", _columnsARExperienceMO, _foreignKeysARExperienceMO, _indicesARExperienceMO);
        final TableInfo _existingARExperienceMO = TableInfo.read(_db, "ARExperienceMO");
        if (! _infoARExperienceMO.equals(_existingARExperienceMO)) {
          return new RoomOpenHelper.ValidationResult(false, "ARExperienceMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceMO).\n"
                  + " Expected:\n" + _infoARExperienceMO + "\n"
                  + " Found:\n" + _existingARExperienceMO);
        }
        // The arxp foreign key targets ARExperienceMO.content and the content foreign key targets
        // ARContentMO.id.
        final HashMap<String, TableInfo.Column> _columnsARExperienceHasARContent = new HashMap<String, TableInfo.Column>(2);
        _columnsARExperienceHasARContent.put("arxp", new TableInfo.Column("arxp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARExperienceHasARContent.put("content", new TableInfo.Column("content", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysARExperienceHasARContent = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysARExperienceHasARContent.add(new TableInfo.ForeignKey("ARExperienceMO", "NO ACTION", "NO ACTION", Arrays.asList("arxp"), Arrays.asList("content")));
        _foreignKeysARExperienceHasARContent.add(new TableInfo.ForeignKey("ARContentMO", "NO ACTION", "NO ACTION", Arrays.asList("content"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesARExperienceHasARContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoARExperienceHasARContent = new TableInfo("ARExperienceHasARContent", _columnsARExperienceHasARContent, _foreignKeysARExperienceHasARContent, _indicesARExperienceHasARContent);
        final TableInfo _existingARExperienceHasARContent = TableInfo.read(_db, "ARExperienceHasARContent");
        if (! _infoARExperienceHasARContent.equals(_existingARExperienceHasARContent)) {
          return new RoomOpenHelper.ValidationResult(false, "ARExperienceHasARContent(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceHasARContent).\n"
                  + " Expected:\n" + _infoARExperienceHasARContent + "\n"
                  + " Found:\n" + _existingARExperienceHasARContent);
        }
        // Same shape as the previous table, with component referencing UIComponentMO.id.
        final HashMap<String, TableInfo.Column> _columnsARExperienceHasUIComponent = new HashMap<String, TableInfo.Column>(2);
        _columnsARExperienceHasUIComponent.put("arxp", new TableInfo.Column("arxp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARExperienceHasUIComponent.put("component", new TableInfo.Column("component", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysARExperienceHasUIComponent = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysARExperienceHasUIComponent.add(new TableInfo.ForeignKey("ARExperienceMO", "NO ACTION", "NO ACTION", Arrays.asList("arxp"), Arrays.asList("content")));
        _foreignKeysARExperienceHasUIComponent.add(new TableInfo.ForeignKey("UIComponentMO", "NO ACTION", "NO ACTION", Arrays.asList("component"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesARExperienceHasUIComponent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoARExperienceHasUIComponent = new TableInfo("ARExperienceHasUIComponent", _columnsARExperienceHasUIComponent, _foreignKeysARExperienceHasUIComponent, _indicesARExperienceHasUIComponent);
        final TableInfo _existingARExperienceHasUIComponent = TableInfo.read(_db, "ARExperienceHasUIComponent");
        if (! _infoARExperienceHasUIComponent.equals(_existingARExperienceHasUIComponent)) {
          return new RoomOpenHelper.ValidationResult(false, "ARExperienceHasUIComponent(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceHasUIComponent).\n"
                  + " Expected:\n" + _infoARExperienceHasUIComponent + "\n"
                  + " Found:\n" + _existingARExperienceHasUIComponent);
        }
        // imageConfig and position are expected nullable, and only imageConfig has a foreign key.
        final HashMap<String, TableInfo.Column> _columnsARImageMO = new HashMap<String, TableInfo.Column>(3);
        _columnsARImageMO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARImageMO.put("imageConfig", new TableInfo.Column("imageConfig", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARImageMO.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysARImageMO = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysARImageMO.add(new TableInfo.ForeignKey("ARImageConfigMO", "NO ACTION", "NO ACTION", Arrays.asList("imageConfig"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesARImageMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoARImageMO = new TableInfo("ARImageMO", _columnsARImageMO, _foreignKeysARImageMO, _indicesARImageMO);
        final TableInfo _existingARImageMO = TableInfo.read(_db, "ARImageMO");
        if (! _infoARImageMO.equals(_existingARImageMO)) {
          return new RoomOpenHelper.ValidationResult(false, "ARImageMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageMO).\n"
                  + " Expected:\n" + _infoARImageMO + "\n"
                  + " Found:\n" + _existingARImageMO);
        }
        // size and clickable are expected NOT NULL, and opacity nullable.
        final HashMap<String, TableInfo.Column> _columnsARImageConfigMO = new HashMap<String, TableInfo.Column>(4);
        _columnsARImageConfigMO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARImageConfigMO.put("size", new TableInfo.Column("size", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARImageConfigMO.put("opacity", new TableInfo.Column("opacity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARImageConfigMO.put("clickable", new TableInfo.Column("clickable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysARImageConfigMO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesARImageConfigMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoARImageConfigMO = new TableInfo("ARImageConfigMO", _columnsARImageConfigMO, _foreignKeysARImageConfigMO, _indicesARImageConfigMO);
        final TableInfo _existingARImageConfigMO = TableInfo.read(_db, "ARImageConfigMO");
        if (! _infoARImageConfigMO.equals(_existingARImageConfigMO)) {
          return new RoomOpenHelper.ValidationResult(false, "ARImageConfigMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageConfigMO).\n"
                  + " Expected:\n" + _infoARImageConfigMO + "\n"
                  + " Found:\n" + _existingARImageConfigMO);
        }
        // Key positions arImage=1 and language=2. Four foreign keys are expected, including month
        // onto InfoTextBoxMO.uiComponent.
        final HashMap<String, TableInfo.Column> _columnsARImageContentMO = new HashMap<String, TableInfo.Column>(5);
        _columnsARImageContentMO.put("arImage", new TableInfo.Column("arImage", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARImageContentMO.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARImageContentMO.put("image", new TableInfo.Column("image", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARImageContentMO.put("audio", new TableInfo.Column("audio", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARImageContentMO.put("month", new TableInfo.Column("month", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysARImageContentMO = new HashSet<TableInfo.ForeignKey>(4);
        _foreignKeysARImageContentMO.add(new TableInfo.ForeignKey("ARImageMO", "NO ACTION", "NO ACTION", Arrays.asList("arImage"), Arrays.asList("id")));
        _foreignKeysARImageContentMO.add(new TableInfo.ForeignKey("Image", "NO ACTION", "NO ACTION", Arrays.asList("image"), Arrays.asList("content")));
        _foreignKeysARImageContentMO.add(new TableInfo.ForeignKey("Audio", "NO ACTION", "NO ACTION", Arrays.asList("audio"), Arrays.asList("content")));
        _foreignKeysARImageContentMO.add(new TableInfo.ForeignKey("InfoTextBoxMO", "NO ACTION", "NO ACTION", Arrays.asList("month"), Arrays.asList("uiComponent")));
        final HashSet<TableInfo.Index> _indicesARImageContentMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoARImageContentMO = new TableInfo("ARImageContentMO", _columnsARImageContentMO, _foreignKeysARImageContentMO, _indicesARImageContentMO);
        final TableInfo _existingARImageContentMO = TableInfo.read(_db, "ARImageContentMO");
        if (! _infoARImageContentMO.equals(_existingARImageContentMO)) {
          return new RoomOpenHelper.ValidationResult(false, "ARImageContentMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageContentMO).\n"
                  + " Expected:\n" + _infoARImageContentMO + "\n"
                  + " Found:\n" + _existingARImageContentMO);
        }
        // Key positions seq=1 and currentImage=2. nextImage is nullable and has no foreign key, so
        // the set holds two entries, not three.
        final HashMap<String, TableInfo.Column> _columnsARImageHasARImage = new HashMap<String, TableInfo.Column>(3);
        _columnsARImageHasARImage.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARImageHasARImage.put("currentImage", new TableInfo.Column("currentImage", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARImageHasARImage.put("nextImage", new TableInfo.Column("nextImage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysARImageHasARImage = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysARImageHasARImage.add(new TableInfo.ForeignKey("ARImageSeqMO", "NO ACTION", "NO ACTION", Arrays.asList("seq"), Arrays.asList("arContent")));
        _foreignKeysARImageHasARImage.add(new TableInfo.ForeignKey("ARImageMO", "NO ACTION", "NO ACTION", Arrays.asList("currentImage"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesARImageHasARImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoARImageHasARImage = new TableInfo("ARImageHasARImage", _columnsARImageHasARImage, _foreignKeysARImageHasARImage, _indicesARImageHasARImage);
        final TableInfo _existingARImageHasARImage = TableInfo.read(_db, "ARImageHasARImage");
        if (! _infoARImageHasARImage.equals(_existingARImageHasARImage)) {
          return new RoomOpenHelper.ValidationResult(false, "ARImageHasARImage(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageHasARImage).\n"
                  + " Expected:\n" + _infoARImageHasARImage + "\n"
                  + " Found:\n" + _existingARImageHasARImage);
        }
        // ARImageSeqMO expects its arContent key and a foreign key onto ARContentMO.id.
        final HashMap<String, TableInfo.Column> _columnsARImageSeqMO = new HashMap<String, TableInfo.Column>(1);
        _columnsARImageSeqMO.put("arContent", new TableInfo.Column("arContent", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysARImageSeqMO = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysARImageSeqMO.add(new TableInfo.ForeignKey("ARContentMO", "NO ACTION", "NO ACTION", Arrays.asList("arContent"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesARImageSeqMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoARImageSeqMO = new TableInfo("ARImageSeqMO", _columnsARImageSeqMO, _foreignKeysARImageSeqMO, _indicesARImageSeqMO);
        final TableInfo _existingARImageSeqMO = TableInfo.read(_db, "ARImageSeqMO");
        if (! _infoARImageSeqMO.equals(_existingARImageSeqMO)) {
          return new RoomOpenHelper.ValidationResult(false, "ARImageSeqMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageSeqMO).\n"
                  + " Expected:\n" + _infoARImageSeqMO + "\n"
                  + " Found:\n" + _existingARImageSeqMO);
        }
        // distanceToUser and altitude are expected NOT NULL; the other three coordinates are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsARPositionMO = new HashMap<String, TableInfo.Column>(6);
        _columnsARPositionMO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARPositionMO.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARPositionMO.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARPositionMO.put("distanceToUser", new TableInfo.Column("distanceToUser", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARPositionMO.put("anglesFromNorth", new TableInfo.Column("anglesFromNorth", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARPositionMO.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysARPositionMO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesARPositionMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoARPositionMO = new TableInfo("ARPositionMO", _columnsARPositionMO, _foreignKeysARPositionMO, _indicesARPositionMO);
        final TableInfo _existingARPositionMO = TableInfo.read(_db, "ARPositionMO");
        if (! _infoARPositionMO.equals(_existingARPositionMO)) {
          return new RoomOpenHelper.ValidationResult(false, "ARPositionMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARPositionMO).\n"
                  + " Expected:\n" + _infoARPositionMO + "\n"
                  + " Found:\n" + _existingARPositionMO);
        }
        // The six foreign keys include two onto TextMO.id, for title and body. They are separate
        // entries because their child columns differ, so the HashSet keeps both and the capacity
        // of 6 matches.
        final HashMap<String, TableInfo.Column> _columnsARTextBoxMO = new HashMap<String, TableInfo.Column>(7);
        _columnsARTextBoxMO.put("arContent", new TableInfo.Column("arContent", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTextBoxMO.put("title", new TableInfo.Column("title", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTextBoxMO.put("body", new TableInfo.Column("body", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTextBoxMO.put("icon", new TableInfo.Column("icon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTextBoxMO.put("box", new TableInfo.Column("box", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTextBoxMO.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARTextBoxMO.put("size", new TableInfo.Column("size", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysARTextBoxMO = new HashSet<TableInfo.ForeignKey>(6);
        _foreignKeysARTextBoxMO.add(new TableInfo.ForeignKey("ARContentMO", "NO ACTION", "NO ACTION", Arrays.asList("arContent"), Arrays.asList("id")));
        _foreignKeysARTextBoxMO.add(new TableInfo.ForeignKey("TextMO", "NO ACTION", "NO ACTION", Arrays.asList("title"), Arrays.asList("id")));
        _foreignKeysARTextBoxMO.add(new TableInfo.ForeignKey("TextMO", "NO ACTION", "NO ACTION", Arrays.asList("body"), Arrays.asList("id")));
        _foreignKeysARTextBoxMO.add(new TableInfo.ForeignKey("Icon", "NO ACTION", "NO ACTION", Arrays.asList("icon"), Arrays.asList("content")));
        _foreignKeysARTextBoxMO.add(new TableInfo.ForeignKey("BoxMO", "NO ACTION", "NO ACTION", Arrays.asList("box"), Arrays.asList("id")));
        _foreignKeysARTextBoxMO.add(new TableInfo.ForeignKey("ARPositionMO", "NO ACTION", "NO ACTION", Arrays.asList("position"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesARTextBoxMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoARTextBoxMO = new TableInfo("ARTextBoxMO", _columnsARTextBoxMO, _foreignKeysARTextBoxMO, _indicesARTextBoxMO);
        final TableInfo _existingARTextBoxMO = TableInfo.read(_db, "ARTextBoxMO");
        if (! _infoARTextBoxMO.equals(_existingARTextBoxMO)) {
          return new RoomOpenHelper.ValidationResult(false, "ARTextBoxMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARTextBoxMO).\n"
                  + " Expected:\n" + _infoARTextBoxMO + "\n"
                  + " Found:\n" + _existingARTextBoxMO);
        }
        // Three foreign keys are expected; target, the only nullable column, references
        // Image.content.
        final HashMap<String, TableInfo.Column> _columnsARVideoMO = new HashMap<String, TableInfo.Column>(3);
        _columnsARVideoMO.put("arContent", new TableInfo.Column("arContent", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARVideoMO.put("videoConfig", new TableInfo.Column("videoConfig", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARVideoMO.put("target", new TableInfo.Column("target", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysARVideoMO = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysARVideoMO.add(new TableInfo.ForeignKey("ARContentMO", "NO ACTION", "NO ACTION", Arrays.asList("arContent"), Arrays.asList("id")));
        _foreignKeysARVideoMO.add(new TableInfo.ForeignKey("ARVideoConfigMO", "NO ACTION", "NO ACTION", Arrays.asList("videoConfig"), Arrays.asList("id")));
        _foreignKeysARVideoMO.add(new TableInfo.ForeignKey("Image", "NO ACTION", "NO ACTION", Arrays.asList("target"), Arrays.asList("content")));
        final HashSet<TableInfo.Index> _indicesARVideoMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoARVideoMO = new TableInfo("ARVideoMO", _columnsARVideoMO, _foreignKeysARVideoMO, _indicesARVideoMO);
        final TableInfo _existingARVideoMO = TableInfo.read(_db, "ARVideoMO");
        if (! _infoARVideoMO.equals(_existingARVideoMO)) {
          return new RoomOpenHelper.ValidationResult(false, "ARVideoMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARVideoMO).\n"
                  + " Expected:\n" + _infoARVideoMO + "\n"
                  + " Found:\n" + _existingARVideoMO);
        }
        // numberOfPlays is the only nullable column of the five.
        final HashMap<String, TableInfo.Column> _columnsARVideoConfigMO = new HashMap<String, TableInfo.Column>(5);
        _columnsARVideoConfigMO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARVideoConfigMO.put("loop", new TableInfo.Column("loop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARVideoConfigMO.put("alpha", new TableInfo.Column("alpha", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARVideoConfigMO.put("numberOfPlays", new TableInfo.Column("numberOfPlays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARVideoConfigMO.put("alphaChannel", new TableInfo.Column("alphaChannel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysARVideoConfigMO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesARVideoConfigMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoARVideoConfigMO = new TableInfo("ARVideoConfigMO", _columnsARVideoConfigMO, _foreignKeysARVideoConfigMO, _indicesARVideoConfigMO);
        final TableInfo _existingARVideoConfigMO = TableInfo.read(_db, "ARVideoConfigMO");
        if (! _infoARVideoConfigMO.equals(_existingARVideoConfigMO)) {
          return new RoomOpenHelper.ValidationResult(false, "ARVideoConfigMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARVideoConfigMO).\n"
                  + " Expected:\n" + _infoARVideoConfigMO + "\n"
                  + " Found:\n" + _existingARVideoConfigMO);
        }
        // Key positions arVideo=1 and language=2, with one foreign key onto ARVideoMO.arContent.
        final HashMap<String, TableInfo.Column> _columnsARVideoContentMO = new HashMap<String, TableInfo.Column>(4);
        _columnsARVideoContentMO.put("arVideo", new TableInfo.Column("arVideo", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARVideoContentMO.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARVideoContentMO.put("baseName", new TableInfo.Column("baseName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARVideoContentMO.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysARVideoContentMO = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysARVideoContentMO.add(new TableInfo.ForeignKey("ARVideoMO", "NO ACTION", "NO ACTION", Arrays.asList("arVideo"), Arrays.asList("arContent")));
        final HashSet<TableInfo.Index> _indicesARVideoContentMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoARVideoContentMO = new TableInfo("ARVideoContentMO", _columnsARVideoContentMO, _foreignKeysARVideoContentMO, _indicesARVideoContentMO);
        final TableInfo _existingARVideoContentMO = TableInfo.read(_db, "ARVideoContentMO");
        if (! _infoARVideoContentMO.equals(_existingARVideoContentMO)) {
          return new RoomOpenHelper.ValidationResult(false, "ARVideoContentMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARVideoContentMO).\n"
                  + " Expected:\n" + _infoARVideoContentMO + "\n"
                  + " Found:\n" + _existingARVideoContentMO);
        }
        // All four columns are expected NOT NULL, with foreign keys onto UIComponentMO and
        // ARImageMO.
        final HashMap<String, TableInfo.Column> _columnsAssistImageMO = new HashMap<String, TableInfo.Column>(4);
        _columnsAssistImageMO.put("uiComponent", new TableInfo.Column("uiComponent", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistImageMO.put("arImage", new TableInfo.Column("arImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistImageMO.put("margin", new TableInfo.Column("margin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistImageMO.put("opacity", new TableInfo.Column("opacity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssistImageMO = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysAssistImageMO.add(new TableInfo.ForeignKey("UIComponentMO", "NO ACTION", "NO ACTION", Arrays.asList("uiComponent"), Arrays.asList("id")));
        _foreignKeysAssistImageMO.add(new TableInfo.ForeignKey("ARImageMO", "NO ACTION", "NO ACTION", Arrays.asList("arImage"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAssistImageMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssistImageMO = new TableInfo("AssistImageMO", _columnsAssistImageMO, _foreignKeysAssistImageMO, _indicesAssistImageMO);
        final TableInfo _existingAssistImageMO = TableInfo.read(_db, "AssistImageMO");
        if (! _infoAssistImageMO.equals(_existingAssistImageMO)) {
          return new RoomOpenHelper.ValidationResult(false, "AssistImageMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.AssistImageMO).\n"
                  + " Expected:\n" + _infoAssistImageMO + "\n"
                  + " Found:\n" + _existingAssistImageMO);
        }
        // BoxMO expects six columns; primaryColor is the only required one besides the key, and it
        // has no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsBoxMO = new HashMap<String, TableInfo.Column>(6);
        _columnsBoxMO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoxMO.put("primaryColor", new TableInfo.Column("primaryColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoxMO.put("secondaryColor", new TableInfo.Column("secondaryColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoxMO.put("strokeWidth", new TableInfo.Column("strokeWidth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoxMO.put("strokeColor", new TableInfo.Column("strokeColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoxMO.put("shadowColor", new TableInfo.Column("shadowColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoxMO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBoxMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoxMO = new TableInfo("BoxMO", _columnsBoxMO, _foreignKeysBoxMO, _indicesBoxMO);
        final TableInfo _existingBoxMO = TableInfo.read(_db, "BoxMO");
        if (! _infoBoxMO.equals(_existingBoxMO)) {
          return new RoomOpenHelper.ValidationResult(false, "BoxMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.BoxMO).\n"
                  + " Expected:\n" + _infoBoxMO + "\n"
                  + " Found:\n" + _existingBoxMO);
        }
        // Every non-key column is expected nullable. Four foreign keys are expected; type and
        // position have none.
        final HashMap<String, TableInfo.Column> _columnsButtonMO = new HashMap<String, TableInfo.Column>(6);
        _columnsButtonMO.put("uiComponent", new TableInfo.Column("uiComponent", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtonMO.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtonMO.put("text", new TableInfo.Column("text", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtonMO.put("icon", new TableInfo.Column("icon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtonMO.put("box", new TableInfo.Column("box", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtonMO.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysButtonMO = new HashSet<TableInfo.ForeignKey>(4);
        _foreignKeysButtonMO.add(new TableInfo.ForeignKey("UIComponentMO", "NO ACTION", "NO ACTION", Arrays.asList("uiComponent"), Arrays.asList("id")));
        _foreignKeysButtonMO.add(new TableInfo.ForeignKey("TextMO", "NO ACTION", "NO ACTION", Arrays.asList("text"), Arrays.asList("id")));
        _foreignKeysButtonMO.add(new TableInfo.ForeignKey("Icon", "NO ACTION", "NO ACTION", Arrays.asList("icon"), Arrays.asList("content")));
        _foreignKeysButtonMO.add(new TableInfo.ForeignKey("BoxMO", "NO ACTION", "NO ACTION", Arrays.asList("box"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesButtonMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoButtonMO = new TableInfo("ButtonMO", _columnsButtonMO, _foreignKeysButtonMO, _indicesButtonMO);
        final TableInfo _existingButtonMO = TableInfo.read(_db, "ButtonMO");
        if (! _infoButtonMO.equals(_existingButtonMO)) {
          return new RoomOpenHelper.ValidationResult(false, "ButtonMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ButtonMO).\n"
                  + " Expected:\n" + _infoButtonMO + "\n"
                  + " Found:\n" + _existingButtonMO);
        }
        // All five columns are expected NOT NULL, with three foreign keys.
        final HashMap<String, TableInfo.Column> _columnsInfoTextBoxMO = new HashMap<String, TableInfo.Column>(5);
        _columnsInfoTextBoxMO.put("uiComponent", new TableInfo.Column("uiComponent", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoTextBoxMO.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoTextBoxMO.put("text", new TableInfo.Column("text", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoTextBoxMO.put("box", new TableInfo.Column("box", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoTextBoxMO.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInfoTextBoxMO = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysInfoTextBoxMO.add(new TableInfo.ForeignKey("UIComponentMO", "NO ACTION", "NO ACTION", Arrays.asList("uiComponent"), Arrays.asList("id")));
        _foreignKeysInfoTextBoxMO.add(new TableInfo.ForeignKey("TextMO", "NO ACTION", "NO ACTION", Arrays.asList("text"), Arrays.asList("id")));
        _foreignKeysInfoTextBoxMO.add(new TableInfo.ForeignKey("BoxMO", "NO ACTION", "NO ACTION", Arrays.asList("box"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesInfoTextBoxMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInfoTextBoxMO = new TableInfo("InfoTextBoxMO", _columnsInfoTextBoxMO, _foreignKeysInfoTextBoxMO, _indicesInfoTextBoxMO);
        final TableInfo _existingInfoTextBoxMO = TableInfo.read(_db, "InfoTextBoxMO");
        if (! _infoInfoTextBoxMO.equals(_existingInfoTextBoxMO)) {
          return new RoomOpenHelper.ValidationResult(false, "InfoTextBoxMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.InfoTextBoxMO).\n"
                  + " Expected:\n" + _infoInfoTextBoxMO + "\n"
                  + " Found:\n" + _existingInfoTextBoxMO);
        }
        // image, icon and set are expected nullable, each with its own foreign key.
        final HashMap<String, TableInfo.Column> _columnsInstructionsDialogMO = new HashMap<String, TableInfo.Column>(4);
        _columnsInstructionsDialogMO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstructionsDialogMO.put("image", new TableInfo.Column("image", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstructionsDialogMO.put("icon", new TableInfo.Column("icon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstructionsDialogMO.put("set", new TableInfo.Column("set", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstructionsDialogMO = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysInstructionsDialogMO.add(new TableInfo.ForeignKey("Image", "NO ACTION", "NO ACTION", Arrays.asList("image"), Arrays.asList("content")));
        _foreignKeysInstructionsDialogMO.add(new TableInfo.ForeignKey("Icon", "NO ACTION", "NO ACTION", Arrays.asList("icon"), Arrays.asList("content")));
        _foreignKeysInstructionsDialogMO.add(new TableInfo.ForeignKey("InstructionsDialogSetMO", "NO ACTION", "NO ACTION", Arrays.asList("set"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesInstructionsDialogMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstructionsDialogMO = new TableInfo("InstructionsDialogMO", _columnsInstructionsDialogMO, _foreignKeysInstructionsDialogMO, _indicesInstructionsDialogMO);
        final TableInfo _existingInstructionsDialogMO = TableInfo.read(_db, "InstructionsDialogMO");
        if (! _infoInstructionsDialogMO.equals(_existingInstructionsDialogMO)) {
          return new RoomOpenHelper.ValidationResult(false, "InstructionsDialogMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.InstructionsDialogMO).\n"
                  + " Expected:\n" + _infoInstructionsDialogMO + "\n"
                  + " Found:\n" + _existingInstructionsDialogMO);
        }
        // Key positions seq=1 and currentDialog=2. nextDialog is nullable and carries no foreign
        // key.
        final HashMap<String, TableInfo.Column> _columnsInstructionsDialogHasInstructionsDialog = new HashMap<String, TableInfo.Column>(3);
        _columnsInstructionsDialogHasInstructionsDialog.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstructionsDialogHasInstructionsDialog.put("currentDialog", new TableInfo.Column("currentDialog", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstructionsDialogHasInstructionsDialog.put("nextDialog", new TableInfo.Column("nextDialog", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstructionsDialogHasInstructionsDialog = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysInstructionsDialogHasInstructionsDialog.add(new TableInfo.ForeignKey("InstructionsDialogSeqMO", "NO ACTION", "NO ACTION", Arrays.asList("seq"), Arrays.asList("uiComponent")));
        _foreignKeysInstructionsDialogHasInstructionsDialog.add(new TableInfo.ForeignKey("InstructionsDialogMO", "NO ACTION", "NO ACTION", Arrays.asList("currentDialog"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesInstructionsDialogHasInstructionsDialog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstructionsDialogHasInstructionsDialog = new TableInfo("InstructionsDialogHasInstructionsDialog", _columnsInstructionsDialogHasInstructionsDialog, _foreignKeysInstructionsDialogHasInstructionsDialog, _indicesInstructionsDialogHasInstructionsDialog);
        final TableInfo _existingInstructionsDialogHasInstructionsDialog = TableInfo.read(_db, "InstructionsDialogHasInstructionsDialog");
        if (! _infoInstructionsDialogHasInstructionsDialog.equals(_existingInstructionsDialogHasInstructionsDialog)) {
          return new RoomOpenHelper.ValidationResult(false, "InstructionsDialogHasInstructionsDialog(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.InstructionsDialogHasInstructionsDialog).\n"
                  + " Expected:\n" + _infoInstructionsDialogHasInstructionsDialog + "\n"
                  + " Found:\n" + _existingInstructionsDialogHasInstructionsDialog);
        }
        // The key column is also the foreign key onto UIComponentMO.id.
        final HashMap<String, TableInfo.Column> _columnsInstructionsDialogSeqMO = new HashMap<String, TableInfo.Column>(1);
        _columnsInstructionsDialogSeqMO.put("uiComponent", new TableInfo.Column("uiComponent", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstructionsDialogSeqMO = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysInstructionsDialogSeqMO.add(new TableInfo.ForeignKey("UIComponentMO", "NO ACTION", "NO ACTION", Arrays.asList("uiComponent"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesInstructionsDialogSeqMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstructionsDialogSeqMO = new TableInfo("InstructionsDialogSeqMO", _columnsInstructionsDialogSeqMO, _foreignKeysInstructionsDialogSeqMO, _indicesInstructionsDialogSeqMO);
        final TableInfo _existingInstructionsDialogSeqMO = TableInfo.read(_db, "InstructionsDialogSeqMO");
        if (! _infoInstructionsDialogSeqMO.equals(_existingInstructionsDialogSeqMO)) {
          return new RoomOpenHelper.ValidationResult(false, "InstructionsDialogSeqMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.InstructionsDialogSeqMO).\n"
                  + " Expected:\n" + _infoInstructionsDialogSeqMO + "\n"
                  + " Found:\n" + _existingInstructionsDialogSeqMO);
        }
        // Five foreign keys, two onto TextMO and two onto ButtonMO. Each is a separate entry
        // because its child column differs, so the set keeps all five.
        final HashMap<String, TableInfo.Column> _columnsInstructionsDialogSetMO = new HashMap<String, TableInfo.Column>(6);
        _columnsInstructionsDialogSetMO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstructionsDialogSetMO.put("title", new TableInfo.Column("title", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstructionsDialogSetMO.put("body", new TableInfo.Column("body", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstructionsDialogSetMO.put("box", new TableInfo.Column("box", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstructionsDialogSetMO.put("positiveButton", new TableInfo.Column("positiveButton", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstructionsDialogSetMO.put("negativeButton", new TableInfo.Column("negativeButton", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstructionsDialogSetMO = new HashSet<TableInfo.ForeignKey>(5);
        _foreignKeysInstructionsDialogSetMO.add(new TableInfo.ForeignKey("TextMO", "NO ACTION", "NO ACTION", Arrays.asList("title"), Arrays.asList("id")));
        _foreignKeysInstructionsDialogSetMO.add(new TableInfo.ForeignKey("TextMO", "NO ACTION", "NO ACTION", Arrays.asList("body"), Arrays.asList("id")));
        _foreignKeysInstructionsDialogSetMO.add(new TableInfo.ForeignKey("BoxMO", "NO ACTION", "NO ACTION", Arrays.asList("box"), Arrays.asList("id")));
        _foreignKeysInstructionsDialogSetMO.add(new TableInfo.ForeignKey("ButtonMO", "NO ACTION", "NO ACTION", Arrays.asList("positiveButton"), Arrays.asList("uiComponent")));
        _foreignKeysInstructionsDialogSetMO.add(new TableInfo.ForeignKey("ButtonMO", "NO ACTION", "NO ACTION", Arrays.asList("negativeButton"), Arrays.asList("uiComponent")));
        final HashSet<TableInfo.Index> _indicesInstructionsDialogSetMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstructionsDialogSetMO = new TableInfo("InstructionsDialogSetMO", _columnsInstructionsDialogSetMO, _foreignKeysInstructionsDialogSetMO, _indicesInstructionsDialogSetMO);
        final TableInfo _existingInstructionsDialogSetMO = TableInfo.read(_db, "InstructionsDialogSetMO");
        if (! _infoInstructionsDialogSetMO.equals(_existingInstructionsDialogSetMO)) {
          return new RoomOpenHelper.ValidationResult(false, "InstructionsDialogSetMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.InstructionsDialogSetMO).\n"
                  + " Expected:\n" + _infoInstructionsDialogSetMO + "\n"
                  + " Found:\n" + _existingInstructionsDialogSetMO);
        }
        // Twelve columns, hence the map capacity of 12. Three foreign keys, one onto BoxMO and two
        // onto TextMO for the tick-mark texts.
        final HashMap<String, TableInfo.Column> _columnsSeekBarMO = new HashMap<String, TableInfo.Column>(12);
        _columnsSeekBarMO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekBarMO.put("box", new TableInfo.Column("box", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekBarMO.put("firstTickMarkText", new TableInfo.Column("firstTickMarkText", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekBarMO.put("lastTickMarkText", new TableInfo.Column("lastTickMarkText", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekBarMO.put("tickMarkGravity", new TableInfo.Column("tickMarkGravity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekBarMO.put("min", new TableInfo.Column("min", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekBarMO.put("max", new TableInfo.Column("max", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekBarMO.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekBarMO.put("progressHeight", new TableInfo.Column("progressHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekBarMO.put("progressDefaultColor", new TableInfo.Column("progressDefaultColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekBarMO.put("tickMarkTextMargin", new TableInfo.Column("tickMarkTextMargin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeekBarMO.put("indicatorTextColor", new TableInfo.Column("indicatorTextColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeekBarMO = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysSeekBarMO.add(new TableInfo.ForeignKey("BoxMO", "NO ACTION", "NO ACTION", Arrays.asList("box"), Arrays.asList("id")));
        _foreignKeysSeekBarMO.add(new TableInfo.ForeignKey("TextMO", "NO ACTION", "NO ACTION", Arrays.asList("firstTickMarkText"), Arrays.asList("id")));
        _foreignKeysSeekBarMO.add(new TableInfo.ForeignKey("TextMO", "NO ACTION", "NO ACTION", Arrays.asList("lastTickMarkText"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSeekBarMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeekBarMO = new TableInfo("SeekBarMO", _columnsSeekBarMO, _foreignKeysSeekBarMO, _indicesSeekBarMO);
        final TableInfo _existingSeekBarMO = TableInfo.read(_db, "SeekBarMO");
        if (! _infoSeekBarMO.equals(_existingSeekBarMO)) {
          return new RoomOpenHelper.ValidationResult(false, "SeekBarMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.SeekBarMO).\n"
                  + " Expected:\n" + _infoSeekBarMO + "\n"
                  + " Found:\n" + _existingSeekBarMO);
        }
        // SpeedMO expects an id key and a required REAL value.
        final HashMap<String, TableInfo.Column> _columnsSpeedMO = new HashMap<String, TableInfo.Column>(2);
        _columnsSpeedMO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpeedMO.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpeedMO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpeedMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpeedMO = new TableInfo("SpeedMO", _columnsSpeedMO, _foreignKeysSpeedMO, _indicesSpeedMO);
        final TableInfo _existingSpeedMO = TableInfo.read(_db, "SpeedMO");
        if (! _infoSpeedMO.equals(_existingSpeedMO)) {
          return new RoomOpenHelper.ValidationResult(false, "SpeedMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.SpeedMO).\n"
                  + " Expected:\n" + _infoSpeedMO + "\n"
                  + " Found:\n" + _existingSpeedMO);
        }
        // textConfig is expected nullable, with one foreign key onto TextConfigMO.
        final HashMap<String, TableInfo.Column> _columnsTextMO = new HashMap<String, TableInfo.Column>(2);
        _columnsTextMO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextMO.put("textConfig", new TableInfo.Column("textConfig", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTextMO = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTextMO.add(new TableInfo.ForeignKey("TextConfigMO", "NO ACTION", "NO ACTION", Arrays.asList("textConfig"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTextMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTextMO = new TableInfo("TextMO", _columnsTextMO, _foreignKeysTextMO, _indicesTextMO);
        final TableInfo _existingTextMO = TableInfo.read(_db, "TextMO");
        if (! _infoTextMO.equals(_existingTextMO)) {
          return new RoomOpenHelper.ValidationResult(false, "TextMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.TextMO).\n"
                  + " Expected:\n" + _infoTextMO + "\n"
                  + " Found:\n" + _existingTextMO);
        }
        // position is expected nullable, while textSize and textColor are required.
        final HashMap<String, TableInfo.Column> _columnsTextConfigMO = new HashMap<String, TableInfo.Column>(4);
        _columnsTextConfigMO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextConfigMO.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextConfigMO.put("textSize", new TableInfo.Column("textSize", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextConfigMO.put("textColor", new TableInfo.Column("textColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTextConfigMO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTextConfigMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTextConfigMO = new TableInfo("TextConfigMO", _columnsTextConfigMO, _foreignKeysTextConfigMO, _indicesTextConfigMO);
        final TableInfo _existingTextConfigMO = TableInfo.read(_db, "TextConfigMO");
        if (! _infoTextConfigMO.equals(_existingTextConfigMO)) {
          return new RoomOpenHelper.ValidationResult(false, "TextConfigMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.TextConfigMO).\n"
                  + " Expected:\n" + _infoTextConfigMO + "\n"
                  + " Found:\n" + _existingTextConfigMO);
        }
        // Key positions textId=1 and language=2; text is required and shortText nullable.
        final HashMap<String, TableInfo.Column> _columnsTextContentMO = new HashMap<String, TableInfo.Column>(4);
        _columnsTextContentMO.put("textId", new TableInfo.Column("textId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextContentMO.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextContentMO.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextContentMO.put("shortText", new TableInfo.Column("shortText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTextContentMO = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTextContentMO.add(new TableInfo.ForeignKey("TextMO", "NO ACTION", "NO ACTION", Arrays.asList("textId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTextContentMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTextContentMO = new TableInfo("TextContentMO", _columnsTextContentMO, _foreignKeysTextContentMO, _indicesTextContentMO);
        final TableInfo _existingTextContentMO = TableInfo.read(_db, "TextContentMO");
        if (! _infoTextContentMO.equals(_existingTextContentMO)) {
          return new RoomOpenHelper.ValidationResult(false, "TextContentMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.TextContentMO).\n"
                  + " Expected:\n" + _infoTextContentMO + "\n"
                  + " Found:\n" + _existingTextContentMO);
        }
        // Five foreign keys, three of them onto ButtonMO.uiComponent for the play/pause, next and
        // previous buttons.
        final HashMap<String, TableInfo.Column> _columnsTimelapseMO = new HashMap<String, TableInfo.Column>(7);
        _columnsTimelapseMO.put("uiComponent", new TableInfo.Column("uiComponent", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelapseMO.put("seekBar", new TableInfo.Column("seekBar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelapseMO.put("playPauseButton", new TableInfo.Column("playPauseButton", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelapseMO.put("nextButton", new TableInfo.Column("nextButton", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelapseMO.put("previousButton", new TableInfo.Column("previousButton", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelapseMO.put("loop", new TableInfo.Column("loop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelapseMO.put("forward", new TableInfo.Column("forward", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimelapseMO = new HashSet<TableInfo.ForeignKey>(5);
        _foreignKeysTimelapseMO.add(new TableInfo.ForeignKey("UIComponentMO", "NO ACTION", "NO ACTION", Arrays.asList("uiComponent"), Arrays.asList("id")));
        _foreignKeysTimelapseMO.add(new TableInfo.ForeignKey("SeekBarMO", "NO ACTION", "NO ACTION", Arrays.asList("seekBar"), Arrays.asList("id")));
        _foreignKeysTimelapseMO.add(new TableInfo.ForeignKey("ButtonMO", "NO ACTION", "NO ACTION", Arrays.asList("playPauseButton"), Arrays.asList("uiComponent")));
        _foreignKeysTimelapseMO.add(new TableInfo.ForeignKey("ButtonMO", "NO ACTION", "NO ACTION", Arrays.asList("nextButton"), Arrays.asList("uiComponent")));
        _foreignKeysTimelapseMO.add(new TableInfo.ForeignKey("ButtonMO", "NO ACTION", "NO ACTION", Arrays.asList("previousButton"), Arrays.asList("uiComponent")));
        final HashSet<TableInfo.Index> _indicesTimelapseMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimelapseMO = new TableInfo("TimelapseMO", _columnsTimelapseMO, _foreignKeysTimelapseMO, _indicesTimelapseMO);
        final TableInfo _existingTimelapseMO = TableInfo.read(_db, "TimelapseMO");
        if (! _infoTimelapseMO.equals(_existingTimelapseMO)) {
          return new RoomOpenHelper.ValidationResult(false, "TimelapseMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.TimelapseMO).\n"
                  + " Expected:\n" + _infoTimelapseMO + "\n"
                  + " Found:\n" + _existingTimelapseMO);
        }
        // Pair key timelapse=1 and speed=2, with one foreign key per part.
        final HashMap<String, TableInfo.Column> _columnsTimelapseHasSpeed = new HashMap<String, TableInfo.Column>(2);
        _columnsTimelapseHasSpeed.put("timelapse", new TableInfo.Column("timelapse", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelapseHasSpeed.put("speed", new TableInfo.Column("speed", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimelapseHasSpeed = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTimelapseHasSpeed.add(new TableInfo.ForeignKey("TimelapseMO", "NO ACTION", "NO ACTION", Arrays.asList("timelapse"), Arrays.asList("uiComponent")));
        _foreignKeysTimelapseHasSpeed.add(new TableInfo.ForeignKey("SpeedMO", "NO ACTION", "NO ACTION", Arrays.asList("speed"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTimelapseHasSpeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimelapseHasSpeed = new TableInfo("TimelapseHasSpeed", _columnsTimelapseHasSpeed, _foreignKeysTimelapseHasSpeed, _indicesTimelapseHasSpeed);
        final TableInfo _existingTimelapseHasSpeed = TableInfo.read(_db, "TimelapseHasSpeed");
        if (! _infoTimelapseHasSpeed.equals(_existingTimelapseHasSpeed)) {
          return new RoomOpenHelper.ValidationResult(false, "TimelapseHasSpeed(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.TimelapseHasSpeed).\n"
                  + " Expected:\n" + _infoTimelapseHasSpeed + "\n"
                  + " Found:\n" + _existingTimelapseHasSpeed);
        }
        // UIComponentMO expects only its id key.
        final HashMap<String, TableInfo.Column> _columnsUIComponentMO = new HashMap<String, TableInfo.Column>(1);
        _columnsUIComponentMO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUIComponentMO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUIComponentMO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUIComponentMO = new TableInfo("UIComponentMO", _columnsUIComponentMO, _foreignKeysUIComponentMO, _indicesUIComponentMO);
        final TableInfo _existingUIComponentMO = TableInfo.read(_db, "UIComponentMO");
        if (! _infoUIComponentMO.equals(_existingUIComponentMO)) {
          return new RoomOpenHelper.ValidationResult(false, "UIComponentMO(jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.UIComponentMO).\n"
                  + " Expected:\n" + _infoUIComponentMO + "\n"
                  + " Found:\n" + _existingUIComponentMO);
        }
        // Review, the last table checked, expects visitor NOT NULL with a foreign key onto
        // Visitor; the other four non-key columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsReview = new HashMap<String, TableInfo.Column>(6);
        _columnsReview.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("visitor", new TableInfo.Column("visitor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReview.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReview = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysReview.add(new TableInfo.ForeignKey("Visitor", "NO ACTION", "NO ACTION", Arrays.asList("visitor"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesReview = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReview = new TableInfo("Review", _columnsReview, _foreignKeysReview, _indicesReview);
        final TableInfo _existingReview = TableInfo.read(_db, "Review");
        if (! _infoReview.equals(_existingReview)) {
          return new RoomOpenHelper.ValidationResult(false, "Review(jbt.fc.ul.pt.play_jbt.database.models.Review).\n"
                  + " Expected:\n" + _infoReview + "\n"
                  + " Found:\n" + _existingReview);
        }
        // Reached only when all 63 tables matched. Success carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4ca5a9ed380135a8bde8e1d83ebab64e", "3fcae8f78babfb0a6916f8f62c395d9c");
    // Wraps the callback in the platform helper configuration, taking the context and the database
    // name from Room's builder configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder picks the helper implementation. Creating the helper does not
    // open the file; the callbacks above run on the first connection request.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Would map FTS virtual tables to their content tables. It is empty because this schema
    // declares no FTS tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Would map views to the tables they read. It is empty because no views are declared.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists all 63 tables in the same order as createAllTables. A new table must be added here
    // too, or its changes cannot be observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Language","Gender","Country","Occupation","Qualification","Visitor","Configuration","Tour","VisitorTour","VisitorPoint","Type","Subtype","Origin","Age","PointOfInterest","TourPointOfInterest","PointOfInterestPointOfInterest","PathPoint","PathPointPointOfInterest","Content","VisitorTourContent","TourPointOfInterestContent","Description","Quiz","Image","Audio","Topic","TourImage","Icon","TourIcon","DescriptionTopic","VisitorTourPointOfInterest","ARContentMO","ARExperienceMO","ARExperienceHasARContent","ARExperienceHasUIComponent","ARImageMO","ARImageConfigMO","ARImageContentMO","ARImageHasARImage","ARImageSeqMO","ARPositionMO","ARTextBoxMO","ARVideoMO","ARVideoConfigMO","ARVideoContentMO","AssistImageMO","BoxMO","ButtonMO","InfoTextBoxMO","InstructionsDialogMO","InstructionsDialogHasInstructionsDialog","InstructionsDialogSeqMO","InstructionsDialogSetMO","SeekBarMO","SpeedMO","TextMO","TextConfigMO","TextContentMO","TimelapseMO","TimelapseHasSpeed","UIComponentMO","Review");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the deletes,
    // checkpoint and vacuum below can take a long time.
    super.assertNotMainThread();
    // Getting the writable database runs the open callbacks if no connection exists yet, so
    // foreign keys are already on before this point.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Chooses how to get past foreign keys while tables are emptied in an order that does not
    // always put children first. From LOLLIPOP on, checks are deferred to commit; below it,
    // enforcement is switched off.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Uses Room's beginTransaction rather than the raw connection, so Room's own transaction
      // handling, including invalidation tracking, applies to these deletes.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // defer_foreign_keys postpones foreign key checks until commit and resets when the
        // transaction ends. Once every table is empty no reference can dangle, so the commit
        // passes whatever the delete order was.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // A table left out of this list would keep its rows after a clear; the list names the same
      // 63 tables as createAllTables.
      _db.execSQL("DELETE FROM `Language`");
      _db.execSQL("DELETE FROM `Gender`");
      _db.execSQL("DELETE FROM `Country`");
      _db.execSQL("DELETE FROM `Occupation`");
      _db.execSQL("DELETE FROM `Qualification`");
      _db.execSQL("DELETE FROM `Visitor`");
      _db.execSQL("DELETE FROM `Configuration`");
      // VisitorPoint is emptied before VisitorTour, and VisitorTour before Tour, an order that
      // would pass even immediate checks for these three.
      _db.execSQL("DELETE FROM `VisitorPoint`");
      _db.execSQL("DELETE FROM `VisitorTour`");
      _db.execSQL("DELETE FROM `Tour`");
      _db.execSQL("DELETE FROM `PointOfInterest`");
      _db.execSQL("DELETE FROM `Subtype`");
      _db.execSQL("DELETE FROM `Type`");
      _db.execSQL("DELETE FROM `Origin`");
      _db.execSQL("DELETE FROM `Age`");
      _db.execSQL("DELETE FROM `VisitorTourPointOfInterest`");
      _db.execSQL("DELETE FROM `TourPointOfInterest`");
      _db.execSQL("DELETE FROM `PointOfInterestPointOfInterest`");
      _db.execSQL("DELETE FROM `PathPointPointOfInterest`");
      _db.execSQL("DELETE FROM `PathPoint`");
      _db.execSQL("DELETE FROM `VisitorTourContent`");
      _db.execSQL("DELETE FROM `TourPointOfInterestContent`");
      _db.execSQL("DELETE FROM `Description`");
      _db.execSQL("DELETE FROM `Quiz`");
      // Image is emptied here while TourImage, which references it, is emptied further down. This
      // works because of the deferred or disabled checks set above.
      _db.execSQL("DELETE FROM `Image`");
      _db.execSQL("DELETE FROM `Audio`");
      _db.execSQL("DELETE FROM `Icon`");
      _db.execSQL("DELETE FROM `Content`");
      _db.execSQL("DELETE FROM `DescriptionTopic`");
      _db.execSQL("DELETE FROM `Topic`");
      _db.execSQL("DELETE FROM `TourImage`");
      _db.execSQL("DELETE FROM `TourIcon`");
      _db.execSQL("DELETE FROM `ARExperienceHasARContent`");
      // ARContentMO is emptied while ARImageSeqMO, ARTextBoxMO and ARVideoMO, which reference it,
      // still hold rows. This also relies on the checks set above.
      _db.execSQL("DELETE FROM `ARContentMO`");
      _db.execSQL("DELETE FROM `ARExperienceHasUIComponent`");
      _db.execSQL("DELETE FROM `ARExperienceMO`");
      _db.execSQL("DELETE FROM `ARImageMO`");
      _db.execSQL("DELETE FROM `ARImageConfigMO`");
      _db.execSQL("DELETE FROM `ARImageContentMO`");
      _db.execSQL("DELETE FROM `ARImageHasARImage`");
      _db.execSQL("DELETE FROM `ARImageSeqMO`");
      _db.execSQL("DELETE FROM `ARTextBoxMO`");
      _db.execSQL("DELETE FROM `ARPositionMO`");
      _db.execSQL("DELETE FROM `ARVideoMO`");
      _db.execSQL("DELETE FROM `ARVideoConfigMO`");
      _db.execSQL("DELETE FROM `ARVideoContentMO`");
      _db.execSQL("DELETE FROM `AssistImageMO`");
      _db.execSQL("DELETE FROM `ButtonMO`");
      _db.execSQL("DELETE FROM `InfoTextBoxMO`");
      _db.execSQL("DELETE FROM `SeekBarMO`");
      _db.execSQL("DELETE FROM `BoxMO`");
      _db.execSQL("DELETE FROM `InstructionsDialogHasInstructionsDialog`");
      _db.execSQL("DELETE FROM `InstructionsDialogMO`");
      _db.execSQL("DELETE FROM `InstructionsDialogSeqMO`");
      _db.execSQL("DELETE FROM `InstructionsDialogSetMO`");
      _db.execSQL("DELETE FROM `SpeedMO`");
      _db.execSQL("DELETE FROM `TextMO`");
      _db.execSQL("DELETE FROM `TextConfigMO`");
      _db.execSQL("DELETE FROM `TextContentMO`");
      _db.execSQL("DELETE FROM `TimelapseHasSpeed`");
      _db.execSQL("DELETE FROM `TimelapseMO`");
      _db.execSQL("DELETE FROM `UIComponentMO`");
      _db.execSQL("DELETE FROM `Review`");
      // Without this mark, endTransaction rolls back and every delete is undone.
      super.setTransactionSuccessful();
    } finally {
      // Always runs. It commits when the transaction was marked successful and rolls back after an
      // exception, and deferred foreign key checks are applied at this commit.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full write-ahead-log checkpoint so the deletions reach the main database file.
      // The returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When clearAllTables was called inside a caller's
      // transaction, the endTransaction above closed only the inner level, so the vacuum is
      // skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the database file to release the space the deletes freed.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public JBTDao jbtDao() {
    if (_jBTDao != null) {
      return _jBTDao;
    } else {
      // The synchronized block re-checks the field, so two threads racing on the first call create
      // only one JBTDao_Impl.
      synchronized(this) {
        if(_jBTDao == null) {
          _jBTDao = new JBTDao_Impl(this);
        }
        return _jBTDao;
      }
    }
  }
}
