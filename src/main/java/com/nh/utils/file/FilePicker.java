/*
 * Activity that runs one media flow chosen by the OpType extra: pick or take a photo, pick a video
 * or an image-or-video item, record a video, or pick audio. onCreate reads the options and calls
 * dispatchOpType, which starts the matching external intent with its own request code.
 * onActivityResult routes the answer by that code, optionally through the image cropper and
 * resizeImage, and deliverResult passes the final Uri and op type to the static listener, then
 * finishes. Camera captures write to fixed files under the storage base directory, and those files
 * double as fallbacks when no data Intent comes back.
 */
package com.nh.utils.file;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.widget.Toast;

import com.briravik.android.internal.HeapInternal;
import com.nh.libraryhome.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.DialogManager;
import unnamed.Logger;
import unnamed.StorageUtil;
import unnamed.TextProvider;

public class FilePicker extends Activity {
    /**
     * Serializable so that it can travel as the "OpType" intent extra that onCreate reads.
     */
    public enum OpType implements Serializable {
        PICK_OR_TAKE_IMAGE,
        PICK_VIDEO,
        PICK_IMAGE_OR_VIDEO,
        RECORD_VIDEO,
        TAKE_IMAGE,
        PICK_AUDIO,
    }

    public interface PickCallback {
        void onPicked(Uri uri, OpType op);
    }

    /**
     * onActivityResult switches on these request codes. CROP_IMAGE_ERROR is compared with the
     * result code, and with CROP_IMAGE it is the only non-OK result that still gets handled.
     */
    private final static int CROP_IMAGE = 203;
    private final static int CROP_IMAGE_ERROR = 204;
    private final static int LAUNCH_IMAGE_SELECTION = 2334;
    private final static int RECORD_VIDEO_ACTIVITY_REQUEST_CODE = 2333;
    private final static int RECORD_AUDIO_ACTIVITY_REQUEST_CODE = 2337;
    private final static int VIDEO_FROM_GALLERY_ACTIVITY_REQUEST_CODE = 2336;
    private final static int TAKE_IMAGE = 2332;
    private final static int LAUNCH_IMAGE_OR_VIDEO_SELECTION = 2335;

    /**
     * Receives the picked Uri; it is static, so it has to be set before this activity starts and
     * it stays set across instances.
     */
    public static PickCallback listener;
    /**
     * imageQuality is the percentage of each dimension kept when large images shrink (80 gives a
     * factor of 0.8). resizeQuality is the JPEG quality passed to compress. resizeThreshold is 200
     * * 1024 = 204800 bytes, and images below it pass through untouched.
     */
    public static int imageQuality = 80;
    public static int resizeQuality = 85;
    public static long resizeThreshold = 200l * 1024l;
    public boolean addWatermark;
    public boolean addTimestamp;
    public Activity activity;
    public boolean isRectangleCrop;
    public String chooserTitle = "";
    public OpType opType = OpType.PICK_OR_TAKE_IMAGE;
    /**
     * Target file of a video recording, saved across recreation by onSaveInstanceState so that the
     * result can fall back to it.
     */
    public Uri videoUri;
    public boolean useCropForImage;
    public String watermarkText;

    public static String getShotPath() {
        File f = new File(StorageUtil.getBaseDirectory() + "/shot.jpg");
        // Marks the file readable and writable by every user; on a path that does not exist yet
        // these calls have no effect.
        f.setWritable(true, false);
        f.setReadable(true, false);

        return f.getAbsolutePath();
    }

    public static String getVideoPath() {
        File f = new File(StorageUtil.getBaseDirectory() + "/video.mp4");
        f.setWritable(true, false);
        f.setReadable(true, false);

        return f.getAbsolutePath();
    }

    /**
     * Ends every successful flow: notifies the listener, if one is set, with the Uri (which may be
     * null) and the current opType, then finishes.
     */
    public final void deliverResult(Uri uri) {
        if (FilePicker.listener != null) {
            FilePicker.listener.onPicked(uri, opType);
        }
        finish();
    }

    public void launchImageChooser() {
        // The same shot file serves as the camera output here and as the fallback that
        // onActivityResult reads back.
        Uri outputFileUri = prepareOutputUri(getShotPath());

        List<Intent> cameraIntents = new ArrayList<Intent>();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = activity.getPackageManager();
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        // Builds one explicit capture intent for each installed camera activity, each told to
        // write to the shot file, so the chooser lists the cameras next to the gallery picker.
        for (ResolveInfo res : listCam) {
            String packageName = res.activityInfo.packageName;
            Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            cameraIntents.add(intent);
        }

        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");

        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);

