package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Pager of the announcements screen: its pages with their titles and tab badges.
 */
public class AnnouncementAdapter extends MainPagerAdapter {

    public AnnouncementAdapter(FragmentManager fragmentManager, String[] titles, Fragment[] fragments) {
        super(fragmentManager, titles, fragments);
    }
}
