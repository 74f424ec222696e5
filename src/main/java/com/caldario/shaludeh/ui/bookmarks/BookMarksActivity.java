/*
 * Shows a bookmark list in an AutoLoadingView backed by the presenter's list data, and keeps it
 * current through ChangeProfileEvent posts on the event bus. onCreate binds the views and calls
 * setupList, which hands the presenter's data and the AdMainList adapter class to the view and
 * then gives that adapter the presenter. The activity registers with the default EventBus in
 * onStart and unregisters in onDestroy. While it is registered, each event that carries content
 * puts that item at position 0 of the shared list and refreshes the adapter.
 */
package com.caldario.shaludeh.ui.bookmarks;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.main.home.AdMainList;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdInfo;
import unnamed.AggregateInterface;
import unnamed.BookMarksMvpPresenter;
import unnamed.ChangeProfileEvent;
import unnamed.FeedContent;
import unnamed.PostType;
import unnamed.Post;
import unnamed.Survey;

public class BookMarksActivity extends BaseActivity implements AggregateInterface {

    /**
     * Filled by the generated binding when ButterKnife.bind runs in onCreate, so it is null before
     * that call.
     */
    @BindView(R.id.activity_book_marks_atv_book_marks)
    public AutoLoadingView atvBookMarks;

    /**
     * Injected in setupViews through the activity component; setupList reads its list data, so
     * injection must already have happened.
     */
    @Inject
    public BookMarksMvpPresenter<AggregateInterface> presenter;

    public void setupList() {
        // The cast on the next line holds because AdMainList.class is the adapter class passed to
        // setup here.
        atvBookMarks.setup(presenter.getListData(), AdMainList.class);
        ((AdMainList) atvBookMarks.getAdapter()).setPresenter(presenter);
    }

    public final boolean hasBookmark(List<AdInfo> data, String bookmarkHash) {
        // Linear scan for an item whose content id equals the hash; items with no content or an
        // empty id are skipped. An empty list, or a null or empty hash, gives false.
        for (AdInfo adData : data) {
            if (adData.getContent() != null && !TextUtils.isEmpty(adData.getContent().getId()))
                if (!TextUtils.isEmpty(bookmarkHash))
                    if (adData.getContent().getId().equals(bookmarkHash)) {
                        return true;
                    }
        }

        return false;
    }

    // Returns the last matching position, or 0 when nothing matches.
    public final int indexOfBookmark(List<AdInfo> data, FeedContent bookmark) {
        // Starting at 0 makes a match at position 0 look the same as no match, which is why the
        // event handler checks hasBookmark first. With ids a, b, a and a bookmark id of a, the
        // loop ends with 2.
        int index = 0;
        for (int counter = 0; counter < data.size(); counter++) {
            AdInfo adData = data.get(counter);
            if (adData.getContent() != null && !TextUtils.isEmpty(adData.getContent().getId()) && !TextUtils.isEmpty(bookmark.getId()))
                if (adData.getContent().getId().equals(bookmark.getId())) {
                    index = counter;
                }
        }
        return index;
    }

    // Puts the changed item at the top of the list, dropping its old entry if present.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeProfileEvent(ChangeProfileEvent event) {
        if (event.content != null) {
            // This is the presenter's live item list, the one the adapter was set up with, so
            // edits here show once notifyDataSetChanged runs.
            List<AdInfo> data = this.presenter.getListData().getItems();
            FeedContent newData = event.content;
            // A fresh wrapper for the changed content; only its post or survey is filled from the
            // event.
            AdInfo holderData = AdInfo.builder().build();

            if (hasBookmark(data, newData.getId())) {

                // Removes the old entry before inserting so the item is listed once. With data [x,
                // y, z] and a change to y, index 1 is removed and the list becomes [newY, x, z].
                data.remove(indexOfBookmark(data, newData));

                // The casts rely on the content type: POST content is stored as a Post and SURVEY
                // content as a Survey. Any other type leaves the wrapper empty.
                if (event.content.getType() == PostType.POST) holderData.setPost((Post) event.content);

                if (event.content.getType() == PostType.SURVEY) holderData.setSurvey((Survey) event.content);

                holderData.setItemType(holderData.getItemType());
                data.add(0, holderData);
                // A full refresh, because both a removal and an insertion at 0 happened.
                atvBookMarks.getAdapter().notifyDataSetChanged();

                atvBookMarks.getRecyclerView().scrollToPosition(0);

            } else {
                // The item is not yet listed, so it is only added at the top and the list grows by
                // one.
                if (event.content.getType() == PostType.POST) holderData.setPost((Post) event.content);

                if (event.content.getType() == PostType.SURVEY) holderData.setSurvey((Survey) event.content);
                holderData.setItemType(holderData.getItemType());
                data.add(0, holderData);
                atvBookMarks.getAdapter().notifyDataSetChanged();
                atvBookMarks.getRecyclerView().scrollToPosition(0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_marks_activity);
        ButterKnife.bind(this);
        setupList();
    }

    @Override
    public void onDestroy() {
        // Unregistering here rather than when the activity stops lets events still reach the list
        // while it is stopped but not destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        // onStart runs on every return to the foreground; the check keeps the same subscriber from
        // being registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        super.onStart();
    }

    @Override
    public void setupViews() {
        // Injection comes first because onAttach is called on the injected presenter.
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);
    }
}
