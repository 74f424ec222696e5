package unnamed;

import io.fabric.sdk.android.Kit;

import java.util.Collection;

/**
 * Interface poskytující {@link Kit} objekty.
 *
 */
public interface KitProvider {

    /**
     * The wildcard lets implementations return a collection of any Kit subtype.
     */
    Collection<? extends Kit> getKits();

}
