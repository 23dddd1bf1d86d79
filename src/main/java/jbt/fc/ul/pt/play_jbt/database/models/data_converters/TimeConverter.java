/*
 * Room converters that store Timestamp and Time values as Long milliseconds since the epoch,
 * passing null through unchanged in both directions.
 */
package jbt.fc.ul.pt.play_jbt.database.models.data_converters;

import androidx.room.TypeConverter;

import java.sql.Time;
import java.sql.Timestamp;

public class TimeConverter {

    @TypeConverter
    public static java.sql.Timestamp toTimestamp(Long value) {
        return value == null ? null : new java.sql.Timestamp(value);
    }

    @TypeConverter
    public static Long fromTimestamp(java.sql.Timestamp timestamp) {
        // getTime keeps only whole milliseconds, so nanoseconds below one millisecond are lost
        // when stored; a stored 1500 reads back as 1.5 s past the epoch.
        return timestamp == null ? null : timestamp.getTime();
    }

    @TypeConverter
    public static Time toTime(Long value) {
        return value == null ? null : new Time(value);
    }

    @TypeConverter
    public static Long fromTime(Time time) {
        return time == null ? null : time.getTime();
    }

}
