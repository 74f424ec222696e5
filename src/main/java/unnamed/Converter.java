/*
 * Converts a value of type F into type T, and supplies factories that create such converters.
 */
package unnamed;

import okhttp3.ResponseBody;
import java.io.IOException;
import java.lang.reflect.Type;

public interface Converter<F, T> {
    T convert(F value) throws IOException;

    /**
     * Creates {@link Converter} instances for a type.
     */
    abstract class ConverterFactory {
        public Converter<ResponseBody, ?> responseConverter(Type type) {
            // Returns null for every type unless a subclass overrides it.
            return null;
        }
    }
}
