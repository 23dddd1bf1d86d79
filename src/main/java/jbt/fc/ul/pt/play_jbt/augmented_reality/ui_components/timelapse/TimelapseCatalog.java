/*
 * Stores a timelapse UI component received as a DTO and links it to an AR experience. If the
 * component is not stored yet, it inserts the component, the seek bar and its box when absent, the
 * three buttons through ButtonCatalog, any missing speeds, the timelapse row and its speed links.
 * The link to the experience is then added whenever it is missing. Null data does nothing.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.timelapse;

import java.util.ArrayList;
import java.util.List;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ARCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.catalogs.BoxCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button.ButtonCatalog;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceHasUIComponent;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.SeekBarMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.SpeedMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.TimelapseHasSpeed;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.TimelapseMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.SeekBarDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.SpeedDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.TimelapseDTO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public class TimelapseCatalog extends ARCatalog {

    public TimelapseCatalog(JBTViewModel viewModel) {
        super(viewModel);
    }

    public void createOrAssociatedTimelapse(TimelapseDTO data, long arxp) {
        if (data != null) {
            TimelapseMO timelapseLocal = mViewModel.getTimelapse(data.getUiComponent());
            if (timelapseLocal == null) {
                mViewModel.insertUIComponent(data.getUiComponent());

                SeekBarDTO seekBarData = data.getSeekBar();
                // A seek bar already stored under this id is reused, and its box is not created
                // again.
                SeekBarMO seekBarLocal = mViewModel.getSeekBar(seekBarData.getId());
                if (seekBarLocal == null) {
                    new BoxCatalog(mViewModel).createBox(seekBarData.getBox());

                    mViewModel.insertSeekBar(seekBarData);
                }

                ButtonCatalog buttonCatalog = new ButtonCatalog(mViewModel);
                buttonCatalog.createButton(data.getPlayPauseButton());
                buttonCatalog.createButton(data.getNextButton());
                buttonCatalog.createButton(data.getPreviousButton());

                List<TimelapseHasSpeed> timelapseHasSpeedList = new ArrayList<>();
                for (SpeedDTO speedData : data.getSpeeds()) {
                    SpeedMO speedLocal = mViewModel.getSpeed(speedData.getId());
                    if (speedLocal == null) {
                        mViewModel.insertSpeed(speedData);
                    }
                    // The stored speed links are only written after the loop, so within one call
                    // this check gives the same answer for every speed: either all speeds are
                    // collected as links or none are.
                    if (mViewModel.getTimelapseSpeeds(data.getUiComponent()).isEmpty()) {
                        timelapseHasSpeedList.add(new TimelapseHasSpeed(data.getUiComponent(),
                                speedData.getId()));
                    }
                }

                mViewModel.insertTimelapse(data);
                mViewModel.insertTimelapseSpeeds(timelapseHasSpeedList);
            }

            // This runs even when the timelapse was already stored, so one stored timelapse can be
            // attached to several experiences, with no duplicate link for the same pair.
            if (mViewModel.getARExperienceUIComponent(arxp, data.getUiComponent()) == null) {
                mViewModel.insertARExperienceUIComponent(new ARExperienceHasUIComponent(arxp,
                        data.getUiComponent()));
            }
        }
    }
}
