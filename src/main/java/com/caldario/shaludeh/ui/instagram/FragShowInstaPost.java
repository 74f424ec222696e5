/*
 * Lists fetched Instagram posts for selection and submits them through the presenter as either
 * portfolio items or posts. The post list and import type arrive as fragment arguments and are
 * read in onViewReady. There the auto-loading list is set up, with a selection listener that shows
 * the bottom bar and updates its count label. On a send tap, the result of submitPosts is observed
 * on the main thread. On success it shows a toast with the count, finishes the host activity,
 * posts an event on the default EventBus and opens the portfolio or recent-activity screen for the
 * current profile.
 */
package com.caldario.shaludeh.ui.instagram;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.portfolioItem.PortfolioItemActivity;
import com.caldario.shaludeh.ui.recentActivity.RecentActivity;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.Button;

import java.util.List;

import javax.inject.Inject;

import unnamed.BaseFragment;
import unnamed.NotificationType2;
import unnamed.DialogManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.FeedContent;
import unnamed.ImportType;
import unnamed.InstaPostView;
import unnamed.JobOfferEvent;
import unnamed.LoaderWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.InstaPostMvpPresenter;
import unnamed.PostVisibility;
import unnamed.ProfileViewContract;

public class FragShowInstaPost extends BaseFragment implements InstaPostView {
    public ImportType importType;
    @Inject public InstaPostMvpPresenter<InstaPostView> presenter;
    @BindView(R.id.atvInstaPost) public AutoLoadingView atvInstaPost;
    @BindView(R.id.btnSendInstaPost) public Button btnSendInstaPost;
    @BindView(R.id.cnlBottom) public ConstraintLayout cnlBottom;

    /**
     * Sent with every submission; nothing here changes it from PUBLIC.
     */
    public PostVisibility visibility = PostVisibility.PUBLIC;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_show_insta_post, container, false);
        // The bound fields are usable only after this; setupPosts runs later from onViewReady.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.btnSendInstaPost)
    public void onViewClicked() {
        // Submits the adapter's getItems() list, the same list whose size setupPosts shows as the
        // count. The subscription is registered through addDisposable, and errors are only
        // printed, leaving the screen as it is.
        addDisposable(presenter.submitPosts((List<FeedContent>) atvInstaPost.getAdapter().getItems(), visibility, importType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                            // Picks the success message for the import type; the emitted count
                            // fills its format argument.
                            int i = 0;
                            switch (importType) {
                                case PORTFOLIO:
                                    i = R.string.activity_instapost_message_posted_to_portfolio;
                                    break;
                                case POST:
                                    i = R.string.activity_instapost_message_posted_to_post;
                                    break;
                            }
                            DialogManager.ToastHelper.showMessage(activity, getString(i, count), Toast.LENGTH_LONG);
                            // Finishing before the next screen starts means back from that screen
                            // does not return here.
                            activity.finish();

                            // The same event (0, PORT_FOLIO, empty text) is posted for both import
                            // types.
                            EventBus.getDefault().post(new JobOfferEvent(0, NotificationType2.PORT_FOLIO, ""));
                            switch (importType) {
                                case PORTFOLIO:
                                    startActivity(PortfolioItemActivity.createIntent(activity, presenter.getCurrentProfile()));
                                    break;
                                case POST:
                                    startActivity(RecentActivity.createIntent(activity, presenter.getCurrentProfile()));
                                    break;
                            }
                        },
                        Throwable::printStackTrace));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public ProfileViewContract getPresenter() {
        return presenter;
    }

    @Override
    public void injectDependencies() {
        getComponent().inject(this);
    }

    @Override
    public void onViewReady() {
        setupPosts();
    }

    public void setupPosts() {
        // Needs both arguments under these keys before the view is ready; the list goes to
        // LoaderWrapper unchanged.
        List<FeedContent> posts = (List<FeedContent>) getArguments().getSerializable("ARG_POST_LIST");
        importType = (ImportType) getArguments().getSerializable("ARG_IMPORT_TYPE");
        atvInstaPost.setup(new LoaderWrapper(posts), AdInstaPost.class);
        atvInstaPost.getAdapter().setOnCheckedChangeListener((position, selected) -> {
            // Counts getItems() on every checkbox change; with 0 the bottom bar hides, and with 3
            // the button shows the count string formatted with 3.
            int selectionCount = atvInstaPost.getAdapter().getItems().size();
            cnlBottom.setVisibility(selectionCount == 0 ? View.GONE : View.VISIBLE);
            int i = 0;
            switch (importType) {
                case PORTFOLIO:
                    i = R.string.activity_instapost_submit_portfolio_count_button;
                    break;
                case POST:
                    i = R.string.activity_instapost_submit_post_count_button;
                    break;
            }
            btnSendInstaPost.setText(getString(i, selectionCount));
        });

    }
}
