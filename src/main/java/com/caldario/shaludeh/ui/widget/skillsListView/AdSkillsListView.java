/*
 * A RecyclerView adapter that lists a user's skills as checkable rows, where checking a row
 * endorses the skill and unchecking it removes the endorsement. onBindItem fills each row from its
 * Skill and checks rows that are already endorsed. onLoadStateChanged receives a row's new checked
 * state and whether the user caused it. Changes made by the user go through addEndorse or
 * removeEndorse, which update the row at once, call the endorsement API, and roll back through the
 * opposite helper if the call fails or returns false. setSession and setEndorsementApi must be
 * called before rows bind, because binding and the requests read both.
 */
package com.caldario.shaludeh.ui.widget.skillsListView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.nh.utils.widget.CheckableLayout;

import java.util.Locale;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.BaseUser;
import unnamed.DialogManager;
import unnamed.EndorserRequest;
import unnamed.ImageLoaderUtils;
import unnamed.ProfileEditorView;
import unnamed.ProfileView;
import unnamed.Skill;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class AdSkillsListView extends BaseAutoLoadingAdapter<Skill, AdSkillsListView.ViewHolder> {

  /**
   * Provides the current-user check, the endorse and unendorse calls, and a place to register
   * their subscriptions.
   */
  public ProfileEditorView<ProfileView> endorsementApi;
  /**
   * The user whose skills are listed; its id becomes the userId in both kinds of request.
   */
  public BaseUser session;

  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgVrBarBottom)
    public ImageView imgVrBarBottom;
    @BindView(R.id.imgVrBarTop)
    public ImageView imgVrBarTop;
    @BindView(R.id.lblSkillTitle)
    public TextView lblSkillTitle;
    @BindView(R.id.lblSkillLevel)
    public TextView lblSkillLevel;
    @BindView(R.id.lblCountSkillEndorses)
    public TextView lblCountSkillEndorses;
    @BindView(R.id.fabSkill)
    public FloatingActionButton fabSkill;
    @BindView(R.id.baseListViewHolder)
    public CheckableLayout checkableLayout;
    @BindView(R.id.frmCircle)
    public FrameLayout frmCircle;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  @Override
  public void initialize() {
    // Multiple choice combined with checkable rows lets each skill's endorsement be toggled
    // independently.
    setChoiceMode(CHOICE_MODE_MULTIPLE);
    setCheckable(true);
  }

  public void setSession(BaseUser session) {
    this.session = session;
  }

  public void setEndorsementApi(ProfileEditorView<ProfileView> endorsementApi) {
    this.endorsementApi = endorsementApi;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView adds the row to itself.
    return new ViewHolder(LayoutInflater.from(getContext()).inflate(2131493038, parent, false));
  }


  @Override
  public void onBindItem(ViewHolder holder, int position, Skill item) {
    // When the viewer owns the profile, the row's controls are disabled and unchecked, so nobody
    // can endorse their own skills.
    boolean isMe = endorsementApi.isCurrentUser(session);
    if(isMe) {
      holder.fabSkill.setEnabled(false);
      holder.frmCircle.setEnabled(false);
      holder.frmCircle.setClickable(false);
      holder.checkableLayout.setEnabled(false);
      holder.checkableLayout.setChecked(false);
    }
    // A skill without detail shows an empty title.
    holder.lblSkillTitle.setText(item.getDetail() != null ? item.getDetail().getTitle() : "");
    // A positive count is formatted into a pattern string, so a count of 4 inserts "4". A count of
    // zero or less uses a fixed string instead.
    holder.lblCountSkillEndorses.setText(item.getEndorseCount() > 0 ? String.format(Locale.getDefault(), getContext().getString(2131755890), String.valueOf(item.getEndorseCount())) : getContext().getString(2131755750));

    // Each level picks a matching text and background pair, and the default case falls back to the
    // Beginner pair.
    if (item.getLevel() != null) {
      switch (item.getLevel()) {
        case Beginner:
          holder.lblSkillLevel.setText(2131755641);
          holder.lblSkillLevel.setBackgroundResource(2131231305);
          break;
        case Intermediate:
          holder.lblSkillLevel.setText(2131755642);
          holder.lblSkillLevel.setBackgroundResource(2131231306);
          break;
        case Advanced:
          holder.lblSkillLevel.setText(2131755643);
          holder.lblSkillLevel.setBackgroundResource(2131231307);
          break;
        case Expert:
          holder.lblSkillLevel.setText(2131755644);
          holder.lblSkillLevel.setBackgroundResource(2131231308);
          break;
        default:
          holder.lblSkillLevel.setText(2131755641);
          holder.lblSkillLevel.setBackgroundResource(2131231305);
          break;
      }
    }

    // The connecting bars are hidden at the ends so they only join rows to each other. With 3
    // items, row 0 hides its top bar and row 2 hides its bottom bar.
    holder.imgVrBarBottom.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    holder.imgVrBarTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
    // An endorsed item is checked during bind only if it is not checked yet, so rebinding does not
    // repeat the check.
    if (item.isEndorsed() && !isItemChecked(position)) setItemChecked(position);

    // Taps on the button or the circle are forwarded to the checkable layout, so every tap follows
    // the same check path.
    holder.fabSkill.setOnClickListener(fab -> holder.checkableLayout.performClick());
    holder.frmCircle.setOnClickListener(fab -> holder.checkableLayout.performClick());
  }

  @Override
  public void onLoadStateChanged(RecyclerView.ViewHolder holder, int position, boolean checked, boolean fromUser) {
    // onCreateViewHolder only creates this ViewHolder type, so the cast holds.
    ViewHolder skillHolder = (ViewHolder) holder;
    if (checked) {
      // fromUser is passed on in the parameter named checked. A user change goes through the API,
      // while a change not made by the user only restyles the button.
      if (fromUser)
        addEndorse(skillHolder, position, fromUser);
      else
        endorseItem(skillHolder, position, fromUser);
    } else {
      if (fromUser)
        removeEndorse(skillHolder, position, fromUser);
      else
        unendorseItem(skillHolder, position, fromUser);
    }
  }

  @SuppressWarnings("deprecation")
  public final void unendorseItem(ViewHolder skillHolder, int position, boolean fromUser) {
    // State 0 counts as unendorsed and 1 as endorsed. Returning at 0 stops a repeated call from
    // replaying the animation or lowering the count twice.
    int lineMorphingState = skillHolder.fabSkill.getLineMorphingState();
    if (lineMorphingState == 0) return;
    ImageLoaderUtils.animateBackgroundColor(skillHolder.fabSkill, getContext().getResources().getColor(2131099702),
            getContext().getResources().getColor(2131099703));
    skillHolder.fabSkill.setLineMorphingState(0, true);

    if (fromUser) {
      Skill skill = dataSource.getItems().get(position);
      // The count is clamped at zero, so a count of 3 becomes 2 and a count of 0 stays 0.
      skill.setEndorseCount(Math.max(0, skill.getEndorseCount() - 1));
      skill.setEndorsed(false);
      // Unchecks the row as well, so a rolled-back endorsement is not taken back on the next tap.
      setChecked(position, false, null, false);
      // Redraws every row so the new count and check state are shown.
      notifyDataSetChanged();
    }
  }

  @SuppressWarnings("deprecation")
  public final void endorseItem(ViewHolder skillHolder, int position, boolean fromUser) {
    // Returns early when already in state 1, so a repeated call does not add a second endorsement
    // to the count.
    if (skillHolder.fabSkill.getLineMorphingState() == 1) return;
    ImageLoaderUtils.animateBackgroundColor(skillHolder.fabSkill, getContext().getResources().getColor(2131099703),
            getContext().getResources().getColor(2131099702));
    skillHolder.fabSkill.setLineMorphingState(1, true);

    if (fromUser) {
      Skill skill = dataSource.getItems().get(position);
      // The count rises by one, so 2 becomes 3.
      skill.setEndorseCount(Math.max(0, skill.getEndorseCount() + 1));
      skill.setEndorsed(true);
      // Marks the row as checked in the adapter, so the check test in a later bind finds it
      // already set.
      setItemChecked(position);
    }
  }

  public final void addEndorse(ViewHolder skillHolder, int position, boolean checked) {
    // A skill without detail is skipped, because the request needs the detail's id.
    if (dataSource.getItems().get(position).getDetail() == null) return;
    // The row is updated before the request is sent, so the endorsement shows immediately; the
    // handlers below undo it if needed.
    endorseItem(skillHolder, position, checked);

    // The endorser is the API's current user, and the endorsed user is session.
    EndorserRequest request = EndorserRequest.builder().endorserId(endorsementApi.getCurrentUser().getId()).userId(session.getId()).skillId(dataSource.getItems().get(position).getDetail().getId()).build();
    // The subscription is registered with the API's disposables, and its results are handled on
    // the main thread because the handlers touch views.
    endorsementApi.addDisposable(endorsementApi.addEndorser(request).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Boolean>) result -> {
      if (result)
        DialogManager.ToastHelper.showMessageWithType(getContext(), String.format(getContext().getString(2131755946)), Toast.LENGTH_SHORT, DialogManager.ToastType.SUCCESS);
      else {
        // A false result rolls the row back through unendorseItem. Since checked is still true,
        // the model's count and check are undone as well.
        unendorseItem(skillHolder, position, checked);
        DialogManager.ToastHelper.showMessageWithType(getContext(), String.format(getContext().getString(2131755945)), Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
      }
    }, (Consumer<Throwable>) throwable -> {
      throwable.printStackTrace();
      // An error rolls back in the same way and shows the exception's message.
      unendorseItem(skillHolder, position, checked);
      DialogManager.ToastHelper.showMessageWithType(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
    }));

  }

  public final void removeEndorse(ViewHolder skillHolder, int position, boolean checked) {
    if (dataSource.getItems().get(position).getDetail() == null) return;
    unendorseItem(skillHolder, position, checked);

    // The removal request carries only the profile user and the skill id, with no endorserId.
    EndorserRequest request = EndorserRequest.builder().userId(session.getId()).skillId(dataSource.getItems().get(position).getDetail().getId()).build();
    endorsementApi.addDisposable(endorsementApi.removeEndorser(request).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Boolean>) result -> {
      if (result)
        DialogManager.ToastHelper.showMessageWithType(getContext(), String.format(getContext().getString(2131755914)), Toast.LENGTH_SHORT, DialogManager.ToastType.SUCCESS);
      else {
        // A failed removal restores the endorsement through endorseItem, which adds the count back
        // and checks the row again.
        endorseItem(skillHolder, position, checked);
        DialogManager.ToastHelper.showMessageWithType(getContext(), String.format(getContext().getString(2131755913)), Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
      }
    }, (Consumer<Throwable>) throwable -> {
      throwable.printStackTrace();
      endorseItem(skillHolder, position, checked);
      DialogManager.ToastHelper.showMessageWithType(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
    }));
  }
}
