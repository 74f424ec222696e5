package unnamed;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Collections;

/**
 * Dispatches the app's deep links through its link table (AppDeepLinkParser), as DeepLinkDispatch's
 * generated delegate does.
 */
public final class DeepLinkDelegate extends BaseDeepLinkDelegate {

    public DeepLinkDelegate(AppDeepLinkParser appDeepLinkParser) {
        super(Collections.singletonList(appDeepLinkParser));
    }
}
