/*
 * Connects a PortfolioItemActivity to its layout. The constructor finds the loading view and the
 * button in the source view, stores them in the activity's fields, and sends button clicks to
 * onViewClicked. unbind undoes this once, clearing those fields and the click listener.
 */
package com.caldario.shaludeh.ui.portfolioItem;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.Button;

public class PortfolioItemActivity_ViewBinding implements Unbinder {
    public PortfolioItemActivity target;

    /**
     * Kept so unbind can remove the click listener from this same view after the activity's button
     * field has been cleared.
     */
    public View btnPortFolioView;

    public PortfolioItemActivity_ViewBinding(final PortfolioItemActivity target, View source) {
        this.target = target;

        View view;
        target.atvPortFolio = Utils.findRequiredViewAsType(source, R.id.atv_portFolio, "field 'atvPortFolio'", AutoLoadingView.class);
        view = Utils.findRequiredView(source, R.id.btnPortFolio, "field 'btnPortFolio' and method 'onViewClicked'");
        target.btnPortFolio = Utils.castView(view, R.id.btnPortFolio, "field 'btnPortFolio'", Button.class);
        btnPortFolioView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a burst of taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PortfolioItemActivity target = this.target;
        // A second call throws here, because target is set to null before the fields are cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.atvPortFolio = null;
        target.btnPortFolio = null;

        btnPortFolioView.setOnClickListener(null);
        btnPortFolioView = null;
    }
}
