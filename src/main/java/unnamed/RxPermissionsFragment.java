/*
 * Headless, retained fragment that sends runtime permission requests and delivers their results
 * through one PublishSubject per permission name. Callers register a subject with putSubject, then
 * call requestPermissionsFor. When results arrive, each permission's subject is removed from the
 * map, emits one Permission and completes. The map is the shared state between the requesting side
 * and the result callback.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.tbruyelle.rxpermissions2.Permission;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

/**
 * {@link Fragment} which is actually responsible for the permissions
 * request and for holding subjects that emit a value each time a specific
 * permission is granted or denied.
 */
public class RxPermissionsFragment extends Fragment {

    // Contains all the current permission requests.
    // Once granted or denied, they are removed from it.
    public Map<String, PublishSubject<Permission>> subjects = new HashMap<>();
    /**
     * Controls whether log writes anything; it is false unless set.
     */
    public boolean debugEnabled;

    @TargetApi(23)
    public void requestPermissionsFor(String[] permissions) {
        // The request code must match the check in onRequestPermissionsResult, or results are
        // ignored.
        requestPermissions(permissions, 42);
    }

    public PublishSubject<Permission> getSubject(String permission) {
        return subjects.get(permission);
    }

    @TargetApi(23)
    public boolean isGranted(String permission) {
        // Needs the fragment to be attached, because getActivity supplies the context.
        return getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @TargetApi(23)
    public boolean isRevokedByPolicy(String permission) {
        return getActivity().getPackageManager().isPermissionRevokedByPolicy(permission, getActivity().getPackageName());
    }

    public void log(String message) {
        if (debugEnabled) {
            Log.d("RxPermissions", message);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Because the instance is retained, the subjects map and any pending subjects survive an
        // activity recreation.
        super.onCreate(savedInstanceState);

        // ensure this fragment is retained even during configuration changes
        setRetainInstance(true);
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode != 42) {
            return;
        }

        // Rationale flags are read here, while the fragment still handles the result, and kept in
        // the same order as permissions.
        boolean[] shouldShowRequestPermissionRationale = new boolean[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            shouldShowRequestPermissionRationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
        }

        onPermissionsResolved(permissions, grantResults, shouldShowRequestPermissionRationale);
    }

    public void onPermissionsResolved(String[] permissions, int[] grantResults, boolean[] shouldShowRequestPermissionRationale) {
        for (int i = 0, size = permissions.length; i < size; i++) {
            log("onRequestPermissionsResult  " + permissions[i]);
            // Find the corresponding subject
            PublishSubject<Permission> subject = subjects.get(permissions[i]);
            if (subject == null) {
                // No subject found
                Log.e("RxPermissions", "RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
                // Returns instead of continuing, so permissions after an unmatched one in the same
                // result get no emission.
                return;
            }
            // Removing the subject before it emits means hasSubject returns false afterwards, so a
            // later request registers a fresh subject.
            subjects.remove(permissions[i]);
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale[i]));
            subject.onComplete();
        }
    }

    public boolean hasSubject(String permission) {
        return subjects.containsKey(permission);
    }

    /**
     * Replaces any subject already stored for the permission and returns the previous one, or
     * null.
     */
    public PublishSubject<Permission> putSubject(String permission, PublishSubject<Permission> subject) {
        return subjects.put(permission, subject);
    }
}
