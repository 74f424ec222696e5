/*
 * Dagger members injector for PostDetailActivity whose injectMembers does nothing. The two static
 * methods each assign one activity field directly, so presenter and commentPresenter are set only
 * when those methods are called.
 */
package unnamed;

import com.caldario.shaludeh.ui.postDetail.PostDetailActivity;

import dagger.MembersInjector;

public final class PostDetailActivityInjector implements MembersInjector<PostDetailActivity> {

    @Override
    public void injectMembers(PostDetailActivity instance) {
        // Members are set through the static inject methods.
    }

    public static void injectPresenter(PostDetailActivity instance, ApiService<ApiServiceView> presenter) {
        instance.presenter = presenter;
    }

    public static void injectCommentsPresenter(PostDetailActivity instance, DispatcherProvider<PostDetailDispatcher> presenter) {
        instance.commentPresenter = presenter;
    }
}
