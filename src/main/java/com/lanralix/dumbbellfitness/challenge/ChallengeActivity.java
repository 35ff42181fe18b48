/*
 * Hosts the challenge screens. ChallengeAdapter reports a tapped challenge through
 * ChallengeSelectListener, and a ChallengeGridFragment for that challenge is added on top with a
 * back-stack entry. When ads are enabled, onCreate starts loading an interstitial, and
 * onDayComplete shows it once it has loaded. The up arrow pops back and then reruns the list
 * fragment's onResume, so its progress is read again.
 */
package com.lanralix.dumbbellfitness.challenge;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lanralix.actor.Challenge;
import com.lanralix.utils.AppUtils;
import com.lanralix.dumbbellfitness.challenge.Grid.ChallengeGridFragment;
import com.lanralix.dumbbellfitnesslite.R;

import java.util.List;

public class ChallengeActivity extends AppCompatActivity implements ChallengeGridFragment.OnDayCompleteListener,
        ChallengeAdapter.ChallengeSelectListener {
    ActionBar actionBar;
    private InterstitialAd interstitialAd;

    @Override
    public void onChallengeSelected(Challenge c) {
        actionBar.setTitle(c.getChallengeName());
        ChallengeGridFragment cgf = ChallengeGridFragment.newInstance(c);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.translate_left_offscreen, R.anim.translate_left_onscreen);
        // Uses add rather than replace, so the list fragment stays underneath, and popping the
        // back stack reveals it again.
        fragmentTransaction.add(R.id.fragment, cgf);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Pops the grid fragment off the back stack before the list fragment is refreshed.
        onBackPressed();

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Only the first fragment in the manager's list is checked. Its onResume sets a new
        // ChallengeAdapter, which rereads the progress saved while the grid was open.
        if (fragments.size() > 0 && fragments.get(0) instanceof ChallengeActivityFragment) {
            fragments.get(0).onResume();
        }
        return true;
    }

    public void loadInterstitialAd() {
        // Create the interstitial.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Create the ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onDayComplete() {
        // Show the interstitial ad if ads are enabled and it has loaded
        if (AppUtils.ENABLED && interstitialAd.isLoaded())
            interstitialAd.show();
        else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags( // Hiding status bar
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_challenge);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Loading starts at creation, so the ad may be ready by the time a day is completed.
        if (AppUtils.ENABLED)
            loadInterstitialAd();
    }

    protected void onDestroy() {
        super.onDestroy();
    }
}
