/*
 * Component factory that builds the analytics connector from the FirebaseApp, Context and
 * Subscriber it looks up in the given ComponentContainer. INSTANCE is a single shared factory.
 */
package unnamed;

import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.events.Subscriber;
import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class FirebaseComponentFactory implements ComponentFactory<Object> {
    public static final ComponentFactory<Object> INSTANCE = new FirebaseComponentFactory();

    @Override
    public final Object create(ComponentContainer lookup) {
        return AnalyticsConnectorImpl.getInstance(lookup.get(FirebaseApp.class), lookup.get(Context.class), lookup.get(Subscriber.class));
    }
}
