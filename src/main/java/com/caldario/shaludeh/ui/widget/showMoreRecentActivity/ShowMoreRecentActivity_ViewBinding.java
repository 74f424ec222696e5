/*
 * Connects a ShowMoreRecentActivity to its child views and click handling. The constructor finds
 * each required child in the source view, casts it into the target's field, and gives both buttons
 * a debouncing click listener that calls onViewClicked. unbind undoes this by clearing the fields
 * and both listeners, and it may be called only once.
 */
package com.caldario.shaludeh.ui.widget.showMoreRecentActivity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.CompoundTintableTextView;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class ShowMoreRecentActivity_ViewBinding implements Unbinder  {

	public ShowMoreRecentActivity target;

	/**
	 * Kept so unbind can detach the listener from the btnGetFromInstagram view.
	 */
	public View view2131296564;

	/**
	 * Kept so unbind can detach the listener from the btnPost view, which has no field on the
	 * target.
	 */
	public View view2131296602;

	public ShowMoreRecentActivity_ViewBinding(final ShowMoreRecentActivity target, View source) {
		this.target = target;

		View view;
		target.atvRecentActivity = Utils.findRequiredViewAsType(source, R.id.atv_recent_activity, "field 'atvRecentActivity'", AutoLoadingView.class);
		target.lblShowAll = Utils.findRequiredViewAsType(source, R.id.lblShowAll, "field 'lblShowAll'", TextView.class);
		target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
		target.conlShowMoreButtons = Utils.findRequiredViewAsType(source, R.id.conlShowMoreButtons, "field 'conlShowMoreButtons'", ConstraintLayout.class);
		// Looked up as a plain View first because it is both stored in a field and given a
		// listener; the typed cast follows.
		view = Utils.findRequiredView(source, R.id.btnGetFromInstagram, "field 'btnGetFromInstagram' and method 'onViewClicked'");
		target.btnGetFromInstagram = Utils.castView(view, R.id.btnGetFromInstagram, "field 'btnGetFromInstagram'", CompoundTintableTextView.class);
		view2131296564 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// btnPost only receives clicks and is never stored on the target, so it needs no cast.
		view = Utils.findRequiredView(source, R.id.btnPost, "method 'onViewClicked'");
		view2131296602 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		ShowMoreRecentActivity target = this.target;
		// A second call fails here, because the first call already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.atvRecentActivity = null;
		target.lblShowAll = null;
		target.txtTitle = null;
		target.conlShowMoreButtons = null;
		target.btnGetFromInstagram = null;

		view2131296564.setOnClickListener(null);
		view2131296564 = null;
		view2131296602.setOnClickListener(null);
		view2131296602 = null;
	}
}
