package unnamed;

import java.io.File;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * The API access DataManager2 goes through: services, cached calls, downloads and uploads.
 */
public interface CachedApi {

    <T> T get(Class<T> serviceClass);

    FileHandle getFileHandle(File file);

    <R> Observable<Response<R>> fetch(ApiCall<R> call, FetchPolicy fetchPolicy);

    Observable<DownloadResult> download(String url, String filePath);

    default <T> T create(Class<T> serviceClass) {
        return get(serviceClass);
    }

    default <R> Observable<Response<R>> execute(ApiCall<R> call, NetworkMode networkMode) {
        return fetch(call, networkMode.toFetchPolicy());
    }

    /** Downloads url into the file at filePath. */
    default Observable<DownloadResult> login(String url, String filePath) {
        return download(url, filePath);
    }

    default FileHandle upload(File file) {
        return getFileHandle(file);
    }
}
