/*
 * Static gateway to the running Application. getInstance forwards to AndroidApplication, so
 * callers here depend only on the Application type.
 */
package com.obvario.hexiao.features;

import android.app.Application;

import com.obvario.hexiao.application.AndroidApplication;

/**
 * The application as this version's classes ask for it: it is the app's AndroidApplication.
 */
public final class App {

    /**
     * No instances; only the static accessor is used.
     */
    private App() {
    }

    /**
     * The running application; null before it has set itself up.
     */
    public static Application getInstance() {
        return AndroidApplication.getAndroidApplication();
    }
}
