package unnamed;

import java.nio.charset.Charset;

/**
 * Both directions use the platform default charset. The bytes therefore depend on that setting.
 */
public class StringByteConverter implements StringConverter<byte[]> {
    @Override
    public byte[] toBytes(String s) {
        return s.getBytes(Charset.defaultCharset());
    }

    @Override
    public String toString(byte[] bytes) {
        return new String(bytes, Charset.defaultCharset());
    }
}
