package unnamed;

import android.app.Activity;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Per-screen module: the activity a screen's presenters work for, a fresh CompositeDisposable for
 * each presenter, and each screen's contract, which its presenter implements (the provide methods
 * hand the presenter out as that contract).
 */
@dagger.Module
public class AppModule {

    public final Activity activity;

    public AppModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public Activity provideActivity() {
        return activity;
    }

    @Provides
    public CompositeDisposable provideTaskScheduler() {
        return new CompositeDisposable();
    }

    /** A presenter serves as its screen's contract. */
    public <P> P provide(P presenter) {
        return presenter;
    }

    public <P> P provideAnnouncementPresenter(P presenter) {
        return provide(presenter);
    }

    public <P> P provideDetailMvpPresenter(P presenter) {
        return provide(presenter);
    }

    public <P> P provideProfileFeedView(P presenter) {
        return provide(presenter);
    }

    public <P> P provideHolder(P presenter) {
        return provide(presenter);
    }

    public <P> P provideSliderPresenter(P presenter) {
        return provide(presenter);
    }

    public <P> P provideWrapper(P presenter) {
        return provide(presenter);
    }

    public <P> P provideEditorView(P presenter) {
        return provide(presenter);
    }
}
