package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.nh.utils.imagepicker.TempActivity;

/**
 * One image-pick session, driven by the picker's host activity (TempActivity), which finds it in
 * StateHolder: begin asks for permissions or starts the camera / gallery (request 200), the picked
 * image arrives through handleUri (or getDefaultUri, the camera's output file, when the result has
 * no data) and is then processed; a crop result (request 69) arrives through handleIntent.
 */
public interface AppState {

    void attach(TempActivity activity);

    void begin();

    Uri getDefaultUri();

    void handleUri(Uri uri);

    void process();

    void handleIntent(Intent data);

    void onPermissionResult(int[] grantResults);
}
