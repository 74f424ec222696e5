/*
 * Opens a company profile screen from an explicit intent or a deep link. A deep link carries a
 * username in BASE_USER_DTO, and onCreate turns it into a company BaseUser under the same extras
 * that createIntent sets. An empty username closes the activity. Otherwise a
 * FragmentCompanyProfile is created with the intent's extras and added to the container.
 */
package com.caldario.shaludeh.ui.companyProfile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;

import unnamed.BaseUser;
import unnamed.UserType;

@DeepLink({"http://app.example/company/profile/{BASE_USER_DTO}", "exampleapp:///company/profile/{BASE_USER_DTO}"})
public class CompanyProfileActivity extends BaseActivity {
    public static final String TAG = "CompanyProfileActivity";
    public static String avatarType = "avatar";

    // Come_From_Activity is set to true on both entry paths.
    public static Intent createIntent(Context context, BaseUser baseUserDto) {
        return new Intent(context, CompanyProfileActivity.class).putExtra("EXTRA_BASE_USER", baseUserDto).putExtra("Come_From_Activity", true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(2131492951);
        ButterKnife.bind(this);

        // DeepLinkDispatch puts the path placeholder into the extras under this name. createIntent
        // never sets it.
        if (getIntent().hasExtra("BASE_USER_DTO")) {
            String userName = getIntent().getStringExtra("BASE_USER_DTO");

            if (TextUtils.isEmpty(userName)) {
                finish();
                return;
            }

            BaseUser baseUserDto = BaseUser.builder()
                    .userName(userName)
                    .userType(UserType.COMPANY)
                    .build();

            getIntent().putExtra("EXTRA_BASE_USER",baseUserDto)
                    .putExtra("Come_From_Activity",true);
        }

        Fragment fragment = Fragment.instantiate(activity, FragmentCompanyProfile.class.getName(), getIntent().getExtras());

        getSupportFragmentManager().beginTransaction().add(R.id.frameContainerCompanyProfile, fragment).commit();
    }

    @Override
    public void setupViews() {
    }
}
