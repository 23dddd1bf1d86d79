/*
 * Tour configuration types; their declaration order fixes the stored short codes.
 */
package jbt.fc.ul.pt.play_jbt.database.models;

import java.io.Serializable;

public enum TourConfigType implements Serializable {
    DEFAULT,
    FILTER_BY_AGE,
    FILTER_BY_TYPE,
    GAME
}
