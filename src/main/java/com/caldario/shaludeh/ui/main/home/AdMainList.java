/*
 * Feeds a RecyclerView with AdInfo items taken from the inherited dataSource and turns each item
 * into a post, survey, news, suggestion-strip or header card. getItemViewType picks a FeedType
 * ordinal for each position, or the header marker 10000; onCreateViewHolder builds the matching
 * holder; onBindItem hands the holder and item to one bind method. The post, survey and news
 * binders first undo what a recycled holder kept, then fill it and wire likes, bookmarks, menus
 * and navigation. Their presenter calls return on the main thread and refresh through
 * notifyItemChanged or dataSource.loadFreshData. setPresenter must run before binding.
 */
package com.caldario.shaludeh.ui.main.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.bookmarks.BookMarksActivity;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.post.PostActivity;
import com.caldario.shaludeh.ui.postDetail.PostDetailActivity;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.HorizontalProgress;
import com.caldario.shaludeh.ui.widget.RadioGroup;
import com.caldario.shaludeh.ui.widget.expandableTextView.ExpandableTextView;
import com.caldario.shaludeh.utils.span.LinkifyUtils;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;

import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.AdInfo;
import unnamed.SurveyAnswer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.FollowSuggestionSource;
import unnamed.ConnectionSuggestionSource;
import unnamed.LayoutType;
import unnamed.AppUtils;
import unnamed.DialogManager.DialogBuilder;
import unnamed.DialogManager.DialogButtons;
import unnamed.DialogManager.DialogIcon;
import unnamed.DialogManager.ToastHelper;
import unnamed.DialogManager.ToastType;
import unnamed.DateFormatter;
import unnamed.ProfileViewContract;
import unnamed.Pair2;
import unnamed.ActivityTransitions;
import unnamed.LoaderWrapper;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.NumberFormatter;
import unnamed.ImagePagerAdapter;
import unnamed.FeedType;
import io.reactivex.schedulers.Schedulers;
import unnamed.PostLikeAnimatorListener;
import unnamed.Presenter3;
import unnamed.NewsLikeAnimationListener;
import unnamed.Avatar;
import unnamed.PostType;
import io.reactivex.functions.Consumer;
import unnamed.FeedContent;
import unnamed.PageTransformer2;
import unnamed.Logger;
import unnamed.News;
import unnamed.Post;
import unnamed.SurveyAnswerRequest;
import unnamed.Survey;

public class AdMainList extends BaseAutoLoadingAdapter<AdInfo, RecyclerView.ViewHolder> {
    /**
     * Supplies the current profile and the follow, bookmark, survey, report, hide and delete
     * calls. Every bind method except bindConnectionSuggestion dereferences it. Share taps cast it
     * to ProfileViewContract, so the object set here must implement that interface too.
     */
    public Presenter3 presenter;

    /**
     * presenter starts out null, so setPresenter has to follow before the first bind.
     */
    public AdMainList() {
        new Hashtable<>();
    }

    public void setPresenter(Presenter3 presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns the FeedType ordinal of the item at the position, except that inside MainActivity
     * position 0 gets the marker 10000 so onCreateViewHolder builds the header there. Example: in
     * MainActivity with items [POST, NEWS], position 0 yields 10000 and position 1 yields
     * NEWS.ordinal(); in any other activity position 0 yields POST.ordinal(). Inside MainActivity
     * the item at index 0 is therefore never drawn as its own type.
     */
    @Override
    public int getItemViewType(int position) {
        if (getContext() instanceof MainActivity) {
            if (position == 0)
                return 10000;
            else
                return dataSource.getItems().get(position).getType().ordinal();
        } else
            return dataSource.getItems().get(position).getType().ordinal();
    }

    /**
     * Turns a view type back into a holder: 10000 gives the header, and any other value is read
     * back as a FeedType ordinal. POST, SURVEY and every unlisted type share ViewHolderPost, so a
     * survey card is a post card whose survey sections bindSurveyPost turns on. Each layout is
     * inflated into parent without being attached, as RecyclerView expects.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == 10000) {
            viewHolder = new ViewHolderHeader(LayoutInflater.from(getContext()).inflate(2131493020, parent, false));
        } else
            switch (FeedType.values()[viewType]) {
                case NEWS:
                    viewHolder = new ViewHolderNews(LayoutInflater.from(getContext()).inflate(2131493019, parent, false));
                    break;
                case POST:
                case SURVEY:
                    viewHolder = new ViewHolderPost(LayoutInflater.from(getContext()).inflate(2131493021, parent, false));
                    break;
                case CONNECTION_SUGGESTION:
                    viewHolder = new ViewHolderConnectionSuggestion(LayoutInflater.from(getContext()).inflate(2131493013, parent, false));
                    break;
                case FOLLOW_SUGGESTION:
                    viewHolder = new ViewHolderFollowSuggestion(LayoutInflater.from(getContext()).inflate(2131493014, parent, false));
                    break;
                default:
                    viewHolder = new ViewHolderPost(LayoutInflater.from(getContext()).inflate(2131493021, parent, false));
                    break;
            }

        return viewHolder;
    }

    /**
     * Dispatches on the holder's view type. The header test must come first because the switch
     * indexes FeedType.values() with the view type, which only fits ordinals. POST and any
     * unlisted type go to bindPost; the cast holds because onCreateViewHolder builds
     * ViewHolderPost for exactly those types.
     */
    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, AdInfo item) {
        if (holder instanceof ViewHolderHeader) {
            bindHeader((ViewHolderHeader) holder, position);
        } else
            switch (FeedType.values()[holder.getItemViewType()]) {
                case POST:
                default:
                    bindPost((ViewHolderPost) holder, position, item);
                    break;
                case SURVEY:
                    // onCreateViewHolder builds ViewHolderPost for SURVEY, so this guard normally
                    // passes; a holder of another class is left unbound.
                    if (holder instanceof ViewHolderPost) {
                        bindSurveyPost((ViewHolderPost) holder, position, item);
                    }
                    break;
                case NEWS:
                    bindNews((ViewHolderNews) holder, position, item);
                    break;
                case CONNECTION_SUGGESTION:
                    bindConnectionSuggestion((ViewHolderConnectionSuggestion) holder, position, item);
                    break;
                case FOLLOW_SUGGESTION:
                    bindFollowSuggestion((ViewHolderFollowSuggestion) holder, position, item);
                    break;
            }

    }

