// Stand-in for the YouTube player. A player is not rebuilt: it reports ready and shows, on its
// view, which video it was asked to play or pause.
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayer {
    private final List<AbstractYouTubePlayerListener> listeners = new ArrayList<>();
    private final TextView view;
    private String videoId;

    YouTubePlayer(TextView view) {
        this.view = view;
    }

    public void addListener(AbstractYouTubePlayerListener listener) {
        listeners.add(listener);
    }

    void ready() {
        for (AbstractYouTubePlayerListener l : listeners) {
            l.onReady();
        }
    }

    /** Shows "Playing <id> from <start, whole seconds> s". */
    public void loadVideo(String videoId, float startSeconds) {
        this.videoId = videoId;
        view.setText("Playing " + videoId + " from " + Math.round(startSeconds) + " s");
    }

    /** Shows "Paused <id>" for the last loaded video. */
    public void pause() {
        view.setText("Paused " + videoId);
    }
}
