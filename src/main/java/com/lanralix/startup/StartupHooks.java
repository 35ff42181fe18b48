package com.lanralix.startup;

import android.app.Activity;

import com.lanralix.init.DumbbellFitness;

/**
 * Run once when the home screen starts, after the Application has set up analytics.
 */
public class StartupHooks {

    /**
     * Records the home screen's start, as openPage records every other screen.
     */
    public static void register(Activity activity) {
        DumbbellFitness.getInstance().trackScreen("Home Page");
    }
}