    /**
     * Shows the signed-in user's avatar. A tap on the text box launches PostActivity instead of
     * starting to type in the feed. The position argument is not used.
     */
    public final void bindHeader(ViewHolderHeader holder, int position) {
        holder.imgCurrentUser.bindAvatar(presenter.getCurrentProfile());
        holder.txtShareYourThoughts.setOnClickListener(e -> {
            getContext().startActivity(new Intent(getContext(), PostActivity.class));
        });
    }

    /**
     * Fills the horizontal follow-suggestion strip from the list carried by the item, wrapped in a
     * FollowSuggestionSource, with the strip's auto-load-more switched off. The first bind of a
     * holder calls setup with AdMainFollowSuggestionsList as the adapter class; a recycled holder
     * already has an adapter and only gets the new loader.
     */
    public final void bindFollowSuggestion(ViewHolderFollowSuggestion holder, int position, AdInfo item) {
        List followSuggestions = item.getFollowSuggestions();
        holder.alvFollowSuggestions.getSwipeRefreshLayout().setAutoLoadMore(false);

        LoaderWrapper loader = new LoaderWrapper(new FollowSuggestionSource(followSuggestions));

        if (!holder.alvFollowSuggestions.hasAdapter()) {
            // Same setup arguments as the connection strip except for the adapter class.
            holder.alvFollowSuggestions.setup(loader, AdMainFollowSuggestionsList.class, getContext().getResources().getDimensionPixelSize(2131165268), 1, LayoutType.GRID_HORIZONTAL, false);
        } else
            holder.alvFollowSuggestions.setLoader(loader);

        AdMainFollowSuggestionsList adMainFollowSuggestionsList = (AdMainFollowSuggestionsList) holder.alvFollowSuggestions.getAdapter();

        // Runs after either path on every bind, so a recycled strip also gets the current follow
        // presenter. The cast relies on setup having been given AdMainFollowSuggestionsList.
        adMainFollowSuggestionsList.setFollowPresenter(presenter.getFollowPresenter());
    }

    /**
     * Same first-setup-then-swap-loader pattern as bindFollowSuggestion, here with
     * AdMainConnectionSuggestionsList. No presenter is handed to the nested adapter, and this is
     * the one binder that never reads presenter.
     */
    public final void bindConnectionSuggestion(ViewHolderConnectionSuggestion holder, int position, AdInfo item) {
        List suggestionList = item.getConnectionSuggestions();
        holder.alvConnectionSuggestions.getSwipeRefreshLayout().setAutoLoadMore(false);

        LoaderWrapper loader = new LoaderWrapper(new ConnectionSuggestionSource(suggestionList));

        if (!holder.alvConnectionSuggestions.hasAdapter()) {
            holder.alvConnectionSuggestions.setup(loader, AdMainConnectionSuggestionsList.class,
                    getContext().getResources().getDimensionPixelSize(2131165268), 1, LayoutType.GRID_HORIZONTAL, false);
        } else {
            holder.alvConnectionSuggestions.setLoader(loader);
        }
    }

