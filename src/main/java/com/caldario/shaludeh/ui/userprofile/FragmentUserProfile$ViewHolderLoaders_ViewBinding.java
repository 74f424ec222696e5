/*
 * Connects the profile section views to fields of FragmentUserProfile.ViewHolderLoaders and later
 * disconnects them. Unlike the bottom sheet binding, every lookup is optional, so one holder class
 * can serve layouts that contain only some of these sections. Each field is either the matching
 * view or null. unbind clears the same seven fields and can run only once per binding.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.documentsListView.DocumentsListView;
import com.caldario.shaludeh.ui.widget.educationHistory.EducationHistoryListView;
import com.caldario.shaludeh.ui.widget.skillsListView.SkillsListView;
import com.caldario.shaludeh.ui.widget.workHistory.WorkHistoryListView;
import com.rey.material.widget.ImageView;

import org.apmem.tools.layouts.FlowLayout;

public class FragmentUserProfile$ViewHolderLoaders_ViewBinding implements Unbinder {
  public FragmentUserProfile.ViewHolderLoaders target;

  @UiThread
  public FragmentUserProfile$ViewHolderLoaders_ViewBinding(FragmentUserProfile.ViewHolderLoaders target,
      View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is missing from source, but still throws if
    // a view with that id has another type. Code that reads these fields must therefore check for
    // null. SkillsScrollListener does this for skillsListView.
    target.educationHistoryList = Utils.findOptionalViewAsType(source, R.id.educationHistoryListUserProfile, "field 'educationHistoryList'", EducationHistoryListView.class);
    target.experienceList = Utils.findOptionalViewAsType(source, R.id.experienceListForUserProfile, "field 'experienceList'", WorkHistoryListView.class);
    target.skillsListView = Utils.findOptionalViewAsType(source, R.id.skillsListViewUserProfile, "field 'skillsListView'", SkillsListView.class);
    target.documentsListView = Utils.findOptionalViewAsType(source, R.id.document_list_view, "field 'documentsListView'", DocumentsListView.class);
    target.crdInterest = Utils.findOptionalViewAsType(source, R.id.crdInterest, "field 'crdInterest'", CardView.class);
    target.flwUserFavorites = Utils.findOptionalViewAsType(source, R.id.flwUserFavorites, "field 'flwUserFavorites'", FlowLayout.class);
    // The field type is the rey material ImageView, so the view with this id must be of that
    // class, not the platform ImageView.
    target.imgAddUserFavorites = Utils.findOptionalViewAsType(source, R.id.imgAddUserFavorites, "field 'imgAddUserFavorites'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentUserProfile.ViewHolderLoaders target = this.target;
    // Calling unbind again throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder release views it can no longer show.
    target.educationHistoryList = null;
    target.experienceList = null;
    target.skillsListView = null;
    target.documentsListView = null;
    target.crdInterest = null;
    target.flwUserFavorites = null;
    target.imgAddUserFavorites = null;
  }
}
