/*
 * Fills a RecyclerView with points of interest or areas, each row showing a name, a thumbnail from
 * a local image file, a visited pill and its position number on a coloured badge. setPoisOrAreas
 * swaps in a new list and redraws it, and onBindViewHolder builds each row from a PoiOrAreaItem
 * plus the shared JBTViewModel, which supplies the AR list icon, the badge colours and the last
 * viewed POI. A tap stores the item's first POI as last viewed and navigates either to a single
 * POI's details or to a list screen given the group's range.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours.poi_info;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;
import jbt.fc.ul.pt.play_jbt.utils.files.FileManagerProvider;

public class MyPoiOrAreaRecyclerViewAdapter extends RecyclerView.Adapter<MyPoiOrAreaRecyclerViewAdapter.ViewHolder> {

    private static final String TAG = MyPoiOrAreaRecyclerViewAdapter.class.getCanonicalName();

    /**
     * Starts empty so getItemCount returns 0 before any list is supplied.
     */
    private List<PoiOrAreaItem> poisOrAreas= new ArrayList<>();
    private final int defaultLayoutMargin;
    private NavController navController;
    private JBTViewModel viewModel;

    MyPoiOrAreaRecyclerViewAdapter(Context context, NavController navController, JBTViewModel viewModel) {
        this.navController = navController;
        this.viewModel = viewModel;

        // The 8 dp margin is converted to pixels once here and reused for every row.
        defaultLayoutMargin = calcLayoutMarginDefault(context);
    }

    /**
     * Set PoiOrAreaItems to be displayed on the view holder
     * @param mPoisOrAreas list to be displayed
     */
    void setPoisOrAreas(List<PoiOrAreaItem> mPoisOrAreas) {
        // Keeps the caller's list reference rather than a copy and redraws every row; the list
        // must not be null since getItemCount calls size on it.
        this.poisOrAreas = mPoisOrAreas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_poi, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PoiOrAreaItem item = poisOrAreas.get(position);

        //hide this AR button in the list
        View v=holder.mView.findViewById(R.id.arButton3);
        v.setVisibility(View.GONE);


        // Both branches set visibility because rows are recycled, so a row reused from a visited
        // item must not keep its pill.
        if (item.isVisited()){
            holder.mPoiCheckedPillView.setVisibility(View.VISIBLE);
        }
        else{
            holder.mPoiCheckedPillView.setVisibility(View.GONE);
        }
        holder.mPoiVulgarNameView.setText(Html.fromHtml(item.getFirstPoiName()));
        viewModel.getAugmentedReality().setARButtonListIcon(holder.mView, item.getFirstPoiId(), navController);
        File thumbnail = FileManagerProvider.get().getImageFile(item.getThumbnailBaseName());
        // The thumbnail comes only from the local file: OFFLINE stops any network fetch, NO_STORE
        // keeps the decoded bitmap out of the memory cache, and fit with centerCrop scales it to
        // the view's measured size.
        Picasso.get()
                .load(thumbnail)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .fit()
                .centerCrop()
                .memoryPolicy(MemoryPolicy.NO_STORE)
                .into(holder.mPoiThumbnailView);

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group range is end-exclusive: start 4 and end 5 covers one POI and opens its
                // details directly, while start 4 and end 7 opens the list screen with both
                // indexes; either way the first POI is recorded as last viewed beforehand.
                if (item.groupEndIndex ==item.groupStartIndex+1){
                    viewModel.setLastViewedPoi(item.getFirstPoiId());
                    navController.navigate(PoiOrAreaFragmentDirections
                            .actionPoiOrAreaFragmentToPoiDetailsFragment(
                                    item.getFirstPoiId(), item.getFirstPoiName()));
                }
                else
                {
                    viewModel.setLastViewedPoi(item.getFirstPoiId());
                    navController.navigate(PoiOrAreaFragmentDirections
                            .actionPoiOrAreaFragmentToPoiFragment(
                                    item.getFirstPoiId(), item.getFirstPoiName(), item.getGroupStartIndex(), item.getGroupEndIndex()));
                }

            }
        });



        //Apply default layout margins
        if (position == 0)
            setLayoutParams(holder.mView,
                    defaultLayoutMargin, defaultLayoutMargin,
                    defaultLayoutMargin, defaultLayoutMargin);
        else
            setLayoutParams(holder.mView,
                    defaultLayoutMargin, 0,
                    defaultLayoutMargin, defaultLayoutMargin);
        // The colour keyed by the last selected tour's name takes precedence; if the colour map
        // has no such key, the colour keyed by the item's age is used instead. Visibility and
        // filter are reset in both branches because recycled rows may carry an earlier colour.
        if (viewModel.getMapState().second.getColors().containsKey(viewModel.getLastTourSelected().getName())){
            holder.mPoiNumberBackgroundImageView.setVisibility(View.VISIBLE);
            holder.mPoiNumberBackgroundImageView.clearColorFilter();
            holder.mPoiNumberBackgroundImageView.setColorFilter(viewModel.getMapState().second.getColors().get(viewModel.getLastTourSelected().getName()),
                    PorterDuff.Mode.SRC_ATOP);
        }

        else{
            holder.mPoiNumberBackgroundImageView.setVisibility(View.VISIBLE);
            holder.mPoiNumberBackgroundImageView.clearColorFilter();
            holder.mPoiNumberBackgroundImageView.setColorFilter(viewModel.getMapState().second.getColors().get(item.getAge()),
                    PorterDuff.Mode.SRC_ATOP);
        }
        holder.mPoiNumberTextView.setVisibility(View.VISIBLE);
        // Numbers are 1-based, so the row at position 0 shows 1.
        holder.mPoiNumberTextView.setText(String.valueOf(position+1));
    }

    @Override
    public int getItemCount() {
        return poisOrAreas.size();
    }

    private int calcLayoutMarginDefault(Context context){
        Resources r = context.getResources();

        // The dp value is scaled by screen density and truncated, e.g. 8 dp at density 2.0 gives
        // 16 px and at density 1.5 gives 12 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                8, r.getDisplayMetrics());
    }

    /**
     * Builds fresh LinearLayout params with full width and wrapped height; onBindViewHolder passes
     * a top margin only for position 0, so consecutive rows are separated by one 8 dp bottom
     * margin instead of two.
     */
    private void setLayoutParams(View view, int left, int top, int right, int bottom){
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        itemParams.setMargins(left, top, right, bottom);
        view.setLayoutParams(itemParams);

    }

    /**
     * Immutable row data; groupStartIndex and groupEndIndex bound the group this row stands for,
     * with the end index exclusive as the single-POI test in the click listener shows.
     */
    public static class PoiOrAreaItem{
        private final long firstPoiId;
        private final String firstPoiName;
        private final String thumbnailBaseName;

        private final int groupStartIndex;

        private final int groupEndIndex;
        /**
         * Used as the key into the map state's colour map when the current tour has no colour of
         * its own.
         */
        private final String age;

        private final boolean visited;

        PoiOrAreaItem(long firstPoiId, String firstPoiName, int groupStartIndex, int groupEndIndex, String age, boolean visited, String thumbnailBaseName){
            this.firstPoiId = firstPoiId;
            this.firstPoiName = firstPoiName;
            this.groupStartIndex = groupStartIndex;
            this.groupEndIndex = groupEndIndex;
            this.age=age;
            this.visited = visited;
            this.thumbnailBaseName = thumbnailBaseName;
        }

        long getFirstPoiId(){
            return firstPoiId;
        }

        String getFirstPoiName(){
            return firstPoiName;
        }

        int getGroupStartIndex(){
            return groupStartIndex;
        }

        int getGroupEndIndex(){
            return groupEndIndex;
        }

        public String getAge(){
            return age;
        }

        boolean isVisited(){
            return visited;
        }

        String getThumbnailBaseName() {
            return thumbnailBaseName;
        }
    }

    /**
     * Looks up the row's child views once so each bind reuses them instead of searching the view
     * tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        final TextView mPoiVulgarNameView;
        final ImageView mPoiThumbnailView;
        boolean pillChecked = false;

        PoiOrAreaItem mPoiAreaItem;
        final TextView mPoiCheckedPillView;
        final ImageView mPoiNumberBackgroundImageView;
        final TextView mPoiNumberTextView;


        ViewHolder(View view) {
            super(view);
            mView = view;
            mPoiVulgarNameView = view.findViewById(R.id.poiVulgarName);
            mPoiThumbnailView = view.findViewById(R.id.poiThumbnail);
            mPoiCheckedPillView = view.findViewById(R.id.checked_pill);
            mPoiNumberBackgroundImageView = view.findViewById(R.id.poiNumberBackground);
            mPoiNumberTextView =  view.findViewById(R.id.poiNumber);

        }

        @NonNull
        @Override
        public String toString() {
            // Appends the name currently shown in the row to the default holder description.
            return super.toString() + " '" + mPoiVulgarNameView.getText() + "'";
        }
    }
}
