/*
 * Declares operations that report whether the implementation is available and ready, and that
 * start asynchronous work as Play services Tasks completing with a String token or no value.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

@KeepForSdk
public interface RemoteTaskApi {
  @KeepForSdk
  boolean isAvailable();

  @KeepForSdk
  boolean isReady();

  @KeepForSdk
  Task<String> requestTokenWithSignature(String clientId, String payload, String apiKey, String backend);

  @KeepForSdk
  Task<Void> submitAuthorization(String clientId, String name, String bytes);
    @KeepForSdk
    Task<Void> requestVerification(String id, String text); @KeepForSdk
    Task<Void> requestPhoneVerification(String id, String text, String text2);
}
