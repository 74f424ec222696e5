/*
 * Builds a bottom-sheet menu row: a floating action button, a label and a ripple container,
 * inflated into a FrameLayout. Every constructor calls initAttributes, which binds the inflated
 * children, reads title and icon from XML attributes, tints the icon and puts it on the button.
 * Click listeners are passed to the ripple container rather than kept on the frame.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.RippleConstraintLayout;

public class UserProfileBottomSheetItemWidget extends FrameLayout {

    @BindView(R.id.fabUserProfileBS)
    public FloatingActionButton fabUserProfileBS;
    @BindView(R.id.txtUserProfileBS)
    public TextView txtUserProfileBS;
    @BindView(R.id.conlParent)
    public RippleConstraintLayout conlParent;
    /**
     * A mutated drawable from the icon resource, tinted in initAttributes; it is public and shared
     * with the button.
     */
    public Drawable icon;

    public UserProfileBottomSheetItemWidget(@NonNull Context context) {
        super(context);
        initAttributes(context, null, 0, 0);
    }

    public UserProfileBottomSheetItemWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public UserProfileBottomSheetItemWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    public final void initAttributes(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defaultStyleRes) {
        getContext();
        // With this as root, inflate attaches the layout and returns this, so ButterKnife binds
        // the children into the fields. This must run before txtUserProfileBS or fabUserProfileBS
        // is used below.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(2131493306, this));

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.UserProfileBottomSheetItemWidget, defStyleAttr, defaultStyleRes);

        // Indices follow the order of the styleable array; an empty or absent title leaves the
        // text from the inflated layout.
        final String title = attributes.getString(1);
        // When no icon attribute is given, the fallback resource id is used.
        final int iconResId = attributes.getResourceId(0, 2131623936);
        // Recycled once both values are read; attributes must not be touched after this.
        attributes.recycle();

        if (!TextUtils.isEmpty(title)) {
            HeapInternal.suppress_android_widget_TextView_setText(txtUserProfileBS, title);
        }

        // mutate gives this drawable its own state, so the color filter does not tint other
        // drawables loaded from the same resource.
        icon = context.getResources().getDrawable(iconResId).mutate();
        // SRC_IN keeps the icon's shape and replaces its colors with the single tint color.
        icon.setColorFilter(getResources().getColor(2131100243), PorterDuff.Mode.SRC_IN);
        fabUserProfileBS.setIcon(icon);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Routing clicks to conlParent makes its ripple respond. The frame's own listener stays
        // unset, and the method fails if it is called before conlParent is bound.
        conlParent.setOnClickListener(l);
    }

}
