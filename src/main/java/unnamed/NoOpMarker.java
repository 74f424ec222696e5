/*
 * Interface with no methods plus one shared empty INSTANCE.
 */
package unnamed;

public interface NoOpMarker {
    NoOpMarker INSTANCE = new NoOpMarker() {
    };
}
