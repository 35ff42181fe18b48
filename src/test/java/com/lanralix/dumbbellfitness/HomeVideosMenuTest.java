/*
 * Fakes network state through Robolectric's connectivity shadow and checks that the videos menu
 * item toasts the connection tip and starts nothing with every network down, and starts the video
 * list once wifi is connected.
 */
package com.lanralix.dumbbellfitness;

import static com.lanralix.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanralix.Screens;
import com.lanralix.dumbbellfitness.video.VideoListActivity;
import com.lanralix.dumbbellfitnesslite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeVideosMenuTest {

    /**
     * Builds a NetworkInfo for one network type whose detailed state follows the coarse one,
     * CONNECTED or DISCONNECTED; the other arguments are fixed.
     */
    private static void network(ShadowConnectivityManager cm, int type, NetworkInfo.State state) {
        NetworkInfo.DetailedState detail = state == NetworkInfo.State.CONNECTED
                ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        cm.setNetworkInfo(type, ShadowNetworkInfo.newInstance(detail, type, 0, true, state));
    }

    @Test
    public void partnerVideosOpenWhenConnectedAndAskForAConnectionWhenNot() {
        HomeActivity home = Screens.start(HomeActivity.class, new Intent());
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE));

        // Types 0 and 1 are ConnectivityManager.TYPE_MOBILE and TYPE_WIFI, so both networks are
        // down here.
        network(cm, 0, NetworkInfo.State.DISCONNECTED);
        network(cm, 1, NetworkInfo.State.DISCONNECTED);
        shadowOf(home).clickMenuItem(R.id.videos);
        Screens.idle();
        assertEquals(home.getString(R.string.internet_connection_needed_tips), ShadowToast.getTextOfLatestToast());
        // Confirming no intent was queued also means the later started check sees the second
        // click's intent.
        assertNull(shadowOf(home).getNextStartedActivity());

        cm.setNetworkInfo(0, null); // a wifi-only device
        network(cm, 1, NetworkInfo.State.CONNECTED);
        shadowOf(home).clickMenuItem(R.id.videos);
        Screens.idle();
        // With the mobile entry removed and wifi connected, the item must still open the video
        // list.
        assertEquals(VideoListActivity.class.getName(), started(home));
    }
}
