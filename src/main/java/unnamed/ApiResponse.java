package unnamed;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a status code, a raw response body and a location. It converts to and from JSON under the
 * keys "StatusCode", "responseData" and "Location".
 * It is also the envelope of every API answer: the payload sits under the JSON key "data"
 * (getData, getBody and getResult all return it), with the server's "message" beside it.
 */
public class ApiResponse<T> {

  public static final String TAG = ApiResponse.class.getSimpleName();

  public final int    statusCode;
  public final String responseData;
  public final String location;

  @SerializedName("data")
  public T data;

  @SerializedName("message")
  public String message;

  /** A new access token the server hands out with the answer (password change, reset link). */
  @SerializedName("accessToken")
  public String accessToken;

  public ApiResponse() {
    this(0, null, null);
  }

  public ApiResponse(T data) {
    this(0, null, null);
    this.data = data;
  }

  public T getData() {
    return data;
  }

  public T getBody() {
    return data;
  }

  public T getResult() {
    return data;
  }

  public String getMessage() {
    return message;
  }

  public String getAccessToken() {
    return accessToken;
  }

  public ApiResponse(int statusCode, String responseData, String location) {
    this.statusCode = statusCode;
    this.responseData = responseData;
    this.location = location;
  }

  /**
   * Returns null when reading fails with JSONException. responseData uses getString, while the other two
   * keys use the opt variants.
   */
  public static synchronized ApiResponse fromJson(JSONObject json) {
    try {
      int statusCode = json.optInt("StatusCode");
      String location = json.optString("Location");
      String responseData = json.getString("responseData");
      return new ApiResponse(statusCode, responseData, location);
    } catch (JSONException e) {
      Log.d(TAG, e.getMessage());
    }
    return null;
  }

  public String getResponseData() {
    return responseData;
  }

  @Override public String toString() {
    JSONObject tmp = new JSONObject();
    try {
      tmp.put("StatusCode", statusCode);
      tmp.put("responseData", responseData);
      tmp.put("Location", location);
    } catch (JSONException e) {
      Log.d(TAG, e.getMessage());
    }

    return tmp.toString();
  }

  public JSONObject getResponseJson() {
    // Null and empty data both give null without any parse attempt.
    if (responseData == null || "".equals(responseData)) {
      return null;
    }

    try {
      return new JSONObject(responseData);
    } catch (JSONException ex) {
      Log.d(TAG, ex.getMessage(), ex);
    }

    return null;
  }
}
