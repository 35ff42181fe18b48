/*
 * Checks the stretch video screen across its lifecycle. After setup a progress dialog is showing
 * and the video view holds a raw resource URI. Firing the prepared callback dismisses the dialog
 * and starts playback. After a seek and a recreate, preparing again puts the video back at the
 * same point, paused.
 */
package com.lanralix.dumbbellfitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.lanralix.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoStretchActivityTest {

    @Test
    public void theStretchVideoPlaysOncePreparedAndKeepsItsPlaceAcrossARestart() {
        // setup runs create, start and resume. Building through a controller keeps a handle that
        // can recreate the activity later.
        ActivityController<VideoStretchActivity> controller = Robolectric.buildActivity(VideoStretchActivity.class).setup();
        Screens.idle();
        VideoStretchActivity screen = controller.get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        ShadowVideoView video = shadowOf(screen.videoView);
        // The URI ends in a generated resource id, so the next line pins that id to its entry name
        // and a change in generated ids fails clearly.
        assertEquals("android.resource://com.lanralix.dumbbellfitnesslite/2131755008", video.getVideoURIString());
        assertEquals("stretch_video", screen.getResources().getResourceEntryName(2131755008));

        // The shadow never prepares the video by itself, so the test calls the stored listener
        // with a null player.
        video.getOnPreparedListener().onPrepared(null);
        assertFalse(loading.isShowing());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        screen.videoView.seekTo(42000);
        // recreate destroys and rebuilds the activity as a configuration change would, so the seek
        // position must survive in state the activity keeps across instances.
        screen = controller.recreate().get();
        Screens.idle();
        video = shadowOf(screen.videoView);
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(42000, screen.videoView.getCurrentPosition());
        // After the restart the video waits paused at the saved point instead of playing.
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
    }
}
