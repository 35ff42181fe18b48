// Stand-in for the Crashlytics kit. Not rebuilt: no crash reports are sent.
package com.crashlytics.android;

public class Crashlytics {
}
