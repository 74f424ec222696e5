/*
 * Adapts a list of ReadyComment items into RecyclerView rows, each showing a comment and, when it
 * has replies, only its first reply. setSources has to run before any row is bound, because the
 * bind steps ask repository whether a user is the current one. onBindItem runs bindStaticState for
 * visibility and click wiring, then bindComment, then bindReply when replies exist, and finally
 * hides the splitter on the last row. Like and dislike taps play a short pop animation and hand
 * the new state to animator listener classes. The comment's reply actions go to listener when one
 * is set or open CommentsActivity otherwise, and deletion is confirmed in a dialog before
 * repository is asked to delete.
 */
package com.caldario.shaludeh.ui.comments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.CheckableLayout;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;
import com.nh.utils.widget.rey.RippleConstraintLayout;

import java.util.concurrent.TimeUnit;

import unnamed.BaseAutoLoadingAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.DispatcherProvider;
import unnamed.DialogManager;
import unnamed.PostDetailDispatcher;
import unnamed.DateFormatter;
import unnamed.BaseUser;
import unnamed.ReadyComment;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.NumberFormatter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import unnamed.ReplyLikeAnimatorListener;
import unnamed.ReplyDislikeAnimatorListener;
import unnamed.CommentLikeAnimatorListener;
import unnamed.CommentDislikeAnimatorListener;

/**
 * Items come from the inherited dataSource, whose item count also decides which row is last.
 */
public class AdCommentsListView extends BaseAutoLoadingAdapter<ReadyComment, AdCommentsListView.ViewHolder> {

    /**
     * Answers isCurrentUser for the visibility and enable rules, performs comment deletion and
     * keeps the deletion's Disposable through addDisposable.
     */
    public DispatcherProvider<PostDetailDispatcher> repository;
    /**
     * The viewer's user as given to setSources. Its isCurrentUser result gates the reply menu and
     * the reply button, and it is passed into reply intents.
     */
    public BaseUser currentUser;
    /**
     * Optional. Where the comment's reply button and reply menu item check it, null means
     * CommentsActivity is started instead of a callback.
     */
    public CommentActionListener listener;

    /**
     * isReply is true from the reply button and from the comment menu's reply item, and false from
     * the reply row's menu item.
     */
    public interface CommentActionListener {
        void onCommentAction(ReadyComment comment, boolean isReply);
    }

    /**
     * Gives outside code the adapter's repository, typed as a raw DispatcherProvider.
     */
    public static DispatcherProvider getRepository(AdCommentsListView view) {
        return view.repository;
    }

    @Override
    public void initialize() {
        dataSource.loadFreshData();
    }

    /**
     * attachToRoot is false: the parent is passed only so the row's layout parameters resolve, and
     * RecyclerView attaches the view itself. The ViewHolder constructor then binds its fields.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemview = LayoutInflater
                .from(getContext())
                .inflate(2131492968, parent, false);
        return new ViewHolder(itemview);
    }

    /**
     * Both values must be set before the first bind, since bindStaticState and bindComment call
     * repository without a null check.
     */
    public void setSources(DispatcherProvider<PostDetailDispatcher> repository,
                           BaseUser currentUser) {
        this.repository = repository;
        this.currentUser = currentUser;
    }

