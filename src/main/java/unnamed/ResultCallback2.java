package unnamed;

public interface ResultCallback2 {

    void onSubscribe(en4 disposable);

    void onError(Throwable throwable);

    /**
     * Completion carries no value; only onError carries data.
     */
    void onComplete();

}
