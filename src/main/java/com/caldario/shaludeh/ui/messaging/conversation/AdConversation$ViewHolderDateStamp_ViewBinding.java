/*
 * Sets the date-stamp holder's label from its item view and nulls it on unbind. The lookup fails
 * if lbl_date_stamp is missing or is not a TextView, and a second unbind throws because target was
 * already cleared.
 */
package com.caldario.shaludeh.ui.messaging.conversation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;

public class AdConversation$ViewHolderDateStamp_ViewBinding implements Unbinder {
  public AdConversation.ViewHolderDateStamp target;

  public AdConversation$ViewHolderDateStamp_ViewBinding(AdConversation.ViewHolderDateStamp target,
      View source) {
    this.target = target;

    target.lblDateStamp = Utils.findRequiredViewAsType(source, R.id.lbl_date_stamp, "field 'lblDateStamp'", TextView.class);
  }

  @Override
  public void unbind() {
    AdConversation.ViewHolderDateStamp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblDateStamp = null;
  }
}
