/*
 * Boots the app from a plain main method by running its one JUnit test through JUnitCore, so that
 * RobolectricTestRunner builds the Android environment first. The test finds the launcher activity
 * through the package manager and brings it up with setup. It then lets three seconds of
 * main-looper time pass and reports the logs, the title and the visible texts. Last, it renders
 * the decor view into a bitmap and writes it out as a PNG.
 */
package com.lanralix.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app on Robolectric as Android would: the manifest's Application, then the activity
 * of its launcher intent. Prints what the home screen shows and draws its window to
 * target/home.png. Not a test: run it with `mvn -q test-compile exec:exec@start`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) {
        // Calling start() directly would run it without the Robolectric environment, so the class
        // is run as a test instead.
        Result result = new JUnitCore().run(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only when the test passed, so a script can tell whether the start
        // failed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + application.getClass().getName());
        // Resolved from the manifest's MAIN/LAUNCHER intent filter, as a home screen would do.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        System.out.println("Launcher: " + launch.getComponent().getClassName());
        // setup() takes the activity through create, start, postCreate, resume and visible, so the
        // window is laid out before it is drawn.
        Activity home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Advances the paused main looper's clock by three seconds, running work posted with
        // delays inside that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (!item.tag.equals("LifecycleMonitor")) System.out.println("Log " + item.tag + ": " + item.msg);
        }

        System.out.println("Title: " + home.getActionBar().getTitle());
        View window = home.getWindow().getDecorView();
        printTexts(window);
        // The size comes from the layout done by setup; a zero width or height would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window drawn to target/home.png");
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Shows: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
