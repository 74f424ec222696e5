/*
 * Holds the views of one post card in a recent-activity list: author avatar and labels, two
 * overflow menus, a title, an image pager with its indicator, like, comment and vote counts, an
 * expandable description, and survey controls such as a radio group, answer and question
 * containers and a submit button. Each field has a ButterKnife @BindView id. The constructor only
 * hands the item view to RecyclerView.ViewHolder, so the fields stay null until
 * AdRecentActivity$ViewHolderPost_ViewBinding fills them from that view. Code that reads a field
 * must run after that binding and before its unbind, which sets every field back to null.
 */
package com.caldario.shaludeh.ui.recentActivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.RadioGroup;
import com.caldario.shaludeh.ui.widget.expandableTextView.ExpandableTextView;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;

import me.relex.circleindicator.CircleIndicator;

public class AdRecentActivity$ViewHolderPost extends RecyclerView.ViewHolder {

    @BindView(2131297727)
    public AvatarImageView imgAvatar;

    @BindView(2131297939)
    public TextView lblAuthorName;

    @BindView(2131297938)
    public TextView lblAuthorDesc;

    @BindView(2131298080)
    public TextView lblSendDate;

    @BindView(2131296796)
    public DropDownMenu ddmMoreMenu;

    @BindView(2131296797)
    public DropDownMenu ddmMoreMenuCurrentUser;

    @BindView(2131298053)
    public TextView lblPostTitle;

    @BindView(2131300045)
    public ViewPager vpPostImages;

    @BindView(2131300041)
    public CircleIndicator vpIndicator;

    @BindView(2131298012)
    public TextView lblItemBadge;

    @BindView(2131298023)
    public TextView lblLikesCount;

    @BindView(2131297958)
    public TextView lblCommentsCount;

    @BindView(2131297978)
    public ExpandableTextView lblDescription;

    @BindView(2131299289)
    public RadioGroup rgQuestion;

    @BindView(2131298152)
    public LinearLayout lnrSurveyAnswerItems;

    @BindView(2131296708)
    public ConstraintLayout conlAvatar;

    @BindView(2131297794)
    public ImageView imgLike;

    @BindView(2131297845)
    public ImageView imgShare;

    @BindView(2131297733)
    public ImageView imgBookmark;

    @BindView(2131296616)
    public Button btnSubmitSurvey;

    @BindView(2131298153)
    public LinearLayout lnrSurveyQuestionItems;

    @BindView(2131296765)
    public CardView crdParentIssue;

    @BindView(2131297931)
    public TextView lblAllVoteCount;

    /**
     * The constructor is protected, so only this package and subclasses can create a holder; it
     * does no view lookup of its own.
     */
    protected AdRecentActivity$ViewHolderPost(View itemView) {
        super(itemView);
    }
}
