/*
 * Room converters that store a boolean as a short: true becomes 1, and only 1 reads back as true.
 */
package jbt.fc.ul.pt.play_jbt.database.models.data_converters;

import androidx.room.TypeConverter;

public class PrimitivesConverter {

  @TypeConverter
  public static boolean toBoolean(short value) {
    return value == 1;
  }

  @TypeConverter
  public static short fromBoolean(boolean value) {
    return (short) (value ? 1 : 0);
  }

}
