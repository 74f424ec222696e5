package unnamed;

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
    public pm4<SettingAction> fetch() {
        // keys must be set through withKeys before fetch. With no keys, Get is returned without
        // asking for anything.
        if (keys.length == 0) {
            return pm4.e(SettingAction.Get);
        }
        return new xc4(store.getActivity())
                .e(keys)
                .a(keys.length)
                .d(permissions -> permissions)
                .a(p -> {
                    if (p.b)
                        return pm4.e(-1);
                    else if (p.c)
                        return pm4.e(2);
                    else
                        return pm4.e(3);
                })
                .n()
                .a(decisions -> {
                    int max = -1;

                    for (int decision : decisions)
                        if (decision > max)
                            max = decision;

                    if (max == -1)
                        return wm4.a(SettingAction.Get);
                    else
                        return wm4.a(new SettingChange(max));
                })
                .c();
    }
}
