// Stand-in for the YouTube player's listener base class: only the ready event is sent.
package com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners;

public abstract class AbstractYouTubePlayerListener {
    /** Called once the player can take loadVideo(). */
    public void onReady() {
    }
}
