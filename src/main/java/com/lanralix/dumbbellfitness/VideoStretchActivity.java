package com.lanralix.dumbbellfitness;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanralix.dumbbellfitnesslite.R;
import com.lanralix.utils.AppUtils;

/**
 * Plays a bundled stretch video and keeps the playback position across an instance state save and
 * restore.
 */
public class VideoStretchActivity extends AppCompatActivity
{
    @BindView(R.id.video_view)
    VideoView videoView;
    private MediaController mediaController;
    private ProgressDialog loadingDialog;
    /**
     * 0 means a fresh start that plays at once. A non-zero value comes from saved state and means
     * the video waits paused at that spot.
     */
    private int resumePosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_stretch);
        ButterKnife.bind(this);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(AppUtils.createGeoFontText(this.getApplicationContext(), "Stretch it Out"));
        actionBar.setDisplayHomeAsUpEnabled(true);

        if (mediaController == null) { // Sets up view controller for video
            mediaController = new MediaController(this);
        }

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle("Loading Stretch Video");
        loadingDialog.setMessage("Loading...");
        // The dialog can't be cancelled by the user. It is dismissed once the video reports it is
        // prepared, or when the screen is destroyed.
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.stretch_video));
        videoView.requestFocus();

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() { // When video has loaded
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                loadingDialog.dismiss();
                // Seeks to the saved position before deciding on playback. A restored position is
                // left paused, and only a fresh start begins playing.
                videoView.seekTo(resumePosition);

                if (resumePosition == 0) {
                    videoView.start();
                } else {
                    videoView.pause();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.translate_left_onscreen, R.anim.translate_right_offscreen);
            finish();
        }
        return true;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) // Grabs resume position
    {
        super.onRestoreInstanceState(savedInstanceState);
        // The "Position" key must match the one written in onSaveInstanceState. If preparation
        // finishes after this runs, the prepared listener also sees the restored value.
        resumePosition = savedInstanceState.getInt("Position");
        videoView.seekTo(resumePosition);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) //Saves resume position
    {
        super.onSaveInstanceState(savedInstanceState);

        // Stores the current position in milliseconds, then pauses so playback does not run on
        // while the state is saved.
        savedInstanceState.putInt("Position", videoView.getCurrentPosition());
        videoView.pause();
    }

    @Override
    protected void onDestroy()
    {
        loadingDialog.dismiss();
        super.onDestroy();
    }
}
