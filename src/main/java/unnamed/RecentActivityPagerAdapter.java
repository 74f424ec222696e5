package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.recentActivity.FragRecentActivityTab;

/**
 * The two tabs of a profile's recent activity: its posts and its surveys.
 */
public class RecentActivityPagerAdapter extends FragmentPagerAdapter {

    public static final PostType[] TYPES = {PostType.POST, PostType.SURVEY};

    public final BaseUser baseUser;
    public final Context context;

    @SuppressWarnings("deprecation")
    public RecentActivityPagerAdapter(FragmentManager fragmentManager, BaseUser baseUser, Context context) {
        super(fragmentManager);
        this.baseUser = baseUser;
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return FragRecentActivityTab.newInstance(TYPES[position], baseUser);
    }

    @Override
    public int getCount() {
        return TYPES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TYPES[position] == PostType.POST ? R.string.tab_recent_activity_posts
                : R.string.tab_recent_activity_surveys);
    }
}
