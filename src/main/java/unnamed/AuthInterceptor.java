package unnamed;

import android.text.TextUtils;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored session token with every API request, as "Authorization: Bearer &lt;token&gt;".
 * The access token is used once the login is complete; before that (registration, verification)
 * the temporary token is sent. Without either token the request goes out unchanged.
 */
@Singleton
public class AuthInterceptor implements Interceptor {

    public static final String HEADER = "Authorization";
    public static final String SCHEME = "Bearer ";

    public final AppConfigStore config;

    @Inject
    public AuthInterceptor(AppConfigStore config) {
        this.config = config;
    }

    public String currentToken() {
        String token = config.read(AppConfigStore.accessToken);
        if (TextUtils.isEmpty(token)) {
            token = config.read(AppConfigStore.tmpToken);
        }
        return token;
    }

    public Request authorize(Request request) {
        String token = currentToken();
        if (TextUtils.isEmpty(token) || request.header(HEADER) != null) {
            return request;
        }
        return request.newBuilder().header(HEADER, SCHEME + token).build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(authorize(chain.request()));
    }
}
