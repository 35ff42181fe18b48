/*
 * Assigns VideoListActivityFragment's bound fields from the views in its layout, looked up by id,
 * and sends list row clicks to onItemSelected with the clicked position. unbind nulls those fields
 * and detaches the click listener, and it throws if called a second time.
 */
package com.lanralix.dumbbellfitness.video;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;
import com.lanralix.dumbbellfitnesslite.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class VideoListActivityFragment_ViewBinding implements Unbinder {
  private VideoListActivityFragment target;

  /**
   * Held so that unbind can remove the item click listener after the fragment's list field is
   * gone.
   */
  private View listView;

  public VideoListActivityFragment_ViewBinding(final VideoListActivityFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.videolist, "field 'list' and method 'onItemSelected'");
    target.list = Utils.castView(view, R.id.videolist, "field 'list'", ListView.class);
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position is forwarded; it indexes videoItems in the fragment.
        target.onItemSelected(p2);
      }
    });
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mLayout'", SlidingUpPanelLayout.class);
    target.youtubePlayerView = Utils.findRequiredViewAsType(source, R.id.youtube_player_view, "field 'youtubePlayerView'", YouTubePlayerView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitle'", TextView.class);
    target.channelTitle = Utils.findRequiredViewAsType(source, R.id.channelTitle, "field 'channelTitle'", TextView.class);
    target.videoDescription = Utils.findRequiredViewAsType(source, R.id.videoDescription, "field 'videoDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoListActivityFragment target = this.target;
    // Marks the binding as spent; a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.mLayout = null;
    target.youtubePlayerView = null;
    target.videoTitle = null;
    target.channelTitle = null;
    target.videoDescription = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    // Dropping the reference after detaching the listener lets the list view be released.
    listView = null;
  }
}
