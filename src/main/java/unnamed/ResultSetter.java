package unnamed;

public final class ResultSetter implements CheckedFunction {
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
