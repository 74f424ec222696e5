/*
 * Converts between strings and byte arrays with the platform default charset in both directions,
 * so bytes decode the same only where that default matches.
 */
package unnamed;

import com.iagocanalejas.dualcache.interfaces.Serializer;

import java.nio.charset.Charset;

public class StringByteConverter implements Serializer<byte[]> {
    @Override
    public byte[] fromString(String s) {
        return s.getBytes(Charset.defaultCharset());
    }

    @Override
    public String toString(byte[] bytes) {
        return new String(bytes, Charset.defaultCharset());
    }
}
