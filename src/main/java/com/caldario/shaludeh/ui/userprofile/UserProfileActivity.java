/*
 * Hosts FragmentUserProfile. The activity is opened either through createIntent with a BaseUser or
 * through a deep link that carries user_id or username extras. Deep-link values are turned into a
 * BaseUser extra, so the fragment reads the same extras in both cases. The fragment gets all
 * intent extras as its arguments and is added to the container.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.ui.base.BaseActivity;

import unnamed.BaseUser;
import unnamed.UserType;

@DeepLink(value = {"http://app.example/profile/{user_id}", "exampleapp:///profile/{user_id}"})
public class UserProfileActivity extends BaseActivity {

    // user may be null; both extras are passed on unchanged as the fragment's arguments.
    public static Intent createIntent(@NonNull Context context, @Nullable BaseUser user) {
        return new Intent(context, UserProfileActivity.class)
                .putExtra("EXTRA_BASE_USER", user)
                .putExtra("Come_From_Activity", true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(2131492951);
        ButterKnife.bind(this);

        // Deep-link path parameters such as user_id reach this activity as intent extras.
        if (getIntent().hasExtra("user_id") || getIntent().hasExtra("username")) {
            String username = getIntent().getStringExtra("username");
            String userId = getIntent().getStringExtra("user_id");

            // If both values are absent or empty, there is nothing to load, so the activity closes
            // before any fragment is added.
            if (TextUtils.isEmpty(username) && TextUtils.isEmpty(userId)) {
                finish();
                return;
            }

            // userId fills both id and userId. The built user replaces any BaseUser already in the
            // extras.
            getIntent().putExtra("EXTRA_BASE_USER", BaseUser.builder().username(username).id(userId).userId(userId).type(UserType.USER).build());
            getIntent().putExtra("Come_From_Activity", true);
        }

        // The arguments bundle includes the extras added above, so the fragment sees the
        // synthesized user.
        Fragment fragment = Fragment.instantiate(activity, FragmentUserProfile.class.getName(), getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(2131297628, fragment).commit();
    }

    @Override
    public void setupViews() {

    }

}