    /**
     * Order matters. bindStaticState shows the reply container under the same non-empty replies
     * test that gates bindReply, so a recycled row whose comment has no replies keeps its old
     * reply text but has it hidden. The splitter is hidden once position + 1 reaches the item
     * count: with 5 items, position 4 gives 5 <= 5 and INVISIBLE, while position 3 gives VISIBLE.
     * INVISIBLE keeps the row height unchanged.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onBindItem(ViewHolder viewHolder, int position, ReadyComment model) {
        // bind visibility and click state
        this.bindStaticState(viewHolder, model);

        // bind comment data
        this.bindComment(viewHolder, model, position);

        // bind reply data
        if (model.getReplies() != null && model.getReplies().size() > 0)
            this.bindReply(viewHolder, model, position);

        // check for last one and hide splitter
        viewHolder.vwVSplitterReply.setVisibility(dataSource.getItems().size() <= position + 1 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Shows only the first reply; onBindItem calls it only when replies is non-null and non-empty.
     * The Disposable of each click subscription is not kept, which is why CheckResult is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    public final void bindReply(ViewHolder viewHolder, ReadyComment model, int position) {
        // fetch reply
        final ReadyComment reply = model.getReplies().get(0);

        // fill reply data
        viewHolder.lblCommentReplyText.setText(reply.getText() != null ? reply.getText() : "");
        // A missing user or name shows an empty name rather than failing, while bindAvatar is
        // handed the user as is, null included.
        viewHolder.lblCommentReplierName.setText(reply.getUser() != null && reply.getUser().getName() != null ? reply.getUser().getName() : "");
        viewHolder.imgCommentReplierAvatar.bindAvatar(reply.getUser());
        // A null send time is formatted as 0 instead of being left blank.
        viewHolder.lblCommentReplySendTime.setText(DateFormatter.formatDate(reply.getSendTime() != null ? reply.getSendTime() : 0, DateFormatter.DateFormatType.DATE_TEXT));
        viewHolder.lblReplyCommentLikesCount.setText(NumberFormatter.format(reply.getLikesCount()));
        viewHolder.lblReplyCommentDisLikesCount.setText(NumberFormatter.format(reply.getDislikesCount()));

        // set reactions
        viewHolder.imgReplyCommentLike.setImageResource(reply.isLiked() ? 2131231189 : 2131231190);
        // Each reaction has a pair of drawables, the first for the active state. The click
        // handlers below pick from the same pairs.
        viewHolder.imgReplyCommentDisLike.setImageResource(reply.isDisliked() ? 2131231186 : 2131231187);

        // check for like/dislike
        RxView.clicks(viewHolder.imgReplyCommentLike)
                .observeOn(AndroidSchedulers.mainThread())
                .map(click -> !reply.isLiked())
                .map(isLiked -> {
                    // The wanted state is the opposite of the reply's state at tap time: a liked
                    // reply yields false with the inactive icon. The reply itself is not changed
                    // in this chain.
                    return new Pair<>(isLiked, isLiked ? 2131231189 : 2131231190);
                })
                .subscribe((Consumer<? super Pair<Boolean, Integer>>) pair -> {
                    // Scaling from 0.2 to 1 over 500 ms with an overshoot interpolator makes the
                    // icon grow a little past full size before it settles.
                    ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(viewHolder.imgReplyCommentLike, "scaleX", 0.2f, 1f);
                    scaleDownX.setDuration(500);
                    scaleDownX.setInterpolator(new OvershootInterpolator());

                    ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(viewHolder.imgReplyCommentLike, "scaleY", 0.2f, 1f);
                    scaleDownY.setDuration(500);
                    scaleDownY.setInterpolator(new OvershootInterpolator());
                    // Only the Y animator carries the listener, so the end-of-animation work in
                    // ReplyLikeAnimatorListener runs once per tap. It receives the adapter, the
                    // holder, the pair, the reply and the row position.
                    scaleDownY.addListener(new ReplyLikeAnimatorListener(this, viewHolder, pair, reply, position));
                    AnimatorSet animatorSet = new AnimatorSet();
                    // with makes both animators start together, so the X and Y scales stay in
                    // step.
                    animatorSet.play(scaleDownX).with(scaleDownY);
                    animatorSet.start();
                });

        // Dislike taps mirror the like flow, using the dislike icon pair and
        // ReplyDislikeAnimatorListener.
        RxView.clicks(viewHolder.imgReplyCommentDisLike)
                .observeOn(AndroidSchedulers.mainThread())
                .map(click -> !reply.isDisliked())
                .map(isDisliked -> {
                    return new Pair<>(isDisliked, isDisliked ? 2131231186 : 2131231187);
                })
                .subscribe((Consumer<? super Pair<Boolean, Integer>>) pair -> {
                    ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(viewHolder.imgReplyCommentDisLike, "scaleX", 0.2f, 1f);
                    scaleDownX.setDuration(500);
                    scaleDownX.setInterpolator(new OvershootInterpolator());
                    ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(viewHolder.imgReplyCommentDisLike, "scaleY", 0.2f, 1f);
                    scaleDownY.setDuration(500);
                    scaleDownY.setInterpolator(new OvershootInterpolator());
                    scaleDownY.addListener(new ReplyDislikeAnimatorListener(this, viewHolder, pair, reply, position));
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(scaleDownX).with(scaleDownY);
                    animatorSet.start();
                });

        // handle reply menu action
        viewHolder.ddMenuReplyComment.setOnMenuItemSelectListener(menuItem -> {
            // This item passes the parent comment, not the reply, with isReply false, then redraws
            // the list. listener must be set before this item is chosen, because it is called
            // directly.
            if (menuItem.getId() == 2131299136) {
                listener.onCommentAction(model, false);
                notifyDataSetChanged();
                notifyItemChanged(position);
            }
        });
    }

    /**
     * Resets every visibility and click setting on each bind, because a recycled holder still
     * carries the previous comment's state.
     */
    public final void bindStaticState(ViewHolder viewHolder, ReadyComment model) {
        // hide reply menu when not allowed
        if (!repository.isCurrentUser(currentUser) || !(getContext() instanceof CommentsActivity)) {
            // The reply menu shows only when repository reports currentUser as the current user
            // and the adapter's context is CommentsActivity. INVISIBLE still reserves its space.
            viewHolder.ddMenuReplyComment.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ddMenuReplyComment.setVisibility(View.VISIBLE);
        }
        // show reply button on comments of other users
        if (repository.isCurrentUser(currentUser) && !repository.isCurrentUser(model.getUser())) {
            // The reply button appears when currentUser is the current user and the comment's
            // author is not. GONE removes its space otherwise.
            viewHolder.ripConlReply.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ripConlReply.setVisibility(View.GONE);
        }
        // show reply container and make comment un-clickable
        viewHolder.conContinarCommentReplyer.setVisibility(model.getReplies() != null && model.getReplies().size() > 0 ? View.VISIBLE : View.GONE);
        // The row container never takes clicks itself, which leaves taps to its child views.
        viewHolder.checkableLayout.setClickable(false);
        // Taps on the name or description are forwarded to the avatar, so they act exactly like
        // tapping it. The reply's name and description are forwarded the same way.
        viewHolder.lblCommenterName.setOnClickListener(view -> viewHolder.imgCommenterAvatar.performClick());
        viewHolder.lblCommenterDesc.setOnClickListener(view -> viewHolder.imgCommenterAvatar.performClick());
        viewHolder.lblCommentReplierName.setOnClickListener(view -> viewHolder.imgCommentReplierAvatar.performClick());
        viewHolder.lblCommentReplierDesc.setOnClickListener(view -> viewHolder.imgCommentReplierAvatar.performClick());
    }

