package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.data.network.api.CompanyApi;
import com.caldario.shaludeh.data.network.api.UserAccountControllerApi;
import com.caldario.shaludeh.ui.companyProfile.CompanyProfileActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Creates a business page: CompanyApi.addCompany, then the logo (uploaded file) through
 * CompanyApi.setLogo; the page id is checked with UserAccountControllerApi.isUsernameFree.
 */
public class AddCompanyPresenter<V extends ItemModel> extends BasePresenter<V> implements ItemListView<V> {

    /** The profile completion (percent) a user needs before he creates a page. */
    public static final int MIN_PROFILE_PROGRESS = 70;
    public static final int PAGE_SIZE = 20;

    @Inject
    public Activity activity;

    public SuggestionList<AutoCompleteResult, CharSequence> industryCategories;
    /** The page created last, opened by refresh2. */
    public BaseUser createdCompany;

    @Inject
    public AddCompanyPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public boolean canAddCompany() {
        Integer progress = dataManager.getValue(AppConfigStore.profileProgress);
        return dataManager.isLoggedIn() && progress != null && progress >= MIN_PROFILE_PROGRESS;
    }

    /** The provinces to pick from. */
    @Override
    public List<Province> getItems() {
        List<Province> provinces = dataManager.getValue(AppConfigStore.provinceList);
        return provinces == null ? new ArrayList<>() : provinces;
    }

    /** True when the page id is free. */
    @Override
    public Observable<Boolean> checkName(String name) {
        return request(getApi(UserAccountControllerApi.class)
                .isUsernameFree(UsernameCheckRequest.builder().username(name).build()), FetchPolicy.NET_ONLY)
                .map(response -> response.body() != null && Boolean.TRUE.equals(response.body().getData()));
    }

    /**
     * Creates the page and, when a logo was picked, uploads it and sets it as the page's logo.
     * Emits the new page.
     */
    @Override
    public Observable<BaseUser> loadItems(CompanyDto companyDto, Attachment logo) {
        String logoPath = logo == null || logo.localUri == null ? null : logo.localUri.getPath();
        return request(getApi(CompanyApi.class).addCompany(companyDto), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    if (response.body() == null || response.body().getData() == null) {
                        throw new IllegalStateException(response.body() != null && response.body().message != null
                                ? response.body().message : "ثبت صفحه انجام نشد");
                    }
                    return response.body().getData();
                })
                .flatMap(company -> TextUtils.isEmpty(logoPath) ? Observable.just(company)
                        : getDataManager().uploadFile(new File(logoPath)).getUploadObservable()
                        .flatMap(upload -> request(getApi(CompanyApi.class).setLogo(
                                CompanyLogoDto.builder().companyId(company.getId()).mediaId(upload.getId()).build()),
                                FetchPolicy.NET_ONLY))
                        .map(response -> company))
                .doOnNext(company -> createdCompany = company)
                .compose(getTransformer());
    }

    @Override
    public void refresh2() {
        Activity screen = activity != null ? activity : getActivity();
        addDisposable(dataManager.fetchManageables()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profiles -> EventBus.getDefault().post(new ManagableListRefreshedEvent(profiles)),
                        this::handleApiError));
        if (screen != null) {
            DialogManager.ToastHelper.showMessageWithType(screen, screen.getString(R.string.succeed),
                    Toast.LENGTH_SHORT, DialogManager.ToastType.SUCCESS);
            if (createdCompany != null) {
                screen.startActivity(CompanyProfileActivity.createIntent(screen, createdCompany));
            }
            screen.finish();
        }
    }

    /** Industry categories (kept by the session) whose title holds the typed text. */
    @Override
    public SuggestionList<AutoCompleteResult, CharSequence> getTitleStream() {
        if (industryCategories == null) {
            industryCategories = new SuggestionList<AutoCompleteResult, CharSequence>(PAGE_SIZE) {
                { oneBatch = false; } // each load hands the page after the rows listed
                @Override
                public void load(Emitter<AutoCompleteResult> emitter) {
                    String text = query == null ? "" : query.toString().trim();
                    List<IndustryCategory> all = dataManager.getValue(AppConfigStore.industryCategoryList);
                    List<AutoCompleteResult> matches = new ArrayList<>();
                    if (all != null) {
                        for (IndustryCategory category : all) {
                            String title = category.getTitle() != null ? category.getTitle() : category.getName();
                            if (title != null && (text.isEmpty() || title.contains(text))) {
                                matches.add(AutoCompleteResult.builder().id(category.getId()).title(title).build());
                            }
                        }
                    }
                    int from = Math.min(getItems().size(), matches.size());
                    emitter.emit(new ArrayList<>(matches.subList(from, Math.min(from + getPageSize(), matches.size()))));
                    emitter.complete();
                }
            };
        }
        return industryCategories;
    }

    @Override
    public List<String> getMaxFileSize() {
        return ImageTypes.ACCEPTED;
    }
}
