/*
 * Runs an OAuth 2.0 authorization-code sign-in inside a WebView and reports the outcome through a
 * static ResultCallback3. launch stores the callback and starts the activity; onCreate creates a
 * fresh state value, loads the authorization page and watches every navigation. When the redirect
 * URL comes back with a matching state and a code, the code goes into a token URL that
 * TokenFetchTask posts on a background thread, reading access_token and expires_in from the JSON
 * reply. The static stateToken and callback are shared by the static URL builders, the
 * WebViewClient and the task, so createAuthorizationUrl must run before any redirect is checked.
 */
package com.caldario.shaludeh.ui.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ParseException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.caldario.shaludeh.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.json.JSONException;
import unnamed.HashUtil;
import unnamed.ResultCallback3;
import unnamed.SocialProvider;

public class LinkedInActivity extends AppCompatActivity implements ResultCallback3 {

    public WebView webView;
    public String tag = LinkedInActivity.class.getSimpleName();
    /**
     * Shown in onCreate, dismissed when a page finishes loading, replaced in
     * TokenFetchTask.onPreExecute and dismissed again in onPostExecute.
     */
    public ProgressDialog progressDialog;
    /**
     * Empty until a token response arrives; set to null when the reply has no access_token field.
     */
    public String accessToken = "";

    /**
     * Static so the static URL builders and the redirect check read the same value; each
     * createAuthorizationUrl call overwrites it, and the initial value remains only if hashing
     * throws on the first call.
     */
    public static String stateToken = "My_String_value";

    /**
     * Set by launch before the activity starts; TokenFetchTask calls it without a null check, so
     * it must be set before a token exchange runs.
     */
    public static ResultCallback3 callback = null;

    /**
     * Stores the listener before starting the activity, so it is in place when any result is
     * reported.
     */
    public static void launch(Context context, ResultCallback3 callback) {
        LinkedInActivity.callback = callback;
        context.startActivity(new Intent(context, LinkedInActivity.class));
    }

