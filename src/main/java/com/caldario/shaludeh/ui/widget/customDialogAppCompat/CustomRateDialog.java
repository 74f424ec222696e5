/*
 * Shows a full-screen dialog where a customer is rated with a star bar, a written comment and an
 * option picked from a spinner, and hands the built Rating to a callback supplied by the caller.
 * The constructor stores its arguments and then calls initView. initView inflates and binds the
 * layout and calls bindCustomer, which calls setupSpinner first. When rateData has a user, the
 * header shows that user and the star bar is hidden; otherwise the customer is shown.
 * selectedOption is shared: the spinner code writes it and the submit click reads it as the
 * rating's title.
 */
package com.caldario.shaludeh.ui.widget.customDialogAppCompat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.Spinner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseDialog;
import unnamed.BaseUser;
import io.reactivex.functions.Consumer;
import unnamed.DialogManager;
import unnamed.FormValidator;
import unnamed.Rating;
import unnamed.ReadyComment;
import unnamed.RatingOption;
import unnamed.LabelSpinnerAdapter;

public class CustomRateDialog extends BaseDialog {
    public Context context;
    public BaseUser customer;
    public View rootView;
    public Consumer<Rating> submitCallback;
    /**
     * Title of the rating; it stays null until setupSpinner finds options or the spinner reports a
     * selection.
     */
    public String selectedOption;
    public ReadyComment rateData = null;
    public List<RatingOption> optionList =null;


    @BindView(R.id.RateBarRateDialog)
    public RatingBar RateBarRateDialog;

    @BindView(R.id.spRatingOption)
    public Spinner spRatingOption;

    @BindView(R.id.txtRateDialogViewPoint)
    public EditText txtRateDialogViewPoint;

    @BindView(R.id.btnSubmitRate)
    public ShButton btnSubmitRate;

    @BindView(R.id.avatarRateDialog)
    public AvatarImageView avatarRateDialog;

    @BindView(R.id.txtRateDialogFullName)
    public TextView txtRateDialogFullName;

    @BindView(R.id.txtRateDialogRoll)
    public TextView txtRateDialogRoll;

    /**
     * The dialog does not dismiss itself after a successful submit; it closes here only when the
     * callback throws.
     */
    public CustomRateDialog(Context context, BaseUser customer,
                            ReadyComment rateData, List<RatingOption> ratingOptions,
                            Consumer<Rating> submitCallback) {
        super(context, R.style.Dialog_FullScreen);
        this.context = context;
        this.customer = customer;
        this.rateData = rateData;
        this.submitCallback = submitCallback;
        this.optionList = ratingOptions;

        // This call must come last, because it reads context, customer, rateData and optionList,
        // which are all set above.
        initView();
    }

    public final void bindCustomer(BaseUser customer) {
        // Runs before the click listener is wired, so selectedOption already holds the first shown
        // option when submit is pressed.
        setupSpinner();
        // A non-null rateData with a user means an existing comment is shown: that user fills the
        // header, the stars are hidden, and the stored comment, or an empty string, fills the text
        // box.
        if (rateData != null && rateData.getUser() != null) {
            avatarRateDialog.bindAvatar(rateData.getUser());
            txtRateDialogFullName.setText(rateData.getUser().getFullName());
            txtRateDialogRoll.setText(rateData.getUser().getRole());
            RateBarRateDialog.setVisibility(View.GONE);
            txtRateDialogViewPoint.setText(
                !TextUtils.isEmpty(rateData.getComment()) ? rateData.getComment() : "");
        } else {
            avatarRateDialog.bindAvatar(customer);
            // Blank names and roles become empty strings; with a null customer the two labels keep
            // the layout's text.
            if (customer != null) {
                txtRateDialogFullName.setText(
                    !TextUtils.isEmpty(customer.getFullName()) ? customer.getFullName() : "");
                txtRateDialogRoll.setText(
                    !TextUtils.isEmpty(customer.getRole()) ? customer.getRole() : "");
            }
        }

        btnSubmitRate.setOnClickListener(
            (view) -> {
                // Nothing is submitted without a customer, since its id becomes the rating
                // receiver id.
                if (customer == null) {
                    DialogManager.ToastHelper
                        .showMessageWithType(
                            context,
                            context.getString(R.string.error_in_authentication),
                            Toast.LENGTH_SHORT,
                            DialogManager.ToastType.WARNING);
                    return;
                }
                // Nothing is built when the comment box fails FormValidator's check.
                if (!FormValidator.validate(
                    new View[]{txtRateDialogViewPoint}
                )) {
                    return;
                }
                Map<Long, Integer> ratings = new HashMap<>();
                // Only one score is stored, under key 0; getRating returns a float, so 3.5 stars
                // round to 4 and 3.4 round to 3.
                ratings.put(0L, Math.round(RateBarRateDialog.getRating()));
                Rating rating =
                    Rating.builder()
                        .setComment(txtRateDialogViewPoint.getText().toString())
                        .setRatingReceiverId(customer.getId())
                        .setRatings(ratings)
                        .setTitle(selectedOption)
                        .build();

                try {
                    // On success the dialog stays open; if accept throws, the dialog is dismissed
                    // and the stack trace is printed.
                    submitCallback.accept(rating);
                } catch (Exception ex) {
                    dismiss();
                    ex.printStackTrace();
                }
            });
    }

    public final void initView() {
        // Order matters: setContentView must come before ButterKnife.bind(this) so the views can
        // be found, and binding must come before bindCustomer touches them.
        rootView = View.inflate(context, R.layout.co_layout_rate_dialog, null);
        getViewHelper().apply(rootView);
        setContentView(rootView);
        ButterKnife.bind(this);

        bindCustomer(customer);
    }

    public final void setupSpinner() {
        // Only the options of the first RatingOption are offered; a null or empty list leaves the
        // spinner without an adapter.
        if (optionList != null && !optionList.isEmpty() && optionList.get(0).getOptions() != null) {
            LabelSpinnerAdapter<String> adapter =
                new LabelSpinnerAdapter<String>(context, optionList.get(0).getOptions()) {
                    @Override
                    public String getLabel(int position, String item) {
                        return item;
                    }
                };

            adapter.setTextAppearance(2131820997);
            adapter.setShowHint(false);
            spRatingOption.setAdapter(adapter);
            // the listener below hears only later changes, so the option shown first is taken here
            selectedOption = (String) spRatingOption.getSelectedItem();
        }

        // The listener is added even without an adapter; a null selection keeps the previous
        // option.
        spRatingOption.setOnItemSelectedListener(
            (parent, view, position, id) -> {
                String name = (String) parent.getSelectedItem();
                if (name != null) {
                    selectedOption = name;
                }
            });
    }
}
