/*
 * Fills CharacterSearchActivity's autocomplete field from the view with id atclCharacters,
 * throwing if that view is missing or of another class, and sets the field back to null in unbind.
 */
package com.caldario.shaludeh.ui.projectModify;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;

public class CharacterSearchActivity_ViewBinding implements Unbinder {
    public CharacterSearchActivity target;

    public CharacterSearchActivity_ViewBinding(CharacterSearchActivity target, View source) {
        this.target = target;

        target.atclCharacters = Utils.findRequiredViewAsType(source, R.id.atclCharacters, "field 'atclCharacters'", AutoCompleteWithLoader.class);
    }

    @Override
    public void unbind() {
        CharacterSearchActivity target = this.target;
        // Calling unbind twice throws, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.atclCharacters = null;
    }
}
