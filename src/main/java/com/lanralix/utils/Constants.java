/*
 * Shared names for preferences storage and keys; CHALLENGE_KEY_FORMAT takes one %s argument, so
 * formatting it with 5 gives challenge-5.
 */
package com.lanralix.utils;

public class Constants {
    public static Boolean ENABLED = true;

    public static String PREFS_NAME = "sharedpreferences";
    public static String TARGET_PREF_NAME = "workouttaptargetpref";
    public static String CHALLENGE_KEY_FORMAT = "challenge-%s";
    public static String CHALLENGE_SEEN_INFO_KEY = "challenge_seen_info";
}
