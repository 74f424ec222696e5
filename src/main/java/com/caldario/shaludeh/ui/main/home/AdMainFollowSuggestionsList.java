/*
 * Shows follow suggestions as rows whose round button morphs between an unfollowed shape (state 0)
 * and a following shape (state 1), and sends a follow request when a row finishes loading. A tap
 * on the button or the frame records the item in selectedSuggestion and clicks the checkable
 * layout. onLoadStateChanged, called by the base adapter, animates the row to following. On a
 * finished load it also asks followPresenter to follow the recorded item, reverting the button and
 * showing a toast on failure. selectedSuggestion is shared by all rows.
 */
package com.caldario.shaludeh.ui.main.home;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.CheckableLayout;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.FollowSuggestion;
import unnamed.ImageLoaderUtils;
import unnamed.Navigator;
import unnamed.DialogManager.ToastHelper;
import unnamed.DialogManager.ToastType;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AdMainFollowSuggestionsList extends BaseAutoLoadingAdapter<FollowSuggestion, AdMainFollowSuggestionsList.ViewHolder> {
    /**
     * Must be set through setFollowPresenter before a finished load with a selected suggestion
     * arrives, since the follow call uses it without a check.
     */
    public Navigator followPresenter;
    /**
     * Overwritten by every tap on any row, so the request sends the last tapped item, not the item
     * at the position reported to onLoadStateChanged.
     */
    public FollowSuggestion selectedSuggestion;

    @Override
    public void initialize() {
        // Multiple choice lets several rows stay checked at once, and onBindItem reads
        // isItemChecked to restore each row's button.
        setChoiceMode(CHOICE_MODE_MULTIPLE);
    }

    public void setFollowPresenter(Navigator followPresenter) {
        this.followPresenter = followPresenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(2131493017, parent, false));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onLoadStateChanged(RecyclerView.ViewHolder itemHolder, int position, boolean willLoad, boolean loaded) {
        ViewHolder holder = (ViewHolder) itemHolder;
        if (willLoad) {
            if (loaded) {
                animateToFollowing(holder);
                // A selection without an id sends nothing, yet the button still shows following.
                if (selectedSuggestion != null && !TextUtils.isEmpty(selectedSuggestion.getId())) {
                    // Copied to a local, so the callbacks report the item that was sent even if a
                    // later tap replaces selectedSuggestion first.
                    final FollowSuggestion suggestion = selectedSuggestion;
                    followPresenter.follow(suggestion)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(isDone -> {
                                if (!isDone) {
                                    // The holder may be recycled before the result arrives. For
                                    // example, a request started at position 3 whose holder now
                                    // shows position 7 leaves that row's button alone but still
                                    // shows the toast.
                                    if (holder.getAdapterPosition() == position) {
                                        animateToUnfollowed(holder);
                                    }
                                    // The string resources are format patterns filled with the
                                    // suggestion's name: one for a refused follow, another for
                                    // success.
                                    ToastHelper.Messages.showMessage(this.getContext(), String.format(getContext().getString(2131755929), suggestion.getName()), Toast.LENGTH_SHORT);
                                } else {
                                    ToastHelper.Messages.showMessage(this.getContext(), String.format(getContext().getString(2131755928), suggestion.getName()), Toast.LENGTH_SHORT);
                                }
                            }, e -> {
                                e.printStackTrace();
                                if (holder.getAdapterPosition() == position) {
                                    animateToUnfollowed(holder);
                                }
                                // The error's own message is shown as an error toast; the row is
                                // reverted only under the same position check.
                                ToastHelper.Messages.showMessageWithType(this.getContext(), e.getMessage(),
                                        Toast.LENGTH_SHORT,
                                        ToastType.ERROR);
                            });
                }
            } else {
                animateToFollowing(holder);
            }
        }
    }

    public final void animateToUnfollowed(ViewHolder holder) {
        // The guard skips rows already in state 0, so the color animation does not replay on each
        // rebind.
        if (holder.fabDoFollow.getLineMorphingState() == 0) {
            return;
        }
        ImageLoaderUtils.animateBackgroundColor(holder.fabDoFollow, getContext().getResources().getColor(2131099702),
                getContext().getResources().getColor(2131099703));
        holder.fabDoFollow.setLineMorphingState(0, true);
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, FollowSuggestion item) {
        // Recycled holders keep the previous row's button state, so every bind sets it from this
        // position's checked state.
        if (isItemChecked(position)) {
            animateToFollowing(holder);
        } else {
            animateToUnfollowed(holder);
        }
        holder.imgFollowIcon.bindAvatar(item);
        holder.lblFollowName.setText(item.getName());
        // The button and the frame behave the same way, and each listener captures this bind's
        // item, so a recycled holder records its new item.
        holder.fabDoFollow.setOnClickListener(v -> {
            selectedSuggestion = item;
            holder.checkableLayout.performClick();
        });
        holder.frmSuggestion.setOnClickListener(v -> {
            selectedSuggestion = item;
            holder.checkableLayout.performClick();
        });
    }

    public final void animateToFollowing(ViewHolder holder) {
        // State 1 is the following shape. Its colors run opposite to animateToUnfollowed.
        if (holder.fabDoFollow.getLineMorphingState() == 1) {
            return;
        }
        ImageLoaderUtils.animateBackgroundColor(holder.fabDoFollow, getContext().getResources().getColor(2131099703),
                getContext().getResources().getColor(2131099702));
        holder.fabDoFollow.setLineMorphingState(1, true);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_follow_icon)
        public AvatarImageView imgFollowIcon;
        @BindView(R.id.lbl_follow_name)
        public TextView lblFollowName;
        @BindView(R.id.fab_do_follow)
        public FloatingActionButton fabDoFollow;
        @BindView(R.id.checkableLayout)
        public CheckableLayout checkableLayout;
        @BindView(R.id.frm_suggestion)
        public FrameLayout frmSuggestion;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
