/*
 * A FrameLayout that inflates a list, a show-all row and a title, binding them through
 * ButterKnife. It has only the XML constructors, so it cannot be built from a Context alone. init
 * reads one styled attribute, and setEditable changes the title text only when it is given true.
 */
package com.caldario.shaludeh.ui.widget.connectionListView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class ConnectionListView extends FrameLayout {
    @BindView(R.id.alvConnections)
    public AutoLoadingView alvConnections;
    @BindView(R.id.lnrShowAll)
    public LinearLayout lnrShowAll;
    @BindView(R.id.txtTitleConnection)
    public TextView txtTitleConnection;

    public ConnectionListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public ConnectionListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public final void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setContent(2131493271);

        // Passing defStyleAttr lets a theme style supply the attribute when the XML does not set
        // it.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ConnectionsListView, defStyleAttr, 0);

        // The attribute is read but its value is not used.
        a.getInt(1, 2);
        a.recycle();
    }

    public void setContent(int layoutResId) {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layoutResId, this));
    }

    public void setEditable(boolean isEditable) {
        // Passing false leaves the title as it is, so switching back after true does not bring
        // back the earlier text.
        if (isEditable) {
            txtTitleConnection.setText(getContext().getResources().getString(2131755305));
        }
    }
}
