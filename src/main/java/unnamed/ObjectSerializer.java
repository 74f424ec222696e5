package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * How SerializationHelper turns an object into bytes and back: write puts one object on a stream,
 * read takes one object from it.
 */
public interface ObjectSerializer {
    void write(OutputStream out, Object o) throws IOException;

    Object read(InputStream is) throws IOException, ClassNotFoundException;
}
