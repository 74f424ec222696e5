/*
 * Shows one user's or company's posts or surveys in a tab and keeps that list current from
 * EventBus events. newInstance stores the user and post type as arguments. onCreateView registers
 * for events, binds atvMain and reads those arguments back. setupViews then calls loadIssues,
 * which gives atvMain a loader chosen from the user type and post type, together with an
 * AdMainList adapter that receives the presenter. A sticky IssueUpdatedEvent updates a post in
 * that adapter, while an IssueChangedEvent of this tab's post type moves the post to the top of
 * the loader's items, or inserts it there if it is absent.
 */
package com.caldario.shaludeh.ui.recentActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.ui.main.home.AdMainList;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdInfo;
import unnamed.BaseDto;
import unnamed.BaseFragment;
import unnamed.BaseUser;
import org.greenrobot.eventbus.EventBus;
import unnamed.FeedContent;
import unnamed.IssueChangedEvent;
import unnamed.IssueUpdatedEvent;
import unnamed.ProfileViewContract;
import unnamed.PostType;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserFeedContract;
import unnamed.UserFeedView;

public class FragRecentActivityTab extends BaseFragment implements UserFeedView {

    @Inject
    public UserFeedContract<UserFeedView> presenter;

    @BindView(2131296455)
    public AutoLoadingView atvMain;

    /**
     * Set only from the fragment arguments in onCreateView; loadIssues and onChangeIssue act only
     * when it is POST or SURVEY.
     */
    public PostType issueType;

    public BaseUser baseUser;

