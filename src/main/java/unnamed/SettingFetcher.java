/*
 * Requests the permissions named by withKeys through RxPermissions on the TargetUi's activity and
 * reduces the results for each key to one SettingAction: Get when all are granted, otherwise a
 * SettingChange carrying the highest decision code.
 */
package unnamed;

import com.miguelbcr.ui.rx_paparazzo2.entities.SettingAction;
import com.miguelbcr.ui.rx_paparazzo2.entities.SettingChange;
import com.miguelbcr.ui.rx_paparazzo2.entities.TargetUi;
import com.miguelbcr.ui.rx_paparazzo2.interactors.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public final class SettingFetcher extends UseCase<SettingAction> {
    public final TargetUi store;
    public String[] keys;

    public SettingFetcher(TargetUi store) {
        this.store = store;
    }

    /**
     * Replaces any earlier keys and returns this so the call can be chained before react.
     */
    public SettingFetcher withKeys(String... keys) {
        this.keys = keys;
        return this;
    }

    public Observable<SettingAction> react() {
        // keys must be set through withKeys before react. With no keys, Get is returned without
        // asking for anything.
        if (keys.length == 0) {
            return Observable.just(SettingAction.Get);
        }
        return new RxPermissions(store.activity())
                .requestEach(keys)
                .buffer(keys.length)
                .flatMapIterable(permissions -> permissions)
                .flatMap(p -> {
                    // Codes: -1 granted, 2 denied with a rationale to show, 3 denied without one;
                    // the higher code wins.
                    if (p.granted)
                        return Observable.just(-1);
                    else if (p.shouldShowRequestPermissionRationale)
                        return Observable.just(2);
                    else
                        return Observable.just(3);
                })
                .toList()
                .flatMap(decisions -> {
                    // Starting at -1 means only an all-granted list yields Get; decisions [-1, 2,
                    // 3] give max 3 and SettingChange(3).
                    int max = -1;

                    for (int decision : decisions)
                        if (decision > max)
                            max = decision;

                    if (max == -1)
                        return Single.just(SettingAction.Get);
                    else
                        return Single.just(new SettingChange(max));
                })
                .toObservable();
    }
}
