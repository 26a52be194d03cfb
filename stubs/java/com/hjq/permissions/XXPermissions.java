// Replacement for XXPermissions' XXPermissions, written from this app's calls:
// with(Activity).permission(...).constantRequest().request(OnPermission), isHasPermission and
// gotoPermissionSettings. It answers from Android's permission state: when everything is granted,
// hasPermission(all, true) at once; otherwise it asks Android (ActivityCompat.requestPermissions
// from a headless fragment) and answers once the user has decided: hasPermission for what was
// granted, noPermission for what is still denied, quick = denied for good ("don't ask again").
// constantRequest is accepted and does not ask again after a denial.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class XXPermissions {

    private final Activity mActivity;
    private final Set<String> mPermissions = new LinkedHashSet<>();

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions constantRequest() {
        return this;
    }

    public void request(OnPermission callback) {
        List<String> all = new ArrayList<>(mPermissions);
        List<String> denied = denied(mActivity, all);
        if (denied.isEmpty()) {
            callback.hasPermission(all, true);
        } else if (Build.VERSION.SDK_INT < 23) {
            answer(mActivity, all, denied, callback);
        } else {
            RequestFragment fragment = new RequestFragment();
            fragment.mPermissions = denied.toArray(new String[0]);
            fragment.mAll = all;
            fragment.mCallback = callback;
            mActivity.getFragmentManager().beginTransaction().add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
        }
    }

    public static boolean isHasPermission(Context context, String... permissions) {
        return denied(context, Arrays.asList(permissions)).isEmpty();
    }

    public static void gotoPermissionSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Special permissions, such as drawing over other apps or installing packages, are checked and
     * requested like runtime permissions here, whereas XXPermissions sends the user to their own
     * system settings screens for them.
     */
    private static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        return denied;
    }

    private static void answer(Activity activity, List<String> all, List<String> denied, OnPermission callback) {
        List<String> granted = new ArrayList<>(all);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.hasPermission(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean quick = false;
            for (String p : denied) {
                quick |= Build.VERSION.SDK_INT >= 23 && !activity.shouldShowRequestPermissionRationale(p);
            }
            callback.noPermission(denied, quick);
        }
    }

    public static final class RequestFragment extends Fragment {
        String[] mPermissions;
        List<String> mAll;
        OnPermission mCallback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mCallback == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                requestPermissions(mPermissions, 0x5A);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (mCallback != null && activity != null) {
                answer(activity, mAll, denied(activity, mAll), mCallback);
            }
        }
    }
}
