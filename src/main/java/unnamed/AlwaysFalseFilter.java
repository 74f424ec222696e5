package unnamed;

public class AlwaysFalseFilter implements ItemFilter {
    @Override
    public boolean matches(FilterItem task) {
        // Rejects every item regardless of its contents, so filtering yields nothing.
        return false;
    }
}
