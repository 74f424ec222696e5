/*
 * Builds the project edit screen and routes the user's picks back into it. onCreate binds the
 * layout and then calls initViews, which wires a sponsor autocomplete, the category spinner, a
 * focus-tinted description icon, the attachment list and the image gallery. onViewClicked starts a
 * character search, a file chooser or an image picker. Search and file results come back through
 * onActivityResult, keyed by request code, while gallery and camera picks arrive through RxJava
 * subscriptions delivered on the main thread. Gallery images go to adImageGallery together with
 * the presenter, chosen files go to the presenter, and refresh redraws the gallery adapter
 * afterwards.
 */
package com.caldario.shaludeh.ui.projectModify;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aditya.filebrowser.FileChooser;
import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.caldario.shaludeh.ui.widget.hintablespinner.HintableSpinner;
import com.caldario.shaludeh.ui.widget.showMoreListContainer.ShowMoreListContainer;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.Sponsor;
import unnamed.Category;
import io.reactivex.disposables.Disposable;
import unnamed.DefaultAvatar;
import unnamed.Emitter;
import com.aditya.filebrowser.Constants;
import unnamed.ImageCache;
import unnamed.ImagePickerRequest;
import unnamed.ImageLoaderUtils;
import unnamed.FetchResult;
import unnamed.LabelSpinnerAdapter;
import unnamed.LayoutType;
import unnamed.AdapterBinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ProfileCatalog;
import unnamed.FileSelectionMvpPresenter;
import unnamed.ProfileScreen;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import unnamed.SuggestionList;
import unnamed.AppBarStateObservable;
import com.jakewharton.rxbinding2.view.RxView;

/**
 * Screen for editing a project: name, description, category, the employer and contractor slots,
 * location and attachments. It is the view that FileSelectionMvpPresenter drives.
 */
public class ProjectModifyActivity extends BaseActivity implements ProfileScreen {

    /**
     * Request codes passed to startActivityForResult and switched on in onActivityResult, so each
     * must stay distinct. Codes 1 to 3 choose which slot (employer, general contractor or retail
     * contractor) receives the picked character.
     */
    private static final int REQUEST_EMPLOYER = 1;
    private static final int REQUEST_CONTRACTOR_GENERAL = 2;
    private static final int REQUEST_CONTRACTOR_RETAIL = 3;
    /**
     * In onActivityResult this code only triggers refresh; no slot or attachment is updated for
     * it.
     */
    private static final int RETAIL = 5;
    private static final int REQUEST_FILE_PICK = 6;
    /**
     * Checked in onRequestPermissionsResult; every other code falls through to the superclass
     * handler.
     */
    private static final int PICK_DIRECTORY_PERMISSIONS_REQUEST = 101;

    /**
     * Injected in setupViews. initViews reads it at once, so injection must already have happened
     * when initViews runs.
     */
    @Inject
    public FileSelectionMvpPresenter<ProfileScreen> presenter;

    @BindView(R.id.img_project_logo)
    public CircularImageView imgProjectLogo;
    @BindView(R.id.fab_image_picker)
    public FloatingActionButton fabImagePicker;
    @BindView(R.id.txt_project_name)
    public TextView txtProjectName;
    @BindView(R.id.txt_project_desc)
    public TextView txtProjectDesc;
    @BindView(R.id.spn_project_category)
    public HintableSpinner spnProjectCategory;
    @BindView(R.id.lnr_project_desc)
    public LinearLayout lnrProjectDesc;
    @BindView(R.id.img_project_desc_icon)
    public ImageView imgProjectDescIcon;
    @BindView(R.id.acl_character_search)
    public AutoCompleteWithLoader<Sponsor> aclCharacterSearch;
    @BindView(R.id.shm_contributors)
    public ShowMoreListContainer shmContributors;

