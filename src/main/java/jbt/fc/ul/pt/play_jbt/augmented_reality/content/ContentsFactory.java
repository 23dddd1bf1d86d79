/*
 * Base for factories building a Content from a stored id via the view model.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.content;

import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public abstract class ContentsFactory<T extends Content>{

    public abstract T build(JBTViewModel viewModel, long contentId);

}
