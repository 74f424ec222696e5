/*
 * A dialog for choosing provinces through an autocomplete field, showing each pick as a removable
 * chip, and on OK passing a search term to the caller's consumer. The constructor stores its
 * arguments and calls setupDialog. setupDialog inflates and decorates the root view, binds the
 * annotated fields, shows the dialog and then wires the autocomplete. Fields bound by ButterKnife
 * stay null until bind runs, and onViewClicked needs selectedProvinces, which setupAutoComplete
 * creates. Chips exist only as child views of flwProvince, so removing one does not change
 * selectedProvinces or the autocomplete text.
 */
package com.caldario.shaludeh.ui.search;

import android.widget.Toast;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.completeProfile.AdSimpleAutoComp;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

import unnamed.AdapterBinder;
import unnamed.AppUtils;
import unnamed.AutoCompleteResult;
import unnamed.BaseDialog;
import io.reactivex.functions.Consumer;
import unnamed.DialogManager;
import unnamed.ImageLoaderUtils;
import unnamed.Industry;
import unnamed.LayoutType;
import unnamed.ServiceEndpoint;
import unnamed.ValueProvider;

public class CustomDialogSearchFilter extends BaseDialog {
    @BindView(R.id.acl_search_province)
    public AutoCompleteWithLoader<AutoCompleteResult> aclSearchProvince;
    @BindView(R.id.text_ok)
    public MaterialButton textOk;
    @BindView(R.id.flw_province)
    public FlowLayout flwProvince;
    /**
     * Inflated only while null, so a second setupDialog call reuses the same view tree instead of
     * inflating again.
     */
    public View rootView;
    public final Context context;
    public final ValueProvider<ServiceEndpoint> presenter;
    /**
     * Created in setupAutoComplete and added to on each OK click with the query of the built
     * search term.
     */
    public List<String> selectedProvinces;
    /**
     * Receives the built Industry when OK is pressed; any exception it throws is caught in
     * onViewClicked.
     */
    public final Consumer<Industry> resultConsumer;


    /**
     * The whole dialog is built and shown inside the constructor, so creating an instance displays
     * it at once.
     */
    public CustomDialogSearchFilter(Context context, ValueProvider<ServiceEndpoint> presenter, Consumer<Industry> resultConsumer) {
        super(context, 2131820822);
        this.resultConsumer = resultConsumer;
        this.context = context;
        this.presenter = presenter;
        setupDialog();
    }

    /**
     * Static entry point that forwards to addProvinceChip, called from the anonymous selection
     * listener with the enclosing dialog.
     */
    public static void addChipTo(CustomDialogSearchFilter filter, AutoCompleteResult result) {
        filter.addProvinceChip(result);
    }

    /**
     * Builds the term from the autocomplete's current state, records its query and hands it to the
     * consumer. The dialog is dismissed whether the consumer succeeds or throws; on a throw the
     * exception message is shown as a toast first.
     */
    @OnClick({R.id.text_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_ok:
                Industry industry = AppUtils.buildSearchTerm(aclSearchProvince);
                selectedProvinces.add(industry.getQuery());

                try {
                    resultConsumer.accept(industry);
                    dismiss();
                } catch (Exception e) {
                    DialogManager.ToastHelper.showMessageWithType(context, e.getMessage(), Toast.LENGTH_SHORT, DialogManager.ToastType.SUCCESS);
                    dismiss();
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Builds one chip as a horizontal LinearLayout holding the result's title and a close icon,
     * then appends it to the flow layout. A null result adds nothing.
     */
    public final void addProvinceChip(AutoCompleteResult autoCompleteResult) {
        int space = context.getResources().getDimensionPixelSize(2131165643);
        int paddingSpace = context.getResources().getDimensionPixelSize(2131165644);
        int chipHeight = context.getResources().getDimensionPixelOffset(2131165644);
        int hSpacing = context.getResources().getDimensionPixelOffset(2131165644);
        int textSize = context.getResources().getDimensionPixelSize(2131165465);

        // Runs on every call before the null check, so even a null result refreshes the flow
        // layout's direction.
        flwProvince.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());

        if (autoCompleteResult != null) {
            ViewGroup.MarginLayoutParams flowParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            flowParams.setMargins(hSpacing, chipHeight, hSpacing, chipHeight);

            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setBackgroundResource(2131231304);
            flowParams.setMargins(hSpacing, chipHeight, hSpacing, chipHeight);
            linearLayout.setLayoutParams(flowParams);

            TextView textView = new TextView(context);
            HeapInternal.suppress_android_widget_TextView_setText(textView, autoCompleteResult.getTitle());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setTextColor(context.getResources().getColor(2131099798));
            textView.setPadding(space, paddingSpace, space, paddingSpace);
            // Weight 1 lets the title take any free width in the chip, leaving the icon at its
            // natural size.
            LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);

            textView.setLayoutParams(textViewParams);
            linearLayout.addView(textView);

            ImageView imageView = new ImageView(context);
            imageView.setImageResource(2131230952);
            // Zero end padding keeps the icon against the chip's trailing edge.
            imageView.setPadding(space, paddingSpace, 0, paddingSpace);
            linearLayout.addView(imageView);

            // Each icon captures its own LinearLayout, so a click removes only that chip.
            imageView.setOnClickListener(v -> {
                flwProvince.removeView(linearLayout);
            });
            flwProvince.addView(linearLayout);
        }
    }

    /**
     * Replaces selectedProvinces with an empty list, so recorded queries start fresh each time
     * this runs.
     */
    public final void setupAutoComplete() {
        new ArrayList<>();
        selectedProvinces = new ArrayList<>();
        aclSearchProvince.setOnItemSelectedListener(new AutoCompleteWithLoader.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Object result) {
                // Posting defers clearing the text until the selection callback has returned and
                // the view's queue runs it.
                aclSearchProvince.post(() -> {
                    aclSearchProvince.setText("");
                });
                addChipTo(CustomDialogSearchFilter.this, (AutoCompleteResult) result);
            }
        });


        // Suggestions come from the presenter's province loader; the first lambda maps a result to
        // its title, the second rebuilds a result holding only a typed title.
        aclSearchProvince.bindLoader(presenter.getProvinceLoader(), AdSimpleAutoComp.class,
                (item) -> item.getTitle(),
                (item) -> AutoCompleteResult.builder().title(item).build(),
                new AdapterBinder().setLayoutType(LayoutType.COMPLETE_LIST).setReverseLayout(false));
        aclSearchProvince.setThreshold(1);

    }

    /**
     * Order matters: content must be set before ButterKnife.bind can find the views, and
     * setupAutoComplete uses the bound aclSearchProvince.
     */
    public final void setupDialog() {
        if (rootView == null) {
            rootView = View.inflate(context, 2131493115, null);
        }
        getViewDecorator().decorate(rootView);
        setContentView(rootView);
        ButterKnife.bind(this);
        show();
        setupAutoComplete();
    }

}
