/*
 * A RequestException subtype that can be created with or without a cause.
 */
package unnamed;

public class WrappedException2 extends RequestException {

    public WrappedException2() {
        super();
    }

    public WrappedException2(Throwable cause) {
        super(cause);
    }

}
