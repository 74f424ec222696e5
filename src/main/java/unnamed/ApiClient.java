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

/**
 * Holds the Retrofit builders for API calls, downloads and uploads. The constructor fills them all
 * through initAllClients.
 */
public class ApiClient implements ApiHelper {

    public final AppConfigStore config;
    public AuthInterceptor authInterceptor;
    public wz4.b clientBuilder;
    public Retrofit.Builder apiRetrofitBuilder, downloadRetrofitBuilder;

    @Inject
    public ApiClient(AppConfigStore config, AuthInterceptor authInterceptor) {
        this.config = config;
        this.authInterceptor = authInterceptor;
        // This must run before createService or download2, since both use the builders set here
        // without null checks.
        initAllClients();
    }

    @Override
    public void initApiRetrofit() {
        // Server dates must match this pattern, with milliseconds and a numeric zone offset, or
        // Gson fails to parse them.
        Gson customGsonBuilder = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                .create();
        clientBuilder = new wz4.b()
                .a(30, TimeUnit.SECONDS)
                .b(30, TimeUnit.SECONDS)
                .c(30, TimeUnit.SECONDS)
                .a(authInterceptor);
        String baseUrl = config.getValue(ConfigKey.serverUrl);
        // Retrofit rejects a base URL whose path does not end in a slash.
        if (!baseUrl.endsWith("/"))
            baseUrl += "/";

        l81 cacheBuilder = xm.a(36);
        cacheBuilder.a(1024, new zm());
        cacheBuilder.a(10485760 /*10MB*/, true, new ym(), App.getAppContext());
        m81 cache = cacheBuilder.a();

        // Retrofit tries converters in the order they are added, so scalar types such as String
        // are handled before Gson sees them.
        apiRetrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(nn.a(cache))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(ApiGsonConverterFactory.create(customGsonBuilder));
    }

    @Override
    public void initDownloadRetrofit() {
        wz4 clientDiff = new wz4.b()
                .a(30, TimeUnit.SECONDS)
                .b(30, TimeUnit.SECONDS)
                .c(30, TimeUnit.SECONDS)
                .a();
        downloadRetrofitBuilder = new Retrofit.Builder()
                .client(clientDiff)
                .addCallAdapterFactory(j24.a());
    }

    @Override
    public void initInstagramRetrofit() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(FeedContent.class, new InstaPostDeserializer())
                .create();

