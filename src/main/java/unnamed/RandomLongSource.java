package unnamed;

import java.util.Random;

/**
 * getTime returns a random value in 0 to 2^53 - 1, not a clock reading.
 */
public class RandomLongSource implements Timestamped {
    public final Random random = new Random();

    @Override
    public long getTime() {
        long bits = random.nextLong();
        // keep the low 53 bits so the value stays non-negative
        return bits & 9007199254740991L;
    }

}