    /**
     * Both values go in as Serializable under the keys that onCreateView reads back; a fragment
     * created without this factory has no arguments.
     */
    public static FragRecentActivityTab newInstance(PostType issueType, BaseUser baseUser) {
        FragRecentActivityTab fragment = new FragRecentActivityTab();
        Bundle args = new Bundle();
        args.putSerializable("Base_User", baseUser);
        args.putSerializable("Issue_Type", issueType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Because the subscription is sticky, an IssueUpdatedEvent posted before registration is still
     * delivered when onCreateView registers. Removing it right away stops it from reaching
     * subscribers that register later.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void onChangeInIssue(IssueUpdatedEvent event) {
        // The removal happens before the null check, so an event with no issue is consumed as
        // well.
        EventBus.getDefault().removeStickyEvent(event);
        if(event.issue != null) {
            ((AdMainList)this.atvMain.getAdapter()).updatePost(event.issue);
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onChangeIssue(IssueChangedEvent event) {
        PostType type = event.issue.getIssueType();
        // Events for the other post type are ignored, so a posts tab and a surveys tab can both
        // listen without touching each other's lists.
        if(type == this.issueType) {
            if(event.issue != null) {
                List<AdInfo> dataSet = null;
                // Picks the same loader that loadIssues used for this user and type. User types
                // other than COMPANY and USER, or a type other than POST or SURVEY, leave dataSet
                // null, and the event then does nothing.
                switch (baseUser.getUserType()) {
                    case COMPANY:
                        if(this.issueType == PostType.POST) {
                            dataSet = this.presenter.getCompanyPostsLoader(this.baseUser.getId()).getItems();
                        } else if(this.issueType == PostType.SURVEY) {
                            dataSet = this.presenter.getCompanySurveysLoader(this.baseUser.getId()).getItems();
                        }
                        break;
                    case USER:
                        if(this.issueType == PostType.POST) {
                            dataSet = this.presenter.getUserPostsLoader(this.baseUser.getId()).getItems();
                        } else if(this.issueType == PostType.SURVEY) {
                            dataSet = this.presenter.getUserSurveysLoader(this.baseUser.getId()).getItems();
                        }
                }

                FeedContent changedIssue = event.issue;
                // dataSet is non-null only for POST or SURVEY, and the event's type already equals
                // this.issueType, so in both branches below newIssue ends up as event.issue
                // itself.
                FeedContent newIssue = FeedContent.builder().build();
                // The changed issue is moved (or added) to the top of the list
                if(dataSet != null) {
                    // containsIssue is checked first because indexOfIssue returns 0 when nothing
                    // matches, which would remove the top item instead. For example, items [A, B,
                    // C] with B changed give remove(1) and then add(0), that is [B, A, C].
                    if(this.containsIssue(dataSet, changedIssue.getId())) {
                        dataSet.remove(this.indexOfIssue(dataSet, changedIssue));
                        if(event.issue.getIssueType() == PostType.POST) {
                            newIssue = event.issue;
                        }

                        if(event.issue.getIssueType() == PostType.SURVEY) {
                            newIssue = event.issue;
                        }

                        newIssue.setIssueType(changedIssue.getIssueType());
                        // Wrapped with AdInfo.of because the list holds AdInfo entries, not
                        // FeedContent.
                        dataSet.add(0, AdInfo.of(newIssue));
                        // The whole list is redrawn, since both a removal and an insert happened.
                        // The view then scrolls to position 0 so the moved post is visible.
                        this.atvMain.getAdapter().notifyDataSetChanged();
                        this.atvMain.getRecyclerView().smoothScrollToPosition(0);
                    } else {
                        if(event.issue.getIssueType() == PostType.POST) {
                            newIssue = event.issue;
                        }

                        if(event.issue.getIssueType() == PostType.SURVEY) {
                            newIssue = event.issue;
                        }

                        newIssue.setIssueType(changedIssue.getIssueType());
                        dataSet.add(0, AdInfo.of(newIssue));
                        this.atvMain.getAdapter().notifyDataSetChanged();
                        this.atvMain.getRecyclerView().smoothScrollToPosition(0);
                    }
                }

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView keeps one registration per view.
        // EventBus throws if the same subscriber registers twice without unregistering in between.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(2131493148, container, false);
        ButterKnife.bind(this, view);
        // getArguments is null unless newInstance or setArguments was used, and this line would
        // then throw a NullPointerException.
        this.baseUser = (BaseUser) this.getArguments().getSerializable("Base_User");
        this.issueType = (PostType) this.getArguments().getSerializable("Issue_Type");
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public ProfileViewContract getPresenter() {
        // Hands the injected presenter to BaseFragment as its ProfileViewContract.
        return this.presenter;
    }

    @Override
    public void injectDependencies() {
        // Fills presenter, which stays null until this runs.
        this.getFragmentComponent().inject(this);
    }

    @Override
    public void setupViews() {
        this.loadIssues();
    }

    public void loadIssues() {
        // Without a user, a user id or a post type, atvMain gets no loader and the tab stays
        // empty.
        if((this.baseUser != null) && (this.baseUser.getId() != null) && (this.issueType != null)) {
            switch (this.baseUser.getUserType()) {
                case COMPANY:
                    if(this.issueType == PostType.POST) {
                        // setup receives AdMainList.class, and the cast on the next line relies on
                        // setup having installed an adapter of that type.
                        this.atvMain.setup(this.presenter.getCompanyPostsLoader(this.baseUser.getId()), AdMainList.class);
                        ((AdMainList) this.atvMain.getAdapter()).setPresenter(this.presenter);
                    } else if(this.issueType == PostType.SURVEY) {
                        this.atvMain.setup(this.presenter.getCompanySurveysLoader(this.baseUser.getId()), AdMainList.class);
                        ((AdMainList) this.atvMain.getAdapter()).setPresenter(this.presenter);
                    }
                    break;
                case USER:
                    if(this.issueType == PostType.POST) {
                        this.atvMain.setup(this.presenter.getUserPostsLoader(this.baseUser.getId()), AdMainList.class);
                        ((AdMainList) this.atvMain.getAdapter()).setPresenter(this.presenter);
                    } else if(this.issueType == PostType.SURVEY) {
                        this.atvMain.setup(this.presenter.getUserSurveysLoader(this.baseUser.getId()), AdMainList.class);
                        ((AdMainList) this.atvMain.getAdapter()).setPresenter(this.presenter);
                    }
            }
        }

    }

    /**
     * Returns true at the first entry whose content id equals issueId. Null entries and entries
     * with an empty id are skipped, and an empty or null issueId matches nothing, so the method
     * then returns false. For example, ids [a, b] with issueId b return true on the second step.
     */
    public final boolean containsIssue(List<AdInfo> issues, String issueId) {
        Iterator iterator = issues.iterator();

        AdInfo issue;
        do {
            if(!iterator.hasNext()) {
                return false;
            }

            issue = (AdInfo) iterator.next();
        } while(issue == null || TextUtils.isEmpty(issue.getContent().getId()) || TextUtils.isEmpty(issueId) || !issue.getContent().getId().equals(issueId));

        return true;
    }

    /**
     * Returns the index of the last entry whose content id equals the target id. It returns 0 when
     * none match or the target id is empty, so a 0 result alone cannot tell a match at the top
     * from no match.
     */
    public final int indexOfIssue(List<AdInfo> issues, FeedContent targetIssue) {
        int index = 0;

        for(int i = 0; i < issues.size(); ++i) {
            // Null content is skipped by the check below instead of throwing.
            BaseDto issue = issues.get(i).getContent();
            if(issue != null && !TextUtils.isEmpty(issue.getId()) && !TextUtils.isEmpty(targetIssue.getId()) && issue.getId().equals(targetIssue.getId())) {
                index = i;
            }
        }

        return index;
    }
}
