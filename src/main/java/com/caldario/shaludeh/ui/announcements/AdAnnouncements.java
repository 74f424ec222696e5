/*
 * Shows a list of Notification2 announcements in a RecyclerView and picks one of several card
 * layouts for each item. getItemViewType maps each notification type to a ViewType ordinal.
 * onCreateViewHolder turns that ordinal back into a holder class and layout, and onBindItem
 * dispatches on the same ordinal to a type-specific bind method. Each bind method first calls
 * bindBase, which colors the card by read state, fills the shared thumbnail, title, subtitle and
 * time views, and wires the card click to the notification's link. The adapter's context must be a
 * BaseActivity, because initialize casts it to inject dependencies.
 */
package com.caldario.shaludeh.ui.announcements;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.companyProfile.CompanyProfileActivity;
import com.caldario.shaludeh.ui.postDetail.PostDetailActivity;
import com.caldario.shaludeh.ui.userprofile.UserProfileActivity;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.expandableTextView.ExpandableTextView;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import unnamed.AppUtils;
import unnamed.BaseAutoLoadingAdapter;
import unnamed.DateFormatter;
import unnamed.DefaultAvatar;
import unnamed.FeedContent;
import unnamed.ImageCache;
import unnamed.ImageLoaderUtils;
import unnamed.Notification2;
import unnamed.BaseUser;

/**
 * Holder classes differ per item, so the holder type parameter is the general
 * RecyclerView.ViewHolder and each bind method casts to its own holder class.
 */
public class AdAnnouncements extends BaseAutoLoadingAdapter<Notification2, RecyclerView.ViewHolder> {


    /**
     * viewType is an ordinal returned by getItemViewType, and values()[viewType] turns it back
     * into the enum. A value outside 0..4 would throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewType id = ViewType.values()[viewType];

        switch (id) {
            case PROFILE: {

                // Inflated with attachToRoot false, because RecyclerView attaches item views
                // itself.
                return new ViewHolderProfView(LayoutInflater.from(getContext()).
                        inflate(2131492963, parent, false));
            }

            case ISSUE: {
                return new ViewHolderIssue(LayoutInflater.from(getContext()).
                        inflate(2131492961, parent, false));
            }


            case ENDORSEMENT: {
                return new ViewHolderEndorsement(LayoutInflater.from(getContext()).
                        inflate(2131492959, parent, false));
            }


            // ADD_EMPLOYEE has no case here and falls into default. An ADD_EMPLOYEE item (ordinal
            // 4) therefore gets a ViewHolderSystem, and onBindItem's default branch sends it to
            // bindSystem, so the cast there holds.
            case SYSTEM:
            default: {
                return new ViewHolderSystem(LayoutInflater.from(getContext()).
                        inflate(2131492964, parent, false));
            }

        }
    }

    /**
     * Maps the item's notification type to a view type ordinal. Example: a FOLLOW item returns
     * PROFILE.ordinal(), which is 1, and onCreateViewHolder turns 1 back into PROFILE and builds a
     * ViewHolderProfView. Types not listed return SYSTEM.
     */
    @Override
    public int getItemViewType(int position) {
        // Reads straight from dataSource, so position must be valid for its current item list.
        Notification2 ann = dataSource.getItems().get(position);
        switch (ann.getType()) {
            case ISSUE_SHARE:
                return ViewType.ISSUE.ordinal();
            case ISSUE_RESHARE:
                return ViewType.ISSUE.ordinal();
            case ISSUE_COMMENT:
                return ViewType.ISSUE.ordinal();

            case PROFILE_RATING:
                return ViewType.PROFILE.ordinal();
            case CONNECTION_CONFIRM:
                return ViewType.PROFILE.ordinal();
            case FOLLOW:
                return ViewType.PROFILE.ordinal();
            case PROFILE_VIEW:
                return ViewType.PROFILE.ordinal();
            case NEW_COMPANY:
                return ViewType.PROFILE.ordinal();

            case ADD_EMPLOYEE:
                return ViewType.ADD_EMPLOYEE.ordinal();

            case ENDORSEMENT:
                return ViewType.ENDORSEMENT.ordinal();
            default:
                return ViewType.SYSTEM.ordinal();
        }
    }

