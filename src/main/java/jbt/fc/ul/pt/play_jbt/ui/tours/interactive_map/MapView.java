/*
 * Draws a tour map on a zoomable subsampled image and lets the visitor tap its markers.
 * loadMarkers supplies the points of interest and their marker bitmaps. The next onDraw turns each
 * run of points that share coordinates into one MarkerInfo in image (source) coordinates. Every
 * frame converts those positions to view coordinates, draws the toilet icons, markers, numbers, AR
 * badges and the visitor arrow, and rebuilds the tap areas. Location and orientation updates move
 * and rotate the visitor arrow. A confirmed single tap is matched against the tap areas from the
 * latest frame and reported to the OnMapViewInteractionListener.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours.interactive_map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;

import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.database.models.MapPoiInfo;
import jbt.fc.ul.pt.play_jbt.database.models.TourConfigType;
import jbt.fc.ul.pt.play_jbt.utils.files.FileManagerProvider;

/**
 * @apiNote Map Screen UI class.
 */
public class MapView extends SubsamplingScaleImageView {

    private static final String TAG = MapView.class.getSimpleName();


    /**
     * Latitude and longitude bounds of the mapped area; coordinatesInsideGarden tests against them
     * inclusively, and latLonToXY uses MIN_LON and MAX_LAT as its origin.
     */
    private static final double MAX_LAT = 38.701613923626510;
    private static final double MIN_LAT = 38.697930254416300;
    private static final double MIN_LON = -9.204020100911196;
    private static final double MAX_LON = -9.200373301274082;
    /**
     * Span of each bound pair: MAX_LAT - MIN_LAT and MAX_LON - MIN_LON, so one span maps onto
     * exactly the map-area fraction of the image.
     */
    private static final double DISTANCE_LAT = 0.003683669210211349;
    private static final double DISTANCE_LON = 0.0036467996371136735;

    /**
     * Fraction of the image width and height covered by the mapped area; each factor plus twice
     * its padding factor sums to 1, so the area is centred with equal margins.
     */
    private static final double MAP_AREA_X_FACTOR = 0.7607634265423879;
    private static final double MAP_AREA_Y_FACTOR = 0.7890961262553802;

    private static final double EXTRA_PADDING_X_FACTOR = 0.11961828672880603;
    private static final double EXTRA_PADDING_Y_FACTOR = 0.1054519368723099;


    private GestureDetectorCompat mGestureDetector;
    private Paint mMarkerPaint;
    private Paint mTextPaint;
    private Paint mVisitorPaint;
    /**
     * Source-image positions of the two toilet icons, filled together with the marker positions in
     * onDraw.
     */
    private PointF[] wcLocations;
    private int mNumPoi = 0;
    /**
     * One entry per drawn marker, in image coordinates, rebuilt from mPois whenever
     * mMarkerSPositionsLoaded is false; tap areas refer to entries by index.
     */
    private List<MarkerInfo> mPoiMarkerPositions;
    /**
     * Id of the last viewed point; the marker holding it is drawn larger with a larger number.
     */
    private Long mLastSelectedPoi;

    /**
     * Number text size derived from the marker bitmap width in loadPoiMarkers; restored after each
     * enlarged number.
     */
    private float defaultTextSize;

    /**
     * Per key (an age, or the tour label), a pair whose first bitmap is drawn for unvisited
     * markers and whose second is drawn for visited ones.
     */
    private TreeMap<String, Pair<Bitmap, Bitmap>> mPoiMarkerBitmaps;
    private Bitmap mVisitorBitmap;
    private Bitmap wcBitmap;
    private PointF mVisitorPosition;
    /**
     * False means mPoiMarkerPositions must be recomputed on the next onDraw; loadMarkers and
     * setFilters clear it.
     */
    private boolean mMarkerSPositionsLoaded;
    List<MapPoiInfo> mPois;
    /**
     * Tap rectangles in view coordinates from the most recent onDraw, one per unfiltered marker,
     * in drawing order.
     */
    private List<MarkerArea> mMarkerAreas;
    /**
     * Ages to show; null shows everything, otherwise a marker is hidden if any of its grouped
     * points has an age outside the list.
     */
    private List<String> mFilters;
    private TourConfigType mTourConfigType;
    private String mTourLabel;
    private OnMapViewInteractionListener mapViewInteractionListener;
    /**
     * Set by updatePositionOfVisitor; orientation updates are ignored while false.
     */
    private boolean visitorInsideGarden = false;
    /**
     * Scale and centre to restore in onImageLoaded instead of the default fit.
     */
    private ImageViewState previousState;
    private double mVisitorOrientation = 0.0;
    /**
     * AR badge loaded lazily on first use and kept for all later markers, so its size follows the
     * first marker it was scaled for.
     */
    private Bitmap arIcon;


