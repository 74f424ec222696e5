package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.caldario.shaludeh.data.network.api.UserActivityControllerApi;
import com.caldario.shaludeh.ui.fullScreenViewPager.FullScreenViewPagerActivity;
import com.caldario.shaludeh.ui.projectProfile.ProjectProfileActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter of the project profile: ratings go to UserActivityControllerApi.addRating for the
 * project the screen was opened with (its "project" extra).
 */
public class ProjectProfilePresenter<V extends ViewContract> extends BasePresenter<V> implements ProjectProfileMvpPresenter<V> {

    @Inject
    public Activity activity;

    @Inject
    public ProjectProfilePresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    /** The screen this presenter serves: the injected one, else the attached view's. */
    private Activity screen() {
        return activity != null ? activity : getActivity();
    }

    /** The project shown, from the screen's "project" extra. */
    public Project getProject() {
        Activity screen = screen();
        if (screen == null || screen.getIntent() == null) return null;
        Object project = screen.getIntent().getSerializableExtra("project");
        return project instanceof Project ? (Project) project : null;
    }

    @Override
    public void rateProject(Rating rating) {
        Project project = getProject();
        if (rating == null || project == null || TextUtils.isEmpty(project.objectId)) return;
        rating.ratingReceiverId = project.objectId;
        User user = getCurrentUser();
        if (user != null) rating.setRatingProviderId(user.getUserId());
        addDisposable(request(getApi(UserActivityControllerApi.class).addRating(rating), FetchPolicy.NET_ONLY)
                .map(response -> response.body() != null && Boolean.TRUE.equals(response.body().getData()))
                .compose(getTransformer())
                .subscribe(done -> {
                    // as the user and page screens do, the dialog closes once the rating is stored
                    if (done && view instanceof ProjectProfileActivity && ((ProjectProfileActivity) view).rateDialog != null) {
                        ((ProjectProfileActivity) view).rateDialog.dismiss();
                    }
                    // success in the success style, as the page's rating shows it (view.showMessage styles every toast as an error)
                    if (done) {
                        DialogManager.ToastHelper.showMessageWithType(screen(), "امتیاز شما ثبت شد", Toast.LENGTH_SHORT, DialogManager.ToastType.SUCCESS);
                    } else if (view != null) {
                        view.showMessage(new AppMessage(AppMessage.Type.ERROR, AppMessage.ShowType.TOAST, "ثبت امتیاز انجام نشد"));
                    }
                }, error -> {
                }));
    }

    @Override
    public void onImageClick(ImageItem imageItem) {
        Activity screen = screen();
        if (screen == null || imageItem == null || imageItem.getImage() == null) return;
        ArrayList<FullScreenImage> images = new ArrayList<>();
        images.add(FullScreenImage.builder().url(imageItem.getImage().url).title(imageItem.getTitle()).build());
        screen.startActivity(FullScreenViewPagerActivity.createIntent(screen, images, 0));
    }
}
