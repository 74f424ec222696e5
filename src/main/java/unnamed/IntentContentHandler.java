/*
 * Reads the launching intent of the activity once. A shared plain-text item is written into the
 * EditText. Each shared image triggers a storage-permission request and, if granted, a UCrop crop
 * that writes into Downloads. The activity must route its activity results to handleActivityResult
 * or onCropResult, which copies the cropped file to the external storage root, builds an
 * Attachment with an MD5 hash and passes it to the subclass through onAttachmentReceived.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public abstract class IntentContentHandler {
  public Activity activity;
  public Intent intent;
  public EditText editText;

  public IntentContentHandler(Activity activity, EditText editText) {
    this.activity = activity;
    // Captured at construction, so an intent set on the activity later is not seen.
    this.intent = activity.getIntent();
    this.editText = editText;
  }

  public void handleIntent() {
    String action = intent.getAction();
    String type = intent.getType();

    // A null type or any other type, such as video/mp4, is ignored; multiple shares handle only
    // images.
    if (Intent.ACTION_SEND.equals(action) && type != null) {
      if ("text/plain".equals(type)) {
        handleText(intent);
      } else if (type.startsWith("image/")) {
        handleImage(intent);
      }
    } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
      if (type.startsWith("image/")) {
        handleMultipleImages(intent);
      }
    }
  }

  public final void handleMultipleImages(Intent intent) {
    // A missing stream list means there is nothing to save.
    ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    if (imageUris == null) {
      return;
    }
    for (Uri uri : imageUris) {
      saveImage(uri);
    }
  }

  public final void handleText(Intent intent) {
    String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
    if (sharedText != null) {
      HeapInternal.suppress_android_widget_TextView_setText(editText, sharedText);
    }
  }

  public final void handleImage(Intent intent) {
    Uri imageUri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
    saveImage(imageUri);
  }

  public final void saveImage(Uri imageUri) {
    if (imageUri == null) {
      return;
    }
    // Make sure we have permission to write files!
    RxPermissions permissionChecker = new RxPermissions(activity);
    permissionChecker
        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe(granted -> {
          if (granted) {
            String downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            if (!downloadsDir.endsWith("/")) {
              downloadsDir += "/";
            }
            String imageName = imageUri.toString().replaceAll(".*/", "");
            if (!imageName.contains(".")) {
              imageName += ".jpg";
            }
            String outputFile = downloadsDir + imageName;
            File output = new File(outputFile);
            // The canonical parent must be Downloads itself; a name such as .. resolves above
            // Downloads and is rejected.
            if (!isInsideDirectory(new File(downloadsDir), output)) {
              return;
            }
            // Crop the image
            UCrop cropImage = UCrop.of(imageUri, Uri.fromFile(output));
            cropImage.withOptions(ImageLoaderUtils.buildImageOptions());
            // Each image starts its own crop screen, and the result comes back with
            // UCrop.REQUEST_CROP.
            cropImage.start(activity);
          }
        });
  }

  /**
   * Other request codes and non-OK results are ignored.
   */
  public void onCropResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == UCrop.REQUEST_CROP) {
      if (resultCode == Activity.RESULT_OK) {
        Uri resultUri = UCrop.getOutput(data);
        // The copy goes to the root of external storage, not to Downloads.
        String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        String outputFile = resultUri.toString().replaceAll(".*/", "");
        // Keeps the text after the last dot, so a.b.png gives png; without a dot the whole name
        // would remain, so jpg is forced below.
        String ext = outputFile.replaceAll(".*\\.", "");
        if (!outputFile.contains(".")) {
          ext = "jpg";
          outputFile += ".jpg";
        }
        // A separator is added only when the root lacks one.
        outputFile = rootDir + (rootDir.endsWith("/") ? "" : "/") + outputFile;

        try {
          StreamUtils.copy(activity.getContentResolver().openInputStream(resultUri),
              new FileOutputStream(outputFile));

          File file = new File(outputFile);
          // The hash is computed from the copied file, not from the crop output.
          Attachment attachment =
              Attachment.builder()
                  .type(Attachment.FileType.IMAGE)
                  .hash(ImageLoaderUtils.Md5Verifier.computeMd5(file))
                  .name(file.getName())
                  .path(outputFile)
                  .extension(ext)
                  .build();
          onAttachmentReceived(attachment);
        } catch (IOException e) {
          e.printStackTrace();
          DialogManager.ToastHelper.showResource(activity, R.string.error_sharing_image);
        }
      }
    }
  }

  private static boolean isInsideDirectory(File dir, File file) {
    try {
      // Any IOException counts as outside the directory.
      return dir.getCanonicalFile().equals(file.getCanonicalFile().getParentFile());
    } catch (IOException e) {
      return false;
    }
  }

  public abstract void onAttachmentReceived(Attachment attachment);

  /** The same as handleIntent: takes what was shared into the screen. */
  public void init() {
    handleIntent();
  }

  /** The same as onCropResult: a cropped image comes back as an attachment. */
  public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    onCropResult(requestCode, resultCode, data);
  }
}
