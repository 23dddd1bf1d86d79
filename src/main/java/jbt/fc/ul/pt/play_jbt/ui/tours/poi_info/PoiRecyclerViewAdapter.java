/*
 * Lists one area and its points of interest. Position 0 is a header for the area and every later
 * position is a row for one point. setPois takes the list, keeps its first entry as the header,
 * sorts the rest by display name and redraws. onCreateViewHolder picks the header or row layout by
 * view type and sets its margins, then onBindViewHolder fills the matching holder. Binding wires
 * Picasso image loading, NavController navigation and augmented-reality controls reached through
 * the activity's JBTViewModel.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours.poi_info;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageClickListener;
import com.synnapps.carouselview.ImageListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.database.models.MapPoiInfo;
import jbt.fc.ul.pt.play_jbt.utils.files.FileManagerProvider;

public class PoiRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Two distinct view-type codes; getItemViewType returns the first for position 0 and the
     * second for every later position.
     */
    private static final int TYPE_HEADER = 161;
    private static final int TYPE_LIST_ITEM = 162;
    private static final String TAG = PoiRecyclerViewAdapter.class.getSimpleName();

    private List<MapPoiInfo> mPois = new ArrayList<>();
    private MainActivity mMainActivity;
    /**
     * Eight density-independent pixels converted to screen pixels once, in the constructor, and
     * used for every margin.
     */
    private final int mLayoutMarginDefault;
    private Context mContext;

    private NavController mNavController;

    PoiRecyclerViewAdapter(MainActivity activity, Context context, NavController navController) {
        this.mMainActivity = activity;
        this.mLayoutMarginDefault = calcEightDP(context);
        this.mContext = context;
        this.mNavController = navController;

    }

    /**
     * The given list becomes the adapter's data as is. subList is a view over that list, so
     * sorting reorders the caller's list too and leaves element 0 in place. The list needs at
     * least one element, since subList(1, 0) on an empty list throws.
     */
    void setPois(List<MapPoiInfo> pois) {
        mPois = pois;
        sortPois(pois.subList(1, pois.size()));
        Log.d(TAG, "setPois: ");
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mPois.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_LIST_ITEM;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_poi_header, parent, false);
            setMarginsForLayout(view, viewType);
            return new HeaderItemViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_poi, parent, false);
        setMarginsForLayout(view, viewType);
        return new BodyItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The position alone decides the holder type, so the header holder always receives element
        // 0.
        final MapPoiInfo mapPoiInfo = mPois.get(position);

        if (holder instanceof HeaderItemViewHolder) {
            setupHeaderItemViewHolderWithPoiData((HeaderItemViewHolder) holder, mapPoiInfo);
        } else {
            setupBodyItemViewHolderWithPoiData((BodyItemViewHolder) holder, mapPoiInfo);
        }
    }

    /**
     * The thumbnail field holds comma-separated file names, and each becomes one carousel page.
     * Pages load from the app's private images directory, offline only and kept out of Picasso's
     * memory cache. Tapping a page opens the gallery with the whole name array and the tapped
     * index; with three names, taps pass 0, 1 or 2.
     */
    private void setupHeaderItemViewHolderWithPoiData(final HeaderItemViewHolder holder, final MapPoiInfo poiInfo) {
        final String[] headerImages = poiInfo.getPoiThumbnail().split(",");

        // The name is parsed as HTML, so markup in it shows as formatting rather than as text.
        holder.titleTextView.setText(Html.fromHtml(poiInfo.getName()));
        holder.carouselView.setImageClickListener(new ImageClickListener() {
            @Override
            public void onClick(int position) {
                mNavController.navigate(PoiFragmentDirections.actionPoiFragmentToImageGalleryFragment(headerImages, position, poiInfo.getName()));
            }
        });
        holder.carouselView.setImageListener(new ImageListener() {
            @Override
            public void setImageForPosition(int position, ImageView imageView) {
                Picasso.get()
                        .load(new File(mContext.getDir("images", Context.MODE_PRIVATE), headerImages[position]))
                        .memoryPolicy(MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.OFFLINE)
                        .centerInside().fit()
                        .placeholder(android.R.color.background_light)
                        .error(android.R.color.holo_red_light)
                        .into(imageView);
            }
        });
        // One carousel page per comma-separated name.
        holder.carouselView.setPageCount(headerImages.length);

        holder.mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavController.navigate(PoiFragmentDirections.actionPoiFragmentToMapFragment());
            }
        });

        // The flag lives on the holder, so the augmented-reality setup starts at most once per
        // header holder, however often it is rebound. The work runs on a new thread, not the UI
        // thread. It first loads the experiences for this point's id, then places buttons on the
        // header view.
        if(!holder.arListenerSet){
            holder.arListenerSet = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Log.i("AugmentedReality", "PoiRecyclerViewAdapter mapPoiInfo.getId(): " + poiInfo.getId());
                    mMainActivity.getJBTViewModel().getAugmentedReality().setARExperiences(poiInfo.getId());
                    mMainActivity.getJBTViewModel().getAugmentedReality().setARButtons(holder.view, mNavController);
                    Log.i("AugmentedReality", "PoiRecyclerViewAdapter thread done");
                }
            }).start();
        }

    }

    private void setupBodyItemViewHolderWithPoiData(final BodyItemViewHolder holder, final MapPoiInfo poiInfo) {

        // Records the point as the last viewed one in the view model, then opens its details with
        // the point's id and name.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMainActivity.getJBTViewModel().setLastViewedPoi(poiInfo.getId());
                mNavController.navigate(PoiFragmentDirections.actionPoiFragmentToPoiDetailsFragment(poiInfo.getId(), poiInfo.getName()));
            }
        });

        // Without a vulgar name, the name fills the top text and the second line is cleared, as a
        // recycled row may still hold earlier text.
        if (poiInfo.getPoiVulgarName() == null) {
            holder.vulgarNameTextView.setText(Html.fromHtml(poiInfo.getName()));
            holder.scientificNameTextView.setText("");
        } else {
            holder.vulgarNameTextView.setText(poiInfo.getPoiVulgarName());
            holder.scientificNameTextView.setText(Html.fromHtml(poiInfo.getName()));
        }

        // The badge shows once the point has been viewed at least once. GONE leaves no space for
        // it in rows not yet seen.
        holder.seenBadge.setVisibility(poiInfo.getViewCount() > 0 ? View.VISIBLE : View.GONE);

        // Runs on every bind, on the UI thread, with this row's view and point id.
        mMainActivity.getJBTViewModel().getAugmentedReality().setARButtonListIcon(holder.view,
                poiInfo.getId(), mNavController);

        String poiThumbnail = poiInfo.getPoiThumbnail();
        // Loads only when a thumbnail is named and the file exists; otherwise the image view is
        // emptied, as a recycled row may still show another point's. The first of the
        // comma-separated images is the thumbnail.
        Picasso.get().cancelRequest(holder.thumbnailImageView);
        holder.thumbnailImageView.setImageDrawable(null);
        if (poiThumbnail != null) {
            File thumbnailImageFile = FileManagerProvider.get().getImageFile(poiThumbnail.split(",")[0]);
            if (thumbnailImageFile.exists()) {
                Picasso.get()
                        .load(thumbnailImageFile)
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .memoryPolicy(MemoryPolicy.NO_STORE)
                        .centerCrop().fit()
                        .placeholder(android.R.color.background_light)
                        .error(android.R.color.holo_red_light)
                        .into(holder.thumbnailImageView);
            }
        }
    }

    /**
     * Sorts in place, each point by its vulgar name, or by its name when it has no vulgar name.
     */
    private void sortPois(List<MapPoiInfo> pois) {
        Collections.sort(pois, new Comparator<MapPoiInfo>() {
            @Override
            public int compare(MapPoiInfo o1, MapPoiInfo o2) {
                String name1 = o1.getPoiVulgarName() == null ? o1.getName() : o1.getPoiVulgarName();
                String name2 = o2.getPoiVulgarName() == null ? o2.getName() : o2.getPoiVulgarName();
                // String.compareTo orders by character code, so sorting is case-sensitive: "Zebra"
                // comes before "apple".
                return name1.compareTo(name2);
            }
        });
    }

    /**
     * The header spans the full width with only a bottom margin, while point rows are inset by the
     * margin on both sides and below.
     */
    private void setMarginsForLayout(View view, int viewType) {
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (viewType == TYPE_HEADER) {
            itemParams.setMargins(0, 0, 0, mLayoutMarginDefault);
        } else {
            itemParams.setMargins(mLayoutMarginDefault, 0, mLayoutMarginDefault, mLayoutMarginDefault);
        }
        view.setLayoutParams(itemParams);
    }

    /**
     * Converts 8 dp to pixels using the display density and truncates. Density 2.0 gives 16 and
     * density 2.625 gives 21.
     */
    private int calcEightDP(Context context) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, r.getDisplayMetrics());
    }


    /**
     * Holds one point row's views, looked up once at creation so binding does not search the
     * layout again.
     */
    public static class BodyItemViewHolder extends RecyclerView.ViewHolder {
        final View view;
        final View seenBadge;
        final TextView vulgarNameTextView;
        final TextView scientificNameTextView;
        final ImageView thumbnailImageView;

        BodyItemViewHolder(View view) {
            super(view);
            this.view = view;
            seenBadge = view.findViewById(R.id.checked_pill);
            vulgarNameTextView = view.findViewById(R.id.poiVulgarName);
            scientificNameTextView = view.findViewById(R.id.poiScientificName);
            thumbnailImageView = view.findViewById(R.id.poiThumbnail);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + scientificNameTextView.getText() + "'";
        }
    }

    public static class HeaderItemViewHolder extends RecyclerView.ViewHolder {
        final View view;
        final CarouselView carouselView;
        final TextView titleTextView;
        final AppCompatButton mapButton;
        /**
         * Set to true when the augmented-reality setup starts for this holder, and never reset.
         */
        boolean arListenerSet = false;

        HeaderItemViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            carouselView = itemView.findViewById(R.id.observation_area_images);
            titleTextView = itemView.findViewById(R.id.areaTitle);
            mapButton = itemView.findViewById(R.id.mapViewBtn);
        }
    }
}
