/*
 * Screen for writing one message to several recipients, with optional image and file attachments.
 * Recipients come from an auto-loading list, and each checked or unchecked row adds or removes a
 * chip. The send, attach and camera buttons all go through onViewClicked. The image picker
 * callback and onActivityResult both feed the shared attachments list, and the whole list goes to
 * presenter.sendMultiple. presenter and typeface are field-injected in setupViews and stay null
 * until then, while initViews, called from onCreate, uses both.
 */
package com.caldario.shaludeh.ui.sendNewMessage;

import android.widget.Toast;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aditya.filebrowser.FileChooser;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.pchmn.materialchips.ChipsInput;
import com.rey.material.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.Attachment;
import io.reactivex.schedulers.Schedulers;
import unnamed.DialogManager;
import unnamed.FetchResult;
import unnamed.ImageLoaderUtils;
import unnamed.ImagePickerRequest;
import com.aditya.filebrowser.Constants;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Recipient;
import unnamed.ApiException;
import unnamed.SendNewMessageMvpPresenter;
import unnamed.SendNewMessageMvpView;
import unnamed.TypefaceUtils;

public class SendNewMessageActivity extends BaseActivity implements SendNewMessageMvpView {

    @Inject
    public SendNewMessageMvpPresenter<SendNewMessageMvpView> presenter;
    @Inject
    public Typeface typeface;
    @BindView(R.id.toolbar)
    public SimpleToolbar toolbar;
    @BindView(R.id.chipsLayout)
    public ChipsInput chipsLayout;
    @BindView(R.id.atvRecipients)
    public AutoLoadingView atvRecipients;
    @BindView(R.id.imgSend)
    public ImageView imgSend;
    @BindView(R.id.txtMessage)
    public EditText txtMessage;
    @BindView(R.id.imgAttachFiles)
    public ImageView imgAttachFiles;
    @BindView(R.id.imgTakePic)
    public ImageView imgTakePic;

    /** The picked images and files, sent with the message. */
    public List<Attachment> attachments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up views inside it.
        setContentView(2131492927);
        ButterKnife.bind(this);
        initViews();
    }

    public void initViews()
    {
        chipsLayout.setShowChipDetailed(false);
        // Posting defers the typeface pass to a later turn of the main thread's queue, after the
        // view tree set up here is in place.
        chipsLayout.post(() ->
        {
            TypefaceUtils.applyTypefaceToTree(chipsLayout, typeface);
        });

        // setup auto loading recycler view
        atvRecipients.setup(presenter.getRecipientsLoader(), AdMessageReciepients.class);
        // The listener only gives a position, so the Recipient is looked up at that index in the
        // loader's items, and the two lists must stay in the same order. An out-of-range position
        // or any other exception is printed, and the chips are left unchanged.
        atvRecipients.getAdapter().setOnCheckedChangeListener((position, isChecked) -> {
            try
            {
                Recipient model = presenter.getRecipientsLoader().getItems().get(position);

                if (isChecked)
                    chipsLayout.addChip(model);
                else
                    chipsLayout.removeChip(model);
            }
            catch (Exception exc)
            {
                exc.printStackTrace();
            }
        });

        ImageLoaderUtils.bindSearchToggle(txtMessage, imgSend, imgTakePic);
    }

    @Override
    public void setupViews()
    {
        // Injection comes first so that presenter is non-null for onAttach; setChildPresenter then
        // hands the same presenter to the base activity.
        getActivityComponent().inject(this);
        presenter.onAttach(this);

        setChildPresenter(presenter);
    }

    @OnClick({R.id.imgSend, R.id.imgAttachFiles, R.id.imgTakePic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgSend:
                // the adapter's items are the checked rows' recipients
                List<Recipient> recipients = atvRecipients.getAdapter().getItems();
                // The message text is trimmed of leading and trailing whitespace. A true result
                // closes the screen. A false result and an error both show the same failure toast,
                // and an error is also printed.
                registerListener(presenter.sendMultiple(recipients, txtMessage.getText().toString().trim(), attachments)
                        .subscribe(sent -> {
                            if (sent)
                                finish();
                            else
                                DialogManager.Toaster.showToast(activity, R.string.general_message_message_send_failed, Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                        }, ex -> {
                            DialogManager.Toaster.showToast(activity, R.string.general_message_message_send_failed, Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                            ex.printStackTrace();
                        }));
                break;
            case R.id.imgAttachFiles:
                Intent intent = new Intent(getApplicationContext(), FileChooser.class);

                // multiple selection
                intent.putExtra("SELECTION_MODE", Constants.SelectionMode.MULTIPLE_SELECTION.ordinal());

                // The chooser opens at the root of external storage.
                intent.putExtra("INITIAL_DIRECTORY", Environment.getExternalStorageDirectory().getAbsolutePath());

                // Request code 1004 is matched in onActivityResult to collect the chosen files.
                startActivityForResult(intent, 1004);
                break;
            case R.id.imgTakePic:
                // Picking runs on the io scheduler, and the result is handled on the main thread,
                // where attachments is changed.
                registerListener(ImagePickerRequest.with(this)
                        .setTypes(ImageLoaderUtils.getSupportedImageTypes())
                        .fetch()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(imageResult ->
                        {
                            // A cancelled or failed pick adds nothing.
                            if (imageResult.getResultCode() != Activity.RESULT_OK)
                                return;

                            List<FetchResult> imagePickerResult = imageResult.getItems();
                            // Every image is validated before any is added. If one of three picked
                            // images fails, the download folder is cleared and none of the three
                            // is attached.
                            for (FetchResult img : imagePickerResult)
                            {
                                if (!AppUtils.isValidImage(img, presenter.getImageConstraints()))
                                {
                                    AppUtils.clearDownloadFolder();
                                    return;
                                }
                            }
                            // Image attachments carry their MIME type, while file attachments from
                            // the chooser carry none.
                            for (FetchResult img : imagePickerResult)
                                attachments.add(Attachment.builder().path(img.getPath()).name(img.getFileName())
                                        .type(Attachment.FileType.IMAGE).mimeType(img.getMimeType()).build());
                        }, ex ->
                        {
                            // Only an ApiException with code 413 shows a toast; every error is
                            // printed.
                            if (ex instanceof ApiException && ((ApiException) ex).getCode() == 413)
                                DialogManager.Toaster.showToast(activity, 2131755833, Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                            ex.printStackTrace();
                        }));
                break;
            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {


        // A cancelled chooser result or a null Intent is ignored.
        if (resultCode == Activity.RESULT_OK && null != data)
        {
            switch (requestCode)
            {
                case 1004:
                    // The chooser returns its selection under SELECTED_ITEMS: the count is shown and
                    // the files are kept to be sent.
                    ArrayList<Parcelable> selectedItemsUri =
                            data.getParcelableArrayListExtra("SELECTED_ITEMS");
                    // With two files chosen, the toast reads "selected files: 2". Each item is
                    // cast to Uri, so the chooser must return Uri objects, and the Uri's last path
                    // segment becomes the attachment name.
                    DialogManager.Toaster.showToast(activity, "selected files: " + selectedItemsUri.size(), Toast.LENGTH_SHORT, DialogManager.ToastType.INFO);
                    for (Parcelable uri : selectedItemsUri)
                        attachments.add(Attachment.builder().path(((Uri) uri).getPath())
                                .name(((Uri) uri).getLastPathSegment()).type(Attachment.FileType.FILE).build());
                    break;
                default:
                    break;
            }
        }

    }
}
