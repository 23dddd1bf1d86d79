/*
 * Common base for factories that turn a stored AR content id into a runtime content object.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.factories;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARContent;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public abstract class ARContentFactory<T extends ARContent>{

    public abstract T build(JBTViewModel viewModel, long arContentId);

}
