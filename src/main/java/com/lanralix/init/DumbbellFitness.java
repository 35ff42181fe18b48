package com.lanralix.init;

import a.a.a.a.c_2;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.d.a.b.a.g;
import com.d.a.b.d_2;
import com.d.a.b.e_2;
import com.google.android.gms.ads.MobileAds;

public class DumbbellFitness extends Application
{
    /**
     * Set in onCreate. getInstance returns null until the Application has been created.
     */
    private static DumbbellFitness instance;

    public static synchronized DumbbellFitness getInstance()
    {
        return instance;
    }

    public void trackScreen(String name)
    {
        Answers.getInstance().logCustom(new CustomEvent("Screen Hit")
                .putCustomAttribute("Page", name));
    }

    /**
     * Every action is logged under one event name. Category, action and label are what tell the
     * actions apart.
     */
    public void trackEvent(String category, String action, String label)
    {
        Answers.getInstance().logCustom(new CustomEvent("Track Action")
                .putCustomAttribute("Category", category)
                .putCustomAttribute("Action", action)
                .putCustomAttribute("Label", label));
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        MobileAds.a(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        c_2.a(this, new Crashlytics());
        c_2.a(this, new Answers());

        // Assigned after the analytics setup, so callers of getInstance such as trackEvent find it
        // ready. Application.onCreate runs before any activity is created.
        instance = this;

        e_2 config = new e_2.a_2(getApplicationContext())
                .a(-4)
                .a()
                .a(new com.d.a.a.a.b.c_2())
                .a(g.LIFO)
                .b()
                .a(com.d.a.b.c_2.t())
                .c();

        d_2.a().a(config);
    }
}
