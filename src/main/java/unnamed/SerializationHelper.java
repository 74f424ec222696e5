/*
 * Converts Serializable objects to bytes and back with Java object streams, and to Base64 strings
 * without line breaks. Every call goes through the static serializerType, so changing it changes
 * every later call, and data must be read with the serializer that wrote it. Stream errors are
 * printed and rethrown as ProcessingException.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

public class SerializationHelper {
    public static SerializerType serializerType = SerializerType.DEFAULT;

    public static byte[] serialize(Serializable object) throws ProcessingException {
        if (object == null) {
            throw new ProcessingException("object is null");
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // The DEFAULT writer closes bos itself. Closing a ByteArrayOutputStream has no effect,
            // so toByteArray still returns the written bytes.
            serializerType.objectSerializer.write(bos, object);
            bos.close();
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            throw new ProcessingException("serialization exception", e);
        }
    }

    public static String serializeToString(Serializable object) throws ProcessingException {
        // NO_WRAP keeps the string on one line, and deserialize(String) decodes with the same
        // flag.
        return Base64.encodeToString(serialize(object), Base64.NO_WRAP);
    }

    public static Object deserialize(String data) throws ProcessingException {
        return deserialize(Base64.decode(data, Base64.NO_WRAP));
    }

    public static Object deserialize(byte[] data) throws ProcessingException {
        // Null and empty arrays are both rejected before any stream is opened, so an empty string
        // that decodes to no bytes also ends here.
        if (data == null || data.length == 0) {
            throw new ProcessingException("data length is zero");
        }
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(data);
            // Returns a new object graph rebuilt from the bytes; callers cast it to the type they
            // expect.
            return serializerType.objectSerializer.read(bis);
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            throw new ProcessingException("deserialization exception", e);
        }
    }

    public enum SerializerType {
        DEFAULT(new ObjectSerializer() {
            @Override
            public void write(OutputStream out, Object o) throws IOException {
                ObjectOutputStream objectOutput = new ObjectOutputStream(out);
                objectOutput.writeObject(o);
                out.close();
            }

            @Override
            public Object read(InputStream is) throws IOException, ClassNotFoundException {
                ObjectInputStream objectInput = new ObjectInputStream(is);
                return objectInput.readObject();
            }
        });

        public final ObjectSerializer objectSerializer;

        SerializerType(ObjectSerializer objectSerializer) {
            this.objectSerializer = objectSerializer;
        }
    }
}
