package unnamed;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * For the upload client: sends the session token like AuthInterceptor and reports the request
 * body's progress to the listener.
 */
public class UploadProgressInterceptor implements Interceptor {

    public final ProgressRequestBody.Listener listener;
    public final AppConfigStore config;

    public UploadProgressInterceptor(ProgressRequestBody.Listener listener, AppConfigStore config) {
        this.listener = listener;
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String token = config.read(AppConfigStore.accessToken);
        if (TextUtils.isEmpty(token)) {
            token = config.read(AppConfigStore.tmpToken);
        }
        if (!TextUtils.isEmpty(token)) {
            builder.header(AuthInterceptor.HEADER, AuthInterceptor.SCHEME + token);
        }
        if (request.body() != null) {
            builder.method(request.method(), new ProgressRequestBody(request.body(), listener));
        }
        return chain.proceed(builder.build());
    }
}
