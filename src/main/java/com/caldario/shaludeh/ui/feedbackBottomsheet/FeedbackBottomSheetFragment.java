/*
 * Collects a feedback message in a bottom sheet, typed or dictated through speech recognition, and
 * sends it through the presenter together with a screenshot of the host activity. When its view is
 * created, it binds the views and calls setupViews. setupViews resolves the context, captures the
 * current fragment and the screenshot, and wires the search view and the send button. Pressing
 * send builds a FeedbackRequest whose page names the activity and, when present, the current
 * fragment or its web page URL. It passes that request to presenter.verifyImage with the
 * screenshot and the checkbox state. A true result dismisses the sheet with a toast, and an error
 * shows its message.
 */
package com.caldario.shaludeh.ui.feedbackBottomsheet;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.widget.searchView.CustomSearchView;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.CheckBox;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import unnamed.ActivityTransitions;
import unnamed.AppUtils;
import unnamed.BaseBottomSheetFragment;
import unnamed.BaseCallback;
import unnamed.ClientType;
import unnamed.DialogManager;
import unnamed.FeedbackRequest;
import unnamed.Platform;
import unnamed.ProfileViewContract;
import unnamed.WebPageFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class FeedbackBottomSheetFragment extends BaseBottomSheetFragment implements CustomSearchView.OnVoiceRecClickListener, CustomSearchView.OnRemoveClickListener {

  @BindView(R.id.customSearchView)
  public CustomSearchView customSearchView;
  @BindView(R.id.chb_is_upload_img)
  public CheckBox chbIsUploadImg;
  @BindView(R.id.img_upload_screen)
  public AppCompatImageView imgUploadScreen;
  @BindView(R.id.btn_send_feedback)
  public ShButton btnSendFeedback;
  @Inject
  public ProfileViewContract<BaseCallback> presenter;
  /**
   * Read again from the checkbox on each send press, so the value taken in setupViews is only a
   * starting value.
   */
  public boolean uploadImage;
  /**
   * Captured once when the view is created and may be null; every send press passes this same
   * bitmap.
   */
  public Bitmap screenshot;
  public Context context;

  /**
   * context should be set before show(), because setupViews reads it when the sheet's view is
   * created. The field is not restored if the fragment is recreated; the host activity is used then.
   */
  public static void showFeedbackSheet(BaseActivity context) {
    FeedbackBottomSheetFragment feedbackBottomSheetFragment = new FeedbackBottomSheetFragment();
    feedbackBottomSheetFragment.context = ActivityTransitions.requireNonNull(context);
    feedbackBottomSheetFragment.show(context.getSupportFragmentManager(),
        feedbackBottomSheetFragment.getTag());
  }

  /**
   * Request code that onActivityResult matches to pick out speech results.
   */
  private static final int VOICE_REC = 1000;

  @Override
  public void onVoiceRecClick() {
    // Asks for free-form recognition in the default locale's language. If no app handles the
    // intent, startActivityForResult throws ActivityNotFoundException and a short info toast is
    // shown instead.
    try {
      Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
      i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
      i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toString());
      i.putExtra(RecognizerIntent.EXTRA_PROMPT,
          getActivity().getString(R.string.txt_speech_id));
      startActivityForResult(i, VOICE_REC);
    } catch (ActivityNotFoundException e) {
      DialogManager.ToastHelper.showResourceWithType(getContext(), R.string.speech_not_available,
          Toast.LENGTH_SHORT, DialogManager.ToastType.INFO);
    }
  }

  @Override
  public void onRemoveClick() {
    customSearchView.clearText();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Speech results are used whatever resultCode is. A null data or any other request code goes
    // to the superclass.
    if (requestCode == VOICE_REC && data != null) {
      ArrayList<String> matches = data
          .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
      // Only the first match, the best-ranked one, is used, and an empty string leaves the current
      // text unchanged.
      if ((matches != null) && (matches.size() > 0)) {
        String txt = matches.get(0);
        if (!TextUtils.isEmpty(txt))
          customSearchView.setTxtFeedBack(txt);
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Uses a BottomSheetDialog with the app's BottomSheetDialog style in place of the default
    // dialog.
    return new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.feedbackfragment, container, false);
    ButterKnife.bind(this, view);
    // The window resizes when the keyboard appears and asks for the keyboard to be shown.
    getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    setupViews();
    return view;
  }

  @Override
  public void setUp() {

  }

  @Override
  public ProfileViewContract getPresenter() {
    return presenter;
  }

  @Override
  public void injectDependencies() {
    getFragmentComponent().inject(this);
  }

  @SuppressLint("CheckResult")
  public void setupViews() {
    if (context == null)
      context = getActivity();
    // The fragment and the context are looked up once here, and the send handler uses these
    // captured values. The page name therefore reflects what was open when the sheet was created.
    Fragment fragment = AppUtils.getCurrentFragment((BaseActivity) ActivityTransitions.requireNonNull(context));
    screenshot = AppUtils.takeScreenshot(ActivityTransitions.requireNonNull(context));
    uploadImage = chbIsUploadImg.isChecked();
    if (screenshot != null)
      imgUploadScreen.setImageBitmap(screenshot);
    customSearchView.setOnVoiceRecClicklisener(this);
    customSearchView.setOnRemoveClicklisener(this);

    btnSendFeedback.setOnClickListener(view -> {
      String txt = customSearchView.getTxtFeedBack();
      // Empty text makes the press do nothing.
      if (TextUtils.isEmpty(txt))
        return;
      uploadImage = chbIsUploadImg.isChecked();
      Class<?> activityClass = ActivityTransitions.requireNonNull(context).getClass();
      String fullName;
      if (fragment == null)
        fullName = activityClass.getSimpleName();
      else {
        String fragmentName = fragment.getClass().getSimpleName();
        String url = fragmentName;
        if (fragment instanceof WebPageFragment) {
          url = ((WebPageFragment) fragment).getCurrentUrl();
        }

        // For example, an activity MainActivity showing HomeFragment gives the page
        // "MainActivity>HomeFragment". With a WebPageFragment, the part after > is its current URL
        // instead, and with no fragment the page is only the activity name.
        fullName = activityClass.getSimpleName() + ">" + url;
      }

      FeedbackRequest feedback = FeedbackRequest.builder()
          .platform(Platform.ANDROID)
          .message(txt)
          .page(fullName)
          .version("STABLE-1.2.1.78-G")
          .clientType(ClientType.ANDROID)
          .deviceModel(Build.MODEL)
          .build();

      // Only the result is moved to the main thread. A false result keeps the sheet open with no
      // message, so the user can press send again.
      presenter.verifyImage(feedback, screenshot, uploadImage)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe((Consumer<Boolean>) aBoolean -> {
            if (aBoolean) {
              dismiss();
              DialogManager.ToastHelper.showMessageWithType(getContext(),
                  "نظر شما با موفقیت ثبت گردید.", Toast.LENGTH_SHORT,
                  DialogManager.ToastType.INFO);
            }
          }, (Consumer<Throwable>) throwable -> {
            DialogManager.ToastHelper.showMessageWithType(getContext(),
                throwable.getMessage(), Toast.LENGTH_SHORT,
                DialogManager.ToastType.INFO);
          });
    });
  }
}
