/*
 * Binds the bookmark list view into BookMarksActivity by id and clears it again on unbind. The
 * view must exist in the layout and be an AutoLoadingView.
 */
package com.caldario.shaludeh.ui.bookmarks;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class BookMarksActivity_ViewBinding implements Unbinder {
    public BookMarksActivity target;

    public BookMarksActivity_ViewBinding(BookMarksActivity target, View source) {
        this.target = target;

        target.atvBookMarks = Utils.findRequiredViewAsType(source, R.id.activity_book_marks_atv_book_marks, "field 'atvBookMarks'", AutoLoadingView.class);
    }

    @Override
    public void unbind() {
        BookMarksActivity target = this.target;
        // target is set to null on the first call, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.atvBookMarks = null;
    }
}
