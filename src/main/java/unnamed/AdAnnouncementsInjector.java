package unnamed;

import android.graphics.Typeface;
import com.caldario.shaludeh.ui.announcements.AdAnnouncements;

/**
 * Sets the injected fields of AdAnnouncements.
 */
public final class AdAnnouncementsInjector {

  public static void injectTypeface(AdAnnouncements instance, Typeface typeface) {
    instance.typeface = typeface;
  }
}
