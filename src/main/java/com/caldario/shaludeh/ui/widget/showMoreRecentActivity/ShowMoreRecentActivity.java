/*
 * A framed widget that shows a short list of recent items through an AutoLoadingView, with a
 * show-all label and a row of action buttons beneath it. Construction inflates and binds the
 * layout, then reads maxItems from styled attributes. setupList or setupListWithOptions must be
 * called afterwards to give the list view its data source and adapter class. Emissions of the
 * observable item list then decide whether the list, the show-all label and the button row are
 * visible. The two buttons either start the post screen or open a username dialog anchored to its
 * button.
 */
package com.caldario.shaludeh.ui.widget.showMoreRecentActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.instagram.CustomDialogInstaGetUsername;
import com.caldario.shaludeh.ui.post.PostActivity;
import com.nh.utils.widget.CompoundTintableTextView;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import java.util.List;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.BaseDialog;
import unnamed.ImportType;
import unnamed.LayoutType;
import unnamed.DataSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class ShowMoreRecentActivity extends FrameLayout {


	/**
	 * Used as the data source's page size and as the threshold for the show-all label. It is read
	 * from the first styled attribute and is 1 when that attribute is unset.
	 */
	public int maxItems;
	@BindView(R.id.atv_recent_activity) public AutoLoadingView atvRecentActivity;
	@BindView(R.id.lblShowAll) public TextView lblShowAll;
	@BindView(R.id.btnGetFromInstagram) public CompoundTintableTextView btnGetFromInstagram;
	@BindView(R.id.txtTitle) public TextView txtTitle;
	@BindView(R.id.conlShowMoreButtons)	public ConstraintLayout conlShowMoreButtons;

	public ShowMoreRecentActivity (Context context) {
		super(context);
		init(context, null, 0, 0);
	}

	public ShowMoreRecentActivity (Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0, 0);
	}

	public ShowMoreRecentActivity (Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs, defStyleAttr, 0);
	}

	/**
	 * Every constructor ends here. The layout is inflated and bound before attributes are read, so
	 * the bound views exist afterwards. defStyleRes is not used.
	 */
	public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		// This must run before any bound field is used, because the fields are only filled once
		// the layout has been inflated and bound.
		setContent(2131493301);

		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShowMoreRecentAct, defStyleAttr, 0);
		// Index 0 is the first entry of the ShowMoreRecentAct styleable; without it maxItems stays
		// 1.
		maxItems = a.getInteger(0, 1);
		a.recycle();
	}

	@SuppressWarnings("ResultOfMethodCallIgnored")
    public <T> void setupList(Observable<List<T>> list, DataSource<T> dataSource, Class<? extends BaseAutoLoadingAdapter<T, ? extends RecyclerView.ViewHolder>> adapter, View.OnClickListener listener, boolean showAllAndInstaButton) {
		// Overload that fills in gravity 0, a single column, the default view state and paging
		// off.
		setupListWithOptions(list, dataSource, adapter, 0, 1, AutoLoadingView.DEFAULT_VIEW_STATE, false, listener, showAllAndInstaButton);
	}

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @SuppressLint("CheckResult")
    public <T> void setupListWithOptions(Observable<List<T>> list, DataSource<T> dataSource, Class<? extends BaseAutoLoadingAdapter<T, ? extends RecyclerView.ViewHolder>> adapter, int emptyLoadingGravity, int columns,
																									   				    LayoutType layoutType, boolean loadMoreEnabled, View.OnClickListener listener, boolean showAllAndInstaButton) {

   	// The data source is limited to maxItems before it is handed to the list view.
   	dataSource.setPageSize(maxItems);
		atvRecentActivity.setup(dataSource, adapter, emptyLoadingGravity, columns, layoutType, loadMoreEnabled);
		// Nested scrolling is turned off so the list moves with its scrolling parent instead of
		// scrolling on its own.
		atvRecentActivity.getRecyclerView().setNestedScrollingEnabled(false);
		conlShowMoreButtons.setVisibility(showAllAndInstaButton ? VISIBLE : GONE);
		// When the button row is hidden, the title switches to a different string resource;
		// otherwise it keeps the text from the layout.
		if(!showAllAndInstaButton) txtTitle.setText(2131755751);

		// Each emission is handled on the main thread because the handler changes view visibility.
		list.observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<List<T>>) items -> {
			// The label shows unless a non-null list is shorter than maxItems, and a null emission
			// also shows it. For example, with maxItems 3, two items hide the label and three or
			// more show it.
			lblShowAll.setVisibility(items != null && items.size() < maxItems ? View.GONE : View.VISIBLE);
			// An empty list hides the label whatever the line above decided. With buttons enabled,
			// it also swaps the list for the button row.
			if (items != null && items.size() == 0) {
				atvRecentActivity.setVisibility(showAllAndInstaButton ? View.GONE : View.VISIBLE);
				conlShowMoreButtons.setVisibility(showAllAndInstaButton ? View.VISIBLE : View.GONE);
				lblShowAll.setVisibility(View.GONE);
			} else {
				atvRecentActivity.setVisibility(View.VISIBLE);
				conlShowMoreButtons.setVisibility(showAllAndInstaButton ? View.VISIBLE : View.GONE);
			}

		}, (Consumer<Throwable>) e -> e.printStackTrace());

		// Show-all taps go only to the caller's listener.
		lblShowAll.setOnClickListener(listener);

	}

	@SuppressWarnings("ConstantConditions")
	public BaseAutoLoadingAdapter getAdapter() {
		return atvRecentActivity.getAdapter();
	}

	/**
	 * The layout is inflated with this view as its parent, so its children are attached here. The
	 * fields are then bound against the returned root, which is this view.
	 */
	public void setContent(@LayoutRes int layoutId) {
		getContext();
		ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layoutId, this));
	}

	/**
	 * One handler serves both buttons, and the view id picks the action. Each tap on the import
	 * button builds a new dialog anchored at that button.
	 */
	@OnClick({R.id.btnPost, R.id.btnGetFromInstagram})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btnPost:
				getContext().startActivity(PostActivity.createIntent(getContext()));
				break;
			case R.id.btnGetFromInstagram:
				BaseDialog getUsernameInstagramDialog=new CustomDialogInstaGetUsername(getContext(), ImportType.POST);
				getUsernameInstagramDialog.setAnchorView(btnGetFromInstagram);
				getUsernameInstagramDialog.show();
				break;
		}
	}
}