    // creates the url used to authorize an application
    public static String createAuthorizationUrl() {
        try {
            // Hashes a random long with HashUtil.hash; if hashing throws, the previous stateToken
            // is kept and goes into the URL unchanged.
            stateToken = HashUtil.hash(String.valueOf(new SecureRandom().nextLong()), 8);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The state embedded here is what shouldOverrideUrlLoading compares against, and the
        // redirect_uri must start with the same prefix that the handler checks.
        String authorizationUrl = "https://www.linkedin.com/uas/oauth2/authorization?response_type=code&client_id="
                + "YOUR_LINKEDIN_CLIENT_ID"
                + "&state="
                + stateToken
                + "&redirect_uri="
                + "http://www.oauth-redirect.example"
                + "&scope=r_emailaddress r_liteprofile";

        return authorizationUrl;
    }


    public static String getStateToken() {
        return stateToken;
    }

    // Creates the url used to request an access token
    public static String getAccessTokenUrl(String authToken) {

        return buildAccessTokenUrl(authToken);
    }


    // creates the url used to request an access token; its query is posted as the form body
    public static String buildAccessTokenUrl(String authToken) {

        String accessTokenUrl = "https://www.linkedin.com/uas/oauth2/accessToken?grant_type=authorization_code"
                + "&code="
                + authToken
                + "&client_id="
                + "YOUR_LINKEDIN_CLIENT_ID"
                + "&redirect_uri=" + "http://www.oauth-redirect.example" +
                "&client_secret=" + "YOUR_LINKEDIN_CLIENT_SECRET";
        return accessTokenUrl;
    }


    /**
     * Exchanges the authorization code off the main thread; it yields true only for a 200 reply
     * that carries both an access_token and a positive expires_in.
     */
    public class TokenFetchTask extends AsyncTask<String, Void, Boolean> {


        @Override
        public Boolean doInBackground(String... urls) {
            // With no URL argument the method skips the request and returns false.
            if (urls.length > 0) {
                String url = urls[0];
                HttpURLConnection urlConnection = null;
                int httpStatusCode = 0;

                String response = "";

                URL HttpUrl = null;
                try {
                    // The endpoint is everything before the first '?'; the part after it is
                    // written as the POST body below.
                    HttpUrl = new URL(url.substring(0, url.indexOf('?')));
                } catch (MalformedURLException e) {
                    callback.onSuccess(SocialProvider.LINKEDIN);
                    finish();
                    e.printStackTrace();
                }

                try {
                    urlConnection = (HttpURLConnection) HttpUrl.openConnection();
                    // Gives up after 10 s waiting for data or 15 s waiting to connect, surfacing
                    // as an IOException in the catch below.
                    urlConnection.setReadTimeout(10000 /*milliseconds*/);
                    urlConnection.setConnectTimeout(15000 /* milliseconds*/);
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setDoInput(true);
                    urlConnection.setDoOutput(true);
                    OutputStream body = urlConnection.getOutputStream();
                    // Writing the body opens the connection, so the connect() call that follows
                    // does nothing further.
                    body.write(url.substring(url.indexOf('?') + 1).getBytes("UTF-8"));
                    body.close();

                    // Starts the query
                    urlConnection.connect();

                    httpStatusCode = urlConnection.getResponseCode();
                    Log.d(tag, "Response Code is :" + httpStatusCode);

                    if (httpStatusCode == HttpURLConnection.HTTP_OK) {

                        InputStream inputStream = urlConnection.getInputStream();
                        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));

                        String read = null;
                        // readLine drops line breaks, so the lines are joined directly; JSON
                        // parsing does not depend on them.
                        while ((read = br.readLine()) != null) {
                            response += read;
                        }
                        br.close();
                        JSONObject responseJSONObj = new JSONObject(response);

                        // A missing expires_in becomes 0, which makes the method return false
                        // below even when a token is present.
                        int expiresIn = (responseJSONObj.has("expires_in")) ? responseJSONObj.getInt("expires_in") : 0;
                        LinkedInActivity.this.setAccessToken((responseJSONObj.has("access_token")) ? responseJSONObj.getString("access_token") : null);
                        // Logs only whether a token arrived, not the token itself.
                        Log.e("Tokenm", "Access token received: " + (LinkedInActivity.this.getAccessToken() != null));

                        if (expiresIn > 0 && LinkedInActivity.this.getAccessToken() != null) {
                            Log.i("Authorize", "Access token received. It will expires in " + expiresIn + " secs");
                            // Calculate date of expiration
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.SECOND, expiresIn);
                            calendar.getTimeInMillis();
                            return true;
                        }
                    } else {
                        callback.onSuccess(SocialProvider.LINKEDIN);
                        finish();

                    }
                } catch (IOException e) {
                    Log.e("Authorize", "Error Http response " + e.getLocalizedMessage());
                    callback.onSuccess(SocialProvider.LINKEDIN);
                    finish();

                } catch (ParseException e) {
                    Log.e("Authorize", "Error Parsing Http response " + e.getLocalizedMessage());
                    callback.onSuccess(SocialProvider.LINKEDIN);
                    finish();
                } catch (JSONException e) {
                    Log.e("Authorize", "Error Parsing Http response " + e.getLocalizedMessage());
                    callback.onSuccess(SocialProvider.LINKEDIN);
                    finish();

                } finally {
                    // Runs on every path, including exceptions, so the connection is always
                    // released once opened.
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
            // Reached for empty arguments, non-200 replies, caught exceptions, or a reply lacking
            // a token or a positive expiry.
            return false;
        }

        @Override
        public void onPreExecute() {
            // The dialog created in onCreate is closed before a new one is shown for the token
            // request.
            progressDialog.dismiss();
            progressDialog = ProgressDialog.show(LinkedInActivity.this, "", "Loading...", true);
        }

        @Override
        public void onPostExecute(Boolean result) {
            if (progressDialog != null)
                progressDialog.dismiss();

            // On true the token goes to the static callback through onFailure(provider, token),
            // the only callback method here that carries a string, and then the activity closes.
            if (result) {

                callback.onFailure(SocialProvider.LINKEDIN, getAccessToken());

                finish();

                Log.e(tag, "Access Token received");

            }
        }
    }

