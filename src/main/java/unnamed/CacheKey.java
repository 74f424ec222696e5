/*
 * Key contract whose implementations write their bytes into a supplied MessageDigest; UTF8 is a
 * shared charset for encoding strings.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface  CacheKey {
    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();

    Charset UTF8 = Charset.forName("UTF-8");
}
