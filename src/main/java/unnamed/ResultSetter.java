/*
 * RxJava Function that casts each incoming value to Boolean, applies it to the stored
 * UploadResponse through UploadHelper.applyResult and emits that same response object; a value
 * that is not a Boolean throws ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class ResultSetter implements Function {
    private final UploadResponse target;

    public ResultSetter(UploadResponse _target) {
        target = _target;
    }

    @Override
    public final Object apply(Object success) throws Exception {
        final UploadResponse response = target;
        UploadHelper.applyResult(response, (Boolean) success);
        return response;
    }
}
