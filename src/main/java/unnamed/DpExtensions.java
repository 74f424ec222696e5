package unnamed;

import java.util.List;

public final class DpExtensions {

    @Deprecated
    public static void unsupported(dp0 self, long first, long second, long third) {
        throw new UnsupportedOperationException();
    }

    public static void invokeThenFail(dp0 self, long first, long second, long third, List list, yk0[] extras) {
        self.a(first, second, third);
        // Throwing null raises a NullPointerException, so this method never returns normally.
        throw null;
    }

}
