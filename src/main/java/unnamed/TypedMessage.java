package unnamed;

/**
 * Marker interface with no methods; only its type parameter carries information.
 */
public interface TypedMessage<MSG extends u11>
{
}