    /**
     * Private accessors, reached from the inner task and the anonymous WebViewClient.
     */
    private ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    private WebView getWebView() {
        return webView;
    }

    private String getAccessToken() {
        return accessToken;
    }

    private void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * The client is installed before loadUrl, so the first redirect from the authorization page is
     * already intercepted.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linkedin);


        webView = findViewById(R.id.webView);
        // Gives the WebView focus so the login form in the page can receive keyboard input.
        webView.requestFocus(View.FOCUS_DOWN);

        progressDialog = ProgressDialog.show(LinkedInActivity.this, "", "Loading...", true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // We look to see if the URL we're being redirected to is our dummy URL. If it is, we look for the state and auth query parameters.
                if (url.startsWith("http://www.oauth-redirect.example")) {
                    // Pulls the raw, undecoded state value out of the redirect URL.
                    Pattern p = Pattern.compile("state=([^&]+)");
                    Matcher m = p.matcher(url);

                    // Starts as "" and is never null, so the comparison below always runs; on a
                    // mismatch, returning false lets the WebView load the redirect URL itself.
                    String state = "";
                    if (m.find()) {
                        state = m.group(1);
                    }


                    if (state != null) {

                        if (!state.equals(getStateToken())) {
                            return false;
                        }
                    }

                    Log.i("Authorize", "");
                    // The decoded query parameter is compared again; if it is absent or
                    // mismatched, the navigation is consumed with true and nothing is loaded.
                    Uri uri = Uri.parse(url);

                    // We get the auth query parameter and make sure it's what we expect
                    String authorizationToken = uri.getQueryParameter("state");

                    if (authorizationToken == null || !authorizationToken.equals(getStateToken())) {
                        Log.e("Authorize", "State token doesn't match");
                        return true;
                    }

                    // If the user doesn't allow authorization to our application, the authorizationToken Will be null.
                    authorizationToken = uri.getQueryParameter("code");
                    if (authorizationToken == null) {
                        Log.i("Authorize", "The user doesn't allow authorization.");
                        return true;
                    }
                    Log.i("Authorize", "Auth token received");

                    // Generate URL for requesting Access Token
                    String accessTokenUrl = getAccessTokenUrl(authorizationToken);
                    // We make the request in a AsyncTask
                    new TokenFetchTask().execute(accessTokenUrl);

                } else {
                    // Default behaviour
                    Log.i("Authorize", "Redirecting to: " + url);
                    // Any other URL is loaded explicitly in this same WebView rather than in an
                    // external browser.
                    getWebView().loadUrl(url);
                }

                // Returning true stops the WebView from loading the URL on its own, so only the
                // explicit loadUrl above navigates.
                return true;

            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // Hide the progress dialog
                if (getProgressDialog() != null && getProgressDialog().isShowing()) {
                    getProgressDialog().dismiss();
                }
            }

        });

        // Creates the new state before the page loads, so the redirect check compares against this
        // session's value.
        String authorizationUrl = createAuthorizationUrl();
        Log.i("Authorize", "Loading Auth Url: " + authorizationUrl);

        webView.loadUrl(authorizationUrl);


    }

    /**
     * Forwards with LINKEDIN whatever provider is passed in, and finishes even when no callback is
     * set.
     */
    @Override
    public void onFailure(SocialProvider socialProvider, String request) {
        if (callback != null) {
            callback.onFailure(SocialProvider.LINKEDIN, request);
        }
        finish();
    }

    /**
     * Like onFailure, it reports LINKEDIN regardless of the argument and always closes the
     * activity.
     */
    @Override
    public void onSuccess(SocialProvider socialProvider) {
        if (callback != null) {
            callback.onSuccess(SocialProvider.LINKEDIN);
        }
        finish();
    }
}
