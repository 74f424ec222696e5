package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import com.tbruyelle.rxpermissions2.Permission;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Stands for RxPermissions' RxPermissions (library not served). It sits beside the library's
 * RxPermissionsFragment, which the first commit keeps in this package; its Permission is the
 * stand-in in stubs/com/tbruyelle/rxpermissions2. Creating it attaches the headless fragment to
 * the activity; request() asks the user for the permissions not granted yet and emits once
 * whether all of them are granted. Before Android 6 every permission counts as granted.
 */
public class RxPermissions {

    public static final String TAG = "RxPermissions";

    public final RxPermissionsFragment fragment;

    public RxPermissions(Activity activity) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        RxPermissionsFragment existing = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (existing == null) {
            existing = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(existing, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        fragment = existing;
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || fragment.isGranted(permission);
    }

    /** Emits true when every permission is granted (after asking for the missing ones). */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions)
                .buffer(permissions.length)
                .map(results -> {
                    for (Permission permission : results) {
                        if (!permission.granted) return false;
                    }
                    return true;
                });
    }

    /** Emits one Permission per requested permission, asking for the missing ones at once. */
    public Observable<Permission> requestEach(final String... permissions) {
        List<Observable<Permission>> results = new ArrayList<>();
        List<String> toRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                results.add(Observable.just(new Permission(permission, true, false)));
            } else if (fragment.isRevokedByPolicy(permission)) {
                results.add(Observable.just(new Permission(permission, false, false)));
            } else {
                PublishSubject<Permission> subject = fragment.getSubject(permission);
                if (subject == null) {
                    subject = PublishSubject.create();
                    fragment.putSubject(permission, subject);
                    toRequest.add(permission);
                }
                results.add(subject);
            }
        }
        if (!toRequest.isEmpty()) {
            fragment.requestPermissionsFor(toRequest.toArray(new String[0]));
        }
        return Observable.concat(results);
    }
}
