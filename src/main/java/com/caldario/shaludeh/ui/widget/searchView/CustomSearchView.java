/*
 * A search bar that inflates its layout into itself, binds the child views, and applies two styled
 * attributes: the hint text and whether the voice button is shown. Clicks on the voice and clear
 * buttons are forwarded to listeners stored by the two setters. The lambdas call those listeners
 * without a check, so each listener must be set before its button is clicked. Text in the EditText
 * is read by getTxtFeedBack, set by setTxtFeedBack and emptied by clearText.
 */
package com.caldario.shaludeh.ui.widget.searchView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;

public class CustomSearchView extends FrameLayout {

    public String hint="";
    public boolean showVoiceButton = true;

    @BindView(R.id.btn_voice)
    public ImageButton btnVoice;
    @BindView(R.id.txt_feedback)
    public EditText txtSearch;
    @BindView(R.id.btn_empty)
    public ImageButton btnEmpty;
    @BindView(R.id.search_top_bar)
    public ConstraintLayout searchTopBar;

    public OnVoiceRecClickListener voiceRecListener;
    public OnRemoveClickListener removeListener;

    public interface OnVoiceRecClickListener{
        void onVoiceRecClick();
    }
    public interface OnRemoveClickListener{
        void onRemoveClick();
    }

    public CustomSearchView(@NonNull Context context) {
        super(context);
        initialize(context, null, 0, 0);
    }
    public CustomSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0, 0);
    }

    public CustomSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr, 0);
    }
    public CustomSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context, attrs, defStyleAttr, defStyleRes);
    }


    private void setContent(int contentViewId) {
        // Inflating with this view as the root attaches the layout as children of this
        // FrameLayout; ButterKnife then fills the @BindView fields through the generated binding
        // class.
        View view = LayoutInflater.from(getContext()).inflate(contentViewId, this);
        ButterKnife.bind(view);
    }

    public final void initialize(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Inflation must come first because txtSearch and btnVoice are null until the binding has
        // run.
        setContent(2131493072);
        TypedArray attributes = this.getContext().obtainStyledAttributes(attrs, R.styleable.CustomSearchView, defStyleAttr,0);
        // getString returns null when the hint attribute is absent, and that null replaces the
        // empty default.
        hint = attributes.getString(0);
        showVoiceButton = attributes.getBoolean(1,true);
        attributes.recycle();

        txtSearch.setHint(hint);

        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        btnVoice.setVisibility(showVoiceButton ? View.VISIBLE : View.INVISIBLE);

        // Each lambda reads its listener field at click time, so a listener set after initialize
        // is still used.
        btnVoice.setOnClickListener(v -> voiceRecListener.onVoiceRecClick());
        btnEmpty.setOnClickListener(v -> removeListener.onRemoveClick());
    }

    public String getTxtFeedBack() {
        return txtSearch.getText().toString();
    }
    public void setOnRemoveClicklisener(OnRemoveClickListener onRemoveClicklisener) {
        this.removeListener = onRemoveClicklisener;
    }

    public void setOnVoiceRecClicklisener(OnVoiceRecClickListener onVoiceRecClicklisener) {
        this.voiceRecListener = onVoiceRecClicklisener;
    }

    public void setTxtFeedBack(String txtFeedBack) {
        // Null or empty text is ignored, so this method never clears the field; clearText does
        // that.
        if (!TextUtils.isEmpty(txtFeedBack))
            HeapInternal.suppress_android_widget_TextView_setText(txtSearch, txtFeedBack);
    }

    public void clearText() {
        HeapInternal.suppress_android_widget_TextView_setText(txtSearch, "");
    }
}
