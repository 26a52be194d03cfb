package com.branedex.common.ui.baseactivity.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, oldest first. Every base activity adds itself when created and leaves when
 * destroyed, so finishAll can close the whole app (exit, forced log-out).
 */
public class ActivityManager {

    private static final List<Activity> sActivities = new ArrayList<>();

    private ActivityManager() {
    }

    public static synchronized void addActivity(Activity activity) {
        // Null and an activity already in the list are ignored.
        if (activity != null && !sActivities.contains(activity)) {
            sActivities.add(activity);
        }
    }

    public static synchronized void removeActivity(Activity activity) {
        sActivities.remove(activity);
    }

    /**
     * Finishes every open screen, newest first.
     */
    public static void finishAll() {
        List<Activity> activities;
        synchronized (ActivityManager.class) {
            // The list is copied and cleared under the lock, and finishing works on the copy, so
            // removeActivity calls from the closing screens never touch the list being walked.
            activities = new ArrayList<>(sActivities);
            sActivities.clear();
        }
        // Walks from the end of the list, so the newest screen finishes first.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
