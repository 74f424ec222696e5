package unnamed;

import java.util.List;

public abstract class BaseSequence<T> extends ei<T, T> {
    /**
     * The list goes straight to ei, with input and output both typed T.
     */
    public BaseSequence(List<? extends sm<T>> list) {
        super(list);
    }
}