    @BindView(R.id.cpi_employer)
    public ClusteringProjectItem cpiEmployer;
    @BindView(R.id.cpi_contractor_general)
    public ClusteringProjectItem cpiContractorGeneral;
    @BindView(R.id.cpi_contractor_retail)
    public ClusteringProjectItem cpiContractorRetail;
    @BindView(R.id.cpi_project_location)
    public ClusteringProjectItem cpiProjectLocation;
    @BindView(R.id.img_attach_photo)
    public ImageView imgAttachPhoto;
    @BindView(R.id.img_attach_file)
    public ImageView imgAttachFile;
    @BindView(R.id.atv_images)
    public AutoLoadingView atvImages;
    @BindView(R.id.rv_attachmentProjectModifiy)
    public RecyclerView rvAttachmentProjectModifiy;
    /**
     * Created in initViews and not bound from the layout; the gallery-pick handler passes it the
     * picked paths together with the presenter.
     */
    public AdImageGalleryGridView adImageGallery;

    /**
     * Reused buffer for the file paths of the latest gallery pick, cleared at the start of each
     * successful pick.
     */
    public ArrayList<String> paths = new ArrayList<>();
    /**
     * Holds only the most recent picker subscription; each new photo or camera pick overwrites it
     * after the previous one was passed to registerListener.
     */
    public Disposable pendingRequest;

    @Override
    public void setupViews() {
        // Inject dependencies and attach this view to the presenter
        getActivityComponent().inject(this);

        presenter.attachView(this);
        setChildPresenter(presenter);
    }

    public void initViews() {

        // Suggestions come from a local sponsor catalog. AdCharacterView renders the rows, getName
        // supplies the shown text, and typed text is turned back into a Sponsor that has only a
        // name.
        aclCharacterSearch.bindLoader(new SuggestionList<Sponsor, CharSequence>(10) {

            // Latest text from onQueryChanged; null until the first change arrives.
            public CharSequence query;

            @Override
            public void load(Emitter<Sponsor> emitter) {
                // Each load rebuilds the whole catalog and filters it again, so nothing is cached
                // between queries.
                List<Sponsor> sponsors = ProfileCatalog.buildSponsors();
                List<Sponsor> suggestions;

                // A null or empty query yields a copy of the whole catalog.
                if (TextUtils.isEmpty(query)) {
                    suggestions = new ArrayList<>(sponsors);
                }
                else {
                    suggestions = new ArrayList<>();
                    for (Sponsor sponsor : sponsors) {
                        // Case-sensitive substring match on name or description: the query "Ann"
                        // matches "Anna" and "Joanna" but not "anna".
                        if (sponsor.getName().contains(query) || sponsor.getDescription().contains(query)) {
                            suggestions.add(sponsor);
                        }
                    }
                }

                // When nothing matches, a single placeholder Sponsor with id "0" and the query as
                // its name is offered, so the typed text can still be chosen.
                if (suggestions.isEmpty()) {
                    suggestions.add(new Sponsor("0", query.toString(), "", ""));
                }

                // The whole list goes out in one emission, followed by completion, once per load.
                emitter.emit(suggestions);
                emitter.complete();
            }

            @Override
            public void onQueryChanged(CharSequence query) {
                // Stored before reload so the next load filters with the new text.
                this.query = query;
                reload();
            }

        }, AdCharacterView.class, Sponsor::getName, s -> Sponsor.builder()
                .name(s).build(), new AdapterBinder().setLayoutType(LayoutType.COMPLETE_LIST).setReverseLayout(false));


        // refresh does nothing while atvImages has no adapter, so calling it before
        // atvImages.setup below has no effect in that case.
        refresh();
        adImageGallery = new AdImageGalleryGridView();

        // The spinner shows each Category by its name, in the order the presenter returns them.
        List<Category> categories = presenter.getCategories();

        LabelSpinnerAdapter<Category> spinnerItemAdapter = new LabelSpinnerAdapter<Category>(activity, categories) {
            @Override
            public String getLabel(int position, Category item) {
                return item.getName();
            }
        };
        spnProjectCategory.setAdapter(spinnerItemAdapter);

        // Project description item color apply by edit text cursor on
        final ColorStateList desTintList = getResources().getColorStateList(R.color.item_project_description_color);
        // Focus true maps to the state set {state_focused} and false to {state_empty}. The color
        // for that state, or 0 if none matches, tints the icon with SRC_IN, so the icon keeps its
        // shape and takes the color.
        RxView.focusChanges(txtProjectDesc).map(r -> new int[]{r ?
                                                             android.R.attr.state_focused :
                                                             android.R.attr.state_empty})
                  .map(state -> desTintList.getColorForState(state, 0))
                  .doOnNext(color -> imgProjectDescIcon
                          .setColorFilter(color, PorterDuff.Mode.SRC_IN))
                  .subscribe();

        // The attachment list scrolls vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAttachmentProjectModifiy.setLayoutManager(linearLayoutManager);

        // Hide the attachment buttons while the observed state is true
        registerListener(AppBarStateObservable.observe(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hidden -> {
                    // GONE rather than INVISIBLE, so the two buttons give up their layout space
                    // while hidden; false restores both.
                    if (hidden) {
                        imgAttachPhoto.setVisibility(View.GONE);
                        imgAttachFile.setVisibility(View.GONE);
                    }
                    else {
                        imgAttachPhoto.setVisibility(View.VISIBLE);
                        imgAttachFile.setVisibility(View.VISIBLE);
                    }
                })
        );

        // atvImages draws from the presenter's images loader, builds AdImageGalleryGridView as its
        // adapter, spaces items by list_item_margin and lays them out as a horizontal grid.
        atvImages.setup(
                presenter.getImagesLoader(),
                AdImageGalleryGridView.class,
                getResources().getDimensionPixelSize(R.dimen.list_item_margin),
                1,
                LayoutType.GRID_HORIZONTAL
        );

        ((AdImageGalleryGridView) atvImages.getAdapter()).setListener(presenter);

    }

