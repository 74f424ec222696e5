package unnamed;

public class ParserFactory implements ParserProvider {

    /**
     * Each call returns a new instance, so nothing is shared between callers.
     */
    @Override
    public Parser createParser() {
        return new DefaultParser();
    }

    @Override
    public Parser createOverflowChecker() {
        return new OverflowChecker();
    }
}
