/*
 * Runs the partner video list against a local HTTP server. The screen takes its request address
 * from the partner.videos.url system property, so each test points that property at a live server
 * or a closed port, and restoreUrl puts the old value back afterwards. With the server, the list
 * shows two videos, and tapping one expands the sliding panel with its title, channel and
 * description. The player view reports playback as text, and collapsing the panel pauses it. With
 * a refused connection, no adapter is ever set.
 */
package com.lanralix.dumbbellfitness.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanralix.Screens;
import com.lanralix.dumbbellfitnesslite.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import partner.PartnerVideoServer;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    /**
     * Captured when the test instance is built, before the test body sets the property, so
     * restoreUrl can restore the value or clear it if there was none.
     */
    private final String url = System.getProperty("partner.videos.url");

    @After
    public void restoreUrl() {
        if (url == null) {
            System.clearProperty("partner.videos.url");
        } else {
            System.setProperty("partner.videos.url", url);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePartnerListAndATapPlaysTheVideoInThePanel() throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the URL.
        HttpServer server = PartnerVideoServer.start(0);
        try {
            // Set before the screen starts so that its request goes to this server.
            System.setProperty("partner.videos.url",
                    "http://localhost:" + server.getAddress().getPort() + "/php_scripts/videos.php");
            VideoListActivity screen = Screens.start(VideoListActivity.class, new Intent());
            ListView list = screen.findViewById(R.id.videolist);
            // In this build the player view is a TextView whose text reports what is playing.
            TextView player = screen.findViewById(R.id.youtube_player_view);
            Screens.waitFor(() -> list.getAdapter() != null);
            // Idling after the adapter appears runs the posted work, so the rows can bind.
            Screens.idle();

            assertEquals(2, list.getAdapter().getCount());
            View row = list.getAdapter().getView(1, null, list);
            assertEquals("Goblet Squat Form", text(row, R.id.title));
            assertEquals("Partner Legs", text(row, R.id.secondarytitle));
            ImageView thumbnail = row.findViewById(R.id.thumbnail);
            Screens.waitFor(() -> thumbnail.getDrawable() != null);

            // Row 1's click is expected to expand the panel and start that video.
            list.performItemClick(row, 1, 0);
            Screens.idle();
            SlidingUpPanelLayout panel = screen.findViewById(R.id.sliding_layout);
            assertEquals(PanelState.EXPANDED, panel.getPanelState());
            assertEquals("Goblet Squat Form", text(screen.getWindow().getDecorView(), R.id.videoTitle));
            assertEquals("Partner Legs", text(screen.getWindow().getDecorView(), R.id.channelTitle));
            assertEquals("Hold one dumbbell at the chest and squat to depth.",
                    text(screen.getWindow().getDecorView(), R.id.videoDescription));
            // A freshly tapped video starts from 0 s.
            assertEquals("Playing gobletSquat02 from 0 s", player.getText().toString());

            panel.setPanelState(PanelState.COLLAPSED);
            // Collapsing the panel pauses the same video.
            assertEquals("Paused gobletSquat02", player.getText().toString());
        } finally {
            // Stopped in finally so a failed assertion does not leave the port bound.
            server.stop(0);
        }
    }

    @Test
    public void aFailedRequestLeavesTheListEmpty() throws Exception {
        int port;
        // Opening and closing a socket on port 0 yields a port with nothing listening, so the
        // request is refused.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("partner.videos.url", "http://localhost:" + port + "/php_scripts/videos.php");
        VideoListActivity screen = Screens.start(VideoListActivity.class, new Intent());
        // The refused request's error is posted to the main looper: wait for it, then run it.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
        Screens.idle();
        // A null adapter shows the failure path never set one.
        assertNull(((ListView) screen.findViewById(R.id.videolist)).getAdapter());
    }
}
