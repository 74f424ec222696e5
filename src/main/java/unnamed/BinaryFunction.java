package unnamed;

/**
 * A function of two arguments (for example an item and a query, answering whether it matches).
 */
public interface BinaryFunction<A, B, R> {

    R apply(A first, B second) throws Exception;
}
