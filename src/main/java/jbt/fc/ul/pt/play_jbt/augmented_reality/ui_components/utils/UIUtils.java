package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import jbt.fc.ul.pt.play_jbt.R;

/**
 * This class is responsible to provide mechanisms and utilities methods to deal with the
 * placement of AR Images on the screen
 */
public final class UIUtils {

    /**
     * Shared static state: the activity must be set before setDefaultMarginDp runs. finalWidth and
     * finalHeight are written by the size methods and read by the set*ConstrainSet methods, so
     * compute a size before applying one.
     */
    private static AppCompatActivity appCompatActivity;
    private static int defaultMargin;
    private static int finalWidth;
    private static int finalHeight;

    public static void setAppCompatActivity(AppCompatActivity appCompatActivity) {
        UIUtils.appCompatActivity = appCompatActivity;
    }

    /**
     * set default margin
     * if the screen width differs from width, then it resizes to height the ar image
     * if the screen height differs from height, then it resizes to width the ar image
     */
    public static void setDefaultMarginDp(int width, int height, Integer margin) {
        // A null margin keeps the last stored value, which is 0 until one is given.
        if (null != margin)
            defaultMargin = margin;

        int orientation = appCompatActivity.getResources().getConfiguration().orientation;
        Context context = appCompatActivity.getApplicationContext();
        WindowManager windowManager = appCompatActivity.getWindowManager();

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {

            // Landscape compares width to height. Example: a 1920x1080 screen (1.78) and 1600x1200
            // content (1.33): the screen is wider, so the full height is kept with top and bottom
            // margins.
            float screenRatio = (float) UIUtils.getScreenWidth(windowManager) / (float) UIUtils.getScreenHeight(windowManager);
            float contentRatio = (float) width / (float) height;

            if (screenRatio > contentRatio) { // we have to resize on the y axis - we keep the screen height
                UIUtils.setTopBottomMarginDp(context, windowManager, defaultMargin, contentRatio);
            }
            else { // we have to resize on the x axis - we keep the screen width
                UIUtils.setRightLeftMarginDp(context, windowManager, defaultMargin, contentRatio);
            }
        }
        else { // PORTRAIT

            // Portrait compares height to width instead, so both ratios are usually above 1.
            float screenRatio = (float) UIUtils.getScreenHeight(windowManager) / (float) UIUtils.getScreenWidth(windowManager);
            float contentRatio = (float) height / (float) width;

            if (screenRatio > contentRatio) { // we have to resize on the x axis - we keep the screen width
                UIUtils.setRightLeftMarginDp(context, windowManager, defaultMargin, contentRatio);
            }
            else { // we have to resize on the y axis - we keep the screen height
                UIUtils.setTopBottomMarginDp(context, windowManager, defaultMargin, contentRatio);
            }
        }
    }

    /**
     * set width necessary to maintain intrinsic proportions of image when adjusted to the screen
     *      we resize both width and height
     */
    public static void setWidthDp(Context context, int width, float imageWidth, float imageHeight) {
        // Example: width 300 dp with a 600x400 image gives a height of 200 dp; both are then
        // converted to pixels.
        float height = imageHeight * width / imageWidth;
        finalWidth = UIUtils.convertDpToPixel(width, context);
        finalHeight = UIUtils.convertDpToPixel(height, context);
    }

    /**
     * set height necessary to maintain intrinsic proportions of image when adjusted to the screen
     *      we resize both width and height
     */
    public static void setHeightDp(Context context, int height, float imageWidth, float imageHeight) {
        float width = imageWidth * height / imageHeight;
        finalWidth = UIUtils.convertDpToPixel(width, context);
        finalHeight = UIUtils.convertDpToPixel(height, context);
    }

