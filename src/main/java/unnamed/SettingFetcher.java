package unnamed;

import io.reactivex.Observable;
import io.reactivex.Single;

public final class SettingFetcher extends BaseFetcher<SettingAction> {
    public final ContextProvider store;
    public String[] keys;

    public SettingFetcher(ContextProvider store) {
        this.store = store;
    }

    public SettingFetcher withKeys(String... keys) {
        this.keys = keys;
        return this;
    }

    /**
     * Each key's result becomes -1, 2 or 3, and the largest is kept. If all results are -1, this
     * yields SettingAction.Get. Otherwise it yields a SettingChange with the largest value, e.g.
     * -1, 2, 3 gives SettingChange(3).
     */
    public Observable<SettingAction> fetch() {
        // keys must be set through withKeys before fetch. With no keys, Get is returned without
        // asking for anything.
        if (keys.length == 0) {
            return Observable.just(SettingAction.Get);
        }
        return new xc4(store.getActivity())
                .e(keys)
                .a(keys.length)
                .d(permissions -> permissions)
                .a(p -> {
                    if (p.b)
                        return Observable.just(-1);
                    else if (p.c)
                        return Observable.just(2);
                    else
                        return Observable.just(3);
                })
                .n()
                .a(decisions -> {
                    int max = -1;

                    for (int decision : decisions)
                        if (decision > max)
                            max = decision;

                    if (max == -1)
                        return Single.just(SettingAction.Get);
                    else
                        return Single.just(new SettingChange(max));
                })
                .c();
    }
}