    @Override
    public void initialize() {

        // Runs before injection. The cast below throws ClassCastException unless the context is a
        // BaseActivity, and the inject call fills the typeface field.
        super.initialize();

        ((BaseActivity) getContext()).getActivityComponent()

                .inject(this);

        // dimension lookups whose results are not used
        getContext().getResources().getDimensionPixelSize(2131165644);
        getContext().getResources().getDimensionPixelSize(2131165642);
        getContext().getResources().getDimensionPixelOffset(2131165644);
        getContext().getResources().getDimensionPixelOffset(2131165645);
        getContext().getResources().getDimensionPixelSize(2131165468);
        getContext().getResources().getDimensionPixelSize(2131165281);

        getContext().getResources().getDimensionPixelSize(2131165622);
        getContext().getResources().getDimensionPixelSize(2131165623);

    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, Notification2 data) {

        // Dispatches on the holder's own view type, so each cast below matches the class that
        // onCreateViewHolder built for that type.
        ViewType id = ViewType.values()[holder.getItemViewType()];

        switch (id) {
            // SYSTEM, ADD_EMPLOYEE and any other value land here, and all of them were created as
            // ViewHolderSystem.
            case SYSTEM:
            default: {
                bindSystem((ViewHolderSystem) holder, position, data);
                break;
            }

            case ISSUE: {
                bindIssue((ViewHolderIssue) holder, position, data);
                break;
            }

            case PROFILE: {
                bindProfileView((ViewHolderProfView) holder, position, data);
                break;
            }

            case ENDORSEMENT: {
                bindEndorsement((ViewHolderEndorsement) holder, position, data);
                break;
            }

        }
    }


    /**
     * Fills the shared views, then hides the four viewer avatars and the show-all button. Only
     * imgProfileViewer1 gets a listener that takes an action.
     */
    public final void bindProfileView(ViewHolderProfView holder, int position, final Notification2 notification) {

        bindBase((BaseAnnouncementHolder) holder, notification);

        BaseUser actor = notification.getActor();

        // Reset on every bind, because holders are recycled and may still carry visibility from an
        // earlier item.
        holder.imgProfileViewer1.setVisibility(View.GONE);
        holder.imgProfileViewer2.setVisibility(View.GONE);
        holder.imgProfileViewer3.setVisibility(View.GONE);
        holder.imgProfileViewer4.setVisibility(View.GONE);
        holder.btnShowAllProfileViewers.setVisibility(View.GONE);

        // The listener captures actor from this bind. It opens UserProfileActivity for a USER and
        // CompanyProfileActivity for a COMPANY, and has no branch for other actor types.
        holder.imgProfileViewer1.setOnClickListener(
                view -> {

                    switch (actor.getType()) {
                        case USER: {
                            getContext().startActivity(
                                    UserProfileActivity.createIntent(getContext(), actor));
                            break;
                        }
                        case COMPANY:
                            getContext().startActivity(
                                    CompanyProfileActivity.createIntent(getContext(), actor));
                            break;
                    }
                });

        // These replace any listener left on the recycled views by an earlier bind with one that
        // takes no action.
        holder.btnShowAllProfileViewers.setOnClickListener(
                view -> {
                });
        holder.imgProfileViewer2.setOnClickListener(
                view -> {
                });
        holder.imgProfileViewer3.setOnClickListener(
                view -> {
                });

    }


    /**
     * Endorsement items show only the shared views that bindBase fills.
     */
    public final void bindEndorsement(ViewHolderEndorsement holder, int position, Notification2 data) {
        bindBase(holder, data);
    }

    public final void bindSystem(final ViewHolderSystem holder, final int position, final Notification2 data) {

        bindBase(holder, data);

        // A null or empty body hides the label. Otherwise the body is rendered as HTML with an
        // HtmlHttpImageGetter for its images. bindBase has already put the same body into
        // lblAnnSubTitle.
        if (TextUtils.isEmpty(data.getBody())) {
            holder.lblSystemAnnounceBody.setVisibility(View.GONE);
        } else {
            holder.lblSystemAnnounceBody.setVisibility(View.VISIBLE);
            holder.lblSystemAnnounceBody.setHtml(data.getBody(), new HtmlHttpImageGetter(holder.lblSystemAnnounceBody, null, true));

        }

    }

