package unnamed;

public interface FusionRequester<T> extends Requestable<T> {
   /**
    * Implementations decide what mode values and the returned int mean.
    */
   int requestFusion(int mode);
}
