/*
 * Horizontal row widget that inflates its own layout and sets a hint label and an icon from XML
 * attributes. The setup runs in the overridden init, while the constructors only pass their
 * arguments to the parent.
 */
package com.caldario.shaludeh.ui.projectModify;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.rey.material.widget.LinearLayout;

public class ClusteringProjectItem extends LinearLayout {

    @BindView(R.id.hintClusteringProject)
    public TextView hintClusteringProject;

    @BindView(R.id.valueClusteringProject)
    public TextView valueClusteringProject;

    @BindView(R.id.avrImgClusteringProject)
    public AvatarImageView avrImgClusteringProject;

    @BindView(R.id.imgClusteringProject)
    public ImageView imgClusteringProject;

    public String hintText;
    public int placeholderResId;

    public ClusteringProjectItem(Context context) {
        super(context);
    }

    @Override
    public void init(Context context, AttributeSet attributeSet, int defStyle, int defStyleRes) {
        super.init(context, attributeSet, defStyle, defStyleRes);

        // Inflating with this as root makes the layout's views children of this widget, and
        // binding must follow so that the @BindView fields can be found.
        inflate(context, R.layout.clustering_project_item, this);
        ButterKnife.bind(this);

        setOrientation(LinearLayout.HORIZONTAL);

        TypedArray styledAttributes  = context.obtainStyledAttributes(attributeSet, R.styleable.ClusteringProjectItem, defStyle, defStyleRes);
        // Attributes are read by position in the ClusteringProjectItem styleable: index 1 gives
        // the hint text, and index 0 gives the icon resource, which falls back to a fixed resource
        // id when unset.
        hintText = styledAttributes.getString(1);
        placeholderResId = styledAttributes.getResourceId(0, 2131623936);
        // recycle releases the TypedArray, so every value must be copied out before this call.
        styledAttributes.recycle();

        // A null or empty hint leaves the layout's own text in place.
        if (!TextUtils.isEmpty(hintText)) {
            HeapInternal.suppress_android_widget_TextView_setText(hintClusteringProject, hintText);
        }

        imgClusteringProject.setImageResource(placeholderResId);
    }

    public ClusteringProjectItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ClusteringProjectItem(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public ClusteringProjectItem(Context context, AttributeSet attributeSet, int defStyle, int defStyleRes) {
        super(context, attributeSet, defStyle);
    }

}
