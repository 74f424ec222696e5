package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.caldario.shaludeh.data.network.api.AuthenticationControllerApi;
import com.caldario.shaludeh.data.network.api.SettingControllerApi;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import unnamed.ApiGsonConverterFactory;
import unnamed.ApiResponse;
import unnamed.AuthToken;
import unnamed.CacheCallAdapterFactory;
import unnamed.KeyValueStore;
import unnamed.LoginRequest;
import unnamed.PagedApiResponse;
import unnamed.Province;
import unnamed.UserStatus;
import unnamed.UserUpdateRequest;

/**
 * The stand-in server answers the sign-up job through the app's own Retrofit interfaces, call
 * adapter and converters: register, the SMS code, verification, then the start data.
 */
public class StubServerTest {

    private StubServer server;
    private Retrofit retrofit;
    private String token;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        server.store.seedReferenceData();
        Map<String, byte[]> cache = new HashMap<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Authorization", "Bearer " + token).build()))
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(server.url())
                .client(client)
                .addCallAdapterFactory(CacheCallAdapterFactory.create(new KeyValueStore<String, byte[]>() {
                    public boolean contains(String key) { return cache.containsKey(key); }
                    public byte[] get(String key) { return cache.get(key); }
                    public byte[] put(String key, byte[] value) { return cache.put(key, value); }
                    public byte[] remove(String key) { return cache.remove(key); }
                }))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(ApiGsonConverterFactory.create(
                        new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create()))
                .build();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void signUpByMobileVerifiesWithTheSmsCodeAndLoadsStartData() {
        AuthenticationControllerApi auth = retrofit.create(AuthenticationControllerApi.class);
        AuthToken registered = auth.register(UserUpdateRequest.builder().username("09121234567").password("secret1").build())
                .fromNetwork().blockingFirst().body().getData();
        assertEquals(UserStatus.REGISTERED, registered.getStatus());
        assertFalse(registered.isPhoneVerified());
        token = registered.getToken();

        String code = server.store.lastCode("09121234567");
        assertEquals(Store.CODE_LENGTH, code.length());
        LoginRequest wrong = new LoginRequest();
        wrong.code = code.equals("12345") ? "54321" : "12345";
        Response<ApiResponse<AuthToken>> refused = auth.loginVerify(wrong).fromNetwork().blockingFirst();
        assertEquals(400, refused.code());

        LoginRequest verify = new LoginRequest();
        verify.code = code;
        AuthToken verified = auth.loginVerify(verify).fromNetwork().blockingFirst().body().getData();
        assertTrue(verified.isPhoneVerified());
        assertEquals(UserStatus.ACTIVE, verified.getStatus());
        assertEquals(registered.getId(), verified.getId());
        assertNotEquals(registered.getToken(), verified.getToken());
        token = verified.getToken();

        SettingControllerApi settings = retrofit.create(SettingControllerApi.class);
        assertEquals(server.store.baseUrl, settings.getSettings().fromNetwork().blockingFirst().body().getData().getDomainUrl());
        PagedApiResponse<Province> provinces = settings.getIranProvincesLight("", 0, 1000, null)
                .fromNetwork().blockingFirst().body();
        assertEquals(server.store.provinces.size(), provinces.getContent().size());
        assertNotNull(provinces.getContent().get(0).getName());

        // the same mobile cannot sign up twice; password sign-in now gives an access token
        assertEquals(409, auth.register(UserUpdateRequest.builder().username("09121234567").build())
                .fromNetwork().blockingFirst().code());
        LoginRequest login = new LoginRequest();
        login.username = "09121234567";
        login.password = "secret1";
        token = null;
        AuthToken signedIn = auth.login(login).fromNetwork().blockingFirst().body().getData();
        assertEquals(verified.getId(), signedIn.getId());
    }
}
