/*
 * Hosts the partner video list screen in full screen, with the display kept on while it is shown.
 * It loads a banner ad only when AppUtils.ENABLED is set. Up navigation acts as back.
 */
package com.lanralix.dumbbellfitness.video;

import android.os.Bundle;
import android.view.WindowManager.LayoutParams;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanralix.dumbbellfitnesslite.R;
import com.lanralix.utils.AppUtils;

public class VideoListActivity extends AppCompatActivity {


	@Override
	public boolean onSupportNavigateUp() {
		// Returning true reports the up action as handled after the back press.
		onBackPressed();
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.activity_video_list);

		// The ad view is looked up and loaded only when ads are on.
		if(AppUtils.ENABLED) {
			AdView mAdView = findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder()
					.build();
			mAdView.loadAd(adRequest);
		}
	}
}