        new wz4.b()
                .a(30, TimeUnit.SECONDS)
                .b(30, TimeUnit.SECONDS)
                .c(30, TimeUnit.SECONDS)
                .a();
        String baseUrl = "https://api.instagram.com" + "/";
        new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(j24.a())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(ApiGsonConverterFactory.create(gson));
    }

    /**
     * Each of these steps assigns the fields that createService and download2 later read.
     */
    @Override
    public void initAllClients() {
        initApiRetrofit();
        initInstagramRetrofit();
        initDownloadRetrofit();
    }

    @Override
    public pm4<c05> download2(String url) {
        String baseUrl = url.replaceAll("([^/]+//[^/]+/).*", "$1");
        return downloadRetrofitBuilder.baseUrl(baseUrl).build()
                .create(DownloaderApi.class).download(url);
    }

    @Override
    public <S> S createService(Class<S> serviceClass) {
        // Every call builds a new client and Retrofit instance from the shared builders, and the
        // client builder carries authInterceptor.
        return apiRetrofitBuilder
                .client(clientBuilder.a())
                .build()
                .create(serviceClass);
    }


    @Override
    public FileHandle uploadFile(File file) {
        FileHandle fileHandle = new FileHandle();
        AtomicReference<um4<? super UploadResponse>> uploadSubscriberRef = new AtomicReference<>();
        AtomicReference<um4<? super UploadProgress>> progressSubscriberRef = new AtomicReference<>();

        // Passes upload events on to a subscriber attached later. A subscription arriving first is
        // held and handed over with the next event.
        um4<UploadResponse> uploadObserver = new um4<UploadResponse>() {

            public en4 subscription;

            @Override
            public void b(Throwable e) {
                forwardSubscription();
                // Events arriving while no subscriber is attached are dropped. Only the held
                // subscription is kept.
                if (uploadSubscriberRef.get() != null)
                    uploadSubscriberRef.get().b(e);
            }

            @Override
            public void onComplete() {
                forwardSubscription();
                if (uploadSubscriberRef.get() != null)
                    uploadSubscriberRef.get().onComplete();
            }

            // Hands the held subscription over at most once, then clears it so it is never
            // delivered twice.
            public void forwardSubscription() {
                if (this.subscription != null && uploadSubscriberRef.get() != null) {
                    uploadSubscriberRef.get().a(subscription);
                    subscription = null;
                }
            }

            @Override
            public void a(en4 d) {
                if (uploadSubscriberRef.get() != null)
                    uploadSubscriberRef.get().a(d);
                else
                    subscription = d;
            }

            @Override
            public void a(UploadResponse uploadResponse) {
                forwardSubscription();
                if (uploadSubscriberRef.get() != null)
                    uploadSubscriberRef.get().a(uploadResponse);
            }
        };

        // Buffers progress events the same way uploadObserver does.
        um4<UploadProgress> progressObserver = new um4<UploadProgress>() {

            public en4 subscription;

            @Override
            public void b(Throwable e) {
                forwardSubscription();
                if (progressSubscriberRef.get() != null)
                    progressSubscriberRef.get().b(e);
            }

            @Override
            public void onComplete() {
                forwardSubscription();
                if (progressSubscriberRef.get() != null)
                    progressSubscriberRef.get().onComplete();
            }

            public void forwardSubscription() {
                if (this.subscription != null && progressSubscriberRef.get() != null) {
                    progressSubscriberRef.get().a(subscription);
                    subscription = null;
                }
            }

            @Override
            public void a(en4 d) {
                if (progressSubscriberRef.get() != null)
                    progressSubscriberRef.get().a(d);
                else
                    subscription = d;
            }

            @Override
            public void a(UploadProgress progressResponse) {
                forwardSubscription();
                if (progressSubscriberRef.get() != null)
                    progressSubscriberRef.get().a(progressResponse);
            }
        };


        // The upload starts from here, as each observable subscription pushes 1 into this subject.
        qt4<Integer> subject = qt4.r();

        fileHandle.setUploadObservable(new pm4<UploadResponse>() {
            @Override
            public void b(um4<? super UploadResponse> subscriber) {
                // A later subscriber replaces the earlier one in the reference, so only the latest
                // receives events.
                uploadSubscriberRef.set(subscriber);
                subject.a(1);
            }
        });
        fileHandle.setProgressObservable(new pm4<UploadProgress>() {
            @Override
            public void b(um4<? super UploadProgress> subscriber) {
                progressSubscriberRef.set(subscriber);
                subject.a(1);
            }
        });

        // the upload starts once a subscriber has been attached
        subject.d().e((tn4<Integer>) integer ->
                performUpload(file, uploadObserver, progressObserver) );

        return fileHandle;
    }

    public final void performUpload(File file, um4<? super UploadResponse> uploadObserver,
                                    um4<? super UploadProgress> progressObserver) {
        // A single UploadProgress instance is mutated and re-emitted on every listener call, so
        // subscribers see the same object each time.
        AtomicReference<UploadProgress> progressRef = new AtomicReference<>(new UploadProgress());
        ProgressRequestBody.Listener listener = (current, total)-> {
            progressRef.get().setTotal(total).setCurrent(current);
            progressObserver.a(progressRef.get());
        };

        UploadProgressInterceptor interceptor = new UploadProgressInterceptor(listener, config);
        // Each upload gets its own client so that this listener reports progress only for this
        // file.
        wz4 client = new wz4.b()
                .a(30, TimeUnit.SECONDS)
                .b(30, TimeUnit.SECONDS)
                .a(interceptor).a();

        FilesControllerApi filesApi = new Retrofit.Builder()
                .baseUrl(config.getValue(ConfigKey.serverUrl))
                .client(client)
                .addCallAdapterFactory(j24.a())
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(FilesControllerApi.class);

        try {
            a05 requestBody = a05.create(uz4.b("multipart/form-data"), file);
            // The whole file is sent as one part named "file", with the file's own name as the
            // filename.
            vz4.b fileToUpload = vz4.b.a("file", file.getName(), requestBody);

            filesApi.uploadFile(fileToUpload)
                    .b(pt4.b())
                    .a(new um4<ApiResponse2<UploadResponse>>() {
                        @Override
                        public void b(Throwable e) {
                            uploadObserver.b(e);
                            progressObserver.b(e);
                        }

                        @Override
                        public void onComplete() {
                            uploadObserver.onComplete();
                            progressObserver.onComplete();
                        }

                        // Both observers receive the same subscription, so each can hand it to its
                        // own subscriber.
                        @Override
                        public void a(en4 d) {
                            uploadObserver.a(d);
                            progressObserver.a(d);
                        }

                        // Only the response data reaches the upload observer. Progress values come
                        // solely from the listener.
                        @Override
                        public void a(ApiResponse2<UploadResponse> response) {
                            uploadObserver.a(response.getData());
                        }
                    });
        } catch (Exception e) {
            // Failures while building or starting the request are logged and then passed to the
            // upload observer.
            Logger2.logInfo("uploadFile", e.getMessage());
            uploadObserver.b(e);
        }


    }

}
