/*
 * A dialog that hosts an AutoCompleteWithLoader and reports one chosen item. The constructor
 * inflates and binds the layout, adds the autocomplete to frmContent and routes its selections to
 * onItemSelected. The OK button turns the typed text into an item through textToItem and takes the
 * same route. onItemSelected passes the item to itemListener, if one is set, and then dismisses
 * the dialog. show focuses the field and opens the keyboard, and onStop hides it.
 */
package com.caldario.shaludeh.ui.widget.autoCompleteWithLoader;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.rey.material.widget.Button;

import io.codetail.widget.RevealFrameLayout;

import unnamed.AppBarStateObservable;
import unnamed.BaseDialog;

/**
 * @param <MODEL> тип элемента списка
 */
public class ACLWindowDialog<MODEL> extends BaseDialog
        implements AutoCompleteWithLoader.OnItemSelectedListener {

    //region Fields
    @BindView(R.id.toolbar)
    public SimpleToolbar toolbar;
    @BindView(R.id.frmContent)
    public FrameLayout frmContent;
    @BindView(R.id.rootDialog)
    public RevealFrameLayout rootDialog;
    @BindView(R.id.btnOk)
    public Button btnOk;

    public AutoCompleteWithLoader<MODEL> autoComplete;
    public AutoCompleteWithLoader.OnItemSelectedListener itemListener;
    //endregion

    //region Constructors
    public ACLWindowDialog(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, com.caldario.shaludeh.R.style.BaseDialog);

        View v = View.inflate(context, R.layout.dialog_autocomplete_with_loader, null);

        getDecor().setRootView(v);
        getDecor().setColorRes(2131100243);
        setContentView(v);
        // Binding comes after setContentView so the ids resolve against the inflated view.
        ButterKnife.bind(this);

        // Below Lollipop, the constructor without defStyleRes is used, so defStyleRes is ignored
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            autoComplete = new AutoCompleteWithLoader<>(context, attrs, defStyleAttr, defStyleRes, true);
        } else {
            autoComplete = new AutoCompleteWithLoader<>(context, attrs, defStyleAttr, true);
        }

        autoComplete.setOnItemSelectedListener(this);
        frmContent.addView(autoComplete);
        toolbar.setOnBackListener(v1 -> onBackPressed());
        // OK starts visible only when input is allowed and the trimmed text is not blank. When
        // input is not allowed it stays hidden, because the listener below changes it only while
        // input is allowed.
        btnOk.setVisibility(autoComplete.isUserInputAllowed() && !TextUtils.isEmpty(autoComplete.getText().toString().trim()) ? View.VISIBLE : View.GONE);
        autoComplete.setTextChangeListener(text -> {
            if (autoComplete.isUserInputAllowed())
                btnOk.setVisibility(TextUtils.isEmpty(text.toString().trim()) ? View.GONE : View.VISIBLE);
        });
    }
    //endregion

    //region Lifecycle
    @Override
    public void onStop() {
        super.onStop();
        AppBarStateObservable.hideKeyboard(autoComplete);
    }
    //endregion

    //region Methods
    public void setItemListener(AutoCompleteWithLoader.OnItemSelectedListener itemListener) {
        this.itemListener = itemListener;
    }
    //endregion

    //region Events
    @OnClick(R.id.btnOk)
    public void onViewClicked() {
        // Routing through onItemSelected means a typed value reaches itemListener and closes the
        // dialog the same way a picked item does.
        if (!TextUtils.isEmpty(autoComplete.getText()) && autoComplete.isUserInputAllowed())
            onItemSelected(autoComplete.textToItem());
    }
    //endregion

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    @Override
    public void show() {
        super.show();
        // Focus goes to the field before the keyboard is requested for it.
        autoComplete.requestFocus();
        AppBarStateObservable.showKeyboard(getContext());
    }

    //region Shortcut methods
    public void setDialogTitle(CharSequence charSequence) {
        // charSequence must not be null, since toString is called on it.
        toolbar.setTitle(charSequence.toString());
    }
    //endregion

    //region AutoCompleteWithLoader.OnItemSelectedListener
    @Override
    public void onItemSelected(Object item) {
        // The local copy makes the null check and the call use the same listener; dismiss runs
        // whether or not a listener is set.
        AutoCompleteWithLoader.OnItemSelectedListener itemListener = this.itemListener;
        if (itemListener != null)
            itemListener.onItemSelected(item);
        dismiss();
    }
    //endregion
}
