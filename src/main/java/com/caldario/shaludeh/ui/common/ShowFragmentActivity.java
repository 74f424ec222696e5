/*
 * Hosts one fragment under a titled toolbar. A launch intent carries either a fragment class name,
 * which onCreate instantiates with the intent extras as arguments, or an empty name, in which case
 * the instance parked in the static pendingFragment is shown. After recreation onCreate keeps the
 * fragment the fragment manager restored instead of adding another. onBackPressed picks its action
 * by the kind of fragment shown: chat inbox, web page or any other.
 */
package com.caldario.shaludeh.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.App;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.messaging.messages.FragChatInbox;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.WebPageClosedEvent;
import unnamed.WebPageFragment;

public class ShowFragmentActivity extends BaseActivity {

    // Fragment instance handed over by createFragmentIntent, shown when no fragment class name is passed
    public static Fragment pendingFragment;
    public Fragment currentFragment;

    @BindView(R.id.toolbar)
    public SimpleToolbar toolbar;
    @BindView(R.id.frm_frag_content)
    public FrameLayout frmFragContent;

    public static Intent createFragmentIntent(Context activity, Fragment fragment, int titleId) {
        // The instance is kept in the static field, not in the intent; the null class passed below
        // makes onCreate fall back to it.
        pendingFragment = fragment;
        return createIntent(activity, null, titleId);
    }

    @Override
    public void setupViews() {
    }

    public static Intent createIntent(Context activity, Class<? extends Fragment> fragmentClass, int titleId) {
        return createIntentWithTitle(activity, fragmentClass, activity.getString(titleId));
    }

    public static Intent createIntentWithTitle(Context activity, Class<? extends Fragment> fragmentClass, String title) {
        // A null class is stored as an empty name, which onCreate reads as the signal to use
        // pendingFragment.
        return new Intent(activity, ShowFragmentActivity.class)
                .putExtra("EXTRA_FRAGMENT_NAME", fragmentClass == null ? "" : fragmentClass.getName())
                .putExtra("EXTRA_FRAGMENT_TITLE", title);
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // For the inbox, back only acts while the inbox is still among the fragment manager's
        // fragments; otherwise the press does nothing.
        if ((currentFragment instanceof FragChatInbox)) {
            if (fragments.contains(currentFragment)) {
                // If no MainActivity is alive, one is started at position 0 so closing this screen
                // lands on it; the CLEAR_TASK bit is removed so that start does not clear the
                // task.
                if (!App.getActivityTracker().hasActivity(MainActivity.class)) {
                    Intent intent = MainActivity.createIntentAtPosition(this, 0);
                    intent.setFlags(intent.getFlags() & (~Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    startActivity(intent);
                }
                finish();
            }
        } else if (currentFragment instanceof WebPageFragment) {
            // Back first steps through the history of the shown fragment's web view. Only when there
            // is no history does the screen close and post a
            // WebPageClosedEvent.
            if (!((WebPageFragment) currentFragment).getWebView().canGoBack()) {
                finish();
                EventBus.getDefault().post(new WebPageClosedEvent(true));
            } else {
                ((WebPageFragment) currentFragment).getWebView().goBack();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_show_fragment);
        ButterKnife.bind(this);

        String fragmentName = getIntent().getStringExtra("EXTRA_FRAGMENT_NAME");
        String title = getIntent().getStringExtra("EXTRA_FRAGMENT_TITLE");
        // All extras, including name and title, become the new fragment's arguments.
        Bundle arguments = getIntent().getExtras();

        // With neither a class name nor a pending instance there is nothing to show, so the screen
        // closes at once.
        if (TextUtils.isEmpty(fragmentName) && pendingFragment == null) {
            finish();
            return;
        }

        toolbar.setTitle(title);
        // After recreation the fragment manager has already put the fragment back in the
        // container; taking it from there and returning avoids a duplicate add.
        if (savedInstanceState != null) {
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.frm_frag_content);
        }
        if (currentFragment != null) {
            return;
        }
        if (!TextUtils.isEmpty(fragmentName)) {
            currentFragment = Fragment.instantiate(activity, fragmentName, arguments);
        } else {
            currentFragment = pendingFragment;
        }
        getSupportFragmentManager().beginTransaction().addToBackStack("TAG_FRAGMENT").add(R.id.frm_frag_content, currentFragment).commit();
    }
}
