/*
 * ViewPump interceptor that creates each view with the request's fallback view creator and reports
 * it under its class name.
 */
package unnamed;

import io.github.inflationx.viewpump.InflateRequest;
import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ViewInflaterInterceptor implements Interceptor {
    @Override
    public InflateResult intercept(Interceptor.Chain chain) {
        // Throws at once when chain is null, as Kotlin's non-null parameter check does.
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        InflateRequest request = chain.request();
        View inflateView = request.fallbackViewCreator().onCreateView(request.parent(), request.name(), request.context(), request.attrs());
        // When no view is created, the name reported is the requested one instead of a class name.
        String name = inflateView != null ? inflateView.getClass().getName() : null;
        if (name == null) {
            name = request.name();
        }
        return new InflateResult(inflateView, name, request.context(), request.attrs());
    }
}
