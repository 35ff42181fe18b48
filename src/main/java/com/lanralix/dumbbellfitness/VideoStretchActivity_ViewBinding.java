package com.lanralix.dumbbellfitness;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.dumbbellfitnesslite.R;

/**
 * Binds VideoStretchActivity's videoView from the layout. unbind() releases it again.
 */
public class VideoStretchActivity_ViewBinding implements Unbinder {
  private VideoStretchActivity target;

  public VideoStretchActivity_ViewBinding(VideoStretchActivity target, View source) {
    this.target = target;

    // Throws if the layout has no video_view, or if that view is not a VideoView.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    VideoStretchActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
