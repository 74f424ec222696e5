/*
 * Fills and clears the view fields of AdRecentActivity$ViewHolderPost. The constructor looks up
 * each of the 23 fields by its resource id inside the given source view and writes it into the
 * target. unbind later clears the same 23 fields and drops the target reference. Every id here
 * equals the @BindView id on the matching holder field. A field or id added on one side has to be
 * added on the other, in both the constructor and unbind.
 */
package com.caldario.shaludeh.ui.recentActivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.RadioGroup;
import com.caldario.shaludeh.ui.widget.expandableTextView.ExpandableTextView;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;

import me.relex.circleindicator.CircleIndicator;

public class AdRecentActivity$ViewHolderPost_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It is non-null from construction until unbind and null afterwards,
     * which is how unbind detects a second call.
     */
    public AdRecentActivity$ViewHolderPost target;

    /**
     * source is the root view to search, normally the holder's itemView. The lookups run in field
     * order and stop at the first failure, so earlier fields may already be set on the target when
     * a later one throws.
     */
    public AdRecentActivity$ViewHolderPost_ViewBinding(AdRecentActivity$ViewHolderPost target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field from the quoted
        // description when the id is absent from source or the view found is not of the given
        // class. A layout missing any of these views therefore fails here rather than leaving a
        // null field.
        target.imgAvatar = Utils.findRequiredViewAsType(source, 2131297727, "field 'imgAvatar'", AvatarImageView.class);
        target.lblAuthorName = Utils.findRequiredViewAsType(source, 2131297939, "field 'lblAuthorName'", TextView.class);
        target.lblAuthorDesc = Utils.findRequiredViewAsType(source, 2131297938, "field 'lblAuthorDesc'", TextView.class);
        target.lblSendDate = Utils.findRequiredViewAsType(source, 2131298080, "field 'lblSendDate'", TextView.class);
        target.ddmMoreMenu = Utils.findRequiredViewAsType(source, 2131296796, "field 'ddmMoreMenu'", DropDownMenu.class);
        target.ddmMoreMenuCurrentUser = Utils.findRequiredViewAsType(source, 2131296797, "field 'ddmMoreMenuCurrentUser'", DropDownMenu.class);
        target.lblPostTitle = Utils.findRequiredViewAsType(source, 2131298053, "field 'lblPostTitle'", TextView.class);
        target.vpPostImages = Utils.findRequiredViewAsType(source, 2131300045, "field 'vpPostImages'", ViewPager.class);
        target.vpIndicator = Utils.findRequiredViewAsType(source, 2131300041, "field 'vpIndicator'", CircleIndicator.class);
        target.lblItemBadge = Utils.findRequiredViewAsType(source, 2131298012, "field 'lblItemBadge'", TextView.class);
        target.lblLikesCount = Utils.findRequiredViewAsType(source, 2131298023, "field 'lblLikesCount'", TextView.class);
        target.lblCommentsCount = Utils.findRequiredViewAsType(source, 2131297958, "field 'lblCommentsCount'", TextView.class);
        target.lblDescription = Utils.findRequiredViewAsType(source, 2131297978, "field 'lblDescription'", ExpandableTextView.class);
        target.rgQuestion = Utils.findRequiredViewAsType(source, 2131299289, "field 'rgQuestion'", RadioGroup.class);
        target.lnrSurveyAnswerItems = Utils.findRequiredViewAsType(source, 2131298152, "field 'lnrSurveyAnswerItems'", LinearLayout.class);
        target.conlAvatar = Utils.findRequiredViewAsType(source, 2131296708, "field 'conlAvatar'", ConstraintLayout.class);
        target.imgLike = Utils.findRequiredViewAsType(source, 2131297794, "field 'imgLike'", ImageView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, 2131297845, "field 'imgShare'", ImageView.class);
        target.imgBookmark = Utils.findRequiredViewAsType(source, 2131297733, "field 'imgBookmark'", ImageView.class);
        target.btnSubmitSurvey = Utils.findRequiredViewAsType(source, 2131296616, "field 'btnSubmitSurvey'", Button.class);
        target.lnrSurveyQuestionItems = Utils.findRequiredViewAsType(source, 2131298153, "field 'lnrSurveyQuestionItems'", LinearLayout.class);
        target.crdParentIssue = Utils.findRequiredViewAsType(source, 2131296765, "field 'crdParentIssue'", CardView.class);
        target.lblAllVoteCount = Utils.findRequiredViewAsType(source, 2131297931, "field 'lblAllVoteCount'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is nulled.
        AdRecentActivity$ViewHolderPost target = this.target;
        if (target == null) {
            // A second unbind on the same binding lands here, since the first one set target to
            // null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field lets the views be collected while the holder object itself lives on;
        // code that touches these fields after unbind gets null.
        target.imgAvatar = null;
        target.lblAuthorName = null;
        target.lblAuthorDesc = null;
        target.lblSendDate = null;
        target.ddmMoreMenu = null;
        target.ddmMoreMenuCurrentUser = null;
        target.lblPostTitle = null;
        target.vpPostImages = null;
        target.vpIndicator = null;
        target.lblItemBadge = null;
        target.lblLikesCount = null;
        target.lblCommentsCount = null;
        target.lblDescription = null;
        target.rgQuestion = null;
        target.lnrSurveyAnswerItems = null;
        target.conlAvatar = null;
        target.imgLike = null;
        target.imgShare = null;
        target.imgBookmark = null;
        target.btnSubmitSurvey = null;
        target.lnrSurveyQuestionItems = null;
        target.crdParentIssue = null;
        target.lblAllVoteCount = null;
    }
}
