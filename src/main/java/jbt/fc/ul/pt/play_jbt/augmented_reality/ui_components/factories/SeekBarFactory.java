/*
 * Builds the SeekBar for a timelapse from the seek bar record the timelapse references. It takes
 * the TimelapseMO itself rather than an id, so it does not extend UIComponentsFactory, whose build
 * takes a long id. The record supplies range, progress, colours, sizing and tick-mark layout. Its
 * box and its optional first and last tick-mark texts are resolved separately.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.factories;

import jbt.fc.ul.pt.play_jbt.augmented_reality.content.Text;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.TextFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.timelapse.utils.SeekBar;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.BoxMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.SeekBarMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.TimelapseMO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public final class SeekBarFactory {

    private static final SeekBarFactory ourInstance = new SeekBarFactory();

    public static SeekBarFactory getInstance() {
        return ourInstance;
    }

    private SeekBarFactory() {

    }

    public SeekBar build(final JBTViewModel viewModel, final TimelapseMO timelapseMO) {
        SeekBarMO seekBarMO = viewModel.getSeekBar(timelapseMO.getSeekBar());
        BoxMO boxMO = viewModel.getBox(seekBarMO.getBox());
        // A null id leaves that end of the bar without a label text.
        Long firstTickMarkTextId = seekBarMO.getFirstTickMarkText();
        Long lastTickMarkTextId = seekBarMO.getLastTickMarkText();
        Text firstTickMarkText = null;
        if (firstTickMarkTextId != null) {
            firstTickMarkText = TextFactory.getInstance().build(viewModel, firstTickMarkTextId);
        }
        Text lastTickMarkText = null;
        if (lastTickMarkTextId != null) {
            lastTickMarkText = TextFactory.getInstance().build(viewModel, lastTickMarkTextId);
        }

        // Arguments follow the SeekBar constructor's order: min, max and progress, then progress
        // height and default colour, the two tick texts, tick gravity, tick text margin and
        // indicator text colour.
        return new SeekBar(boxMO, seekBarMO.getMin(), seekBarMO.getMax(), seekBarMO.getProgress(),
                seekBarMO.getProgressHeight(), seekBarMO.getProgressDefaultColor(),
                firstTickMarkText, lastTickMarkText, seekBarMO.getTickMarkGravity(),
                seekBarMO.getTickMarkTextMargin(), seekBarMO.getIndicatorTextColor());
    }
}
