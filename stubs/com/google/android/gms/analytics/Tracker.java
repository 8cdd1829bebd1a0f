// Stand-in for Google Analytics' Tracker: it logs each hit with the current screen name and sends
// nothing.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private String mScreenName;

    public void setScreenName(String screenName) {
        mScreenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Log.d("Tracker", mScreenName + " " + hit);
    }
}
