/*
 * Screen that shows the subjects of one industry, taken from an intent extra, in a grid and
 * submits them through the presenter. onCreate sets the layout, binds the views and then builds
 * the list. setupViews injects the presenter and attaches this view to it. A span lookup gives
 * LARGE items a wider cell. The done button turns each adapter item into a subject request and
 * sends them all in one presenter call.
 */
package com.caldario.shaludeh.ui.userInterestSubject;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AddInterestSubjectListDto;
import unnamed.BaseAutoLoadingAdapter;
import unnamed.DisplaySizeEnum;
import unnamed.Industry;
import unnamed.ItemDisplayDto;
import unnamed.LayoutType;
import unnamed.SubjectRequest;
import unnamed.UserInterestSubjectMvpPresenter;
import unnamed.UserInterestSubjectView;

public class UserInterestSubjectActivity extends BaseActivity implements UserInterestSubjectView {


    @Inject
    public UserInterestSubjectMvpPresenter<UserInterestSubjectView> presenter;
    @BindView(R.id.toolbar)
    public SimpleToolbar toolbar;
    @BindView(R.id.atvFavorites)
    public AutoLoadingView atvFavorites;

    public Industry industryCategory;

    public void setupSubjectList() {
        // Without the Industry_Category extra nothing is set up: industryCategory stays null and
        // the grid gets no source or span lookup.
        if (getIntent().hasExtra("Industry_Category")) {
            industryCategory = (Industry) getIntent().getExtras().getSerializable("Industry_Category");
            atvFavorites.getSwipeRefreshLayout().setAutoLoadMore(false);
            // Auto load-more is turned off first, then the grid is set up with the presenter's
            // source for this industry id and the AdUserInterestSubject adapter class.
            atvFavorites.setup(presenter.getSubjectSource(industryCategory.getId()), AdUserInterestSubject.class,
                    0, 2, LayoutType.GRID, false);

            // The span lookup indexes this list by adapter position, so it relies on these
            // positions matching the adapter's. For example, a LARGE item returns 2 spans and any
            // other item returns 1.
            List<ItemDisplayDto> items = presenter.getSubjectSource(industryCategory.getId()).getItems();
            ((GridLayoutManager) atvFavorites.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (items.get(position).getDisplaySize() == DisplaySizeEnum.LARGE) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });

        }
    }

    @Override
    public void onBackPressed() {
        // The activity's own back handling runs only when handleBackPress returns true; a false
        // result keeps the activity open.
        if (toolbar.handleBackPress()) {
            super.onBackPressed();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492950);
        // setupSubjectList reads atvFavorites and presenter, so it must stay after binding.
        ButterKnife.bind(this);
        setupSubjectList();
    }


    @Override
    public void setupViews() {
        // presenter is null until injected; onAttach and setPresenter depend on this order.
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);
    }

    @OnClick(R.id.btn_done)
    public void onViewClicked() {
        BaseAutoLoadingAdapter adapter = atvFavorites.getAdapter();
        List<SubjectRequest> subjectRequests = new ArrayList<>();
        // Each adapter item, in adapter order, becomes one request that carries only its title and
        // id; an empty adapter produces an empty list.
        for (int i = 0; i < adapter.getItems().size(); i++) {
            subjectRequests.add(SubjectRequest.builder().industry(Industry.builder().title(((ItemDisplayDto) adapter.getItems().get(i)).getTitle())
                    .id(((ItemDisplayDto) adapter.getItems().get(i)).getId()).build()
            ).build());
        }
        presenter.addSubjects(AddInterestSubjectListDto.builder().subjects(subjectRequests).build());

    }
}
