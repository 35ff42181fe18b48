// Stand-in for the YouTube player view. A player is not rebuilt: this TextView becomes ready and
// shows which video it was asked to play.
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;

public class YouTubePlayerView extends TextView {
    private Runnable ready;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hands a new player to the init listener, then, on a later turn of the main loop, calls
     * onReady() on each listener the player has by then. Network events are not watched.
     */
    public void initialize(YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        YouTubePlayer player = new YouTubePlayer(this);
        initListener.onInitSuccess(player);
        ready = player::ready;
        post(ready);
    }

    /** Drops a pending onReady() and clears the shown video. */
    public void release() {
        removeCallbacks(ready);
        setText(null);
    }
}
