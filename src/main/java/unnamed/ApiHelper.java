package unnamed;

import java.io.File;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * Builds the Retrofit services for API calls, downloads and uploads.
 */
public interface ApiHelper {

    void initApiRetrofit();

    void initDownloadRetrofit();

    void initInstagramRetrofit();

    void initAllClients();

    Observable<ResponseBody> download(String url);

    <S> S createService(Class<S> serviceClass);

    FileHandle uploadFile(File file);
}
