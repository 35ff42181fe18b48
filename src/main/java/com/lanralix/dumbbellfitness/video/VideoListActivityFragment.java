/*
 * Fetches a JSON list of partner videos, shows it in a list, and plays the chosen video in an
 * embedded YouTube player on a sliding panel. onCreateView binds the views, sets up the toolbar
 * and fonts, hides the panel and starts loadVideos. The response is parsed with Gson. When it
 * holds items, the list gets an adapter and the player view is initialised, and youTubePlayer is
 * set only once the player reports ready. Selecting a row fills the panel and loads that video,
 * collapsing the panel pauses playback, and onDestroy cancels the request and releases the player.
 */
package com.lanralix.dumbbellfitness.video;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;
import com.lanralix.actor.video.Item;
import com.lanralix.actor.video.YoutubeResponse;
import com.lanralix.dumbbellfitnesslite.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import java.util.List;

import org.json.JSONObject;

public class VideoListActivityFragment extends Fragment {

	/**
	 * Filled by the response callback; both the adapter and onItemSelected index it by list
	 * position.
	 */
	List<Item> videoItems;
	@BindView(R.id.videolist)	ListView list;
	@BindView(R.id.sliding_layout) SlidingUpPanelLayout mLayout;
	@BindView(R.id.youtube_player_view) YouTubePlayerView youtubePlayerView;
	@BindView(R.id.videoTitle) TextView videoTitle;
	@BindView(R.id.channelTitle) TextView channelTitle;
	@BindView(R.id.videoDescription) TextView videoDescription;
	Typeface titleTypeface;
	Typeface channelTypeface;

	boolean playerReady = false;

	/**
	 * Null until the player's onReady fires, and onItemSelected ignores taps while it is null.
	 */
	YouTubePlayer youTubePlayer;

	/**
	 * Kept so that onDestroy can cancel it.
	 */
	JsonObjectRequest request;

	public VideoListActivityFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.fragment_video_list, container, false);
		ButterKnife.bind(this, rootView);
		Toolbar toolbar = rootView.findViewById(R.id.toolbar);
		toolbar.setTitle("Videos from Our Partners");

		((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
		((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		((AppCompatActivity)getActivity()).getSupportActionBar().setHomeButtonEnabled(true);

		titleTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/cool.ttf");
		channelTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/geosans.ttf");

		videoTitle.setTypeface(titleTypeface);
		channelTitle.setTypeface(channelTypeface);

		// Hidden until a video is selected.
		mLayout.setPanelState(PanelState.HIDDEN);
		mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
			@Override
			public void onPanelSlide(View panel, float slideOffset) {

			}

			@Override
			public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
				// Only a collapse pauses playback; hiding or expanding the panel leaves the player
				// as it is.
				if(newState == PanelState.COLLAPSED) {
					youTubePlayer.pause();
				}
			}
		});

		loadVideos();


		return rootView;
	}

	public void loadVideos(){
		// The address comes from the partner.videos.url system property, with a built-in fallback.
		// A null body makes Volley send a GET.
		request = new JsonObjectRequest(System.getProperty("partner.videos.url", "https://www.partner-videos.example/php_scripts/videos.php"),
								null,
							  new Response.Listener<JSONObject>() {
								  @Override
								  public void onResponse(JSONObject response) {
									Gson gson = new Gson();
									// The JSON object is turned back into a string so Gson can map
									// it onto YoutubeResponse.
									YoutubeResponse youtubeResponse =  gson.fromJson(response.toString(), YoutubeResponse.class);
									videoItems = youtubeResponse.getItems();
									// A missing or empty item list leaves the list without an
									// adapter and the player uninitialised.
									if (videoItems != null && videoItems.size() > 0) {
										list.setAdapter(new VideoListAdapter(videoItems, getActivity()));

										youtubePlayerView.initialize(new YouTubePlayerInitListener() {
											@Override
											public void onInitSuccess(final YouTubePlayer initializedYouTubePlayer) {
												initializedYouTubePlayer.addListener(new AbstractYouTubePlayerListener() {
													@Override
													public void onReady() {
														// The player is stored only when it is ready, which
														// enables onItemSelected.
														youTubePlayer = initializedYouTubePlayer;
														playerReady = true;
													}
												});
											}
										}, true);
									}
								  }
							  },
							  new Response.ErrorListener() {
								  @Override
								  public void onErrorResponse(VolleyError error) {

								  }
							  }
		);
		// Volley delivers responses on the main thread, so the callbacks above can update views
		// directly.
		Volley.newRequestQueue(getActivity()).add(request);
	}

	@OnItemClick(R.id.videolist)
	void onItemSelected(int position) {
		// A tap needs a ready player and a panel that is hidden or collapsed; taps while it is
		// expanded are ignored.
		if(youTubePlayer != null &&
				(mLayout.getPanelState() == PanelState.HIDDEN ||
				mLayout.getPanelState() == PanelState.COLLAPSED)) {
			mLayout.setPanelState(PanelState.EXPANDED);
			videoTitle.setText(videoItems.get(position).getSnippet().getTitle());
			channelTitle.setText(videoItems.get(position).getSnippet().getChannelTitle());
			videoDescription.setText(videoItems.get(position).getSnippet().getDescription());
			// Starts the selected item's video from 0 seconds.
			youTubePlayer.loadVideo(videoItems.get(position).getId(), 0);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the player view. youtubePlayerView must still be bound when this runs. A list
		// request still under way is cancelled, so its answer never reaches the released views.
		request.cancel();
		youtubePlayerView.release();
	}

}