    /**
     * Set necessary width and height to apply a margin to the right and left of the screen (device)
     * Note: we are not changing the image proportions
     */
    public static void setRightLeftMarginDp(Context context, WindowManager windowManager,
                                            int margin, float ratio) {
        // The margin is used on both sides, hence doubled. Example: 16 dp at 480 dpi is 48 px per
        // side, 96 px in all.
        int pixel = 2 * UIUtils.convertDpToPixel(margin, context);
        finalWidth = Math.round(UIUtils.getScreenWidth(windowManager) - pixel);
        // The ratio is the content's height over width in portrait and its width over height in
        // landscape, as setDefaultMarginDp computes it: multiplied in portrait, divided otherwise.
        if (context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE)
            finalHeight = Math.round(finalWidth * ratio);
        else
            finalHeight = Math.round(finalWidth / ratio);
    }

    /**
     * Set necessary width and height to apply a margin to the top and bottom of the screen (device)
     */
    public static void setTopBottomMarginDp(Context context, WindowManager windowManager,
                                            int margin, float ratio) {
        int pixel = 2 * UIUtils.convertDpToPixel(margin, context);
        finalHeight = Math.round(UIUtils.getScreenHeight(windowManager) - pixel);
        // Same ratio as the right/left case, so here it is multiplied in landscape and divided
        // otherwise.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            finalWidth = Math.round(finalHeight * ratio);
        else
            finalWidth = Math.round(finalHeight / ratio);
    }

    /**
     * Set necessary width and height to apply a margin to the top and bottom of the screen (device)
     * taking into account the seek bar height
     */
    public static void setTopBottomMarginDpSeekBar(Context context, WindowManager windowManager,
                                            int margin, float ratio, int seekBarHeightPixel) {
        // margin / 2 is integer division, so the total equals about one margin. Example: 16 dp
        // becomes 8 dp per side, and 15 dp becomes 7 dp per side.
        int pixel = 2 * UIUtils.convertDpToPixel(margin / 2, context);
        // The seek bar height is already in pixels and is subtracted as is.
        finalHeight = Math.round(UIUtils.getScreenHeight(windowManager) - seekBarHeightPixel - pixel);
        if (ratio > 1.0)
            finalWidth = Math.round(finalHeight * ratio);
        else
            finalWidth = Math.round(finalHeight / ratio);
    }

    /**
     * This methods resizes the width and the height of a view to the computed dimensions.
     * Note: this method does not care about the correspondence between view proportions and the
     * required proportions.
     */
    public static void setHVConstrainSet(int imageView, ConstraintLayout layout) {
        // The layout id is the parent used for centering, so the view must be a direct child of
        // this layout.
        int id = layout.getId();
        ConstraintSet set = new ConstraintSet();

        // center horizontally on screen
        set.centerHorizontally(imageView, id);

        // center vertically on screen
        set.centerVertically(imageView, id);

        // ConstraintSet reads a size of 0 as MATCH_CONSTRAINT, which is what happens if no size
        // was computed yet.
        set.constrainWidth(imageView, finalWidth);
        set.constrainHeight(imageView, finalHeight);

        // apply properties of set to main ConstraintLayout
        set.applyTo(layout);
    }

    /**
     * This methods resizes the width of the view to specific dimensions.
     */
    public static void setHConstrainSet(int viewID, ConstraintLayout layout) {
        ConstraintSet set = new ConstraintSet();
        set.centerHorizontally(viewID, layout.getId());
        set.constrainWidth(viewID, finalWidth);
        set.applyTo(layout);
    }

    /**
     * This methods resizes the height of the view to specific dimensions.
     */
    public static void setVConstrainSet(int viewID, ConstraintLayout layout) {
        ConstraintSet set = new ConstraintSet();
        set.centerVertically(viewID, layout.getId());
        set.constrainHeight(viewID, finalHeight);
        set.applyTo(layout);
    }

