package unnamed;

import android.graphics.Typeface;
import com.caldario.shaludeh.ui.announcements.FragAnnouncement;

/**
 * Sets the injected fields of FragAnnouncement.
 */
public final class FragAnnouncementInjector {

  public static void injectPresenter(FragAnnouncement instance, AnnouncementMvpPresenter<AnnouncementView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectSecondaryTypeface(FragAnnouncement instance, Typeface secondaryTypeface) {
    instance.secondaryTypeface = secondaryTypeface;
  }

  public static void injectTypeface(FragAnnouncement instance, Typeface typeface) {
    instance.primaryTypeface = typeface;
  }
}
