// Stand-in for the Answers analytics kit. Not rebuilt: events are written to the log (tag "Answers").
package com.crashlytics.android.answers;

import android.util.Log;
import io.fabric.sdk.android.Fabric;

public class Answers {
    /** The instance registered through Fabric.with, null before. */
    public static Answers getInstance() {
        return Fabric.getKit(Answers.class);
    }

    public void logCustom(CustomEvent event) {
        Log.i("Answers", event.toString());
    }
}
