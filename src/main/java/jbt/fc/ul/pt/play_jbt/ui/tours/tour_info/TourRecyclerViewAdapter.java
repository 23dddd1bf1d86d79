/*
 * Binds tours to card views in a RecyclerView list. setTours supplies the tours and the
 * configuration together, and binding reads that configuration's language-change time, so it must
 * not be null. Each card shows the name, a fixed duration, the point count, a thumbnail from the
 * app's private "icons" directory and a downloaded badge. A click stores the tour in the shared
 * view model and then navigates to the details screen, which reads that selection back.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours.tour_info;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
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
import java.sql.Timestamp;
import java.util.List;

import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.database.models.Configuration;
import jbt.fc.ul.pt.play_jbt.database.models.Tour;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

/**
 * Tour cards adapter
 */
public class TourRecyclerViewAdapter
        extends RecyclerView.Adapter<TourRecyclerViewAdapter.TourViewHolder> {
    private static final String TAG = TourRecyclerViewAdapter.class.toString();
    private final Context mContext;
    /**
     * Eight density-independent pixels converted to pixels once at construction and used for every
     * card margin.
     */
    private int defaultMargin;
    private NavController mNavController;
    private List<Tour> mTours;
    private JBTViewModel mJbtViewModel;
    /**
     * Set together with mTours in setTours; its language-change time decides whether the
     * downloaded badge shows.
     */
    private Configuration mConfiguration;

    TourRecyclerViewAdapter(Context context, NavController navController, JBTViewModel jbtViewModel) {
        mContext = context;
        mNavController = navController;
        mJbtViewModel = jbtViewModel;
        defaultMargin = eightDPToPixels();
    }

    @NonNull
    @Override
    public TourViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_tour, parent, false);
        return new TourViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TourViewHolder holder, int position) {
        // Nothing is bound until setTours has supplied a list.
        if (mTours != null) {
            final Resources res = mContext.getResources();
            final Tour tour = mTours.get(position);
            holder.mTourTitle.setText(tour.getName());

            // Every card gets the same fixed duration, followed by the localized estimated-time
            // label.
            holder.mTourDurationView.setText("1h30 " + mContext.getResources().getString(R.string.fragment_tour_details_est_time));

            // Tours 5 and 6 count observation areas instead of points of interest
            holder.mTourPointsOfInterest.setText(tour.getId() == 5 || tour.getId() == 6 ? String.format(res.getString(R.string.fragment_tour_observation_area_number_format), tour.getNumberOfPointsOfInterest()) : String.format(res.getString(R.string.fragment_tour_points_of_interest_number_format), tour.getNumberOfPointsOfInterest()));

            // The file name is built from the tour label, so label "x" loads "ic_x.png"; it is
            // read offline only and not kept in the memory cache.
            Picasso.get()
                    .load(new File(mContext.getDir("icons", Context.MODE_PRIVATE), "ic_" + tour.getLabel() + ".png"))
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .memoryPolicy(MemoryPolicy.NO_STORE)
                    .into(holder.mTourThumbnail);

            // Set default view layout parameters
            LinearLayout.LayoutParams firstItemParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // A new params object is made on every bind, so zeroing its top margin below changes
            // only this card.
            firstItemParams.setMargins(defaultMargin, defaultMargin, defaultMargin, defaultMargin);

            // The badge shows only when contents were downloaded strictly after the last language
            // change: downloaded at 12:00 with the language changed at 11:00 gives VISIBLE, while
            // equal times or older downloads give GONE, which also frees the badge's space.
            Timestamp timeOfLastLanguageChange = mConfiguration.getLanguageUpdatedAt();

            // Display downloaded icon if tour is downloaded and content is up to date
            if (tour.contentsAreDownloaded() && tour.getTimeDownloaded().after(timeOfLastLanguageChange)) {
                holder.mTourDownloadedImageView.setVisibility(View.VISIBLE);
            } else {
                holder.mTourDownloadedImageView.setVisibility(View.GONE);
            }

            // Only position 0 keeps the eight-dp top margin above the list.
            if (position == 0)
            // Set up layout to show differently
                holder.mTourItemView.setLayoutParams(firstItemParams);
            else {
                // The other cards, also a recycled first one, have no top margin, as in the layout.
                firstItemParams.topMargin = 0;
                holder.mTourItemView.setLayoutParams(firstItemParams);
            }

            // Replaced on every bind, so a reused card always opens the tour it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set the tour that has been selected
                    mJbtViewModel.setLastSelectedTour(tour);

                    // Navigate to tour overview page
                    mNavController.navigate(TourFragmentDirections.actionTourFragmentToTourDetailsFragment());
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // Zero before setTours, so the list starts without cards.
        return mTours != null ? mTours.size() : 0;
    }

    /**
     * Replaces the list and configuration together and redraws all cards; the list is kept by
     * reference, not copied.
     */
    public void setTours(List<Tour> tours, Configuration configuration) {
        mTours = tours;
        mConfiguration = configuration;
        Log.d(TAG, "setTours: " + tours);
        notifyDataSetChanged();
    }

    /**
     * Uses the display density, so 8 dp becomes 24 px at density 3.0; the result is truncated to
     * an int.
     */
    private int eightDPToPixels() {
        Resources r = mContext.getResources();
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8,
                r.getDisplayMetrics()
        );
    }

    /**
     * Recycler view holder
     */
    static class TourViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mTourThumbnail;
        private final TextView mTourTitle;
        private final TextView mTourDurationView;
        private final TextView mTourPointsOfInterest;
        private final ImageView mTourDownloadedImageView;
        /**
         * The card's root view, whose layout params carry the margins set in onBindViewHolder.
         */
        private final View mTourItemView;

        /**
         * Looks up each child view once, when the card is inflated, so binding needs no repeated
         * findViewById calls.
         */
        private TourViewHolder(View itemView) {
            super(itemView);
            mTourThumbnail = itemView.findViewById(R.id.tourThumbnail);
            mTourTitle = itemView.findViewById(R.id.tourTitle);
            mTourDurationView = itemView.findViewById(R.id.tourDuration);
            mTourPointsOfInterest = itemView.findViewById(R.id.tourNumPointInterest);
            mTourDownloadedImageView = itemView.findViewById(R.id.tourDownloadedImageView);
            mTourItemView = itemView;
        }
    }
}
