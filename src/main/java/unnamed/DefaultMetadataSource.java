/*
 * A Marker3 with no state and no behavior beyond a no-argument constructor.
 */
package unnamed;

public class DefaultMetadataSource implements Marker3 {

    public DefaultMetadataSource() {
    }

}
