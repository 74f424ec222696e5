/*
 * Shows a dialog where the user searches for an interest and submits it. The constructor inflates
 * and binds the layout. setupSearchAndSubmit then connects the autocomplete field to the supplied
 * suggestion source. It also gives the submit button a handler that validates the field, turns its
 * content into an AutoCompleteResult and passes that to the listener.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.completeProfile.AdSimpleAutoComp;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import unnamed.AdapterBinder;
import unnamed.AppUtils;
import unnamed.AutoCompleteResult;
import unnamed.BaseDialog;
import io.reactivex.functions.Consumer;
import unnamed.FormValidator;
import unnamed.Industry;
import unnamed.Interest2;
import unnamed.LayoutType;
import unnamed.SuggestionSource;

public class CustomDialogUserFavorite extends BaseDialog {
    @BindView(R.id.acl_search_favorites)
    public AutoCompleteWithLoader<AutoCompleteResult> aclSearchFavorites;

    @BindView(R.id.btn_submit_favorite)
    public ShButton btnSubmitFavorite;

    public View contentView;
    public Context context;
    public SuggestionSource<AutoCompleteResult> searchListener;
    public CustomDialogUserFavoriteListener onFavoriteSubmitted;

    public CustomDialogUserFavorite(Context context, SuggestionSource<AutoCompleteResult> searchListener,
                                    CustomDialogUserFavoriteListener onFavoriteSubmitted) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.searchListener = searchListener;
        this.onFavoriteSubmitted = onFavoriteSubmitted;
        initView();
    }

    public final void setupSearchAndSubmit() {
        // The arguments are the suggestion source, the adapter class, and how a result becomes
        // display text. They also give how typed text becomes a result with only a title, and a
        // list layout that is not reversed.
        aclSearchFavorites.bindLoader(searchListener, AdSimpleAutoComp.class,
                AutoCompleteResult::getTitle,
                src -> AutoCompleteResult.builder().title(src).build(),
                new AdapterBinder().setLayoutType(LayoutType.COMPLETE_LIST)
                .setReverseLayout(false));

        btnSubmitFavorite.setOnClickListener(v -> {
            // When validation fails, the handler returns without calling the listener. The error
            // message string is handed to the validator.
            if (!FormValidator.validate(context.getString(R.string.msg_invalid_interest), aclSearchFavorites)) {
                return;
            }

            Industry industry = AppUtils.buildSearchTerm(aclSearchFavorites);
            // The title falls back to getTitle when getName is null, so a term with no name still
            // gets a label.
            AutoCompleteResult hobby = AutoCompleteResult.builder()
                    .id(industry.getId())
                    .title(industry.getName() != null ? industry.getName() : industry.getTitle())
                    .build();

            // Exceptions from the listener are printed and swallowed, and this handler never
            // dismisses the dialog itself.
            try {
                onFavoriteSubmitted.onAddFavoriteSuccess(hobby);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /** Told the interest the user picked; closing the dialog is up to the listener. */
    public interface CustomDialogUserFavoriteListener {
        void onAddFavoriteSuccess(AutoCompleteResult selected);
    }

    /**
     * setContentView comes before ButterKnife.bind so the two fields resolve. Binding comes before
     * setupSearchAndSubmit, which uses those fields.
     */
    public final void initView() {
        if (contentView == null) {
            contentView = View.inflate(getContext(), R.layout.dialog_user_favorite, null);
        }
        getStyleHelper().applyStyle(contentView);
        setContentView(contentView);
        ButterKnife.bind(this);
        setupSearchAndSubmit();
    }
}
