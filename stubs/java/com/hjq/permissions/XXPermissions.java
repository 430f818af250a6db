// Stand-in for hjq XXPermissions 6.x: answers at once when every permission is granted, else asks through
// a headless fragment's requestPermissions and reports the result to OnPermission.
package com.hjq.permissions;

import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) { this.activity = activity; }

    public static XXPermissions with(FragmentActivity activity) { return new XXPermissions(activity); }

    public XXPermissions permission(String permission) { permissions.add(permission); return this; }
    public XXPermissions permission(String[] permissions) { this.permissions.addAll(Arrays.asList(permissions)); return this; }

    /**
     * Each permission, including ones Android grants only from a settings screen such as the
     * overlay or install-packages permission, is checked with checkSelfPermission and asked
     * through requestPermissions; the library sends those special permissions to their settings
     * screens instead.
     */
    public void request(OnPermission callback) {
        boolean all = true;
        for (String p : permissions) all &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        if (all) { callback.hasPermission(new ArrayList<>(permissions), true); return; }
        activity.getSupportFragmentManager().beginTransaction()
                .add(new RequestFragment(permissions.toArray(new String[0]), callback), "XXPermissions").commitAllowingStateLoss();
    }

    public static class RequestFragment extends Fragment {
        private final String[] asked;
        private final OnPermission callback;

        public RequestFragment() { this(new String[0], null); }
        RequestFragment(String[] asked, OnPermission callback) { this.asked = asked; this.callback = callback; }

        @Override public void onCreate(android.os.Bundle state) {
            super.onCreate(state);
            if (callback != null) requestPermissions(asked, 1025);
        }

        @Override public void onRequestPermissionsResult(int code, String[] perms, int[] results) {
            List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
            boolean quick = false;
            for (int i = 0; i < perms.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) granted.add(perms[i]);
                else { denied.add(perms[i]); quick |= !shouldShowRequestPermissionRationale(perms[i]); }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback == null) return;
            if (denied.isEmpty()) callback.hasPermission(granted, true);
            else {
                if (!granted.isEmpty()) callback.hasPermission(granted, false);
                callback.noPermission(denied, quick);
            }
        }
    }
}