    /**
     * Both constructors prepare the same empty state and call init; markers stay undrawn until
     * loadMarkers runs.
     */
    public MapView(Context context) {
        super(context);
        wcLocations = new PointF[2];
        mMarkerSPositionsLoaded = false;
        mPoiMarkerBitmaps = new TreeMap<>();
        init(context);
    }


    public MapView(Context context, AttributeSet attr) {
        super(context, attr);
        wcLocations = new PointF[2];
        mMarkerSPositionsLoaded = false;
        mPoiMarkerBitmaps = new TreeMap<>();
        init(context);

    }

    public void setPreviousState(ImageViewState previousState) {
        this.previousState = previousState;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!isReady()) {
            return;
        }
        Log.d(TAG, "onDraw: ");


        // Nothing has been loaded yet, so only the base image is shown.
        if (mPoiMarkerPositions == null) return;

        Bitmap markerBitmap;

        // Marker positions depend on the image's source size, which getSWidth and getSHeight give
        // only once the view is ready, so they are computed here rather than in loadMarkers.
        if (!mMarkerSPositionsLoaded) {
            mPoiMarkerPositions.clear();


            int i;
            for (i = 0; i < mNumPoi; i++) {
                boolean visited = false;
                boolean isLastVisited = false;
                boolean markerShouldBeFiltered = false;
                boolean hasArXp = false;
                // The marker sits at the first point of its group; the following equal-coordinate
                // points are folded into it.
                PointF point = latLonToXY(mPois.get(i).getLongitude(), mPois.get(i).getLatitude(), getSWidth(), getSHeight());
                int firstPOI = i;
                // deteta se id scansed = id do marker
                if (mPois.get(i).getId() == mLastSelectedPoi) {
                    isLastVisited = true;
                }
                if (mPois.get(i).getViewCount() > 0) {
                    visited = true;
                }
                if (mFilters != null && !mFilters.contains(mPois.get(i).getAge())) {
                    markerShouldBeFiltered = true;
                }


                // Once any point in the group has an AR experience the flag stays true, since it
                // is only ever set, never cleared.
                if (mPois.get(i).hasArXp()) {
                    hasArXp = mPois.get(i).hasArXp();
                }


                /* consecutive POIs with the same coordinates share one marker */
                while ((i + 1 < mNumPoi) && (mPois.get(i).getLongitude() == mPois.get(i + 1).getLongitude()) && (mPois.get(i).getLatitude() == mPois.get(i + 1).getLatitude())) {
                    i++;
                    if (mPois.get(i).getId() == mLastSelectedPoi) {
                        isLastVisited = true;
                    }
                    if (mPois.get(i).getViewCount() > 0) {
                        visited = true;
                    }
                    if (mFilters != null && !mFilters.contains(mPois.get(i).getAge())) {
                        markerShouldBeFiltered = true;
                    }
                    if (mPois.get(i).hasArXp()) {
                        hasArXp = mPois.get(i).hasArXp();
                    }
                }
                // The group is the half-open index range [firstPOI, i + 1) into mPois: with points
                // 0 and 1 sharing coordinates and point 2 elsewhere, the markers get (0, 2) and
                // (2, 3), and i resumes at 2.
                mPoiMarkerPositions.add(new MarkerInfo(point, new Pair<>(firstPOI, i + 1), visited,
                        isLastVisited, markerShouldBeFiltered, hasArXp));
            }

            // -- Load wc locations
            wcLocations[0] = latLonToXY(-9.20167453, 38.69873768, getSWidth(), getSHeight());
            // Fixed toilet coordinates go through the same conversion as the markers, so they stay
            // aligned with the map at any zoom.
            wcLocations[1] = latLonToXY(-9.2026567309, 38.700124091, getSWidth(), getSHeight());

            mMarkerSPositionsLoaded = true;

        }


