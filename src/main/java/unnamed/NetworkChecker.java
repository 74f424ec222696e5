/*
 * Checks connectivity off the main thread. It first asks the ConnectivityManager for an active,
 * connected network. It then optionally sends HTTP requests to a fixed Google address and to a
 * configurable URL, and hands a ResponseResult to the callback in onPostExecute. The setters
 * return the checker so options can be chained before check(). An IOException ends the remaining
 * probes and is only logged.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkChecker {
    public final Context context;

    /**
     * Both probes are off by default, so a plain check() reports connectivity only.
     */
    public boolean checkGoogle = false;
    public boolean checkCustom = false;

    /**
     * Requested only when checkCustom is set, and replaced through setUrl.
     */
    public String url = "http://www.google.com/";

    public int timeoutMs = 3000;

    public NetworkChecker(Context context) {
        this.context = context;
    }

    public NetworkChecker setCheckCustom(boolean check) {
        this.checkCustom = check;
        return this;
    }

    public NetworkChecker setCheckGoogle(boolean check) {
        this.checkGoogle = check;
        return this;
    }

    public NetworkChecker setUrl(String url) {
        this.url = url;
        return this;
    }

    public void check(final Callback4<ResponseResult, String> callback) {
        new AsyncTask<Void, Void, ResponseResult>() {
            @Override
            public ResponseResult doInBackground(Void... voids) {
                ResponseResult responseResult = new ResponseResult();

                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

                // Without an active, connected network, no probe runs and the result comes back
                // with its flags left unset.
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) return  responseResult;
                responseResult.setConnected(true);

                // An IOException from the Google probe also skips the custom probe, so its flag
                // stays unset.
                try {
                    if (checkGoogle)
                        responseResult.setGoogleReachable(checkUrl("http://www.google.com/"));

                    if (checkCustom)
                        responseResult.setCustomReachable(checkUrl(url));
                } catch (IOException e) {
                    Log.i("warning", "Error checking internet connection", e);
                }

                return  responseResult;
            }

            @Override
            public void onPostExecute(ResponseResult responseResult) {
                super.onPostExecute(responseResult);
                callback.onResult(responseResult);
            }
        }.execute();
    }

    public final boolean checkUrl(String url) throws IOException {
        // The connection is wrapped by Firebase Performance so that the request is measured.
        HttpURLConnection urlc =  (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
        urlc.setRequestProperty("User-Agent", "test");
        urlc.setRequestProperty("Connection", "close");
        urlc.setConnectTimeout(timeoutMs);
        try {
            urlc.connect();

            // Only status 200 counts as reachable; any other code returns false.
            return urlc.getResponseCode() == 200;
        } finally {
            urlc.disconnect();
        }
    }

}
