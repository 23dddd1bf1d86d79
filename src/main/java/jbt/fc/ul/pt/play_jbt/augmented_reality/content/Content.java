/*
 * Marker type for runtime content objects built by ContentsFactory subclasses such as TextFactory.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.content;

public interface Content {
}
