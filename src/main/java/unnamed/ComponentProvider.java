/*
 * Looks up a component by a typed key whose parameter fixes the return type.
 */
package unnamed;

public interface ComponentProvider {

    public static interface Component extends ComponentProvider {
    }

    public static interface Key<E extends Component> {
    }

    <E extends Component> E get(Key<E> paramKey);
}