        Intent chooserIntent = Intent.createChooser(galleryIntent, chooserTitle);

        // The camera intents go in as extra initial entries of a chooser whose main target is the
        // gallery GET_CONTENT intent.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));

        activity.startActivityForResult(chooserIntent, LAUNCH_IMAGE_SELECTION);
    }

    public void launchImageOrVideoChooser() {
        Intent photoPickerIntent = new Intent();
        photoPickerIntent.setType("*/*");
        photoPickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
        photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        Intent chooserIntent = Intent.createChooser(photoPickerIntent, chooserTitle);
        activity.startActivityForResult(chooserIntent, LAUNCH_IMAGE_OR_VIDEO_SELECTION);
    }

    public void launchVideoChooser() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, chooserTitle), VIDEO_FROM_GALLERY_ACTIVITY_REQUEST_CODE);
    }

    public final void dispatchOpType() {
        // Each branch starts one external activity, and its answer arrives later in
        // onActivityResult rather than here.
        switch (opType) {
            case PICK_OR_TAKE_IMAGE:
                launchImageChooser();
                break;
            case PICK_IMAGE_OR_VIDEO:
                launchImageOrVideoChooser();
                break;
            case TAKE_IMAGE:
                takeImage();
                break;
            case PICK_VIDEO:
                launchVideoChooser();
                break;
            case RECORD_VIDEO:
                recordVideo();
                break;
            case PICK_AUDIO:
                pickAudio();
                break;
            default:
                break;
        }
    }

    public void takeImage() {
        Uri outputFileUri = prepareOutputUri(getShotPath());

        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        startActivityForResult(captureIntent, TAKE_IMAGE);
    }

    public void recordVideo() {
        // Kept in a field, unlike the shot Uri, because a recorder may return no data and this
        // value is then the fallback.
        videoUri = prepareOutputUri(getVideoPath());

        Intent recordIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        recordIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);

        recordIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 20);
        // Limits the recording to 20 * 1024 * 1024 = 20971520 bytes and 20 seconds.
        recordIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 20L * 1024 * 1024);
        recordIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 20);

        startActivityForResult(recordIntent, RECORD_VIDEO_ACTIVITY_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri outputFileUri;
        try {
            // data can be null, for example when a camera wrote to EXTRA_OUTPUT without returning
            // an Intent; the catch turns that case into a null Uri.
            outputFileUri = data.getData();
        } catch (Exception e) {
            outputFileUri = null;
        }
        // A cancelled or failed result ends the activity, except a cropper error, which the code
        // below reports.
        if (resultCode == RESULT_OK || (requestCode == CROP_IMAGE && resultCode == CROP_IMAGE_ERROR)) {
            boolean captured = false;
            switch (requestCode) {
                case LAUNCH_IMAGE_SELECTION:
                    // A missing Intent, or one whose action is ACTION_IMAGE_CAPTURE, counts as a
                    // camera shot, and that makes the cropper overwrite its input instead of
                    // writing to the shot file.
                    captured = data == null ? true : (data.getAction() != null ? data.getAction().equals(MediaStore.ACTION_IMAGE_CAPTURE) : false);
                    // Without cropping, a null Uri means the image is in the shot file, so that
                    // file is the one resized.
                    if (useCropForImage)
                        cropImage(outputFileUri, captured);
                    else deliverResult(resizeImage(outputFileUri != null ? outputFileUri : Uri.fromFile(new File(getShotPath()))));
                    break;
                case CROP_IMAGE:
                    // Holds either the cropped Uri or the cropper's error, depending on the result
                    // code.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    if (resultCode == RESULT_OK) {
                        Uri resultUri = result.getUri();
                        if (resultUri == null) {
                            DialogManager.ToastHelper.showResourceWithDuration(activity, R.string.error_cropping_image, Toast.LENGTH_SHORT);
                            finish();
                        }

                        deliverResult(resizeImage(resultUri));
                    } else if (resultCode == CROP_IMAGE_ERROR) {
                        Exception e = result.getError();
                        DialogManager.ToastHelper.showMessage(activity, activity.getString(R.string.error_cropping_image) + "\n" + e.getMessage(), Toast.LENGTH_SHORT);
                        finish();
                        Logger.logInfo(null, "Error UCrop: " + e.getMessage());
                    }
                    break;
                case RECORD_VIDEO_ACTIVITY_REQUEST_CODE:
                    // A recorder that returns no Uri falls back to the EXTRA_OUTPUT target saved
                    // in videoUri.
                    if (outputFileUri == null)
                        outputFileUri = videoUri;

                    deliverResult(outputFileUri);
                    break;
                case TAKE_IMAGE:
                    // A direct capture always counts as captured, so the crop writes back over its
                    // source.
                    if (useCropForImage) cropImage(outputFileUri, true);
                    else deliverResult(resizeImage(outputFileUri != null ? outputFileUri : Uri.fromFile(new File(getShotPath()))));
                    break;
                case RECORD_AUDIO_ACTIVITY_REQUEST_CODE:
                    deliverResult(outputFileUri);
                    break;
                case LAUNCH_IMAGE_OR_VIDEO_SELECTION:
                    if (outputFileUri == null
                            || !outputFileUri.toString().toLowerCase().contains("video"))
                        if (useCropForImage)
                            cropImage(outputFileUri, false);
                        else
                            deliverResult(resizeImage(outputFileUri));
                    else
                        // Video.
                        deliverResult(outputFileUri);
                    break;
                case VIDEO_FROM_GALLERY_ACTIVITY_REQUEST_CODE:
                    deliverResult(outputFileUri);
                    break;
            }
        } else finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        
        super.onCreate(savedInstanceState);
        activity = this;
        // The window background becomes a BitmapDrawable that holds no bitmap, so this activity
        // paints no background of its own behind the launched pickers.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Extras override the defaults; when there are no extras, opType stays
            // PICK_OR_TAKE_IMAGE and both crop flags stay false.
            opType = (OpType) extras.getSerializable("OpType");
            isRectangleCrop = extras.getBoolean("isRectangleCrop");
            useCropForImage = extras.getBoolean("useCropForImage");
        }
        // After recreation the external activity has already started, so only videoUri is restored
        // and nothing is launched again; a fresh start dispatches the flow.
        if (savedInstanceState != null)
            videoUri = savedInstanceState.getParcelable("videoUri");
        else
            dispatchOpType();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("videoUri", videoUri);
    }

    public void pickAudio() {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        // Below API 19 the generic GET_CONTENT picker is used and newer versions use the document
        // picker; both answer on the audio request code.
        if (currentapiVersion < Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("audio/*");
            startActivityForResult(intent, RECORD_AUDIO_ACTIVITY_REQUEST_CODE);
        } else {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("audio/*");
            startActivityForResult(intent, RECORD_AUDIO_ACTIVITY_REQUEST_CODE);
        }
    }

    public final Uri prepareOutputUri(String filename) {
        // Create directory if not exists.
        new File(filename).mkdirs();

        // mkdirs above is given the whole path, so it creates the missing parents plus an empty
        // directory named like the file; deleting here removes that directory or an earlier file
        // and leaves the path free.
        File file = new File(filename);
        if (file.exists()) file.delete();

        return Uri.fromFile(file);
    }

    public final void cropImage(Uri outputFileUri, boolean captured) {
        // A missing source falls back to the shot file that the camera writes.
        if (outputFileUri == null)
            outputFileUri = Uri.fromFile(new File(getShotPath()));

        // A picked image is cropped into the shot file, which leaves the picked source as it was,
        // while a captured image is cropped in place.
        Uri cropOutputUri = !captured ? Uri.fromFile(new File(getShotPath())) : outputFileUri;

        int w = 1;
        int h = 1;
        // The crop is square by default; a rectangle crop uses 16:12, which is 4:3.
        if (isRectangleCrop) {
            w = 16;
            h = 12;
        }

        CropImage.ActivityBuilder builder = CropImage.activity(outputFileUri);
        builder.setOutputUri(cropOutputUri); // Output uri.
        builder.setAspectRatio(w, h);
        builder.setFixAspectRatio(true);
        builder.setGuidelines(CropImageView.Guidelines.ON);
        builder.start(activity);
    }

    /**
     * Reads the whole stream in 8 KiB chunks only to add up its length, and closes the stream even
     * when a read throws.
     */
    private long countBytes(Uri uri) throws IOException {
        InputStream in = activity.getContentResolver().openInputStream(uri);
        try {
            long total = 0;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) total += n;
            return total;
        } finally {
            in.close();
        }
    }

    /**
     * Returns the Uri unchanged below resizeThreshold; otherwise it re-encodes the image as JPEG
     * at resizeQuality into shotResized.jpg and returns that file's Uri, or null on any exception.
     * For example, a 300000-byte photo keeps its size but is recompressed, and a 500000-byte photo
     * decoded at 2000x1500 becomes 1600x1200.
     */
    public Uri resizeImage(Uri shotUri) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            // inSampleSize 2 decodes at half the width and half the height, e.g. 4000x3000 becomes
            // 2000x1500, before any scaling below.
            o.inSampleSize = 2;
            InputStream fis = activity.getContentResolver().openInputStream(shotUri);
            // The byte count comes from a separate full read of the content. It only feeds the
            // thresholds below.
            long byteSize = countBytes(shotUri);

            Bitmap aFilteredBitmap = BitmapFactory.decodeStream(fis, null, o);

            fis.close();

            if (byteSize < resizeThreshold)
                return shotUri;
            else {
                Bitmap aFilteredBitmapResized;
                int intWidth, intHeight;

                intWidth = aFilteredBitmap.getWidth();
                intHeight = aFilteredBitmap.getHeight();

                float scale = imageQuality / 100f;

                int intWidthScaled = (int) (scale * intWidth);
                int intHeightScaled = (int) (scale * intHeight);

                // Between the threshold and 400000 bytes the dimensions stay as they are, so the
                // file is only recompressed.
                if (byteSize < 400000l) { // If 400 kb.
                    intHeightScaled = intHeight;
                    intWidthScaled = intWidth;
                }

                if (intHeightScaled == intHeight) {
                    // No need for resizing.
                    aFilteredBitmapResized = aFilteredBitmap;
                } else {
                    aFilteredBitmapResized = Bitmap.createScaledBitmap(aFilteredBitmap, intWidthScaled, intHeightScaled, true);
                    aFilteredBitmap.recycle();
                }

                Calendar cal = Calendar.getInstance();

                String watermarkDate = cal.getTime().toString();
                // Keeps the text of the current time up to "GMT" when that marker is present, and
                // the whole text otherwise.
                if (watermarkDate.lastIndexOf("GMT") != -1)
                    watermarkDate = watermarkDate.substring(0, cal.getTime().toString().indexOf("GMT"));
                else
                    watermarkDate = cal.getTime().toString();

                Bitmap watermarkedBitmap = null;
                if (addWatermark || addTimestamp) {
                    // The copy is a mutable ARGB_8888 bitmap because a Canvas can only draw into a
                    // mutable bitmap.
                    watermarkedBitmap = aFilteredBitmapResized.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(watermarkedBitmap);

                    Paint paint = new Paint();
                    paint.setTextSize(20);
                    paint.setColor(Color.YELLOW);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setAntiAlias(true);

                    Paint bitmapPaint = new Paint();
                    bitmapPaint.setDither(true);

                    canvas.drawBitmap(aFilteredBitmapResized, 0f, 0f, bitmapPaint);

                    float height = paint.measureText("yY");

                    if (addWatermark) {
                        // The date text starts 10 px from the left edge and sits 4 px above the
                        // bottom edge of the scaled image.
                        canvas.drawText(new TextProvider().getDateText(), 10, (int) (intHeightScaled - 4f), paint);
                    }

                    paint.setColor(Color.YELLOW);

                    if (addTimestamp) {
                        // The timestamp branch draws watermarkText, and only when the date text
                        // computed above is non-empty.
                        if (watermarkDate != null && !watermarkDate.equals("")) {
                            canvas.drawText(watermarkText, 10, height - 24, paint);
                        }
                    }

                    aFilteredBitmapResized.recycle();
                }

                File bitFile = new File(StorageUtil.getBaseDirectory() + "/shotResized.jpg");
                FileOutputStream out = new FileOutputStream(bitFile);
                if (watermarkedBitmap != null)
                    watermarkedBitmap.compress(Bitmap.CompressFormat.JPEG, resizeQuality, out);
                else aFilteredBitmapResized.compress(Bitmap.CompressFormat.JPEG, resizeQuality, out);

                if (watermarkedBitmap != null)
                    watermarkedBitmap.recycle();

                out.close();
                if (aFilteredBitmapResized != null) {
                    aFilteredBitmapResized.recycle();
                }

                return Uri.fromFile(bitFile);
            }
        } catch (Exception e) {
            Logger.logInfo(null, "Error Resizing Image: " + e.getMessage());
            return null;
        }
    }
}
