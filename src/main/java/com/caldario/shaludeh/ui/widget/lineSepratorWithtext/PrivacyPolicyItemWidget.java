/*
 * Row that shows a title, an icon and a spinner for choosing the visibility of one profile
 * section. init inflates and binds the layout, reads the title and icon from attributes, and
 * installs the spinner adapter and its listener. bind stores the listener and section, then
 * reports PUBLIC to the listener at once. A later spinner pick sends the option with that section
 * to the listener, updates policy and moves the adapter's highlight. setPolicy moves the spinner
 * to a given value.
 */
package com.caldario.shaludeh.ui.widget.lineSepratorWithtext;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.rey.material.widget.Spinner;

import java.util.List;

import unnamed.AppUtils;
import unnamed.LabelSpinnerAdapter;
import unnamed.LabeledListAdapter;
import unnamed.ProfileSection;
import unnamed.Visibility2;

public class PrivacyPolicyItemWidget extends LinearLayout {

    @BindView(R.id.lblTitle)
    public TextView lblTitle;

    @BindView(R.id.spPolicy)
    public Spinner spPolicy;

    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    public String title;
    /**
     * Starts as PUBLIC, the same value bind reports; afterwards it changes only when the spinner
     * reports a selection.
     */
    public Visibility2 policy = Visibility2.PUBLIC;
    public int iconRes;
    public PolicyListener policyListener;
    public ProfileSection policyContext;
    public LabeledListAdapter<Visibility2> policyAdapter;

    public PrivacyPolicyItemWidget(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public PrivacyPolicyItemWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public PrivacyPolicyItemWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle, 0);
    }

    public PrivacyPolicyItemWidget(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context, attrs, defStyle, defStyleRes);
    }


    public final void init(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.lay_profile_field_privacy, this));

        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.PrivacyPolicyItemWidget, defStyle, 0);
        title = a.getString(1);
        // Index 0 is the icon attribute; without it the default drawable is used. The title at
        // index 1 is null when absent.
        iconRes = a.getResourceId(0, R.drawable.shaludeh_default_icon);
        a.recycle();
        imgIcon.setImageResource(iconRes);

        lblTitle.setText(title);

        setupSpinner();
    }

    public void bind(PrivacyPolicyItemWidget.PolicyListener listener, final ProfileSection policyContext) {
        policyListener = listener;
        this.policyContext = policyContext;

        // Reports PUBLIC whatever the spinner currently shows, so the caller starts from that
        // value.
        listener.onPolicySelected(Visibility2.PUBLIC, this.policyContext);
    }

    public void setupSpinner() {

        List<Visibility2> options = AppUtils.getPublicVisibilityOptions();
        // Captured before a new adapter is installed, so calling setupSpinner again keeps the
        // highlight on the previous position.
        final int lastSelectedPos = spPolicy.getSelectedItemPosition();
        if (options != null) {

            policyAdapter = new LabeledListAdapter<Visibility2>(getContext(), options) {
                @Override
                public String getLabel(int position, Visibility2 option) {
                    // Each row's label is the string Visibility2 gives for that option.
                    return Visibility2.getString(option);
                }
            };
            policyAdapter.setSelectedPosition(lastSelectedPos);
            policyAdapter.notifyDataSetChanged();
            spPolicy.setAdapter(policyAdapter);
        }

        if (spPolicy != null) {
            spPolicy.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(Spinner parent, View view, int pos, long id) {
                    Visibility2 option = (Visibility2) parent.getSelectedItem();
                    // Relies on bind having set policyListener and policyContext before the user
                    // picks an option.
                    policyListener.onPolicySelected(option, policyContext);
                    policy = option;
                    // The adapter tracks the highlighted row itself, so it is updated and redrawn
                    // on every pick.
                    policyAdapter.setSelectedPosition(pos);
                    policyAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    public void setPolicy(Visibility2 policy) {
        selectPolicy(spPolicy, policy);
    }

    @SuppressWarnings("unchecked")
    public final void selectPolicy(Spinner spPolicy, Visibility2 policy) {
        // The unchecked cast expects the adapter installed by setupSpinner to be a LabelSpinnerAdapter.
        LabelSpinnerAdapter<Visibility2> adapter = (LabelSpinnerAdapter<Visibility2>) spPolicy.getAdapter();
        // Linear search by identity that stops at the first match; a value not in the list leaves
        // the selection unchanged.
        for (int index = 0; index < adapter.getCount(); ++index) {
            Visibility2 value = adapter.getItem(index);
            if (value == policy) {
                spPolicy.setSelection(index);
                return;
            }
        }
    }

    /**
     * Receives each chosen visibility together with the profile section this row controls.
     */
    public interface PolicyListener {
        void onPolicySelected(Visibility2 policy, ProfileSection policyContext);
    }
}
