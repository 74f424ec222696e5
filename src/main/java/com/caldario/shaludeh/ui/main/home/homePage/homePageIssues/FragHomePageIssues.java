/*
 * Shows the presenter's main list of AdInfo items in an AutoLoadingView and keeps it in step with
 * event-bus messages. setUpList hands that list to the view and the presenter to its AdMainList
 * adapter. The event handlers then edit the same item list in place and notify the adapter, or ask
 * the presenter to reload. The fragment subscribes to the default bus in onCreateView or onStart,
 * whichever runs first, and stays subscribed until onDestroy. hasSection and indexOfSection find
 * feed items by content id for the publish handler.
 */
package com.caldario.shaludeh.ui.main.home.homePage.homePageIssues;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.main.home.AdMainList;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdInfo;
import unnamed.BaseFragment;
import unnamed.BaseUser;
import org.greenrobot.eventbus.EventBus;
import unnamed.FeedContent;
import unnamed.FeedType;
import unnamed.FlagHolder;
import unnamed.FollowSuggestion;
import unnamed.Holder;
import unnamed.IssueChangedEvent;
import unnamed.IssuePublishedEvent;
import unnamed.Item;
import unnamed.ManagableChangedEvent;
import unnamed.PostType;
import unnamed.ProfileChangedEvent;
import unnamed.ProfileViewContract;
import unnamed.SingleValueHolder;
import org.greenrobot.eventbus.Subscribe;
import unnamed.Post;
import unnamed.Survey;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FragHomePageIssues extends BaseFragment implements Item  {


    @Inject
    public Typeface mTypeface;
    /**
     * Filled by inject(). The same object supplies the list's data, is handed to the adapter in
     * setUpList and is returned by getPresenter.
     */
    @Inject
    public Holder<Item> presenter;

    @BindView(R.id.atv_home_page_issues)
    public AutoLoadingView atvHomePageIssues;

    /**
     * Written by the event handlers and kept between events: issue comes from a publish event,
     * suggestions and suggestion from a suggestion-list change.
     */
    public FeedContent issue;
    public List<FollowSuggestion> suggestions;
    public BaseUser suggestion;

    /**
     * Reloads through the presenter only when the flag is true; a false flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isRefreshManagable(FlagHolder flagHolder) {
        if (flagHolder.flag) {
            presenter.reload();
        }
    }

    /**
     * Removes the user in event.value from every FOLLOW_SUGGESTION item, not just the first one
     * found, and redraws the whole adapter after each removal. A null value, or a user found in no
     * suggestion list, changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeSuggestionList(SingleValueHolder event) {

        if (event.value != null) {
            List<AdInfo> adInfos = presenter.getMainList().getItems();
            for (AdInfo adInfo : adInfos) {
                if (adInfo.getType() == FeedType.FOLLOW_SUGGESTION) {
                    suggestions = adInfo.getSuggestions();
                    suggestion = event.value;
                    if (suggestions.contains(suggestion)) {
                        // indexOf with remove(int) drops only the first equal entry, so a
                        // duplicate of the same user stays listed.
                        int location = adInfo.getSuggestions().indexOf(suggestion);
                        FollowSuggestion removedSuggestion = adInfo.getSuggestions().remove(location);
                        atvHomePageIssues.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here and in onStart, each time guarded by isRegistered, lets whichever runs
        // first subscribe. EventBus rejects a second register call for a subscriber that is
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View v = inflater.inflate(2131493141, container, false);
        ButterKnife.bind(this, v);
        setUpList();
        return v;
    }

    @Override
    public void onDestroy() {
        // Unregistering only here keeps the fragment receiving events while it is stopped or its
        // view is gone, until the fragment itself is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }


    @Override
    public ProfileViewContract getPresenter() {
        return presenter;
    }

    @Override
    public void inject() {
        getComponent().inject(this);
    }

    @Override
    public void onRefresh() {
        // Builds the list only when the view has no adapter yet; once the list is set up, a
        // refresh does nothing here.
        if (!atvHomePageIssues.hasAdapter()) {
            setUpList();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Heap analytics instrumentation
        HeapInternal.capture_androidx_fragment_app_Fragment_setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Called from onCreateView for each new view, and from onRefresh when no adapter exists. The
     * cast relies on setup having created an adapter of the AdMainList class passed to it.
     */
    public void setUpList() {
        atvHomePageIssues.setup(presenter.getMainList(), AdMainList.class);
        ((AdMainList) atvHomePageIssues.getAdapter()).setPresenter(presenter);
        atvHomePageIssues.setVisibleThreshold(5);
    }

    /**
     * True when some item with content has an id equal to section. Items without content or with
     * an empty id are skipped, and a null or empty section gives false. The loop does not stop at
     * a match, so it always walks the whole list.
     */
    public final boolean hasSection(List<AdInfo> mainList, String section) {
        boolean found = false;
        for (AdInfo mainListDto : mainList) {
            if (mainListDto.getContent() != null && !TextUtils.isEmpty(mainListDto.getContent().getId())) {
                if (!TextUtils.isEmpty(section) && mainListDto.getContent().getId().equals(section)) {
                    found = true;
                }
            }
        }
        return found;
    }

    /**
     * Returns the index of the last item whose content id equals the issue's id; for example, ids
     * [x, y, x] with issue id x give 2. With no match, or an empty issue id, it returns 0, the
     * same value as a match at the front, which is why the publish handler calls hasSection first.
     */
    public final int indexOfSection(List<AdInfo> mainList, FeedContent issue) {
        int position = 0;
        for (int i = 0; i < mainList.size(); i++) {

            AdInfo adInfo = mainList.get(i);
            if (adInfo.getContent() != null && !TextUtils.isEmpty(adInfo.getContent().getId())) {
                if (!TextUtils.isEmpty(issue.getId())) {
                    if (adInfo.getContent().getId().equals(issue.getId())) {
                        position = i;

                    }
                }

            }
        }

        return position;
    }

    /**
     * Shows the published issue at position 1, under the header row: the list reloads from its first page, so the
     * pages after it are asked for afresh and no post is listed twice. If an item with the same id is
     * already listed, it is moved to the top and scrolled to instead. A POST fills the
     * post slot, a SURVEY fills the survey slot, and any other type leaves both empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeProfileEvent(IssuePublishedEvent event) {
        if (event.issue != null) {
            List<AdInfo> mainList = presenter.getMainList().getItems();
            issue = event.issue;
            if (hasSection(mainList, issue.getId())) {
                // the issue is already listed: take it out and put it back at the top
                mainList.remove(indexOfSection(mainList, (event.issue)));
                // A new AdInfo is built rather than reusing the removed entry, and the issue is
                // cast to Post or Survey according to its post type.
                AdInfo adInfo = AdInfo.builder().build();
                if (event.issue.getPostType() == PostType.POST) {

                    adInfo.setPost((Post) event.issue);
                }
                if (event.issue.getPostType() == PostType.SURVEY) {

                    adInfo.setSurvey((Survey) event.issue);
                }
                adInfo.setType(adInfo.getType());
                // Index 1 leaves row 0 in place. This needs at least one item left after the
                // removal; on an empty list, add(1, …) throws IndexOutOfBoundsException.
                mainList.add(1, adInfo);
                // The whole adapter is notified because both a removal and an insertion happened.
                atvHomePageIssues.getAdapter().notifyDataSetChanged();
                atvHomePageIssues.getRecyclerView().smoothScrollToPosition(0);
            } else {
                // the server now lists the issue first, so its pages have shifted by one: the list
                // reloads from its first page, where the issue shows under the header row
                presenter.getMainList().loadFreshData();
            }


        }
    }

    /**
     * Sticky, so a change posted before this fragment registered is delivered when it registers.
     * Removing the event first means a later registration does not handle it again; the adapter's
     * updatePost then applies the changed issue.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChangeInIssue(IssueChangedEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event.issue != null) {
            ((AdMainList) atvHomePageIssues.getAdapter()).updatePost(event.issue);
        }
    }

    /**
     * Switches the presenter to the given profile. When the switch emits, on the main thread, a
     * sticky ProfileChangedEvent is posted and the list reloads; the subscription is handed to
     * addDisposable. Row 0 is redrawn at once, before the switch completes. A null profile does
     * nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChangeProfileEvent(ManagableChangedEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event.profile != null) {
            addDisposable(presenter.switchProfile(event.profile.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((t) -> {
                        EventBus.getDefault().postSticky(new ProfileChangedEvent());
                        presenter.reload();
                    }));
            ((AdMainList) atvHomePageIssues.getAdapter()).notifyItemChanged(0);
        }
    }

}
