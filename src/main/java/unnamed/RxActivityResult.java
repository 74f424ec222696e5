/*
 * Turns startActivityForResult into an RxJava Observable. A request is placed in HolderActivity's
 * static slot. The live Activity then starts HolderActivity, and the OnResult callback built here
 * pushes the result into the builder's PublishSubject. register must be called with the
 * Application before any builder is made.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import rx_activity_result2.ActivitiesLifecycleCallbacks;
import rx_activity_result2.HolderActivity;
import rx_activity_result2.OnPreResult;
import rx_activity_result2.OnResult;
import rx_activity_result2.Request;
import rx_activity_result2.Result;

public final class RxActivityResult {

  /**
   * Shared by every builder. It holds the lifecycle callbacks that track the live Activity.
   */
  public static ActivitiesLifecycleCallbacks rxInstance;

  public static void register(Application application) {
    rxInstance = new ActivitiesLifecycleCallbacks(application);
  }

  /**
   * Creates a request builder for an {@link Activity} reference.
   *
   * @param activity Activity which should receive the result.
   * @return builder for requests made on behalf of {@code activity}
   */
  public static <T extends Activity> RequestBuilder<T> fromActivity(T activity) {
    return new RequestBuilder<>(activity);
  }

  public static <T extends Fragment> RequestBuilder<T> fromFragment(T fragment) {
    return new RequestBuilder<>(fragment);
  }

  public static class RequestBuilder<T> {
    public final boolean isActivity;
    public final PublishSubject<Result<T>> resultSubject = PublishSubject.create();
    public final Class targetClass;

    /**
     * Throws unless register has run. This is checked per builder, not at the time of the request.
     */
    public RequestBuilder(T target) {
      if (rxInstance == null) {
        throw new IllegalStateException("You must call RxActivityResult.register(application) before attempting to use startIntent");
      }
      // The returned Result is matched against this exact runtime class, not against the instance
      // itself.
      targetClass = target.getClass();
      this.isActivity = target instanceof Activity;
    }

    /**
     * Start {@link Intent} for which a result should be received.
     *
     * @param intent {@link Intent} to start.
     * @return stream which emits the result
     */
    public Observable<Result<T>> startIntent(Intent intent, OnPreResult callback) {
      return startForResult(new Request(intent), callback);
    }

    /**
     * Sets both callbacks before it stores the request, so HolderActivity finds them ready when it
     * starts.
     */
    public final Observable<Result<T>> startForResult(final Request intentResult, OnPreResult callback) {
      OnResult resultHandler = isActivity ? activityCallback() : fragmentCallback();
      intentResult.setOnResult(resultHandler);
      intentResult.setOnPreResult(callback);


      // The request is kept in one static slot. A second request made before HolderActivity reads
      // it replaces the first.
      HolderActivity.setRequest(intentResult);

      // Starts HolderActivity from each Activity that getOLiveActivity emits, with no transition
      // animation.
      rxInstance.getOLiveActivity()
              .subscribe(new Consumer<Activity>() {
                @Override
                public void accept(Activity activity) throws Exception {

                  Intent intent = new Intent(activity, HolderActivity.class);
                  intent = intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  activity.startActivity(intent);
                }
              });

      // The subject is a PublishSubject, which is hot. A subscriber that comes after the response
      // has already run gets nothing.
      return resultSubject;
    }

    /**
     * Searches depth-first in list order. It returns the first fragment that is visible and
     * whether its class is exactly targetClass, and it checks the children of any added fragment.
     * It returns null for a null list or when nothing matches.
     */
    public Fragment findVisibleFragment(List<Fragment> fragments) {
      if (fragments == null) {
        return null;
      }
      for (Fragment f : fragments) {
        if (f != null && f.isVisible()) {
          if (f.getClass() == targetClass) {
            return f;
          }
        }
        if (f != null && f.isAdded() && f.getChildFragmentManager() != null) {
          f = findVisibleFragment(f.getChildFragmentManager().getFragments());
          if (f != null) return f;
        }
      }
      return null;
    }

    @SuppressWarnings({ "unchecked", "WeakerAccess" })
    public final OnResult activityCallback() {
      return new OnResult() {
        @Override public void response(int requestCode, int resultCode, Intent returnedIntent) {
          // The result is dropped when rxInstance.getLiveActivity() is null or of another class. The stream then
          // gets neither a value nor completion.
          if (rxInstance.getLiveActivity() == null) return;
          if (rxInstance.getLiveActivity().getClass() != targetClass) return;
          // Wraps the Activity that is live when the result arrives, which may be a new instance
          // of targetClass.
          Activity activity = rxInstance.getLiveActivity();
          resultSubject.onNext(new Result(activity, requestCode, resultCode, returnedIntent));
          resultSubject.onComplete();
        }

        @Override public void error(Throwable exception) {
          // Errors from the request go into the subject, which ends it.
          resultSubject.onError(exception);
        }
      };
    }

    @SuppressWarnings({ "unchecked", "WeakerAccess" })
    public final OnResult fragmentCallback() {
      return new OnResult() {
        @Override public void response(int requestCode, int resultCode, Intent returnedIntent) {
          if (rxInstance.getLiveActivity() == null) return;
          // Throws ClassCastException unless rxInstance.getLiveActivity() is a FragmentActivity.
          FragmentManager fragments = ((FragmentActivity) rxInstance.getLiveActivity()).getSupportFragmentManager();
          // The fragment is looked up again when the result arrives, so a matching fragment that
          // is no longer visible loses the result.
          Fragment targetFragment = findVisibleFragment(fragments.getFragments());
          if (targetFragment == null) return;
          resultSubject.onNext(new Result(targetFragment, requestCode, resultCode, returnedIntent));
          resultSubject.onComplete();
        }

        @Override public void error(Throwable exception) {
          resultSubject.onError(exception);
        }
      };
    }
  }
}
