/*
 * Holds the map data for one point of interest: its id, name, coordinates, age, view count,
 * thumbnail, vulgar name and arXp flag. Most fields are fixed at construction, and only age and
 * viewCount can change afterwards. Because it is Serializable, a whole instance can be passed
 * through Java serialization.
 */
package jbt.fc.ul.pt.play_jbt.database.models;

import java.io.Serializable;

public class MapPoiInfo implements Serializable {
    private final long id;
    private final String name;
    private final double longitude;
    private final double latitude;
    private final String poiThumbnail;
    private final String poiVulgarName;
    private final boolean arXp;
    private String age;
    private int viewCount;


    /**
     * Argument order differs from field order: longitude comes before latitude, and age and
     * viewCount come before the two name strings. Callers must match this signature.
     */
    public MapPoiInfo(long id, String name, double longitude, double latitude, String age, int viewCount, String poiThumbnail, String poiVulgarName, boolean arXp) {
        this.id = id;
        this.name = name;
        this.longitude = longitude;
        this.latitude = latitude;
        this.age = age;
        this.viewCount = viewCount;
        this.poiThumbnail = poiThumbnail;
        this.poiVulgarName = poiVulgarName;
        this.arXp = arXp;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getPoiThumbnail() {
        return poiThumbnail;
    }

    public String getPoiVulgarName() {
        return poiVulgarName;
    }

    /**
     * Returns the arXp flag given to the constructor; no setter exists for it.
     */
    public boolean hasArXp() {
        return arXp;
    }

    @Override
    public String toString() {
        // Lists every field, including the mutable age and viewCount, for logging.
        return "MapPoiInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", age='" + age + '\'' +
                ", viewCount=" + viewCount +
                ", poiThumbnail='" + poiThumbnail + '\'' +
                ", poiVulgarName='" + poiVulgarName + '\'' +
                ", arXp=" + arXp +
                '}';
    }
}