    /**
     * Fills the views that every holder type shares and sets the card click. Every bind method
     * calls it first.
     */
    public final void bindBase(BaseAnnouncementHolder holder, final Notification2 ann) {
        // Read items use one color resource and unread items another. The itemView cast below
        // requires the root of each announcement layout to be a CardView.
        int cardColor = getContext().getResources().getColor(ann.isRead() ? 2131100243 : 2131099733);

        ((CardView) holder.itemView).setCardBackgroundColor(cardColor);
        // A new listener is set on each bind and captures this item's ann. It opens the link in
        // the app only when getLink is non-empty, so items without a link ignore taps.
        holder.root.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(ann.getLink())) {
                AppUtils.openUrlInApp(getContext(), ann.getLink());
            }
        });
        // Each type takes its thumbnail from a different person field. ISSUE_COMMENT and
        // PROFILE_RATING both use the commenter. Types not listed hide the thumbnail.
        switch (ann.getType()) {
            case ISSUE_COMMENT:
            case PROFILE_RATING:
                bindThumbnail(ann.getCommenter(), holder);
                break;

            case PROFILE_VIEW:
                bindThumbnail(ann.getViewer(), holder);
                break;
            case FOLLOW:
                bindThumbnail(ann.getFollower(), holder);
                break;
            case CONNECTION_CONFIRM:
                bindThumbnail(ann.getConfirmer(), holder);
                break;
            case NEW_COMPANY:
                bindThumbnail(ann.getCompanyOwner(), holder);
                break;
            case ENDORSEMENT:
                bindThumbnail(ann.getEndorser(), holder);
                break;
            case ADD_EMPLOYEE:
                bindThumbnail(ann.getEmployer(), holder);
                break;
            default:
                bindThumbnail(null, holder);
                break;
        }

        // A null or empty title becomes an empty string, which clears any text left over from a
        // recycled item.
        holder.lblAnnTitle.setHtml(!TextUtils.isEmpty(ann.getTitle()) ? ann.getTitle() : "",
                new HtmlHttpImageGetter(holder.lblAnnTitle));

        // Hides the subtitle for a null or empty body. On Android N and later, fromHtml takes a
        // mode flag, compact mode here, and older versions use the one-argument form.
        if (TextUtils.isEmpty(ann.getBody())) {
            holder.lblAnnSubTitle.setVisibility(View.GONE);
        } else {
            holder.lblAnnSubTitle.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.lblAnnSubTitle.setText(Html.fromHtml(ann.getBody(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                holder.lblAnnSubTitle.setText(Html.fromHtml(ann.getBody()));
            }
        }

        holder.lblSendTime.setText(DateFormatter.formatDate(ann.getSendTime(), DateFormatter.DateFormatType.DATE_TEXT));


        // Title taps are forwarded to root, so they follow the same link rule as the rest of the
        // card. performClick runs the root listener set above.
        holder.lblAnnTitle.setOnClickListener(view -> {
            holder.root.performClick();
        });

    }


    /**
     * A null user hides the avatar. Otherwise the avatar is made visible and the user goes to
     * bindAvatar. Both branches set visibility, so a recycled holder never keeps the state from an
     * earlier item.
     */
    public final void bindThumbnail(BaseUser user, BaseAnnouncementHolder holder) {
        if (user == null) {
            holder.imgAnnounceThumb.setVisibility(View.GONE);
        } else {
            holder.imgAnnounceThumb.setVisibility(View.VISIBLE);
            holder.imgAnnounceThumb.bindAvatar(user);
        }
    }

    public final void bindIssue(ViewHolderIssue holder, int position, final Notification2 data) {
        bindBase((BaseAnnouncementHolder) holder, data);

        FeedContent issue = data.getIssue();

        // The container is visible only when the notification has an issue. With no issue, its
        // child views keep whatever they held before and are only hidden.
        holder.cnlIssue.setVisibility(data.getIssue() == null ? View.GONE : View.VISIBLE);

        if (issue != null) {

            // A null or empty title or subtitle becomes an empty string.
            holder.lblAnnIssueTitle.setText(TextUtils.isEmpty(issue.getTitle()) ? "" : issue.getTitle());
            holder.lblAnnIssueSubTitle.setText(TextUtils.isEmpty(issue.getSubtitle()) ? "" : issue.getSubtitle());

            // Takes the first media entry's URL, or an empty string when the media list is empty
            // or that URL is empty, and passes it with DefaultAvatar.POST_THUMBNAIL to
            // ImageLoaderUtils.imageUrl. Example: media [a.jpg, b.jpg] uses a.jpg, and an empty
            // list passes "". getMedia() must not return null here.
            String imageUrl = ImageLoaderUtils.imageUrl((issue.getMedia().isEmpty() || TextUtils.isEmpty(issue.getMedia().get(0).getUrl())) ? "" : issue.getMedia().get(0).getUrl(), DefaultAvatar.POST_THUMBNAIL);
            ImageCache.getInstance().displayImage(imageUrl, holder.imgIssueAnnImage);

            // The listener calls data.getIssue() again at tap time and opens PostDetailActivity
            // for that issue's id.
            holder.cnlIssue.setOnClickListener(view -> {
                getContext().startActivity(PostDetailActivity.createIssueIdIntent(getContext(), data.getIssue().getId()));

            });
        }


    }


    /**
     * Ordinals are the RecyclerView view type ints: ISSUE 0, PROFILE 1, ENDORSEMENT 2, SYSTEM 3,
     * ADD_EMPLOYEE 4. getItemViewType writes them and values() reads them back, so the two sides
     * agree as long as both go through this enum.
     */
    public enum ViewType {
        ISSUE,
        PROFILE,
        ENDORSEMENT, SYSTEM, ADD_EMPLOYEE;
    }

    /**
     * Built for the PROFILE view type, and bindProfileView fills it.
     */
    public static class ViewHolderProfView extends BaseAnnouncementHolder {

        @BindView(R.id.imgProfileViewer1)
        public AvatarImageView imgProfileViewer1;
        @BindView(R.id.imgProfileViewer2)
        public AvatarImageView imgProfileViewer2;
        @BindView(R.id.imgProfileViewer3)
        public AvatarImageView imgProfileViewer3;
        @BindView(R.id.imgProfileViewer4)
        public AvatarImageView imgProfileViewer4;
        @BindView(R.id.btnShowAllProfileViewers)
        public ShButton btnShowAllProfileViewers;

        public ViewHolderProfView(View v) {

            super(v);

            ButterKnife.bind(this, v);
        }
    }

    /**
     * Its constructor relies on the base constructor's ButterKnife.bind, which resolves the
     * binding from the runtime class, to fill the three job fields.
     */
    public static class ViewHolderJob extends BaseAnnouncementHolder {

        @BindView(R.id.lblJobOppDesc)
        public TextView lblJobOppDesc;
        @BindView(R.id.vwVSplitter1)
        public View vwVSplitter1;
        @BindView(R.id.flwJobOpps)
        public FlowLayout flwJobOpps;

        protected ViewHolderJob(View v) {
            super(v);
        }
    }

    public static class ViewHolderIssue extends BaseAnnouncementHolder {

        @BindView(R.id.imgIssueAnnImage)
        public ImageView imgIssueAnnImage;

        @BindView(R.id.lblAnnIssueTitle)
        public TextView lblAnnIssueTitle;
        @BindView(R.id.lblAnnIssueSubTitle)
        public TextView lblAnnIssueSubTitle;
        @BindView(R.id.crdAnnIssue)
        public CardView crdAnnIssue;
        @BindView(R.id.cnlIssue)
        public View cnlIssue;

        public ViewHolderIssue(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Declares no views of its own and uses only the shared base fields.
     */
    public static class ViewHolderEndorsement extends BaseAnnouncementHolder {
        public ViewHolderEndorsement(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Built for SYSTEM, ADD_EMPLOYEE and unlisted types, and bound by bindSystem.
     */
    public static class ViewHolderSystem extends BaseAnnouncementHolder {

        @BindView(R.id.lblSystemAnnounceBody)
        public HtmlTextView lblSystemAnnounceBody;
        @BindView(R.id.btnDoSomeWork)
        public ShButton btnDoSomeWork;
        @BindView(R.id.cnsAfterClick)
        public ConstraintLayout cnsAfterClick;
        @BindView(R.id.lblAnnAfterClickMsg)
        public HtmlTextView lblAnnAfterClickMsg;

        public ViewHolderSystem(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holds the views that every announcement layout must contain. bindBase and bindThumbnail take
     * this type so that they work with any holder.
     */
    public static class BaseAnnouncementHolder extends RecyclerView.ViewHolder {

        public BaseAnnouncementHolder(View v) {
            super(v);

            // ButterKnife.bind resolves the binding from the runtime class. For a subclass, it
            // fills the subclass fields and, through the parent binding, these shared ones.
            ButterKnife.bind(this, v);
        }

        /**
         * bindBase puts the item-click listener on this view, and title taps are forwarded to it.
         */
        @BindView(2131296686)
        public View root;


        @BindView(R.id.imgAnnounceThumb)
        public AvatarImageView imgAnnounceThumb;

        @BindView(R.id.lblAnnTitle)
        public HtmlTextView lblAnnTitle;
        @BindView(R.id.lblAnnSubTitle)
        public ExpandableTextView lblAnnSubTitle;

        @BindView(R.id.lblSendTime)
        public TextView lblSendTime;

    }


    /**
     * Filled by the inject call in initialize, and null until that runs.
     */
    @Inject
    public Typeface typeface;
}
