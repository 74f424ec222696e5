/*
 * Screen that lets the user search Sponsor entries in an autocomplete field and returns the chosen
 * one to the caller. onCreate binds the views and then calls setupSearch. setupSearch attaches a
 * loader that filters the catalog on each query change, plus a selection listener that sets the
 * result and closes the activity.
 */
package com.caldario.shaludeh.ui.projectModify;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdapterBinder;
import unnamed.Sponsor;
import unnamed.Emitter;
import unnamed.LayoutType;
import unnamed.ProfileCatalog;
import unnamed.SuggestionList;

public class CharacterSearchActivity extends BaseActivity {

    @BindView(R.id.atclCharacters)
    public AutoCompleteWithLoader<Sponsor> atclCharacters;

    @Override
    public void setupViews() {

    }

    public void setupSearch() {

        // Each query change stores the text and calls reload. load then keeps sponsors whose title
        // or subtitle contains the query as a case-sensitive substring; an empty query keeps the
        // whole catalog.
        atclCharacters.bindLoader(new SuggestionList<Sponsor, CharSequence>(10) {
            public CharSequence query;

            @Override
            public void load(Emitter<Sponsor> emitter) {
                List<Sponsor> sponsors = ProfileCatalog.buildSponsors();
                List<Sponsor> filteredSponsors;

                if (TextUtils.isEmpty(query)) {
                    filteredSponsors = new ArrayList<>(sponsors);
                } else {
                    filteredSponsors = new ArrayList<>();

                    for (Sponsor sponsor: sponsors) {
                        boolean isSponsorTitle = sponsor.getTitle().contains(query);
                        boolean isSponsorSubtitle = sponsor.getSubtitle().contains(query);

                        if (isSponsorTitle || isSponsorSubtitle) {
                            filteredSponsors.add(sponsor);
                        }
                    }
                }

                // When nothing matches, a single new Sponsor built from the query text is offered,
                // so the typed text can still be picked.
                if (filteredSponsors.isEmpty()) {
                    filteredSponsors.add(new Sponsor("0", query.toString(), "", ""));
                }

                emitter.emit(filteredSponsors);
                emitter.complete();
            }

            @Override
            public void onQueryChanged(CharSequence query) {
                this.query = query;
                reload();
            }
        }, AdCharacterView.class, item -> item.getTitle(), query -> {
            return Sponsor.builder().title(query).build();
        }, new AdapterBinder().setLayoutType(LayoutType.COMPLETE_LIST)
        .setReverseLayout(false));

        atclCharacters.setOnItemSelectedListener(
                item -> {
                    // The selected item is cast to Serializable and returned under
                    // EXTRA_SELECTED_ITEM in the intent that started this activity.
                    setResult(RESULT_OK, getIntent().putExtra("EXTRA_SELECTED_ITEM", (java.io.Serializable) item));
                    finish();

                }
            );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);

        setTheme(R.style.ProjectTheme_ForChangeAction);

        setContentView(R.layout.activity_character_search);

        // Binding must come after setContentView and before setupSearch, since setupSearch uses
        // atclCharacters.
        ButterKnife.bind(this);

        setupSearch();
    }
}