        int i;
        // draw wc's
        for (PointF wcLocation : wcLocations) {
            // Icons are centred on their point, unlike markers, which are anchored at their bottom
            // centre.
            PointF wcPosition = sourceToViewCoord(wcLocation);
            if (wcPosition != null)
                canvas.drawBitmap(wcBitmap, wcPosition.x - wcBitmap.getWidth() / 2f, wcPosition.y - wcBitmap.getHeight() / 2f, mMarkerPaint);
        }
        // mark sensitive areas of markers for touch detection
        mMarkerAreas.clear();


        getCenter();
        for (i = 0; i < mPoiMarkerPositions.size(); i++) {
            MarkerInfo markerInfo = mPoiMarkerPositions.get(i);
            PointF vPoint = sourceToViewCoord(markerInfo.getPosition());
            if (markerInfo.isLastVisited()) {

            }
            if (vPoint == null) {
                throw new AssertionError();
            }

            // Visited markers use the second bitmap with white numbers, unvisited ones the first
            // with black; a missing key in mPoiMarkerBitmaps throws NullPointerException from
            // requireNonNull.
            if (markerInfo.isVisited()) {
                if (mTourConfigType.equals(TourConfigType.FILTER_BY_AGE)) {
                    // Under age filtering the bitmap is chosen by the age of the group's first
                    // point only.
                    String age = mPois.get(mPoiMarkerPositions.get(i).getStartEndPoiGroup().first).getAge();
                    markerBitmap = Objects.requireNonNull(mPoiMarkerBitmaps.get(age)).second;
                } else {
                    markerBitmap = Objects.requireNonNull(mPoiMarkerBitmaps.get(mTourLabel)).second;
                }
                // The returned bitmap may be the enlarged one, so the number and the AR badge are
                // placed against the size actually drawn.
                markerBitmap = drawMarker(canvas, i, markerBitmap, vPoint, markerInfo.isLastVisited(), markerInfo.isFiltered());
                drawMarkerNumber(canvas, i, markerBitmap, vPoint, Color.WHITE, markerInfo.isLastVisited(), markerInfo.isFiltered());
            } else {

                if (mTourConfigType.equals(TourConfigType.FILTER_BY_AGE)) {
                    String age = mPois.get(mPoiMarkerPositions.get(i).getStartEndPoiGroup().first).getAge();
                    markerBitmap = Objects.requireNonNull(mPoiMarkerBitmaps.get(age)).first;
                } else {
                    markerBitmap = Objects.requireNonNull(mPoiMarkerBitmaps.get(mTourLabel)).first;
                }
                markerBitmap = drawMarker(canvas, i, markerBitmap, vPoint, markerInfo.isLastVisited(), markerInfo.isFiltered());
                drawMarkerNumber(canvas, i, markerBitmap, vPoint, Color.BLACK, markerInfo.isLastVisited(), markerInfo.isFiltered());
            }

            // Drawn after the marker so the badge appears on top of it.
            drawMarkerArIndicator(canvas, markerBitmap, vPoint, markerInfo.hasArXp(), markerInfo.isFiltered());
        }



