package com.lanralix.dumbbellfitness;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.github.javiersantos.bottomdialogs.BottomDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lanralix.actor.WorkoutImage;
import com.lanralix.database.WorkoutDatabase;
import com.lanralix.dumbbellfitnesslite.R;
import com.lanralix.init.DumbbellFitness;
import com.lanralix.utils.AppUtils;
import com.lanralix.utils.Constants;

/**
 * Shows one exercise's images as a looping slideshow. Tapping the image toggles the text panels,
 * and a menu action logs the exercise as completed.
 */
public class WorkoutImageActivity extends AppCompatActivity
{
    @BindView(R.id.workout_title) public TextView title;
    @BindView(R.id.workout_description) public TextView workoutDesc;
    @BindView(R.id.workout_image) public ImageView workoutIm;
    @BindView(R.id.workout_equipment) public TextView workoutEquipment;
    @BindView(R.id.lottieSuccess) public LottieAnimationView lottieSuccessAnimView;
    @BindView(R.id.image_number) public TextView imageNumber;
    @BindView(R.id.handle) public RelativeLayout titleLayout;
    @BindView(R.id.lower_layout) public RelativeLayout lowerLayout;
    /**
     * Tracks whether the title and lower layouts are shown. It is flipped on every image tap.
     */
    private Boolean layoutVisible = true;

    private Typeface bodyFont;
    private Typeface decorativeFont;
    private int screenHeight;
    private int screenWidth;
    private DisplayMetrics displayMetrics;
    private int exerciseId;
    private int imageCount;
    private WorkoutDatabase database;
    private WorkoutImage workoutImage;
    public ActionBar actionBar;
    /**
     * Posts the delayed mark-complete tip. It is kept apart from slideshowHandler, which only
     * drives image changes.
     */
    private final Handler handler = new Handler();
    /**
     * Grows by one per slide and is always read modulo imageCount. With 4 images, index 5 shows
     * image 2 as "2 / 4".
     */
    private int imageIndex = 0;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    Handler slideshowHandler = new Handler();
    /**
     * Each run shows one image and reposts itself, so the slideshow keeps looping until its
     * callbacks are removed.
     */
    Runnable slideshowRunnable = new Runnable() {
        @Override
        public void run() {
            showNextImage();
        }
    };

    DisplayImageOptions displayOptions;

    @OnClick(R.id.workout_image)
    public void toggleLowerLayout() {
        if (layoutVisible) {
            hideLowerLayout();
            layoutVisible = false;
        } else {
            showLowerLayout();
            layoutVisible = true;
        }
    }

    public void showNextImage() {
        imageNumber.setText((imageIndex % imageCount) + 1 + " / " + imageCount);

        ImageLoader.getInstance().displayImage("drawable://"+
                AppUtils.getNumberedDrawableId(this, workoutImage.getImageIds().get(imageIndex % imageCount)), workoutIm, displayOptions);

        // The next image is scheduled 3000 ms later. This self-repost is what keeps the cycle
        // going.
        slideshowHandler.postDelayed(slideshowRunnable, 3000);
        imageIndex++;
    }

    protected Runnable completeRunnable = new Runnable() {
        @Override
        public void run() {
            showMarkCompleteTip();
        }
    };

    /**
     * Returns early while the mark_complete menu view can't be found yet. In that case the tip is
     * skipped and the flag below stays unset.
     */
    public void showMarkCompleteTip() {
        if (findViewById(R.id.mark_complete) == null)
            return;

        TapTargetView.showFor(
            this,
            TapTarget.forView(
                findViewById(R.id.mark_complete),
                getString(R.string.mark_complete_title),
                getString(R.string.mark_complete_info)
                )
                .outerCircleColor(R.color.app_orange)
                .outerCircleAlpha(0.96f)
                .targetCircleColor(R.color.white)
                .titleTextSize(20)
                .titleTextColor(R.color.black)
                .descriptionTextSize(18)
                .descriptionTextColor(R.color.black)
                .textColor(R.color.white)
                .textTypeface(Typeface.SANS_SERIF)
                .dimColor(R.color.black)
                .drawShadow(true)
                .cancelable(true)
                .tintTarget(true)
                .transparentTarget(false)
                .targetRadius(60),
            new TapTargetView.Listener() {
                @Override
                public void onTargetClick(TapTargetView tapTarget) {
                    super.onTargetClick(tapTarget);
                }
            }
        );

        // Records that the tip was shown, so onCreateOptionsMenu won't schedule it again.
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean(Constants.TARGET_PREF_NAME, true).apply();
    }

    public void showLowerLayout() {
        titleLayout.setVisibility(View.VISIBLE);
        lowerLayout.setVisibility(View.VISIBLE);
    }

