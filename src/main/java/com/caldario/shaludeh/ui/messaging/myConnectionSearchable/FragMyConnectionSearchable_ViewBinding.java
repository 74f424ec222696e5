/*
 * Connects the fragment's search box and list view and routes clearButton clicks to onViewClicked
 * through a DebouncingOnClickListener, which swallows rapid repeat clicks. The button has no field
 * in the fragment, so its view is kept here for unbind to detach the listener. unbind nulls target
 * first and throws if called twice.
 */
package com.caldario.shaludeh.ui.messaging.myConnectionSearchable;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class FragMyConnectionSearchable_ViewBinding implements Unbinder {
    public FragMyConnectionSearchable target;

    public View clearButtonView;

    @UiThread
    public FragMyConnectionSearchable_ViewBinding(final FragMyConnectionSearchable target, View source) {
        this.target = target;

        View view;
        target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'txtSearch'", EditText.class);
        target.atvConnections = Utils.findRequiredViewAsType(source, R.id.atvConnections, "field 'atvConnections'", AutoLoadingView.class);
        // The description names the method and appears in the exception thrown if the layout lacks
        // clearButton.
        view = Utils.findRequiredView(source, R.id.clearButton, "method 'onViewClicked'");
        clearButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragMyConnectionSearchable target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtSearch = null;
        target.atvConnections = null;

        // Removing the listener drops the anonymous class's reference to the fragment.
        clearButtonView.setOnClickListener(null);
        clearButtonView = null;
    }
}
