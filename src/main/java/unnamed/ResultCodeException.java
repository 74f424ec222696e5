package unnamed;

/**
 * A picker screen came back without a result; resultCode is the result code it gave.
 */
public class ResultCodeException extends Exception {

    public final int resultCode;

    public ResultCodeException(int resultCode) {
        super("result code " + resultCode);
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
