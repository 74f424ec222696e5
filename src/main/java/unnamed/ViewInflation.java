package unnamed;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

/**
 * The view-inflation pipeline (ViewPump) with its interceptors, e.g. Calligraphy's fonts.
 */
public final class ViewInflation {

    public final ViewPump viewPump;

    public ViewInflation(ViewPump viewPump) {
        this.viewPump = viewPump;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Makes this pipeline the one every ViewPump-wrapped context inflates through. */
    public static void install(ViewInflation inflation) {
        ViewPump.init(inflation.viewPump);
    }

    public static final class Builder {
        public final ViewPump.Builder delegate = ViewPump.builder();

        public Builder addInterceptor(Interceptor interceptor) {
            delegate.addInterceptor(interceptor);
            return this;
        }

        public ViewInflation build() {
            return new ViewInflation(delegate.build());
        }
    }
}