    public void hideLowerLayout() {
        titleLayout.setVisibility(View.GONE);
        lowerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed()
    {
        // Drops the image view's reference to its bitmap before leaving the screen.
        workoutIm.setImageDrawable(null);
        System.gc();
        super.onBackPressed();
        overridePendingTransition(R.anim.translate_left_onscreen, R.anim.translate_right_offscreen);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.workout_screen_image);
        ButterKnife.bind(this);

        prefs = getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
        title.setVisibility(View.VISIBLE);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras, exerciseId stays 0, and that is the value looked up in the database.
            exerciseId = extras.getInt("EXERCISE_ID");  // Get exercise ID from INTENT
        }

        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        bodyFont = Typeface.createFromAsset(getAssets(), "fonts/geosans.ttf");
        decorativeFont = Typeface.createFromAsset(getAssets(), "fonts/cool.ttf");

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(AppUtils.createGeoFontText(this.getApplicationContext(), "Exercises"));

        database = new WorkoutDatabase(this);
        workoutImage = database.getWorkoutImage(exerciseId);
        // imageCount is the divisor for the slideshow position and counter.
        imageCount = workoutImage.getImageIds().size();

        title.setTypeface(bodyFont);
        workoutDesc.setTypeface(bodyFont);
        workoutEquipment.setTypeface(bodyFont);
        imageNumber.setTypeface(bodyFont);

        title.setText(workoutImage.getName());
        actionBar.setTitle(workoutImage.getName());
        workoutDesc.setText(workoutImage.getDescription());

        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888. A 1080x1920 image then
        // takes about 4.1 MB instead of 8.3 MB.
        displayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(false)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // The success animation is visible only while it plays, and hides itself when it ends.
        lottieSuccessAnimView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lottieSuccessAnimView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {
                lottieSuccessAnimView.setVisibility(View.VISIBLE);
            }
        });

        // Sizes the image view to the full screen in pixels.
        workoutIm.getLayoutParams().height = screenHeight;
        workoutIm.getLayoutParams().width = screenWidth;

        ImageLoader.getInstance().displayImage("drawable://"+
                AppUtils.getNumberedDrawableId(this, workoutImage.getImageIds().get(0)), workoutIm, displayOptions);

        // Runs the slide directly rather than posting it. The counter appears at once, image 0 is
        // loaded again, and the 3000 ms cycle starts now.
        this.slideshowRunnable.run();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_mark_complete, menu);

        // Shows the tip only if it hasn't been shown before and Constants.ENABLED is set. The 1500
        // ms delay gives the menu item time to be laid out.
        if (!prefs.getBoolean(Constants.TARGET_PREF_NAME, false) && Constants.ENABLED) {
            handler.postDelayed(completeRunnable, 1500);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        workoutIm.setImageDrawable(null);
        // Stops the slideshow from reposting after destruction, and drops a tip not yet shown. The
        // database is closed only after that.
        slideshowHandler.removeCallbacks(slideshowRunnable);
        handler.removeCallbacks(completeRunnable);
        database.close();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.mark_complete) {
            // Ask for Repetitions and Sets
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent because the view is handed to the dialog.
            View viewInflated = inflater.inflate(R.layout.layout_bottom_complete, null);
            EditText repsEditText = viewInflated.findViewById(R.id.reps_edittext);
            EditText setsEditText = viewInflated.findViewById(R.id.sets_edittext);

            new BottomDialog.Builder(this)
                    .setTitle("Awesome!")
                    .setContent("Track your exercise by inputting the amount of repetitions and sets below.")
                    .setCustomView(viewInflated)
                    .setPositiveText("Submit")
                    .setPositiveBackgroundColorResource(R.color.app_orange_lighter)
                    .setPositiveTextColorResource(android.R.color.white)
                    .onPositive(new BottomDialog.ButtonCallback() {
                        @Override
                        public void onClick(BottomDialog dialog) {
                            // Send analytics data
                            DumbbellFitness.getInstance().trackEvent("Individual Workout", "Mark Complete", "");

                            // An empty field is recorded as 0.
                            int reps = 0;
                            int sets = 0;

                            if (!repsEditText.getText().toString().equals("")) {
                                reps = Integer.parseInt(repsEditText.getText().toString());
                            }

                            if (!setsEditText.getText().toString().equals("")) {
                                sets = Integer.parseInt(setsEditText.getText().toString());
                            }

                            // Insert into history
                            database.insertHistory("Single Workout", exerciseId, 0, reps, sets, workoutImage.getName());
                            lottieSuccessAnimView.playAnimation(); // Show success animation
                        }
                    })
                    .show();
        }

        return true;
    }
}
