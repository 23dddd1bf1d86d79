package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components;

/**
 * The interface Ui component.
 */
public interface UIComponent
{

}