    /**
     * This method convert dp unit to equivalent pixels, depending on device density
     */
    public static int convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // 160 dpi is the baseline where 1 dp equals 1 px. Example: 10 dp at 480 dpi gives 30 px.
        float px = dp * (metrics.densityDpi / 160F);
        return Math.round(px);
    }

    /**
     * This method converts device specific pixels to device independent pixels.
     */
    public static int convertPixelsToDp(float px, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Inverse of convertDpToPixel: 30 px at 480 dpi gives 10 dp. Rounding both ways can drift
        // a round trip by one.
        float dp = px / (metrics.densityDpi / 160F);
        return Math.round(dp);
    }

    /**
     * Returns screen width in pixels
     */
    public static int getScreenWidth(WindowManager windowManager) {
        return getDisplayMetrics(windowManager).widthPixels;
    }

    /**
     * Returns screen height in pixels
     */
    public static int getScreenHeight(WindowManager windowManager) {
        return getDisplayMetrics(windowManager).heightPixels;
    }

    /**
     * Returns device DisplayMetrics object with all display related data.
     */
    private static DisplayMetrics getDisplayMetrics(WindowManager windowManager) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * Set layout position taking into account the rules provided.
     */
    public static void setLayoutParams(RelativeLayout.LayoutParams params, UIPosition position) {

        // Null params are ignored, and a position with no branch adds no rule. LEFT and RIGHT use
        // START and END, which follow layout direction, while the corner and side-centre positions
        // use absolute LEFT and RIGHT.
        if (params != null) {
            if (position == UIPosition.CENTER) {
                params.addRule(RelativeLayout.CENTER_IN_PARENT);

            } else if (position == UIPosition.LEFT) {
                params.addRule(RelativeLayout.ALIGN_PARENT_START);

            } else if (position == UIPosition.RIGHT) {
                params.addRule(RelativeLayout.ALIGN_PARENT_END);

            } else if (position == UIPosition.CENTER_TOP) {
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);

            } else if (position == UIPosition.CENTER_BOTTOM) {
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            } else if (position == UIPosition.BOTTOM_LEFT) {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

            } else if (position == UIPosition.BOTTOM_RIGHT) {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            } else if (position == UIPosition.CENTER_LEFT) {
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

            } else if (position == UIPosition.CENTER_RIGHT) {
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
        }
    }

    /**
     * Create background around given view. Thus, must be applied in some layout
     *
     * @param backgroundColor int value
     * @return customized GradientDrawable
     */
    public static GradientDrawable createBoxBackground(Application application, int backgroundColor, @Nullable Integer borderWidth, @Nullable Integer borderColor) {

        // declare custom background configuration, around view
        final GradientDrawable shape = (GradientDrawable) application.getResources().getDrawable(R.drawable.round_border).mutate();

        shape.setColor(backgroundColor);

        // A border is drawn only when both its width and its color are given.
        if (null != borderWidth && null != borderColor)
            shape.setStroke(borderWidth, borderColor);

        return shape;
    }

    /**
     * Sets the position of view in the layout.
     */
    public static UIPosition setPositions(Integer position) {
        UIPosition uiPosition;
        if (position != null) {
            // Any other non-null value maps to CENTER_BOTTOM. Null gives null.
            if (position == UIPosition.CENTER.getPosition()) {
                uiPosition = UIPosition.CENTER;

            } else if (position == UIPosition.RIGHT.getPosition()) {
                uiPosition = UIPosition.RIGHT;

            } else if (position == UIPosition.LEFT.getPosition()) {
                uiPosition = UIPosition.LEFT;

            } else if (position == UIPosition.CENTER_TOP.getPosition()) {
                uiPosition = UIPosition.CENTER_TOP;

            } else if (position == UIPosition.CENTER_RIGHT.getPosition()) {
                uiPosition = UIPosition.CENTER_RIGHT;

            } else if (position == UIPosition.CENTER_LEFT.getPosition()) {
                uiPosition = UIPosition.CENTER_LEFT;

            } else if (position == UIPosition.BOTTOM_RIGHT.getPosition()) {
                uiPosition = UIPosition.BOTTOM_RIGHT;

            } else if (position == UIPosition.BOTTOM_LEFT.getPosition()) {
                uiPosition = UIPosition.BOTTOM_LEFT;

            } else { // CENTER_BOTTOM
                uiPosition = UIPosition.CENTER_BOTTOM;
            }
            return uiPosition;
        }
        return null;
    }

    /**
     * Get alpha opacity value
     */
    public static int getAlphaOpacity(int percentage) {
        // Integer division truncates: 50 gives 127 and 100 gives 255. Values outside 0 to 100 are
        // not clamped.
        return (percentage * 255) / 100;
    }
}
