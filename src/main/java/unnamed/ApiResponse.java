package unnamed;

import android.util.Log;

/**
 * Holds a status code, a raw response body and a location. It converts to and from JSON under the
 * keys "StatusCode", "responseData" and "Location".
 */
public class ApiResponse {

  public static final String TAG = ApiResponse.class.getSimpleName();

  public final int    statusCode;
  public final String responseData;
  public final String location;

  public ApiResponse(int statusCode, String responseData, String location) {
    this.statusCode = statusCode;
    this.responseData = responseData;
    this.location = location;
  }

  /**
   * Returns null when reading fails with o45. responseData uses getString, while the other two
   * keys use the opt variants.
   */
  public static synchronized ApiResponse fromJson(p45 json) {
    try {
      int statusCode = json.optInt("StatusCode");
      String location = json.optString("Location");
      String responseData = json.getString("responseData");
      return new ApiResponse(statusCode, responseData, location);
    } catch (o45 e) {
      Log.d(TAG, e.getMessage());
    }
    return null;
  }

  public String getResponseData() {
    return responseData;
  }

  @Override public String toString() {
    p45 tmp = new p45();
    try {
      tmp.put("StatusCode", statusCode);
      tmp.put("responseData", responseData);
      tmp.put("Location", location);
    } catch (o45 e) {
      Log.d(TAG, e.getMessage());
    }

    return tmp.toString();
  }

  public p45 getResponseJson() {
    // Null and empty data both give null without any parse attempt.
    if (responseData == null || "".equals(responseData)) {
      return null;
    }

    try {
      return new p45(responseData);
    } catch (o45 ex) {
      Log.d(TAG, ex.getMessage(), ex);
    }

    return null;
  }
}