    /** Shows the pictures and files the presenter holds now. */
    public void refresh() {
        // Both checks are needed because this runs from initViews and onActivityResult, possibly
        // before atvImages is bound or has an adapter.
        if (atvImages != null && atvImages.getAdapter() != null) {
            atvImages.getAdapter().notifyDataSetChanged();
        }
    }

    public final void setupTransition() {
        // Enter transitions exist from Lollipop on; older devices skip the duration setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getEnterTransition().setDuration(getResources().getInteger(R.integer.activity_transition_time));
        }
    }


    public final void applyPickedCharacter(Intent data, ClusteringProjectItem projectItem) {
        // Precondition: data carries a Sponsor under "EXTRA_SELECTED_ITEM". Its id builds the
        // avatar URL with the default avatar as fallback, and its name fills the slot's value
        // text.
        Sponsor character = (Sponsor) data.getSerializableExtra("EXTRA_SELECTED_ITEM");
        ImageCache.get().load(ImageLoaderUtils.imageUrl(
                character.getId(),
                DefaultAvatar.AVATAR_DEFAULT
        ), projectItem.avrImgClusteringProject);
        projectItem.valueClusteringProject
                .setText(character.getName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled result or null data shows the image-picker-cancelled toast, whatever the
        // request code, e.g. also when the user backs out of the employer search.
        if (data != null && resultCode == Activity.RESULT_OK) {

            switch (requestCode) {

                // Each slot code fills its own ClusteringProjectItem with the picked character.
                case REQUEST_EMPLOYER:
                    applyPickedCharacter(data, cpiEmployer);
                    break;

                case REQUEST_CONTRACTOR_GENERAL:
                    applyPickedCharacter(data, cpiContractorGeneral);
                    break;

                case REQUEST_CONTRACTOR_RETAIL:
                    applyPickedCharacter(data, cpiContractorRetail);
                    break;

                case RETAIL:
                    refresh();
                    break;
                case REQUEST_FILE_PICK:
                    // The chooser returns its picks as a list of URIs under "SELECTED_ITEMS";
                    // these go to the presenter, then refresh redraws the gallery.
                    ArrayList<Uri> uriArrayList = data.getParcelableArrayListExtra("SELECTED_ITEMS");
                    presenter.addAttachments(uriArrayList);
                    refresh();
                    break;
            }
        }
        else {
            Toast.makeText(this, getString(R.string.image_picker_canceled), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, ahead of everything else in this method.
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.project_modify_activity);
        // Binding must come before setupTransition and initViews, since initViews dereferences the
        // bound view fields.
        ButterKnife.bind(this);
        setupTransition();
        initViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {

            case PICK_DIRECTORY_PERMISSIONS_REQUEST:
                // Only the first grant result is checked; an empty result array counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onStoragePermissionGranted();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public final void onStoragePermissionGranted() {
    }

    @SuppressLint("SetTextI18n")
    @OnClick({R.id.cpi_employer, R.id.cpi_contractor_general, R.id.cpi_contractor_retail,
                     R.id.cpi_project_location, R.id.img_attach_photo, R.id.img_attach_file, R.id.fab_image_picker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // All three slots open the same CharacterSearchActivity; only the request code tells
            // onActivityResult which slot to fill.
            case R.id.cpi_employer:
                startActivityForResult(new Intent(activity, CharacterSearchActivity.class), REQUEST_EMPLOYER);
                break;
            case R.id.cpi_contractor_general:
                startActivityForResult(new Intent(activity, CharacterSearchActivity.class), REQUEST_CONTRACTOR_GENERAL);
                break;
            case R.id.cpi_contractor_retail:
                startActivityForResult(new Intent(activity, CharacterSearchActivity.class), REQUEST_CONTRACTOR_RETAIL);
                break;
            case R.id.cpi_project_location:
                // The avatar is loaded from a fixed remote image with the default avatar as
                // fallback, and the text comes from ProfileCatalog.location mapped through
                // keyFunction and set on the main thread.
                ImageCache.get().load(ImageLoaderUtils.imageUrl(
                        "http://www.sprocketnetworks.com/wp-content/uploads/2015/01/Server-982x10242-300x320.png",
                        DefaultAvatar.AVATAR_DEFAULT
                ), cpiProjectLocation.avrImgClusteringProject);
                Single.just(ProfileCatalog.location)
                        .map(ImageLoaderUtils.keyFunction)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(location -> cpiProjectLocation.valueClusteringProject.setText(location));
                break;
            case R.id.img_attach_photo:
                // The gallery picker runs its work on the io scheduler and delivers results on the
                // main thread, where views can be touched.
                pendingRequest = ImagePickerRequest
                        .gallery(this)
                        .withOptions(ImageLoaderUtils.buildImageOptions())
                        .build().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // A non-OK result leaves paths and the gallery untouched.
                            if (result.getResultCode() != Activity.RESULT_OK) {
                                return;
                            }
                            // Gallery results carry a list of images, while the camera result
                            // below carries a single FetchResult.
                            this.paths.clear();
                            for (FetchResult image : (List<FetchResult>) result.getData()) {
                                // Entries without a file are skipped: three picked images with one
                                // lacking a file give two paths.
                                if (image.getFile() == null) {
                                    continue;
                                }
                                // paths holds this pick's images alone; the gallery's queue keeps
                                // the earlier ones.
                                this.paths.add(image.getFile().getPath());
                            }
                            adImageGallery.submitPictures(this.paths, presenter);
                        }, error -> {
                            // Errors are logged and shown in a short toast prefixed with "ERROR ".
                            error.printStackTrace();
                            Toast.makeText(getApplicationContext(), "ERROR " + error.getMessage(), Toast.LENGTH_SHORT).show();
                        });
                // Handed to registerListener, like the other subscriptions in this class.
                registerListener(pendingRequest);
                break;

            case R.id.img_attach_file:
                Intent intent = new Intent(this, FileChooser.class);
                // The selection mode travels as the enum's ordinal int and allows several files to
                // be chosen.
                intent.putExtra("SELECTION_MODE", Constants.SelectionMode.MULTIPLE_SELECTION.ordinal());
                // Browsing starts at the root of external storage.
                intent.putExtra("INITIAL_DIRECTORY", Environment.getExternalStorageDirectory().getAbsolutePath());

                startActivityForResult(intent, REQUEST_FILE_PICK);

                break;

            case R.id.fab_image_picker:
                pendingRequest = ImagePickerRequest
                        .camera(this)
                        .withOptions(ImageLoaderUtils.buildImageOptions())
                        .build().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                // The camera's data is a single FetchResult; a null file leaves
                                // the logo unchanged.
                                final File file = ((FetchResult) result.getData()).getFile();
                                if (file != null) {
                                    ImageCache.get().load("file://" + file.getPath(),
                                            ((ProjectModifyActivity) result.getActivity()).imgProjectLogo);
                                }
                            }
                        });
                registerListener(pendingRequest);
                break;
        }
    }
}
