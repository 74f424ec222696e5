package unnamed;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson converters for the API, except that an empty response body reads as null instead of
 * failing to parse.
 */
public final class ApiGsonConverterFactory extends Converter.Factory {

    public final GsonConverterFactory delegate;

    public ApiGsonConverterFactory(Gson gson) {
        this.delegate = GsonConverterFactory.create(gson);
    }

    public static ApiGsonConverterFactory create(Gson gson) {
        return new ApiGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Converter<ResponseBody, ?> gsonConverter = delegate.responseBodyConverter(type, annotations, retrofit);
        return (Converter<ResponseBody, Object>) body -> {
            if (body.contentLength() == 0) {
                body.close();
                return null;
            }
            return gsonConverter.convert(body);
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
