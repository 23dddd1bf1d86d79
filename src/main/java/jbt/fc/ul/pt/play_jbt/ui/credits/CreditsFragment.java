/*
 * Shows the credits screen by filling four text views from string resources that hold HTML markup.
 */
package jbt.fc.ul.pt.play_jbt.ui.credits;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import jbt.fc.ul.pt.play_jbt.R;

public class CreditsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_credits, container, false);
        TextView videosBody = view.findViewById(R.id.videos_body);
        // Html.fromHtml turns the markup in the resource into styled text, so tags appear as
        // formatting rather than as raw characters. Each section below is filled the same way from
        // its own resource.
        videosBody.setText(Html.fromHtml(getResources().getString(R.string.fragment_credits_trees_you_must_see_videos_section_body)));

        TextView videosBodyHistorical = view.findViewById(R.id.videos_body_historical);
        videosBodyHistorical.setText(Html.fromHtml(getResources().getString(R.string.fragment_credits_garden_with_history_videos_section_body)));

        TextView soundsBodyBirds = view.findViewById(R.id.birds_tour_sounds);
        soundsBodyBirds.setText(Html.fromHtml(getResources().getString(R.string.fragment_credits_birds_audio_section_body)));

        TextView videosBodyBirds = view.findViewById(R.id.birds_tour_videos);
        videosBodyBirds.setText(Html.fromHtml(getResources().getString(R.string.fragment_credits_birds_videos_section_body)));

        return view;
    }
}
