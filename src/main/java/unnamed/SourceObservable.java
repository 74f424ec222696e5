package unnamed;

/**
 * Base for operators that wrap one upstream source, fixed at construction and never reassigned.
 */
public abstract class SourceObservable<T, R> extends jm4<R> implements lo4<T> {
    public final jm4<T> source;

    public SourceObservable(jm4<T> source) {
        ho4.a(source, "source is null");
        this.source = source;
    }

}
