/*
 * Opens a full list of incoming connection requests, reachable by deep link with a username in the
 * path. onCreate binds the layout, sets a right-edge slide as the enter transition on API 21 and
 * up, and reads the username extra. It then fills the auto-loading list with the presenter's
 * request source and an AdConnectionRequest adapter, which highlights the row matching that
 * username. On back, it posts a ConnectionRequestsChangedEvent if any row was accepted or
 * rejected.
 */
package com.caldario.shaludeh.ui.connection.connectionRequests.actShowMoreConnectionRequest;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.transition.Visibility;
import android.view.Gravity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.connection.connectionRequests.frgConnectionRequest.AdConnectionRequest;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import javax.inject.Inject;

import unnamed.ConnectionRequestsChangedEvent;
import unnamed.ShowMoreRequestsPresenter;
import unnamed.ShowMoreRequestsView;
import org.greenrobot.eventbus.EventBus;

/**
 * The deep-link dispatcher delivers the {username} path segment as an intent extra of that name,
 * which onCreate reads.
 */
@DeepLink(value = {"http://connect.example/connections/{username}", "connectapp:///connections/{username}"})
public class ShowMoreConnectionRequestActivity extends BaseActivity implements ShowMoreRequestsView {

    /*region Fields*/
    @BindView(R.id.atv_friend_request)
    public AutoLoadingView atvFriendRequest;

    @Inject
    public ShowMoreRequestsPresenter<ShowMoreRequestsView> presenter;

    public String username;
    /*endregion*/

    /*region Life Cycle*/
    @Override
    public void onCreate(Bundle savedInstanceState) {

        HeapInternal.autoInit(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_friend_requests);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setupTransitions();
        }

        // Extras may be missing when the screen starts without them; username then stays null and
        // no row is highlighted.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            username = bundle.getString("username");
        }

        // Needs presenter injected by now, as loadConnectionRequests dereferences it.
        loadConnectionRequests();

    }
    /*endregion*/

    /*region Override Base Methods*/

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setChildPresenter(presenter);
    }

    /** Nothing to set up here: the screen is injected in injectDependencies. */
    @Override
    public void setupViews() {
    }
    /*endregion*/

    /*region Private Methods*/
    public final void setupTransitions() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Visibility enterTransition = createSlideTransition();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setEnterTransition(enterTransition);
            }
        }

    }

    // Slide is an API 21 class; setupTransitions calls this only at that level or higher.
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final Visibility createSlideTransition() {
        Slide slide = new Slide();
        slide.setDuration(getResources().getInteger(R.integer.duration_scene_child_default));
        slide.setSlideEdge(Gravity.RIGHT);
        return slide;
    }

    public void loadConnectionRequests() {

        // The casts below rely on setup creating an AdConnectionRequest from the class given. The
        // presenter is shared with the adapter so its row buttons can accept or reject.
        atvFriendRequest.setup(presenter.getConnectionRequests(), AdConnectionRequest.class);
        ((AdConnectionRequest) atvFriendRequest.getAdapter()).setPresenter(presenter);
        ((AdConnectionRequest) atvFriendRequest.getAdapter()).setHighlightedUsername(username);

    }
    /*endregion*/

    /*region Override Public Methods*/
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Checked after super.onBackPressed. isAccepted turns true after any successful accept or
        // reject, so subscribers hear that the requests changed.
        if (((AdConnectionRequest) atvFriendRequest.getAdapter()).isAccepted()) {
            EventBus.getDefault().post(new ConnectionRequestsChangedEvent());
        }
    }
    /*endregion*/

}
