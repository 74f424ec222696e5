package unnamed;

import io.reactivex.Observable;

public abstract class ProcessorBase<T> extends Observable<T>
        implements Processor<T> {

    public final ProcessorBase<T> toSerialized() {
        // An already serialized processor is returned as is, never wrapped twice.
        if (this instanceof SerializedProcessor) {
            return this;
        }
        return new SerializedProcessor<T>(this);
    }

}
