package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldario.shaludeh.ui.base.BaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's bottom sheets: injected through the activity's component when created, set up
 * once the view exists, and its subscriptions disposed with the view.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment implements BaseCallback {

    public BaseActivity baseActivity;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) baseActivity = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivityComponent() != null) {
            injectDependencies();
            inject();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp();
    }

    /** Injects this sheet through getActivityComponent(). */
    public void injectDependencies() {
    }

    public void inject() {
    }

    /** Binds the sheet's views once they exist. */
    public void setUp() {
    }

    public ProfileViewContract getPresenter() {
        return null;
    }

    /** The sheet is closing: it stops listening to its presenter's results. */
    public void detachPresenter() {
        disposables.clear();
    }

    @Override
    public void onDestroyView() {
        detachPresenter();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        baseActivity = null;
        super.onDetach();
    }

    public ActivityComponent getActivityComponent() {
        if (baseActivity != null) return baseActivity.getActivityComponent();
        return getActivity() instanceof BaseActivity ? ((BaseActivity) getActivity()).getActivityComponent() : null;
    }

    /** The same component under the name the sheets use (as BaseFragment has it). */
    public ActivityComponent getFragmentComponent() {
        return getActivityComponent();
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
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
