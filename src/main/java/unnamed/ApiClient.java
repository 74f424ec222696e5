/*
 * Builds Retrofit services and file transfers from the configured server URL. The constructor sets
 * up the API and download builders. createService rebuilds the API builder when the URL setting
 * has changed, then makes a service with a fresh OkHttpClient. download derives a base URL from
 * each request URL. uploadFile returns a handle whose two observables start a single multipart
 * upload lazily, and performUpload builds its own client for each upload so a progress interceptor
 * can report back. Bodies for API services go through a static in-memory cache shared by all
 * instances.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caldario.shaludeh.App;
import com.caldario.shaludeh.data.network.api.DownloaderApi;
import com.caldario.shaludeh.data.network.api.FilesControllerApi;
import com.caldario.shaludeh.ui.instagram.InstaPostDeserializer;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient implements ApiHelper {

    public final AppConfigStore config;
    public AuthInterceptor authInterceptor;
    /**
     * Carries the timeouts and authInterceptor; createService builds a new OkHttpClient from it on
     * every call.
     */
    public OkHttpClient.Builder clientBuilder;
    /**
     * Builders are kept instead of built Retrofit instances because download sets a new base URL,
     * and createService a new client, before each build.
     */
    public Retrofit.Builder apiRetrofitBuilder, downloadRetrofitBuilder;
    /**
     * The server setting the API builders were made for.
     */
    public String apiBaseUrl;

    /**
     * Shared by every ApiClient, and emptied when the session ends.
     */
    public static final SizedLruCache<byte[]> responseCache = new SizedLruCache<>(bytes -> bytes.length, 10485760 /*10MB*/);

    public static void clearCache() {
        responseCache.evictAll();
    }

    @Inject
    public ApiClient(AppConfigStore config, AuthInterceptor authInterceptor) {
        this.config = config;
        this.authInterceptor = authInterceptor;
        // This must run before createService or download, since both use the builders set here
        // without null checks.
        initAllClients();
    }

    @Override
    public void initApiRetrofit() {
        // Dates in JSON are read and written with milliseconds and a numeric zone offset such as
        // -0800.
        Gson customGsonBuilder = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                .create();
        // Only this client gets authInterceptor; the download and upload clients are built without
        // it.
        clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(authInterceptor);
        String baseUrl = config.getValue(AppConfigStore.serverUrl);
        // Stored before the slash is added so createService compares like with like; storing the
        // padded value would rebuild on every call whenever the setting lacks a trailing slash.
        apiBaseUrl = baseUrl;
        // Retrofit rejects a base URL whose path doesn't end in a slash, so a setting of host/api
        // becomes host/api/ here.
        if (!baseUrl.endsWith("/"))
            baseUrl += "/";

        // Response cache kept in memory, up to 10MB of converted bodies.
        KeyValueStore<String, byte[]> cache = responseCache;

        // No client is set here, because createService attaches one. Scalars is added first, so
        // String and primitive bodies are converted by it and other types go on to the Gson-based
        // converter.
        apiRetrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(CacheCallAdapterFactory.create(cache))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(ApiGsonConverterFactory.create(customGsonBuilder));
    }

    @Override
    public void initDownloadRetrofit() {
        OkHttpClient clientDiff = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        // No base URL and no converter: download supplies the URL per call, and services built
        // from this builder can use only Retrofit's built-in body types such as ResponseBody.
        downloadRetrofitBuilder = new Retrofit.Builder()
                .client(clientDiff)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    @Override
    public void initInstagramRetrofit() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(FeedContent.class, new InstaPostDeserializer())
                .create();

        new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        String baseUrl = "https://api.instagram.com" + "/";
        new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(ApiGsonConverterFactory.create(gson));
    }

    /**
     * Each of these steps assigns the fields that createService and download later read.
     */
    @Override
    public void initAllClients() {
        initApiRetrofit();
        initInstagramRetrofit();
        initDownloadRetrofit();
    }

    @Override
    public Observable<ResponseBody> download(String url) {
        String baseUrl = url.replaceAll("([^/]+//[^/]+/).*", "$1");
        // The shared builder is changed in place before each build, and the full url, not the
        // stripped one, goes to the download call.
        return downloadRetrofitBuilder.baseUrl(baseUrl).build()
                .create(DownloaderApi.class).download(url);
    }

    @Override
    public <S> S createService(Class<S> serviceClass) {
        // The server setting can change while the app runs; the API builders follow it.
        if (!android.text.TextUtils.equals(apiBaseUrl, config.getValue(AppConfigStore.serverUrl)))
            initApiRetrofit();
        // Each call builds a new client and Retrofit, so services created before a server change
        // keep using the old URL.
        return apiRetrofitBuilder
                .client(clientBuilder.build())
                .build()
                .create(serviceClass);
    }


    @Override
    public FileHandle uploadFile(File file) {
        FileHandle fileHandle = new FileHandle();
        // Each reference holds the latest subscriber of one returned observable. The relays below
        // read it at every event, so a later subscriber takes the place of an earlier one.
        AtomicReference<Observer<? super UploadResponse>> uploadSubscriberRef = new AtomicReference<>();
        AtomicReference<Observer<? super UploadProgress>> progressSubscriberRef = new AtomicReference<>();

        // Relays upload events to the current upload subscriber. Events that arrive while none is
        // set are dropped, except the Disposable, which is held and handed over on the next event
        // once a subscriber exists.
        Observer<UploadResponse> uploadObserver = new Observer<UploadResponse>() {

            public Disposable subscription;

            @Override
            public void onError(Throwable e) {
                forwardSubscription();
                if (uploadSubscriberRef.get() != null)
                    uploadSubscriberRef.get().onError(e);
            }

            @Override
            public void onComplete() {
                forwardSubscription();
                if (uploadSubscriberRef.get() != null)
                    uploadSubscriberRef.get().onComplete();
            }

            // Hands over a held Disposable just once, then clears it so onSubscribe isn't
            // repeated.
            public void forwardSubscription() {
                if (this.subscription != null && uploadSubscriberRef.get() != null) {
                    uploadSubscriberRef.get().onSubscribe(subscription);
                    subscription = null;
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (uploadSubscriberRef.get() != null)
                    uploadSubscriberRef.get().onSubscribe(d);
                else
                    subscription = d;
            }

            @Override
            public void onNext(UploadResponse uploadResponse) {
                forwardSubscription();
                if (uploadSubscriberRef.get() != null)
                    uploadSubscriberRef.get().onNext(uploadResponse);
            }
        };

        // Same relay for progress events, with its own held Disposable.
        Observer<UploadProgress> progressObserver = new Observer<UploadProgress>() {

            public Disposable subscription;

            @Override
            public void onError(Throwable e) {
                forwardSubscription();
                if (progressSubscriberRef.get() != null)
                    progressSubscriberRef.get().onError(e);
            }

            @Override
            public void onComplete() {
                forwardSubscription();
                if (progressSubscriberRef.get() != null)
                    progressSubscriberRef.get().onComplete();
            }

            public void forwardSubscription() {
                if (this.subscription != null && progressSubscriberRef.get() != null) {
                    progressSubscriberRef.get().onSubscribe(subscription);
                    subscription = null;
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (progressSubscriberRef.get() != null)
                    progressSubscriberRef.get().onSubscribe(d);
                else
                    subscription = d;
            }

            @Override
            public void onNext(UploadProgress progressResponse) {
                forwardSubscription();
                if (progressSubscriberRef.get() != null)
                    progressSubscriberRef.get().onNext(progressResponse);
            }
        };


        // Every subscription to either observable pushes 1 here; distinct lets only the first
        // through, so one upload runs however many subscriptions follow.
        PublishSubject<Integer> subject = PublishSubject.create();

        fileHandle.setUploadObservable(new Observable<UploadResponse>() {
            @Override
            public void subscribeActual(Observer<? super UploadResponse> subscriber) {
                // Set before the subject fires because performUpload's onSubscribe reaches the
                // relay during that same call, so this subscriber gets the Disposable at once
                // instead of on a later event.
                uploadSubscriberRef.set(subscriber);
                subject.onNext(1);
            }
        });
        fileHandle.setProgressObservable(new Observable<UploadProgress>() {
            @Override
            public void subscribeActual(Observer<? super UploadProgress> subscriber) {
                progressSubscriberRef.set(subscriber);
                subject.onNext(1);
            }
        });

        // the upload starts once a subscriber has been attached
        subject.distinct().subscribe((Consumer<Integer>) integer ->
                performUpload(file, uploadObserver, progressObserver) );

        // Nothing has been sent when the handle is returned.
        return fileHandle;
    }

    public final void performUpload(File file, Observer<? super UploadResponse> uploadObserver,
                                    Observer<? super UploadProgress> progressObserver) {
        // One UploadProgress is reused for every callback, so progress subscribers get the same
        // object each time with current and total overwritten.
        AtomicReference<UploadProgress> progressRef = new AtomicReference<>(new UploadProgress());
        ProgressRequestBody.Listener listener = (current, total)-> {
            progressRef.get().setTotal(total).setCurrent(current);
            progressObserver.onNext(progressRef.get());
        };

        // The listener is bound into this interceptor, which is why each upload builds its own
        // client instead of sharing clientBuilder.
        UploadProgressInterceptor interceptor = new UploadProgressInterceptor(listener, config);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(interceptor).build();

        String baseUrl = config.getValue(AppConfigStore.serverUrl);
        if (!baseUrl.endsWith("/"))
            baseUrl += "/";
        FilesControllerApi filesApi = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(FilesControllerApi.class);

        try {
            // The whole file becomes one form part named file, sent under the file's own name.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

            filesApi.uploadFile(fileToUpload)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<ApiResponse<UploadResponse>>() {
                        @Override
                        public void onError(Throwable e) {
                            uploadObserver.onError(e);
                            progressObserver.onError(e);
                        }

                        @Override
                        public void onComplete() {
                            uploadObserver.onComplete();
                            progressObserver.onComplete();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            uploadObserver.onSubscribe(d);
                            progressObserver.onSubscribe(d);
                        }

                        @Override
                        public void onNext(ApiResponse<UploadResponse> response) {
                            // Only the data payload reaches upload subscribers; progress
                            // subscribers get nothing from this event.
                            uploadObserver.onNext(response.getData());
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while building the body or subscribing go only to the upload
            // observer; the progress observer gets no terminal event on this path.
            Logger.logInfo("uploadFile", e.getMessage());
            uploadObserver.onError(e);
        }


    }

}
