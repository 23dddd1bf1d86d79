/*
 * Stand-in for ExoPlayer's ExoPlayerFactory, which ExoPlayer 2.14.2 no longer has. It hands on to
 * SimpleExoPlayer.Builder, which does the same work in that version.
 */
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    /**
     * Creates a player with the default renderers, track selector and load control.
     */
    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer.Builder(context).build();
    }
}
