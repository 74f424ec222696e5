package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.caldario.shaludeh.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's fragments. It injects the fragment through its activity's component when it
 * is created, attaches the fragment to its presenter once the view exists, keeps the fragment's
 * subscriptions until the view is destroyed, and shows loading and messages through the activity.
 */
public abstract class BaseFragment extends Fragment implements BaseCallback {

    /** What the hosting activity hears about its fragments. */
    public interface Callback {
        default void onFragmentAttached() {
        }

        default void onFragmentDetached(String tag) {
        }
    }

    public BaseActivity baseActivity;
    /** The hosting screen (the same as baseActivity). */
    public BaseActivity activity;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public boolean shownOnce;
    public Object connectivitySubscriber;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity) context;
            activity = baseActivity;
            baseActivity.onFragmentAttached();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivityComponent() != null) {
            // Each fragment overrides one of these injection hooks.
            injectDependencies();
            inject();
            setupComponent();
        }
        if (connectivitySubscriber == null) {
            connectivitySubscriber = new ConnectivitySubscriber();
            EventBus.getDefault().register(connectivitySubscriber);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onActivityCreated();
    }

    /** The hosting activity has finished its own onCreate. */
    public void onActivityCreated() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ProfileViewContract presenter = getPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        onViewReady();
    }

    /** Injects this fragment through getActivityComponent(). */
    public void injectDependencies() {
    }

    public void inject() {
    }

    public void setupComponent() {
    }

    /** The fragment's presenter, attached to the fragment once its view exists. */
    public ProfileViewContract getPresenter() {
        return getViewContract();
    }

    public ProfileViewContract getViewContract() {
        return null;
    }

    /**
     * The view is created and the presenter attached. Each fragment sets its views up in one of
     * the hooks called from here.
     */
    public void onViewReady() {
        setupViews();
        setUp();
        initViews();
        initFragment();
        onReady();
        loadData();
    }

    public void setupViews() {
    }

    public void setUp() {
    }

    public void initViews() {
    }

    public void initFragment() {
    }

    public void onReady() {
    }

    public void loadData() {
    }

    /** The connection came back: the fragment loads what failed before. */
    public void onReload() {
    }

    public void onRetry() {
    }

    /** The view is going away: the fragment lets go of its presenter. */
    public void releasePresenter() {
    }

    public class ConnectivitySubscriber {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onConnectivityChanged(EventChangeConnectivity event) {
            if (event.connected && isAdded() && getView() != null) {
                onReload();
                onRetry();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onBecameVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onBecameVisible();
        }
    }

    /** Called each time the fragment is shown; the first time also calls onFirstShow. */
    public void onBecameVisible() {
        showFirstTime();
        onFragmentVisible();
    }

    /** Calls onFirstShow once, whoever shows the fragment first. */
    public void showFirstTime() {
        if (!shownOnce) {
            shownOnce = true;
            onFirstShow();
        }
    }

    public void onFirstShow() {
    }

    /** The hosting screen switched to the tab showing this fragment. */
    public void onTabSelected() {
        if (isResumed()) onBecameVisible();
    }

    public void onFragmentVisible() {
    }

    public boolean isUserVisible() {
        return isVisible() && getUserVisibleHint();
    }

    @Override
    public void onDestroyView() {
        releasePresenter();
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (connectivitySubscriber != null) {
            EventBus.getDefault().unregister(connectivitySubscriber);
            connectivitySubscriber = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        if (baseActivity != null) {
            baseActivity.onFragmentDetached(getTag());
        }
        baseActivity = null;
        super.onDetach();
    }

    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    public ActivityComponent getActivityComponent() {
        if (baseActivity != null) return baseActivity.getActivityComponent();
        return getActivity() instanceof BaseActivity ? ((BaseActivity) getActivity()).getActivityComponent() : null;
    }

    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    public ActivityComponent getFragmentComponent() {
        return getActivityComponent();
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void addSubscription(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    public void showLoading() {
        if (baseActivity != null) baseActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        if (baseActivity != null) baseActivity.hideLoading();
    }

    @Override
    public void showMessage(AppMessage message) {
        if (baseActivity != null) baseActivity.showMessage(message);
    }

    @Override
    public void hideMessage() {
        if (baseActivity != null) baseActivity.hideMessage();
    }

    @Override
    public void hideKeyboard() {
        if (baseActivity != null) baseActivity.hideKeyboard();
    }

    @Override
    public void showDisconnectDialog(ThrowingRunnable onRetry, ThrowingRunnable onDismiss, ThrowingRunnable onShow) {
        if (baseActivity != null) baseActivity.showDisconnectDialog(onRetry, onDismiss, onShow);
    }
}
