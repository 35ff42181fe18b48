/*
 * Application subclass that starts the ads, crash-reporting and analytics SDKs and configures the
 * shared image loader when the process starts. It also stores itself in a static field, so other
 * classes can reach trackScreen and trackEvent through getInstance, which log custom events
 * through Answers.
 */
package com.lanralix.init;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.ads.MobileAds;
import io.fabric.sdk.android.Fabric;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class DumbbellFitness extends Application
{
    private static DumbbellFitness instance;

    public static synchronized DumbbellFitness getInstance()
    {
        // Returns null until onCreate has run, since instance is only assigned there.
        return instance;
    }

    public void trackScreen(String name)
    {
        Answers.getInstance().logCustom(new CustomEvent("Screen Hit")
                .putCustomAttribute("Page", name));
    }

    public void trackEvent(String category, String action, String label)
    {
        // Every action is logged under the single event name "Track Action", with the three
        // strings carried as attributes.
        Answers.getInstance().logCustom(new CustomEvent("Track Action")
                .putCustomAttribute("Category", category)
                .putCustomAttribute("Action", action)
                .putCustomAttribute("Label", label));
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        Fabric.with(this, new Crashlytics());
        // Fabric.with is called once per kit, for crash reporting and then for Answers, which
        // trackScreen and trackEvent depend on.
        Fabric.with(this, new Answers());

        instance = this;

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .threadPriority(-4)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs()
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .build();

        // The shared ImageLoader has to be initialised with this configuration before any other
        // code loads images with it.
        ImageLoader.getInstance().init(config);
    }
}
