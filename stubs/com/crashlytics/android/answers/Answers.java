// Stand-in for the Answers analytics kit. Not rebuilt: events are written to the log (tag "Answers").
package com.crashlytics.android.answers;

import android.util.Log;
import a.a.a.a.c_2;

public class Answers {
    /** The instance registered through a.a.a.a.c_2.a, null before. */
    public static Answers getInstance() {
        return c_2.a(Answers.class);
    }

    public void logCustom(CustomEvent event) {
        Log.i("Answers", event.toString());
    }
}