    /**
     * Binds a survey card in three steps. First bindPost draws the parts shared with posts. Next
     * comes either a radio list of answers, when the survey is unanswered and not by the current
     * user, or result bars with percentages. Last comes the submit button, which sends the checked
     * answer and rebinds the card from the reply. Authors therefore see the results branch for
     * their own survey even before any vote.
     */
    @SuppressLint("CheckResult")
    public final void bindSurveyPost(ViewHolderPost holder, int position, AdInfo item) {
        // bindPost, called next, repeats these resets and sets both menus' visibility itself, so
        // its choice for ddmMoreMenu is the one that stays.
        holder.lnrSurveyAnswerItems.setVisibility(View.GONE);
        holder.lnrSurveyQuestionItems.setVisibility(View.GONE);
        holder.vpPostImages.setAdapter(null);
        holder.vpIndicator.setVisibility(View.GONE);
        holder.ddmMoreMenu.setVisibility(presenter.isCurrentUser(item.getContent().getAuthor()) ? View.INVISIBLE : View.VISIBLE);

        bindPost(holder, position, item);

        Survey survey = item.getSurvey();

        // Percentages are computed once per Survey object here; the submit handler recomputes them
        // after a successful vote.
        if (!survey.isPercentCalculated())
            survey.calculatePercentages();

        List<SurveyAnswer> surveyAnswers = survey.getAnswers();

        // Sorts the answers in place by their order value. The submit handler indexes
        // survey.getAnswers() with the checked radio position, so the radio rows must follow this
        // same order for a vote to reach the answer the user saw. Example: orders [3,1,2] become
        // [1,2,3], and the second row maps to the answer with order 2.
        Collections.sort(surveyAnswers, (surveyAnswer, t1) -> Integer.compare(surveyAnswer.getOrder(), t1.getOrder()));

        if (!survey.isAnswered() && !presenter.isCurrentUser(survey.getAuthor())) {
            holder.lnrSurveyQuestionItems.setVisibility(View.VISIBLE);

            // Radio rows are rebuilt from scratch on each bind, so a recycled card never keeps
            // rows from another survey.
            holder.rgQuestion.removeAllViews();

            for (int i = 0; i < surveyAnswers.size(); i++) {
                View childSurveyQuestions = LayoutInflater.from(getContext()).inflate(2131493015, null, false);
                TextView radioWithTextView = childSurveyQuestions.findViewById(R.id.rad_question);
                radioWithTextView.setText(surveyAnswers.get(i).getTitle());
                holder.rgQuestion.addView(childSurveyQuestions);
            }
        } else {
            holder.lnrSurveyAnswerItems.setVisibility(View.VISIBLE);

            // Result bars are reused across binds and are only added, never removed, until there
            // are at least as many bars as answers. Example: a holder that last showed 5 answers
            // and now gets 3 adds none, hides bars 3 and 4 below and reuses bars 0 to 2; a holder
            // that had 2 and now gets 4 adds two.
            while (holder.lnrSurveyAnswerItems.getChildCount() < surveyAnswers.size()) {

                HorizontalProgress surveyItem = new HorizontalProgress(getContext());

                holder.lnrSurveyAnswerItems.addView(surveyItem);
            }

            if (holder.lnrSurveyAnswerItems.getChildCount() > surveyAnswers.size()) { // hide surplus items
                for (int i = surveyAnswers.size(); i < holder.lnrSurveyAnswerItems.getChildCount(); i++) {
                    holder.lnrSurveyAnswerItems.getChildAt(i).setVisibility(View.GONE);
                }
            }

            // An earlier bind with fewer answers may have hidden some of these bars, so each bar
            // in use is made visible again.
            for (int i = 0; i < surveyAnswers.size(); i++) {
                HorizontalProgress progressBarWithIndicator = (HorizontalProgress) holder.lnrSurveyAnswerItems.getChildAt(i);
                progressBarWithIndicator.setVisibility(View.VISIBLE);

                // The cast works because addView without parameters gives the bar LinearLayout's
                // default LinearLayout.LayoutParams.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) progressBarWithIndicator.getLayoutParams();
                params.topMargin = getContext().getResources().getDimensionPixelSize(2131165643);

                SurveyAnswer answer = surveyAnswers.get(i);
                // A missing title shows as empty text. The bar's scale is set to 0 to 100, so
                // getPercent is read as a percentage.
                progressBarWithIndicator.setTitle(answer.getTitle() != null ? answer.getTitle() : "");
                progressBarWithIndicator.setProgress(answer.getPercent());
                progressBarWithIndicator.setMin(0);
                progressBarWithIndicator.setMax(100);

                // The bar index also selects the colours, so the colour arrays read in
                // styleSurveyBar must be at least as long as the answer list.
                styleSurveyBar(progressBarWithIndicator, i);
            }

            holder.lblAllVoteCount.setVisibility(View.VISIBLE);
            // The label shows the survey's total vote count through a fixed format string and
            // NumberFormatter.
            holder.lblAllVoteCount.setText(String.format("تعداد کل آرا: %s", NumberFormatter.format(survey.getTotalVotes())));
        }

        // The button is hidden on every bind, including for recycled holders; INVISIBLE keeps its
        // place in the layout. The INVISIBLE state also doubles as the "not yet shown" flag tested
        // in the listener below.
        holder.btnSubmitSurvey.setVisibility(View.INVISIBLE);
        holder.rgQuestion.setOnCheckedChangeListener((group, checked) -> {
            // The fade-in runs only on the first checked change: later changes find the button
            // already visible and do nothing, and answered surveys never show it.
            if (checked && holder.btnSubmitSurvey.getVisibility() == View.INVISIBLE && !survey.isAnswered()) {
                holder.btnSubmitSurvey.setVisibility(View.VISIBLE);

                // Fades the button in over one second and plays the fade once, since the repeat
                // count is 0.
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(1000);
                alphaAnimation.setRepeatCount(0);
                alphaAnimation.setRepeatMode(Animation.INFINITE);
                holder.btnSubmitSurvey.startAnimation(alphaAnimation);
            }
        });

        holder.btnSubmitSurvey.setOnClickListener(v -> {
            // The button becomes visible only after a row is checked, so a checked index is
            // expected here; it indexes the answer list sorted above.
            int selectedAnswerPosition = holder.rgQuestion.getCheckedPosition();

            SurveyAnswerRequest answerRequest = SurveyAnswerRequest.builder()
                    .answerId(survey.getAnswers().get(selectedAnswerPosition).getId())
                    .surveyId(survey.getId()).userId(presenter.getCurrentProfile().getId()).build();

            // The reply is handled on the main thread. A true reply marks the survey answered,
            // adds the vote and recomputes the percentages, and every reply then rebinds the card.
            presenter.submitSurveyAnswer(answerRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            b -> {
                                SurveyAnswer a = survey.getAnswers().get(selectedAnswerPosition);
                                long answerVoteCount = a.getVoteCount();
                                if (b != null) {
                                    if (b) {
                                        survey.setAnswered(true);
                                        // Adds one vote unless the stored count is negative: 4
                                        // becomes 5, while -1 stays -1.
                                        a.setVoteCount(answerVoteCount + (answerVoteCount < 0 ? 0 : 1));
                                        survey.calculatePercentages();
                                    }
                                }

                                // Uses the position captured at bind time; after a true reply the
                                // rebound card takes the results branch.
                                notifyItemChanged(position);
                                Logger.debug(">>>>>", b.toString());
                            },
                            throwable -> {
                                // An error prints its stack trace and shows the throwable's
                                // message in a short toast; the survey stays unanswered.
                                throwable.printStackTrace();
                                Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            },
                            () -> {
                            }
                    );
        });
    }

