package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import rx_activity_result2.HolderActivity;

public final class RxActivityResult {

  public static h75 rxInstance;

  /**
   * Must run before any RequestBuilder is created, or the constructor throws
   * IllegalStateException.
   */
  public static void register(Application application) {
    rxInstance = new h75(application);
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
    public final qt4<m75<T>> resultSubject = qt4.r();
    public final Class targetClass;

    public RequestBuilder(T target) {
      if (rxInstance == null) {
        throw new IllegalStateException("You must call RxActivityResult.register(application) before attempting to use startIntent");
      }
      // Results are later matched by exact class, so a subclass of the target's class does not
      // match.
      targetClass = target.getClass();
      this.isActivity = target instanceof Activity;
    }

    /**
     * Start {@link Intent} for which a result should be received.
     *
     * @param intent {@link Intent} to start.
     * @return stream which emits the result
     */
    public pm4<m75<T>> startIntent(Intent intent, i75 callback) {
      return startForResult(new k75(intent), callback);
    }

    public final pm4<m75<T>> startForResult(final k75 intentResult, i75 callback) {
      // The callback type is fixed by whether the target was an Activity.
      j75 resultHandler = isActivity ? activityCallback() : fragmentCallback();
      intentResult.a(resultHandler);
      intentResult.a(callback);


      // The request is handed over before HolderActivity is started.
      HolderActivity.a(intentResult);

      rxInstance.b()
              .e(new tn4<Activity>() {
                @Override
                public void accept(Activity activity) throws Exception {

                  Intent intent = new Intent(activity, HolderActivity.class);
                  intent = intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  activity.startActivity(intent);
                }
              });

      // Callers get the stream straight away. A value arrives only if the callback finds a
      // matching target, followed by completion.
      return resultSubject;
    }

    /**
     * Searches depth-first through child fragment managers and returns the first visible fragment
     * of exactly targetClass. A null list gives null.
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
    public final j75 activityCallback() {
      return new j75() {
        @Override public void a(int requestCode, int resultCode, Intent returnedIntent) {
          // The result is dropped when rxInstance.a() is null or of another class. The stream then
          // gets neither a value nor completion.
          if (rxInstance.a() == null) return;
          if (rxInstance.a().getClass() != targetClass) return;
          Activity activity = rxInstance.a();
          resultSubject.a(new m75(activity, requestCode, resultCode, returnedIntent));
          resultSubject.onComplete();
        }

        @Override public void a(Throwable exception) {
          resultSubject.b(exception);
        }
      };
    }

    @SuppressWarnings({ "unchecked", "WeakerAccess" })
    public final j75 fragmentCallback() {
      return new j75() {
        @Override public void a(int requestCode, int resultCode, Intent returnedIntent) {
          if (rxInstance.a() == null) return;
          // Throws ClassCastException unless rxInstance.a() is a FragmentActivity.
          FragmentManager fragments = ((FragmentActivity) rxInstance.a()).getSupportFragmentManager();
          Fragment targetFragment = findVisibleFragment(fragments.getFragments());
          // With no visible matching fragment, the result is dropped and the stream never
          // completes.
          if (targetFragment == null) return;
          resultSubject.a(new m75(targetFragment, requestCode, resultCode, returnedIntent));
          resultSubject.onComplete();
        }

        @Override public void a(Throwable exception) {
          resultSubject.b(exception);
        }
      };
    }
  }
}
