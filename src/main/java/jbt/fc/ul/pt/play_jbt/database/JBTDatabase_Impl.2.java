package jbt.fc.ul.pt.play_jbt.database;

import android.os.Build;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JBTDatabase_Impl extends JBTDatabase {
  // Volatile so the double-checked read in jbtDao() never sees a partly built DAO.
  private volatile JBTDao _jBTDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table whose changes should notify observers must be listed here, and also deleted in
    // clearAllTables() below. The empty maps mean no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Language","Gender","Country","Occupation","Qualification","Visitor","Configuration","Tour","VisitorTour","VisitorPoint","Type","Subtype","Origin","Age","PointOfInterest","TourPointOfInterest","PointOfInterestPointOfInterest","PathPoint","PathPointPointOfInterest","Content","VisitorTourContent","TourPointOfInterestContent","Description","Quiz","Image","Audio","Topic","TourImage","Icon","TourIcon","DescriptionTopic","VisitorTourPointOfInterest","ARContentMO","ARExperienceMO","ARExperienceHasARContent","ARExperienceHasUIComponent","ARImageMO","ARImageConfigMO","ARImageContentMO","ARImageHasARImage","ARImageSeqMO","ARPositionMO","ARTextBoxMO","ARVideoMO","ARVideoConfigMO","ARVideoContentMO","AssistImageMO","BoxMO","ButtonMO","InfoTextBoxMO","InstructionsDialogMO","InstructionsDialogHasInstructionsDialog","InstructionsDialogSeqMO","InstructionsDialogSetMO","SeekBarMO","SpeedMO","TextMO","TextConfigMO","TextContentMO","TimelapseMO","TimelapseHasSpeed","UIComponentMO","Review");
  }

  @Override
  public void clearAllTables() {
    // Wiping every table is blocking work, so calls from the main thread are rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferred checks run only at commit, so the delete order below does not need to follow
        // foreign-key dependencies.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `Language`");
      _db.execSQL("DELETE FROM `Gender`");
      _db.execSQL("DELETE FROM `Country`");
      _db.execSQL("DELETE FROM `Occupation`");
      _db.execSQL("DELETE FROM `Qualification`");
      _db.execSQL("DELETE FROM `Visitor`");
      _db.execSQL("DELETE FROM `Configuration`");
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
      _db.execSQL("DELETE FROM `Image`");
      _db.execSQL("DELETE FROM `Audio`");
      _db.execSQL("DELETE FROM `Icon`");
      _db.execSQL("DELETE FROM `Content`");
      _db.execSQL("DELETE FROM `DescriptionTopic`");
      _db.execSQL("DELETE FROM `Topic`");
      _db.execSQL("DELETE FROM `TourImage`");
      _db.execSQL("DELETE FROM `TourIcon`");
      _db.execSQL("DELETE FROM `ARExperienceHasARContent`");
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
      // If any DELETE throws, this is skipped and endTransaction() rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Restores the enforcement that was turned off before the transaction, even after a failure.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The checkpoint moves the WAL contents into the main file before VACUUM shrinks it. The
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when a caller's outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Creates one DAO per database instance lazily. The lock covers only the first creation.
  @Override
  public JBTDao jbtDao() {
    if (_jBTDao != null) {
      return _jBTDao;
    } else {
      synchronized(this) {
        if(_jBTDao == null) {
          _jBTDao = new JBTDao_Impl(this);
        }
        return _jBTDao;
      }
    }
  }
}
