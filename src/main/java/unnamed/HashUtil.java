package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Short hex digests, e.g. the state token of the LinkedIn web sign-in.
 */
public final class HashUtil {

    private HashUtil() {
    }

    /** The first length hex digits of the SHA-256 digest of value's UTF-8 bytes. */
    public static String hash(String value, int length) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format("%02x", b));
        return hex.substring(0, Math.min(length, hex.length()));
    }
}
