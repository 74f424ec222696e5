package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, with a title and a badge per page. The main shell
 * adds its pages one by one; the tab screens pass titles and pages together and give the badges.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    /** A fragment shown as a page of a main pager. */
    public interface PageListener {
    }

    /** A fragment shown as a page of the main shell. */
    public interface PageView {
    }

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    @SuppressWarnings("deprecation")
    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public MainPagerAdapter(FragmentManager fragmentManager, String[] titles, Fragment[] fragments) {
        this(fragmentManager);
        this.titles.addAll(Arrays.asList(titles));
        this.fragments.addAll(Arrays.asList(fragments));
    }

    public void addFragment(Fragment fragment) {
        addFragment(fragment, "");
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
        notifyDataSetChanged();
    }

    public Fragment getFragment(int position) {
        return position >= 0 && position < fragments.size() ? fragments.get(position) : null;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.size() ? titles.get(position) : "";
    }

    /**
     * A page becomes the primary (user-visible) one only once it is added to the fragment
     * manager; the pager sets its primary page again on its next layout pass.
     */
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof Fragment && !((Fragment) object).isAdded()) {
            return;
        }
        super.setPrimaryItem(container, position, object);
    }

    /** The badge of a page's tab; empty means no badge. */
    public String getBadge(int position) {
        return "";
    }
}