        //draw visitor
        if (mVisitorPosition != null) {
            Log.d(TAG, "mVisitorPosition <> null");
            PointF vPoint;
            vPoint = sourceToViewCoord(mVisitorPosition);
            Log.d(TAG, "visitorPosition: " + (vPoint != null));
            if (vPoint != null) {
                Log.d(TAG, "DrawVisitor: ");
                drawVisitorBall(canvas, vPoint);
            }
        }

    }



    private void drawVisitorBall(Canvas canvas, PointF position) {
        // Matrix.postRotate takes degrees; the orientation is applied to a copy of the visitor
        // bitmap.
        matrix.postRotate((float) mVisitorOrientation);
        Log.d(TAG, "drawVisitorBall: " + mVisitorOrientation);

        Bitmap rotatedBitmap = Bitmap.createBitmap(mVisitorBitmap, 0, 0, mVisitorBitmap.getWidth(), mVisitorBitmap.getHeight(), matrix, true);
        // A rotated bitmap has larger bounds than the source, so centring uses the rotated size to
        // keep the arrow on the visitor's point.
        canvas.drawBitmap(rotatedBitmap, position.x - rotatedBitmap.getWidth() / 2f, position.y - rotatedBitmap.getHeight() / 2f, mVisitorPaint);

        // Resetting stops rotations from piling up across frames, since the matrix is a shared
        // field.
        matrix.reset();
        rotatedBitmap.recycle();
    }

    /**
     * Reusable rotation matrix for drawVisitorBall; it is identity between calls.
     */
    Matrix matrix = new Matrix();

    private void drawMarkerArIndicator(Canvas canvas, Bitmap markerBitmap, PointF vPoint, boolean arMarker, boolean markerShouldBeFiltered) {
        // No badge for hidden markers, so the badge never appears without its marker.
        if (arMarker && !markerShouldBeFiltered && markerBitmap != null) {
            if (arIcon == null) {
                // Both sides use the marker width, so the badge is square at 65% of the marker
                // width; a 60 px marker gives a 39 x 39 badge.
                float newMarkerWidth = markerBitmap.getWidth() * 0.65f;
                float newMarkerHeight = markerBitmap.getWidth() * 0.65f;
                File arIconFIle = FileManagerProvider.get().getIconFile("ar_button.png");
                // If the icon file is absent, arIcon stays null, no badge is drawn, and loading is
                // retried on every draw.
                if (arIconFIle.exists()) {
                    arIcon = BitmapFactory.decodeFile(arIconFIle.getAbsolutePath());
                    arIcon = Bitmap.createScaledBitmap(arIcon, (int) newMarkerWidth, (int) newMarkerHeight, true);
                }
            }
            if (arIcon != null) {
                // Places the badge's left edge 0.78 marker widths left of the anchor (left of the
                // marker's own left edge at 0.5) and its top a sixth of the badge height above the
                // marker top.
                float x0 = vPoint.x - markerBitmap.getWidth() * 0.78f;
                float y0 = vPoint.y - markerBitmap.getHeight() - arIcon.getHeight() / 6f;
                canvas.drawBitmap(arIcon, x0, y0, mMarkerPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture detector sees every event for tap detection, while the superclass still
        // handles panning and zooming and decides the return value.
        this.mGestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    private void init(Context context) {
        this.mGestureDetector = new GestureDetectorCompat(context, new MapGestureListener());
        mMarkerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.WHITE);
        mVisitorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // load WC icons
        wcBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wc);
        // Toilet icons are shown at 40% of their resource size.
        wcBitmap = Bitmap.createScaledBitmap(wcBitmap, (int) (wcBitmap.getWidth() * 0.4f),
                (int) (wcBitmap.getHeight() * 0.4f), true);
    }


    /**
     * Loads the markers to be shown on the map.
     *
     * @param tourPointsOfInterest A list of all the marks present in the tour so that they can be shown on the map.
     */

    public void loadMarkers(List<MapPoiInfo> tourPointsOfInterest, Long lastViewedPoi, String tourLabel, TreeMap<String, Pair<Bitmap, Bitmap>> mPoiBitmaps, TourConfigType tourConfigType) {
        // Stores the selection, mode and label that onDraw reads to choose marker bitmaps and
        // sizes.
        mLastSelectedPoi = lastViewedPoi;
        mTourConfigType = tourConfigType;
        mTourLabel = tourLabel;
        loadPoiMarkers(tourPointsOfInterest, mPoiBitmaps);

        // Forces the next onDraw to rebuild marker positions from the new list.
        mMarkerSPositionsLoaded = false;
        loadVisitorMarker();
        invalidate();


    }


    private void loadVisitorMarker() {

        Bitmap visitorPin = BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_view_visitor);
        float newMarkerWidth = visitorPin.getWidth() * 0.5f;
        float newMarkerHeight = visitorPin.getHeight() * 0.5f;
        // Visitor arrow is shown at half its resource size.
        mVisitorBitmap = Bitmap.createScaledBitmap(visitorPin, (int) newMarkerWidth, (int) newMarkerHeight, true);

    }

    private void loadPoiMarkers(List<MapPoiInfo> pointsOfInterest, TreeMap<String, Pair<Bitmap, Bitmap>> poiBitmaps) {


        mPois = pointsOfInterest;
        Log.d(TAG, "mPois: " + mPois);
        // onDraw walks exactly this many points of mPois.
        mNumPoi = pointsOfInterest.size();
        mPoiMarkerPositions = new ArrayList<>();
        mMarkerAreas = new ArrayList<>();
        Log.d(TAG, "loadPoiMarkers: " + poiBitmaps);
        mPoiMarkerBitmaps = poiBitmaps;

        // A TreeMap iterates keys in order, so this takes the first bitmap of the smallest key; an
        // empty map throws NoSuchElementException.
        Bitmap bitmap_poi_visited = poiBitmaps.entrySet().iterator().next().getValue().first;
        // Text size is tied to marker width: a 54 px wide bitmap gives 20 px numbers.
        defaultTextSize = bitmap_poi_visited.getWidth() / 2.7f;
        mTextPaint.setTextSize(defaultTextSize);

    }

    private Bitmap drawMarker(Canvas canvas, int i, Bitmap markerBitmap, PointF vPoint, boolean isLastVisitedPOI, boolean markerShouldBeFiltered) {


        // The last viewed marker is drawn at 116%, a scaled copy made on every frame.
        if (isLastVisitedPOI) {

            float newMarkerWidth = markerBitmap.getWidth() * 1.16f;
            float newMarkerHeight = markerBitmap.getHeight() * 1.16f;
            markerBitmap = Bitmap.createScaledBitmap(markerBitmap, (int) newMarkerWidth, (int) newMarkerHeight, true);

        }

        // map marker anchor is at the bottom, horizontal center
        float x0 = vPoint.x - markerBitmap.getWidth() / 2f;
        // Top-left corner that puts the bitmap's bottom centre on the point.
        float y0 = vPoint.y - markerBitmap.getHeight();
        if (!markerShouldBeFiltered) {
            // Hidden markers get no tap area, so tapping where they would be does nothing; the
            // index stored is the marker index i.
            mMarkerAreas.add(new MarkerArea(x0, vPoint.x + markerBitmap.getWidth() / 2f, y0, vPoint.y, i));
        }
        // draw marker
        if (!markerShouldBeFiltered) {
            canvas.drawBitmap(markerBitmap, x0, y0, mMarkerPaint);
        }

        return markerBitmap;
    }

    private void drawMarkerNumber(Canvas canvas, int i, Bitmap markerBitmap, PointF vPoint, int markerNumberColor, boolean isLastVisitedPOI, boolean markerShouldBeFiltered) {

        // Numbers count markers from 1, so a group of several points shows one number.
        String markerNumber = String.valueOf(i + 1);
        Rect bounds = new Rect();

        mTextPaint.setColor(markerNumberColor);

        if (isLastVisitedPOI) {
            // mTextPaint is shared by all markers, so the enlarged size for the last viewed marker
            // is set here and reset below.
            mTextPaint.setTextSize(defaultTextSize *1.32f);
        }

        mTextPaint.getTextBounds(markerNumber, 0, markerNumber.length(), bounds);
        if (!markerShouldBeFiltered) {
            // Text is centred horizontally on the anchor and its baseline sits 60% of the marker
            // height above it.
            canvas.drawText(markerNumber, vPoint.x - bounds.width() / 2f, vPoint.y - markerBitmap.getHeight() * 0.6f, mTextPaint);
        }

        if (isLastVisitedPOI) {
            mTextPaint.setTextSize(defaultTextSize);
        }
    }



    public void setFilters(List<String> filters) {
        mFilters = filters;
        // Redraws only once markers exist; the flag reset below applies to whichever onDraw comes
        // next.
        if (mPoiMarkerPositions != null && !mPoiMarkerPositions.isEmpty()) {
            invalidate();
        }
        mMarkerSPositionsLoaded = false;
    }


    private PointF latLonToXY(double longitude, double latitude, int w, int h) {
        float x, y;
        // map area scaled to the source size, plus extra padding
        x = (float) (w * MAP_AREA_X_FACTOR / DISTANCE_LON * longitude - w * MAP_AREA_X_FACTOR / DISTANCE_LON * MIN_LON + w * EXTRA_PADDING_X_FACTOR);
        // Latitude is negated because image y grows downward: MAX_LAT lands at h *
        // EXTRA_PADDING_Y_FACTOR, the top margin, and MIN_LAT at h * (MAP_AREA_Y_FACTOR +
        // EXTRA_PADDING_Y_FACTOR).
        y = (float) (-h * MAP_AREA_Y_FACTOR / DISTANCE_LAT * latitude + h * MAP_AREA_Y_FACTOR / DISTANCE_LAT * MAX_LAT + h * EXTRA_PADDING_Y_FACTOR);
        return new PointF(x, y);
    }


    /**
     * Called by the subsampling View
     */
    @Override
    protected void onImageLoaded() {
        Log.d(TAG, "onImageLoaded: ");

            if (previousState == null) {
                // Default fit uses the smaller of two scales; for a 1080 x 1920 view yScale is
                // 0.873 and xScale 0.630, so xScale wins and is reduced to 0.567.
                float yScale = getHeight() / 2200f;
                float xScale = getWidth() / 1714f;
                if (yScale < xScale) {
                    setScaleAndCenter(yScale, getCenter());
                } else {
                    setScaleAndCenter(xScale * 0.9f, getCenter());
                }
            } else {
                // A saved state overrides the default fit, restoring zoom and position.
                setScaleAndCenter(previousState.getScale(), previousState.getCenter());

        }

    }

    public void setMapViewInteractionListener(OnMapViewInteractionListener mapViewInteractionListener) {
        this.mapViewInteractionListener = mapViewInteractionListener;
    }


    public void updatePositionOfVisitor(double newLongitude, double newLatitude) {
        // Before the image is ready the source size is unknown, so updates are dropped.
        if (isReady()) {

            Log.d(TAG, "newLongitude, newLatitude: " + newLongitude + "," + newLatitude);
            // Outside the bounds the last inside position is kept and still drawn; the listener is
            // not called and no redraw is requested.
            if (coordinatesInsideGarden(newLongitude, newLatitude)) {
                visitorInsideGarden = true;
                Log.d(TAG, "coordinatesInsideGarden: " + newLongitude + ", " + newLatitude);
                mVisitorPosition = latLonToXY(newLongitude, newLatitude, getSWidth(), getSHeight());
                Log.d(TAG, "mVisitorPosition: "+(mVisitorPosition!= null));
                if (mapViewInteractionListener != null) {
                    mapViewInteractionListener.positionInsideMap(newLongitude, newLatitude);
                }
                invalidate();

            } else {
                visitorInsideGarden = false;
            }
        }

    }

    /**
     * Checks if visitor current location is inside the garden limits.
     *
     * @param newLongitude Visitor's longitude.
     * @param newLatitude  Visitor's latitude.
     * @return true, in case the visitor is inside the Garden, false otherwise.
     */
    private boolean coordinatesInsideGarden(double newLongitude, double newLatitude) {
        return newLongitude >= MIN_LON && newLongitude <= MAX_LON && newLatitude >= MIN_LAT && newLatitude <= MAX_LAT;
    }


    public void updateOrientationOfVisitor(double orientation) {
        // Orientation only redraws while the visitor is known to be inside the area.
        if (visitorInsideGarden) {
            mVisitorOrientation = orientation;
            invalidate();
        }
    }

    /**
     * Interface that the MapView uses to interact with the MapViewPresenter.
     */
    public interface OnMapViewInteractionListener {
        /**
         * Called with each accepted in-bounds position.
         */
        void positionInsideMap(double longitude, double latitude);

        /**
         * firstPOI and lastPOI are the half-open range of mPois shared by the tapped marker.
         */
        void showPointOfInterestList(long poiId, String poiName, int firstPOI, int lastPOI);

        /**
         * Used when the tapped marker holds exactly one point.
         */
        void showPointOfInterestDetails(long poiId, String poiName);
    }


    /**
     * Clickable area of a drawn marker, in view coordinates, used for touch detection.
     */
    private static class MarkerArea {
        private final float startX;
        private final float endX;
        private final float startY;
        private final float endY;
        private final int markerPositionIndex;

        /**
         * startX to endX and startY to endY bound the marker bitmap in view coordinates; the tests
         * below are inclusive at both edges.
         */
        MarkerArea(float startX, float endX, float startY, float endY, int markerPositionIndex) {
            this.startX = startX;
            this.endX = endX;
            this.startY = startY;
            this.endY = endY;
            this.markerPositionIndex = markerPositionIndex;
        }

        int getMarkerPositionIndex() {
            return markerPositionIndex;
        }

        boolean xInsideArea(float x) {
            return x >= startX && x <= endX;
        }

        boolean yInsideArea(float y) {
            return y >= startY && y <= endY;
        }
    }

    /**
     * This inner class is used to store the marker information.
     */
    private static class MarkerInfo {

        private final PointF position;
        private final Pair<Integer, Integer> startEndPoiGroup;
        private final boolean visited;
        private final boolean lastVisited;
        private final boolean filtered;
        private final boolean hasArXp;

        /**
         * poiGroup is the half-open [first, second) range of indices into mPois that this marker
         * stands for.
         */
        MarkerInfo(PointF position, Pair<Integer, Integer> poiGroup, boolean visited, boolean lastVisited, boolean filtered, boolean hasArXp) {
            this.position = position;
            this.startEndPoiGroup = poiGroup;
            this.visited = visited;
            this.lastVisited = lastVisited;
            this.filtered = filtered;
            this.hasArXp = hasArXp;
        }

        public PointF getPosition() {
            return position;
        }

        Pair<Integer, Integer> getStartEndPoiGroup() {
            return startEndPoiGroup;
        }

        boolean isVisited() {
            return visited;
        }

        boolean isLastVisited() {
            return lastVisited;
        }

        boolean isFiltered() {
            return filtered;
        }

        boolean hasArXp() {
            return hasArXp;
        }

        @Override
        public String toString() {
            return "MarkerInfo{" +
                    "position=" + position +
                    ", startEndPoiGroup=" + startEndPoiGroup +
                    ", visited=" + visited +
                    ", lastVisited=" + lastVisited +
                    ", filtered=" + filtered +
                    ", hasArXp=" + hasArXp +
                    '}';
        }


    }


    class MapGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Taps before the image is ready are still reported as consumed but ignored.
            if (isReady()) {

                if (mapViewInteractionListener != null) {
                    if (mMarkerAreas != null) {
                        int i = 0;
                        boolean found = false;
                        // Scans in drawing order and stops at the first hit, so where markers
                        // overlap the one drawn earlier wins.
                        while (i < mMarkerAreas.size() && !found) {

                            MarkerArea markerArea = mMarkerAreas.get(i);
                            if (markerArea.xInsideArea(e.getX()) && markerArea.yInsideArea(e.getY())) {
                                found = true;
                            } else {
                                i++;
                            }
                        }

                        if (found) {


                            // The area's index leads back to the MarkerInfo drawn with it, whose
                            // group range indexes mPois.
                            Pair<Integer, Integer> list = mPoiMarkerPositions.get(mMarkerAreas.get(i).getMarkerPositionIndex()).getStartEndPoiGroup();
                            Log.d(TAG, String.valueOf(list));


                            // A range of length one, such as (4, 5), opens that point's details; a
                            // longer one, such as (4, 6), opens a list of the grouped points.
                            if (list.second == (list.first + 1)) {
                                mapViewInteractionListener.showPointOfInterestDetails(mPois.get(list.first).getId(), mPois.get(list.first).getName());

                            } else {
                                mapViewInteractionListener.showPointOfInterestList(mPois.get(list.first).getId(), mPois.get(list.first).getName(), list.first, list.second);
                            }
                        }
                    }
                }


                return true; // consumed
            }

            // Single taps are always reported as consumed, hit or miss.
            return true;
        }
    }
}