    /**
     * Applies the author rules, fills the comment's fields and wires its reaction, reply and menu
     * handlers.
     */
    @SuppressLint("CheckResult")
    public final void bindComment(ViewHolder viewHolder, ReadyComment model, int position) {
        // check for own and fill data
        if (repository.isCurrentUser(model.getUser())) {
            // On one's own comment both reaction icons are disabled. The two menu ids checked here
            // are the ids the menu handler below acts on: 2131299135 starts a reply and 2131299137
            // opens the delete confirmation. The other branch swaps their checked states and
            // re-enables the reactions, which a recycled row needs.
            viewHolder.imgCommentLike.setClickable(false);
            viewHolder.imgCommentLike.setEnabled(false);
            viewHolder.imgCommentDisLike.setClickable(false);
            viewHolder.imgCommentDisLike.setEnabled(false);
            viewHolder.ddMenuComment.setItemChecked(2131299135, true);
            viewHolder.ddMenuComment.setItemChecked(2131299137, false);
        } else {
            viewHolder.imgCommentLike.setClickable(true);
            viewHolder.imgCommentLike.setEnabled(true);
            viewHolder.imgCommentDisLike.setClickable(true);
            viewHolder.imgCommentDisLike.setEnabled(true);
            viewHolder.ddMenuComment.setItemChecked(2131299135, false);
            viewHolder.ddMenuComment.setItemChecked(2131299137, true);
        }

        // fill comment data
        viewHolder.lblViewPointTitle.setText(model.getViewPointTitle() == null ? "" : model.getViewPointTitle());
        // A missing text shows three dots, while the other missing fields show an empty string.
        viewHolder.lblCommentText.setText(model.getText() != null ? model.getText() : "...");
        viewHolder.lblCommenterName.setText(model.getUser() != null && model.getUser().getName() != null ? model.getUser().getName() : "");
        viewHolder.lblCommenterDesc.setText(model.getUser() != null && model.getUser().getDescription() != null ? model.getUser().getDescription() : "");
        viewHolder.imgCommenterAvatar.bindAvatar(model.getUser());
        // Same null-to-0 rule for the send time as in the reply row.
        viewHolder.lblSendTime.setText(DateFormatter.formatDate(model.getSendTime() != null ? model.getSendTime() : 0, DateFormatter.DateFormatType.DATE_TEXT));
        viewHolder.lblCommentLikesCount.setText(NumberFormatter.format(model.getLikesCount()));
        viewHolder.lblCommentlnrDisLikeCount.setText(NumberFormatter.format(model.getDislikesCount()));

        // set reactions
        viewHolder.imgCommentLike.setImageResource(model.isLiked() ? 2131231189 : 2131231190);
        viewHolder.imgCommentDisLike.setImageResource(model.isDisliked() ? 2131231186 : 2131231187);

        // check for like/dislike
        RxView.clicks(viewHolder.imgCommentLike)
                .observeOn(AndroidSchedulers.mainThread())
                .map(click -> !model.isLiked())
                .map(isLiked -> {
                    // As in the reply flow, the pair holds the opposite of the model's current
                    // like state together with its icon. The model itself is left as is in this
                    // chain.
                    return new Pair<>(isLiked, isLiked ? 2131231189 : 2131231190);
                })
                .subscribe((Consumer<? super Pair<Boolean, Integer>>) pair -> {
                    ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(viewHolder.imgCommentLike, "scaleX", 0.2f, 1f);
                    scaleDownX.setDuration(500);
                    scaleDownX.setInterpolator(new OvershootInterpolator());

                    ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(viewHolder.imgCommentLike, "scaleY", 0.2f, 1f);
                    scaleDownY.setDuration(500);
                    scaleDownY.setInterpolator(new OvershootInterpolator());
                    // CommentLikeAnimatorListener receives the comment model and the row position
                    // when the Y scale ends.
                    scaleDownY.addListener(new CommentLikeAnimatorListener(this, viewHolder, pair, model, position));
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(scaleDownX).with(scaleDownY);
                    animatorSet.start();
                });

        // Mirrors the like flow with the dislike icon pair and CommentDislikeAnimatorListener.
        RxView.clicks(viewHolder.imgCommentDisLike)
                .observeOn(AndroidSchedulers.mainThread())
                .map(click -> !model.isDisliked())
                .map(isDisliked -> {
                    return new Pair<>(isDisliked, isDisliked ? 2131231186 : 2131231187);
                })
                .subscribe((Consumer<? super Pair<Boolean, Integer>>) pair -> {
                    ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(viewHolder.imgCommentDisLike, "scaleX", 0.2f, 1f);
                    scaleDownX.setDuration(500);
                    scaleDownX.setInterpolator(new OvershootInterpolator());
                    ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(viewHolder.imgCommentDisLike, "scaleY", 0.2f, 1f);
                    scaleDownY.setDuration(500);
                    scaleDownY.setInterpolator(new OvershootInterpolator());
                    scaleDownY.addListener(new CommentDislikeAnimatorListener(this, viewHolder, pair, model, position));
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(scaleDownX).with(scaleDownY);
                    animatorSet.start();
                });

        // check for adding comment event for default or reply click
        RxView.clicks(viewHolder.ripConlReply)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(click -> {
                    // Reached once per burst of taps. debounce emits only after 200 ms with no
                    // further tap, and it delivers on a background scheduler, so the switch to the
                    // main thread comes before the context is used. With no listener a reply
                    // screen is started for model; otherwise the listener gets it with isReply
                    // true and the list redraws.
                    if (listener == null)
                        getContext().startActivity(CommentsActivity.createReplyIntent(getContext(), currentUser, model));
                    else {
                        listener.onCommentAction(model, true);
                        notifyDataSetChanged();
                        notifyItemChanged(position);
                    }
                });

        // handle comment menu actions
        viewHolder.ddMenuComment.setOnMenuItemSelectListener(menuItem -> {
            // Delete asks for confirmation first, and nothing is sent until the positive button is
            // pressed.
            if (menuItem.getId() == 2131299137) {
                new DialogManager.DialogBuilder()
                        .setContext(getContext())
                        .setButtons(DialogManager.DialogButtons.YesNo)
                        .setIcon(DialogManager.DialogIcon.Question)
                        .setMessage(2131755601)
                        .setOnPositiveClickListener((dialog, which) -> {
                            // deleteComment runs on the io scheduler and its result is handled on
                            // the main thread. The Disposable is handed to repository so it is
                            // disposed along with it. The row is not removed from the list here,
                            // whatever the result.
                            repository.addDisposable(
                                    repository.deleteComment(model.getId())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe((Consumer<Boolean>) isDeleted -> {
                                                // A false result shows the error toast. A thrown
                                                // error is printed to the stack trace and also shows
                                                // the error toast.
                                                if (isDeleted) {
                                                    DialogManager.ToastHelper.showMessageWithType(getContext(), getContext().getString(2131755664), Toast.LENGTH_SHORT, DialogManager.ToastType.SUCCESS);
                                                } else {
                                                    DialogManager.ToastHelper.showMessageWithType(getContext(), getContext().getString(2131755459), Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                                                }
                                            }, (Consumer<Throwable>) error -> {
                                                error.printStackTrace();
                                                DialogManager.ToastHelper.showMessageWithType(getContext(), getContext().getString(2131755459), Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                                            })
                            );
                        })
                        .setNegativeListener((dialog, which) -> {
                            // Declining only closes the dialog.
                            dialog.dismiss();
                        })
                        .build()
                        .showDialog();
            } else if (menuItem.getId() == 2131299135) {
                // Marks the model as a reply target before passing it on: the reply goes to the
                // comment's author and hangs under this comment. model.getUser() must be non-null
                // here. Both fields stay set on the list item afterwards.
                model.setReplyUserId(model.getUser().getId());
                model.setParentId(model.getId());
                if (listener == null)
                    getContext().startActivity(CommentsActivity.createReplyIntent(getContext(), currentUser, model));
                else {
                    listener.onCommentAction(model, true);
                    // Same routing as the reply button, but without the debounce.
                    notifyDataSetChanged();
                    notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public AdCommentsListView setListener(CommentActionListener listener) {
        this.listener = listener;
        return this;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgCommenterAvatar) public AvatarImageView imgCommenterAvatar;
        @BindView(R.id.ddMenuComment) public DropDownMenu ddMenuComment;
        @BindView(R.id.ddMenuReplyComment) public DropDownMenu ddMenuReplyComment;
        @BindView(R.id.lblCommenterDesc) public TextView lblCommenterDesc;
        @BindView(R.id.lblCommentText) public TextView lblCommentText;
        @BindView(R.id.lblCommentLikesCount) public TextView lblCommentLikesCount;
        @BindView(R.id.imgCommentLike) public ImageView imgCommentLike;
        @BindView(R.id.imgCommentDisLike) public ImageView imgCommentDisLike;
        @BindView(R.id.lblCommentlnrDisLikeCount) public TextView lblCommentlnrDisLikeCount;
        @BindView(R.id.lblCommentReplierDesc) public TextView lblCommentReplierDesc;
        @BindView(R.id.lblCommentReplyText) public TextView lblCommentReplyText;
        @BindView(R.id.imgReplyCommentLike) public ImageView imgReplyCommentLike;
        @BindView(R.id.imgReplyCommentDisLike) public ImageView imgReplyCommentDisLike;
        @BindView(R.id.lblCommenterName) public TextView lblCommenterName;
        @BindView(R.id.lblCommentReplierName) public TextView lblCommentReplierName;
        @BindView(R.id.lblReplyCommentLikesCount) public TextView lblReplyCommentLikesCount;
        @BindView(R.id.lblCommentReplySendTime) public TextView lblCommentReplySendTime;
        @BindView(R.id.lblReplyCommentDisLikesCount) public TextView lblReplyCommentDisLikesCount;
        @BindView(R.id.imgvSendTimeClock) public ImageView imgvSendTimeClock;
        @BindView(R.id.lblSendTime) public TextView lblSendTime;
        @BindView(R.id.conContinarCommentReplyer) public ConstraintLayout conContinarCommentReplyer;
        @BindView(R.id.imgCommentReplierAvatar) public AvatarImageView imgCommentReplierAvatar;
        @BindView(R.id.vwVSplitterReply) public View vwVSplitterReply;
        @BindView(R.id.lblViewPointTitle) public TextView lblViewPointTitle;
        @BindView(R.id.checkableLayout) public CheckableLayout checkableLayout;
        @BindView(R.id.groupComment) public Group groupComment;
        @BindView(R.id.groupReply) public Group groupReply;
        @BindView(R.id.txtReply) public TextView txtReply;
        @BindView(R.id.imgreply) public ImageView imgreply;
        @BindView(R.id.ripConlReply) public RippleConstraintLayout ripConlReply;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