    /**
     * Binds everything posts and surveys share. It first clears state a recycled holder may still
     * carry: survey sections, image pager, page listeners, indicator, menus and vote label. It
     * then picks the menu and like availability from authorship, fills texts, counts, date and
     * images, and replaces the click handling for like, bookmark, both menus, avatar, card and
     * share. bindSurveyPost calls this method first and adds the survey parts afterwards.
     */
    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    public final void bindPost(ViewHolderPost holder, int position, AdInfo item) {
        // Taps on a pager image are forwarded to the card, so they open the same detail screen as
        // a tap anywhere else on the card.
        ImagePagerAdapter.OnImageClickListener listener = () -> {
            holder.crdParentIssue.performClick();
        };

        holder.lnrSurveyAnswerItems.setVisibility(View.GONE);
        holder.lnrSurveyQuestionItems.setVisibility(View.GONE);

        holder.vpPostImages.setAdapter(null);
        // Listeners from a previous bind would keep updating the badge for an old item; clearing
        // them before the image block leaves at most one listener.
        holder.vpPostImages.clearOnPageChangeListeners();
        holder.vpIndicator.setVisibility(View.GONE);
        holder.ddmMoreMenu.setVisibility(View.INVISIBLE);
        holder.ddmMoreMenuCurrentUser.setVisibility(View.INVISIBLE);
        holder.lblAllVoteCount.setVisibility(View.GONE);

        // Own content shows the owner menu and cannot be liked; anyone else's content shows the
        // general menu with liking enabled.
        if (presenter.isCurrentUser(item.getContent().getAuthor())) {
            holder.ddmMoreMenuCurrentUser.setVisibility(View.VISIBLE);

            holder.imgLike.setClickable(false);
            holder.imgLike.setEnabled(false);

        } else {
            holder.ddmMoreMenu.setVisibility(View.VISIBLE);

            holder.imgLike.setClickable(true);
            holder.imgLike.setEnabled(true);
        }

        // When isCurrentUser accepts the author but the current profile does not equal it, the
        // owner menu is hidden again and the general menu is shown instead, with
        // setItemChecked(false) applied to its two report entries.
        if (presenter.isCurrentUser(item.getContent().getAuthor()) && !presenter.getCurrentProfile().equals(item.getContent().getAuthor())) {
            if (holder.ddmMoreMenuCurrentUser.getVisibility() == View.VISIBLE)
                holder.ddmMoreMenuCurrentUser.setVisibility(View.INVISIBLE);

            if (holder.ddmMoreMenu.getVisibility() != View.VISIBLE) {
                holder.ddmMoreMenu.setVisibility(View.VISIBLE);

                holder.ddmMoreMenu.setItemChecked(R.id.mnu_report_abuse, false);
                holder.ddmMoreMenu.setItemChecked(R.id.mnu_report, false);
            }
        }

        FeedContent FeedContent = item.getContent();

        // Surveys get setItemChecked(false) on the owner menu's edit entry; the edit dialog below
        // opens the editor only for POST anyway.
        if (FeedContent.getType() == PostType.SURVEY) {
            holder.ddmMoreMenuCurrentUser.setItemChecked(R.id.mnu_edit_post, false);
        }

        // These two icon pairs must match the ones mapped in the click streams below, which pick
        // the icon for the state a tap moves to.
        holder.imgLike.setImageResource(FeedContent.isLiked() ? 2131231034 : 2131231073);
        holder.imgBookmark.setImageResource(FeedContent.isBookmarked() ? 2131230940 : 2131230938);

        holder.lblPostTitle.setText(TextUtils.isEmpty(FeedContent.getTitle()) ? "" : FeedContent.getTitle());
        holder.lblAuthorDesc.setText(FeedContent.getAuthor() != null ? FeedContent.getAuthor().getDescription() : "");
        holder.lblAuthorName.setText(FeedContent.getAuthor() != null ? FeedContent.getAuthor().getName() : "");

        // A null or zero count hides its label with INVISIBLE, which keeps the row's spacing.
        // Example: 12 comments show NumberFormatter's text for 12, while null or 0 shows nothing.
        if (FeedContent.getCommentsCount() != null && FeedContent.getCommentsCount() > 0) {
            holder.lblCommentsCount.setVisibility(View.VISIBLE);
            holder.lblCommentsCount.setText(NumberFormatter.format(FeedContent.getCommentsCount().intValue()));
        } else {
            holder.lblCommentsCount.setVisibility(View.INVISIBLE);
        }

        // A null description becomes empty text before LinkifyUtils runs over it with Linkify.ALL.
        holder.lblDescription.setText(FeedContent.getDescription() != null ? FeedContent.getDescription() : "");
        LinkifyUtils.linkify(holder.lblDescription, Linkify.ALL);

        if (FeedContent.getLikesCount() != null && FeedContent.getLikesCount() > 0) {
            holder.lblLikesCount.setVisibility(View.VISIBLE);
            holder.lblLikesCount.setText(NumberFormatter.format(FeedContent.getLikesCount().intValue()));
        } else {
            holder.lblLikesCount.setVisibility(View.INVISIBLE);
        }

        // A missing send date is formatted as 0L instead of being skipped.
        holder.lblSendDate.setText(DateFormatter.formatDate(FeedContent.getSendDate() != null ? FeedContent.getSendDate() : 0L, DateFormatter.DateFormatType.DATE_TEXT));

        // This block runs only for at least one image; otherwise the pager keeps the null adapter
        // and the hidden indicator set above.
        if (FeedContent.getImages() != null && FeedContent.getImages().size() > 0) {
            PageTransformer2 transformer = new PageTransformer2(2131297816);
            transformer.setOffset(20);
            holder.vpPostImages.setPageTransformer(false, transformer);

            // Sorts the content's image list in place by Avatar's natural order, so the pager and
            // the badge follow that order; the loop below only logs titles, file names and orders.
            Collections.sort(FeedContent.getImages());


            for (Avatar avatar : FeedContent.getImages()) {
                Log.d("post title", String.valueOf(FeedContent.getTitle()));
                Log.d("resultIssueDTO>>>>>>>>.", "FileName : " + avatar.getFileName() + ",order : " + avatar.getOrder());
            }

            ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(FeedContent.getImages(), getContext(), listener);
            holder.vpPostImages.setAdapter(pagerAdapter);

            // A single image gets no dots; the indicator stays hidden from the reset above.
            if (FeedContent.getImages().size() > 1) {
                holder.vpIndicator.setViewPager(holder.vpPostImages);
                holder.vpIndicator.setVisibility(View.VISIBLE);
            }

            // The total image count is stored in the badge's tag, and showItemBadge reads it back
            // as an int for the "n/total" text, so the tag must be set before the first call.
            // Example: 3 images give "1/3" now and "2/3" after a swipe to page 1.
            holder.lblItemBadge.setTag(FeedContent.getImages().size());
            showItemBadge(0, holder);

            holder.vpPostImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    showItemBadge(position, holder);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        // Each tap computes the state it moves to from the content's current liked flag and pairs
        // it with the matching icon id. RxView.clicks installs its own click listener on the view,
        // so the stream from a later bind takes over the taps from this one.
        RxView.clicks(holder.imgLike)
                .observeOn(AndroidSchedulers.mainThread())
                .map(e -> !FeedContent.isLiked())
                .map(selected -> new Pair2<>(selected, selected ? 2131231034 : 2131231073))
                .subscribe((Consumer<Pair2<Boolean, Integer>>) value -> {
                    // Scales the icon from 20 percent to full size on both axes over 500 ms with
                    // overshoot. What happens once the scaling ends is left to
                    // PostLikeAnimatorListener, attached to the Y animator and given the adapter,
                    // holder, new state and icon, content and bind position.
                    ObjectAnimator animX = ObjectAnimator.ofFloat(holder.imgLike, "scaleX", 0.2f, 1f);
                    animX.setDuration(500);
                    animX.setInterpolator(new OvershootInterpolator());

                    ObjectAnimator animY = ObjectAnimator.ofFloat(holder.imgLike, "scaleY", 0.2f, 1f);
                    animY.setDuration(500);
                    animY.setInterpolator(new OvershootInterpolator());

                    animY.addListener(new PostLikeAnimatorListener(this, holder, value, FeedContent, position));
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(animX).with(animY);
                    animatorSet.start();
                });

        // Bookmarking is optimistic: the icon and the content's flag switch at once, and
        // presenter.bookmark then confirms the change.
        RxView.clicks(holder.imgBookmark)
                .observeOn(AndroidSchedulers.mainThread())
                .map(e -> !FeedContent.isBookmarked())
                .map(selected -> new Pair2<>(selected, selected ? 2131230940 : 2131230938))
                .subscribe(value -> {
                    holder.imgBookmark.setImageResource(value.second);
                    FeedContent.setBookmarked(value.first);

                    presenter.bookmark(FeedContent)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    result -> {
                                        // In BookMarksActivity every reply reloads the list and
                                        // rebinds this position; a false reply also shows an error
                                        // toast.
                                        if (getContext() instanceof BookMarksActivity) {
                                            if (result) {
                                                dataSource.loadFreshData();
                                                notifyItemChanged(position);
                                            } else {
                                                dataSource.loadFreshData();
                                                notifyItemChanged(position);

                                                ToastHelper.show(getContext(), getContext().getString(2131755706), Toast.LENGTH_SHORT, ToastType.ERROR);
                                            }
                                        } else {
                                            // Elsewhere, a false reply undoes the flag, picks the
                                            // toast text from the restored state and rebinds the
                                            // card, which redraws the old icon. Example: tapping
                                            // an unbookmarked post sets the flag to true; if the
                                            // server answers false, the flag returns to false and
                                            // the first of the two texts is shown. A null reply
                                            // skips this step.
                                            if (result != null && !result) {
                                                FeedContent.setBookmarked(!FeedContent.isBookmarked());

                                                String message = !FeedContent.isBookmarked() ? getContext().getString(2131755704) : getContext().getString(2131755706);
                                                notifyItemChanged(position);
                                                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                                            }

                                            // This runs after the undo, so the info toast appears
                                            // only when the bookmark stands; removing a bookmark
                                            // leaves the flag false and shows no info toast.
                                            if (FeedContent.isBookmarked())
                                                ToastHelper.show(getContext(), getContext().getString(2131755662), Toast.LENGTH_SHORT, ToastType.INFO);
                                        }
                                    },
                                    throwable -> {
                                        // A failed call shows its message but leaves the
                                        // optimistic icon and flag as they are.
                                        Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                    },
                                    () -> {
                                    }
                            );

                });

        // Each bind replaces this listener, so the menu acts on the content of the item bound
        // last. Every entry first asks for confirmation in a yes/no dialog, and the negative
        // button only dismisses the dialog.
        holder.ddmMoreMenu.setOnMenuItemSelectListener(mnuItem -> {
            switch (mnuItem.getId()) {
                case R.id.mnu_follow:
                    new DialogBuilder().with(getContext()).setButtons(DialogButtons.YesNo)
                            .setIcon(DialogIcon.Question).setMessage(2131755702)
                            .setPositiveListener((dialog, which) -> {
                                // Follows the author. Only a true reply shows a toast; a failure
                                // is printed and otherwise silent.
                                presenter.followUser(FeedContent.getAuthor())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                                result -> {
                                                    if (result) {
                                                        ToastHelper.showMessage(getContext(), getContext().getString(2131755668), Toast.LENGTH_SHORT);
                                                    }
                                                },
                                                throwable -> {
                                                    throwable.printStackTrace();
                                                }
                                        );
                            })
                            .setNegativeListener((dialog, which) -> {
                                dialog.dismiss();
                            })
                            .build().show();
                    break;
                // Hides the post; once the server takes it, the list reloads from its first page,
                // so the pages after it are asked for afresh.
                case 2131299150:
                    new DialogBuilder().with(getContext()).setButtons(DialogButtons.YesNo)
                            .setIcon(DialogIcon.Question).setMessage(2131755444)
                            .setPositiveListener((dialog, which) -> {
                                presenter.removePost(FeedContent.getId())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                                result -> {
                                                    if (result) {
                                                        dataSource.loadFreshData();
                                                    } else {
                                                        // A false reply shows an error toast and leaves the
                                                        // list as it is.
                                                        ToastHelper.show(getContext(), getContext().getString(2131755763), Toast.LENGTH_SHORT, ToastType.ERROR);
                                                    }
                                                },
                                                throwable -> {
                                                    throwable.printStackTrace();
                                                },
                                                () -> {
                                                }
                                        );
                            })
                            .setNegativeListener((dialog, which) -> {
                                dialog.dismiss();
                            })
                            .build().show();
                    break;
                case R.id.mnu_report_abuse:
                    new DialogBuilder().with(getContext()).setButtons(DialogButtons.YesNo)
                            .setIcon(DialogIcon.Question).setMessage(2131755603)
                            .setPositiveListener((dialog, which) -> {
                                // Reports the content with a fixed reason string. Unlike follow,
                                // this call is subscribed on the io scheduler before its result
                                // returns on the main thread. Only a true reply shows the success
                                // toast.
                                presenter.reportAbuse(FeedContent, "دلایل امنیتی")
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                                result -> {
                                                    if (result) {
                                                        ToastHelper.show(getContext(), "گزارش تخلف با موفقیت انجام شد", Toast.LENGTH_SHORT, ToastType.SUCCESS);
                                                    }
                                                },
                                                throwable -> {
                                                    throwable.printStackTrace();
                                                }
                                        );
                            })
                            .setNegativeListener((dialog, which) -> {
                                dialog.dismiss();
                            })
                            .build().show();
                    break;
            }
        });

        // Owner menu, with the same confirm-then-call pattern as the general menu and the same
        // per-bind replacement of its listener.
        holder.ddmMoreMenuCurrentUser.setOnMenuItemSelectListener(mnuItem -> {
            switch (mnuItem.getId()) {
                case 2131299154:
                    new DialogBuilder().with(getContext()).setButtons(DialogButtons.YesNo)
                            .setIcon(DialogIcon.Question).setMessage(2131755598)
                            .setPositiveListener((dialog, which) -> {
                                // Deletes on the io scheduler. A false reply changes nothing
                                // visible, and an error is only printed.
                                presenter.deletePost(FeedContent)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                                result -> {
                                                    if (result) {
                                                        // The post is gone from the server: the list
                                                        // reloads from its first page, so the pages after
                                                        // it are asked for afresh.
                                                        dataSource.loadFreshData();
                                                    }
                                                },
                                                throwable -> {
                                                    throwable.printStackTrace();
                                                }
                                        );
                            })
                            .setNegativeListener((dialog, which) -> {
                                dialog.dismiss();
                            })
                            .build().show();
                    break;
                case R.id.mnu_edit_post:
                    new DialogBuilder().with(getContext()).setButtons(DialogButtons.YesNo)
                            .setIcon(DialogIcon.Question).setMessage(2131755349)
                            .setPositiveListener((dialog, which) -> {
                                // Only plain posts open in PostActivity's edit mode; for any other
                                // type, confirming just closes the dialog.
                                if (FeedContent.getType() == PostType.POST)
                                    getContext().startActivity(PostActivity.createEditIntent(getContext(), FeedContent));
                                else
                                    dialog.dismiss();
                            })
                            .setNegativeListener((dialog, which) -> {
                                dialog.dismiss();
                            })
                            .build().show();

                    break;
            }
        });

        // Taps anywhere on the avatar container are passed to the avatar view's own click
        // handling.
        holder.conlAvatar.setOnClickListener(e -> holder.imgAvatar.handleClick(e));

        // Opens the detail screen for this content. From Lollipop on, it passes a scene transition
        // with the avatar and the title as shared elements; "avatar" and "Title" are the
        // transition names the opened screen must use for those views to animate across. Older
        // versions start the screen without the transition, since that API needs Lollipop.
        holder.crdParentIssue.setOnClickListener(v -> {
            Intent intent = PostDetailActivity.createIssueIntent(getContext(), FeedContent);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(ActivityTransitions.getActivity(getContext()),
                        Pair.create((View) holder.imgAvatar, "avatar"), Pair.create((View) holder.lblPostTitle, "Title"));
                getContext().startActivity(intent, options.toBundle());
            } else
                getContext().startActivity(intent);
        });

        // Share casts presenter to ProfileViewContract, so the presenter in use must implement
        // that interface or the tap throws ClassCastException.
        holder.imgShare.setOnClickListener(e -> AppUtils.openIssue(getContext(), (ProfileViewContract) presenter, FeedContent));

        holder.imgAvatar.bindAvatar(FeedContent.getAuthor());
    }

    /**
     * Binds a news card the way bindPost binds a post, but without menus, author row or survey
     * parts. It sets like availability from authorship, icons, title, counts, description and
     * date, then an image pager with a page badge, like and bookmark streams, and two containers
     * that open the detail screen.
     */
    @SuppressLint("CheckResult")
    public final void bindNews(ViewHolderNews holder, int position, AdInfo item) {
        News news = item.getNews();

        // Authors cannot like their own news.
        if (presenter.isCurrentUser(news.getAuthor())) {
            holder.imgLikeNews.setClickable(false);
            holder.imgLikeNews.setEnabled(false);
        } else {
            holder.imgLikeNews.setClickable(true);
            holder.imgLikeNews.setEnabled(true);
        }

        // Same icon pairs as for posts, and as in the click streams below.
        holder.imgLikeNews.setImageResource(news.isLiked() ? 2131231034 : 2131231073);
        holder.imgBookmarkNews.setImageResource(news.isBookmarked() ? 2131230940 : 2131230938);

        // As for posts, share casts presenter to ProfileViewContract.
        holder.imgShareNews.setOnClickListener(e -> AppUtils.openIssue(getContext(), (ProfileViewContract) presenter, news));

        holder.lblNewsTitle.setText(news.getTitle());

        if (news.getCommentsCount() != null && news.getCommentsCount() > 0) {
            holder.lblCommentsCountNews.setVisibility(View.VISIBLE);
            holder.lblCommentsCountNews.setText(NumberFormatter.format(news.getCommentsCount().intValue()));
        } else {
            holder.lblCommentsCountNews.setVisibility(View.INVISIBLE);
        }

        holder.lblDescriptionNews.setText(news.getDescription() != null ? news.getDescription() : "");
        LinkifyUtils.linkify(holder.lblDescriptionNews, Linkify.ALL);

        // A null or zero count hides the label but keeps its space, as for posts.
        if (news.getLikesCount() != null && news.getLikesCount() > 0) {
            holder.lblLikesCountNews.setVisibility(View.VISIBLE);
            holder.lblLikesCountNews.setText(NumberFormatter.format(news.getLikesCount().intValue()));
        } else {
            holder.lblLikesCountNews.setVisibility(View.INVISIBLE);
        }

        holder.lblSendDateNews.setText(DateFormatter.formatDate(news.getSendDate() != null ? news.getSendDate() : 0L, DateFormatter.DateFormatType.DATE_TEXT));

        // Cleared before the image block, so a recycled holder neither keeps another item's images
        // nor stacks page listeners.
        holder.vpPostImagesNews.clearOnPageChangeListeners();
        holder.vpPostImagesNews.setAdapter(null);
        holder.vpIndicatorNews.setVisibility(View.GONE);

        if (news.getImages() != null && news.getImages().size() > 0) {
            PageTransformer2 transformer = new PageTransformer2(2131297816);
            transformer.setOffset(20);
            holder.vpPostImagesNews.setPageTransformer(false, transformer);

            Collections.sort(news.getImages());
            // Unlike posts, taps on a news image are not forwarded to the card, because this
            // adapter gets no click listener.
            ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(news.getImages(), getContext());
            holder.vpPostImagesNews.setAdapter(pagerAdapter);

            if (news.getImages().size() > 1) {
                holder.vpIndicatorNews.setViewPager(holder.vpPostImagesNews);
                holder.vpIndicatorNews.setVisibility(View.VISIBLE);
            }

            // Same badge-tag contract as for posts: the total image count, read back by
            // showItemBadge.
            holder.lblItemBadgeNews.setTag(news.getImages().size());
            showItemBadge(0, holder);

            holder.vpPostImagesNews.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    showItemBadge(position, holder);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        // Same like flow as for posts, ending in NewsLikeAnimationListener.
        RxView.clicks(holder.imgLikeNews)
                .observeOn(AndroidSchedulers.mainThread())
                .map(e -> !news.isLiked())
                .map(selected -> new Pair2<>(selected, selected ? 2131231034 : 2131231073))
                .subscribe((Consumer<Pair2<Boolean, Integer>>) value -> {
                    ObjectAnimator animX = ObjectAnimator.ofFloat(holder.imgLikeNews, "scaleX", 0.2f, 1f);
                    animX.setDuration(500);
                    animX.setInterpolator(new OvershootInterpolator());

                    ObjectAnimator animY = ObjectAnimator.ofFloat(holder.imgLikeNews, "scaleY", 0.2f, 1f);
                    animY.setDuration(500);
                    animY.setInterpolator(new OvershootInterpolator());

                    animY.addListener(new NewsLikeAnimationListener(this, holder, value, news, position));
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(animX).with(animY);
                    animatorSet.start();
                });

        // Same optimistic bookmark flow as in bindPost, applied to the News object: the flag and
        // icon flip at once, and the reply then confirms, reverts or reloads.
        RxView.clicks(holder.imgBookmarkNews)
                .observeOn(AndroidSchedulers.mainThread())
                .map(e -> !news.isBookmarked())
                .map(selected -> new Pair2<>(selected, selected ? 2131230940 : 2131230938))
                .subscribe(value -> {
                    holder.imgBookmarkNews.setImageResource(value.second);
                    news.setBookmarked(value.first);

                    presenter.bookmark(news)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    result -> {
                                        if (getContext() instanceof BookMarksActivity) {
                                            if (result) {
                                                dataSource.loadFreshData();
                                                notifyItemChanged(position);
                                            } else {
                                                dataSource.loadFreshData();
                                                notifyItemChanged(position);

                                                ToastHelper.show(getContext(), getContext().getString(2131755706), Toast.LENGTH_SHORT, ToastType.ERROR);
                                            }
                                        } else {
                                            if (result != null && !result) {
                                                news.setBookmarked(!news.isBookmarked());

                                                String message = !news.isBookmarked() ? getContext().getString(2131755704) : getContext().getString(2131755706);
                                                notifyItemChanged(position);
                                                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                                            }

                                            if (news.isBookmarked())
                                                ToastHelper.show(getContext(), getContext().getString(2131755662), Toast.LENGTH_SHORT, ToastType.INFO);
                                        }
                                    },
                                    throwable -> {
                                        Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                    },
                                    () -> {
                                    }
                            );

                });

        holder.imgShareNews.setOnClickListener(e -> AppUtils.openIssue(getContext(), (ProfileViewContract) presenter, news));

        // The foreground frame and the card both open the detail screen with the title as the only
        // shared element.
        holder.frmForgroundNews.setOnClickListener(e -> {
            Intent intent = PostDetailActivity.createIssueIntent(getContext(), news);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(ActivityTransitions.getActivity(getContext()),
                        Pair.create((View) holder.lblNewsTitle, "Title"));
                getContext().startActivity(intent, options.toBundle());
            } else
                getContext().startActivity(intent);
        });

        holder.crdParentIssue.setOnClickListener(e -> {
            Intent intent = PostDetailActivity.createIssueIntent(getContext(), news);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(ActivityTransitions.getActivity(getContext()),
                        Pair.create((View) holder.lblNewsTitle, "Title"));
                getContext().startActivity(intent, options.toBundle());
            } else
                getContext().startActivity(intent);
        });

        // The comments icon opens the detail screen by clicking the card on its behalf.
        holder.imgCommentsNews.setOnClickListener(e -> {
            holder.crdParentIssue.performClick();
        });
    }

    /**
     * Takes the two colours passed to setColors from two integer arrays in resources, using the
     * answer index as the array index. Each array needs at least as many entries as the longest
     * survey has answers, or the lookup throws ArrayIndexOutOfBoundsException. Both arrays are
     * reloaded on every call.
     */
    public final void styleSurveyBar(HorizontalProgress progressBar, int position) {
        int[] progressBarDrawable = getContext().getResources().getIntArray(2130903057);
        int[] backgroundResourceDrawable = getContext().getResources().getIntArray(2130903056);

        progressBar.setColors(progressBarDrawable[position], backgroundResourceDrawable[position]);
    }

    /**
     * Shows the "page/total" badge on a post or news holder and fades it out again; any other
     * holder type is ignored. The page is 0-based and shown plus one, and the total is unboxed
     * from the badge's tag, so the tag must hold an Integer before the call. Example: page 2 of 4
     * gives "3/4". The badge appears fully opaque and starts fading to transparent after one
     * second, over 300 ms; it stays VISIBLE, and only its alpha hides it.
     */
    public final <VIEW_HOLDER> void showItemBadge(int postition, VIEW_HOLDER VIEW_HOLDER) {
        if (VIEW_HOLDER instanceof ViewHolderPost) {
            ViewHolderPost viewHolder = (ViewHolderPost) VIEW_HOLDER;

            viewHolder.lblItemBadge.setText(String.format(Locale.getDefault(), "%d/%d", postition + 1, (int) viewHolder.lblItemBadge.getTag()));
            viewHolder.lblItemBadge.setVisibility(View.VISIBLE);
            viewHolder.lblItemBadge.setAlpha(1f);

            // Each call posts its own delayed fade, so selecting several pages within a second
            // queues several fades.
            viewHolder.lblItemBadge.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(viewHolder.lblItemBadge, "alpha", 1f, 0f);
                    alphaAnimator.setDuration(300);
                    alphaAnimator.start();
                }
            }, 1000);
        } else if (VIEW_HOLDER instanceof ViewHolderNews) {
            ViewHolderNews viewHolder = (ViewHolderNews) VIEW_HOLDER;

            viewHolder.lblItemBadgeNews.setText(String.format(Locale.getDefault(), "%d/%d", postition + 1, (int) viewHolder.lblItemBadgeNews.getTag()));
            viewHolder.lblItemBadgeNews.setVisibility(View.VISIBLE);
            viewHolder.lblItemBadgeNews.setAlpha(1f);

            viewHolder.lblItemBadgeNews.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(viewHolder.lblItemBadgeNews, "alpha", 1f, 0f);
                    alphaAnimator.setDuration(300);
                    alphaAnimator.start();
                }
            }, 1000);
        }
    }

    /**
     * Replaces, in the data list, every news, survey or post item whose stored object equals the
     * given content, then refreshes. The argument is cast to the stored type, so equals must only
     * match content of that same type. Both notifyDataSetChanged and notifyItemChanged run for
     * every item of those three types, matched or not; suggestion items are skipped.
     */
    public void updatePost(FeedContent FeedContent) {
        List<AdInfo> data = dataSource.getItems();

        for (int i = 0; i < dataSource.getItems().size(); i++) {
            switch (data.get(i).getType()) {
                case NEWS:
                    if (data.get(i).getNews().equals(FeedContent)) {
                        data.get(i).setNews((News) FeedContent);
                    }

                    notifyDataSetChanged();
                    notifyItemChanged(i);
                    break;
                case SURVEY:
                    if (data.get(i).getSurvey().equals(FeedContent)) {
                        data.get(i).setSurvey((Survey) FeedContent);
                    }

                    notifyDataSetChanged();
                    notifyItemChanged(i);
                    break;
                case POST:
                    if (data.get(i).getPost().equals(FeedContent)) {
                        data.get(i).setPost((Post) FeedContent);
                    }

                    notifyDataSetChanged();
                    notifyItemChanged(i);
                    break;
            }
        }
    }

    /**
     * Holder for POST, SURVEY and unrecognised types. Next to the post views it carries the survey
     * sections (radio group, answer bars, vote label and submit button), which bindPost hides and
     * bindSurveyPost shows as needed.
     */
    public static class ViewHolderPost extends RecyclerView.ViewHolder {
        @BindView(R.id.img_avatar)
        public AvatarImageView imgAvatar;
        @BindView(R.id.lbl_author_name)
        public TextView lblAuthorName;
        @BindView(R.id.lbl_author_desc)
        public TextView lblAuthorDesc;
        @BindView(R.id.lbl_send_date)
        public TextView lblSendDate;
        @BindView(R.id.ddm_more_menu)
        public DropDownMenu ddmMoreMenu;
        @BindView(R.id.ddm_more_menu_current_user)
        public DropDownMenu ddmMoreMenuCurrentUser;
        @BindView(R.id.lbl_post_title)
        public TextView lblPostTitle;
        @BindView(R.id.vp_post_images)
        public ViewPager vpPostImages;
        @BindView(R.id.vp_indicator)
        public CircleIndicator vpIndicator;
        @BindView(R.id.lbl_item_badge)
        public TextView lblItemBadge;
        @BindView(R.id.lbl_likes_count)
        public TextView lblLikesCount;
        @BindView(R.id.lbl_comments_count)
        public TextView lblCommentsCount;
        @BindView(R.id.lbl_description)
        public ExpandableTextView lblDescription;
        @BindView(R.id.rg_question)
        public RadioGroup rgQuestion;
        @BindView(R.id.lnr_survey_answer_items)
        public LinearLayout lnrSurveyAnswerItems;
        @BindView(R.id.conl_avatar)
        public ConstraintLayout conlAvatar;
        @BindView(R.id.img_like)
        public ImageView imgLike;
        @BindView(R.id.img_share)
        public ImageView imgShare;
        @BindView(R.id.img_bookmark)
        public ImageView imgBookmark;
        @BindView(R.id.btn_submit_survey)
        public Button btnSubmitSurvey;
        @BindView(R.id.lnr_survey_question_items)
        public LinearLayout lnrSurveyQuestionItems;
        @BindView(R.id.crd_parent_issue)
        public CardView crdParentIssue;
        @BindView(R.id.placeholder)
        public Placeholder placeholder;
        @BindView(R.id.constraintLayout)
        public ConstraintLayout constraintLayout;
        @BindView(R.id.lbl_all_vote_count)
        public TextView lblAllVoteCount;

        /**
         * ButterKnife.bind finds the generated AdMainList$ViewHolderPost_ViewBinding by class name
         * and runs it, which throws if any required id is missing from the inflated view.
         */
        public ViewHolderPost(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for NEWS cards, which have no author row or menus: only the title, images, counts,
     * description and the two clickable containers.
     */
    public static class ViewHolderNews extends RecyclerView.ViewHolder {
        @BindView(R.id.lbl_send_date_news)
        public TextView lblSendDateNews;
        @BindView(R.id.vp_post_images_news)
        public ViewPager vpPostImagesNews;
        @BindView(R.id.lbl_item_badge_news)
        public TextView lblItemBadgeNews;
        @BindView(R.id.lbl_news_title)
        public TextView lblNewsTitle;
        @BindView(R.id.vp_indicator_news)
        public CircleIndicator vpIndicatorNews;
        @BindView(R.id.img_like_news)
        public ImageView imgLikeNews;
        @BindView(R.id.lbl_likes_count_news)
        public TextView lblLikesCountNews;
        @BindView(R.id.img_comments_news)
        public ImageView imgCommentsNews;
        @BindView(R.id.lbl_comments_count_news)
        public TextView lblCommentsCountNews;
        @BindView(R.id.img_bookmark_news)
        public ImageView imgBookmarkNews;
        @BindView(R.id.img_share_news)
        public ImageView imgShareNews;
        @BindView(R.id.lbl_description_news)
        public ExpandableTextView lblDescriptionNews;
        @BindView(R.id.crd_parent_issue)
        public CardView crdParentIssue;
        @BindView(R.id.frm_forground_news)
        public FrameLayout frmForgroundNews;

        public ViewHolderNews(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the horizontal connection-suggestion strip: a single AutoLoadingView whose
     * adapter bindConnectionSuggestion creates on first use.
     */
    public static class ViewHolderConnectionSuggestion extends RecyclerView.ViewHolder {
        @BindView(R.id.alv_connection_suggestions)
        public AutoLoadingView alvConnectionSuggestions;

        public ViewHolderConnectionSuggestion(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the follow-suggestion strip. bindFollowSuggestion does not set lblTitle, so it
     * keeps whatever the inflated layout holds.
     */
    public static class ViewHolderFollowSuggestion extends RecyclerView.ViewHolder {
        @BindView(R.id.lbl_title)
        public TextView lblTitle;
        @BindView(R.id.alv_follow_suggestions)
        public AutoLoadingView alvFollowSuggestions;

        public ViewHolderFollowSuggestion(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the MainActivity header at position 0: the current user's avatar, a text box that
     * opens PostActivity on tap, and their container.
     */
    public static class ViewHolderHeader extends RecyclerView.ViewHolder {
        @BindView(R.id.img_current_user)
        public AvatarImageView imgCurrentUser;
        @BindView(R.id.txt_share_your_thoughts)
        public EditText txtShareYourThoughts;
        @BindView(R.id.conl_edit_box)
        public ConstraintLayout conlEditBox;

        public ViewHolderHeader(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
