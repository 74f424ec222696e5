/*
 * Observable that is also an Observer; toSerialized returns itself when it is already a
 * SerializedSubject and otherwise wraps itself in one, which serializes the onNext, onError and
 * onComplete calls.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.SerializedSubject;

public abstract class ProcessorBase<T> extends Observable<T>
        implements Observer<T> {

    public final ProcessorBase<T> toSerialized() {
        if (this instanceof SerializedSubject) {
            return this;
        }
        return new SerializedSubject<T>(this);
    }

}
