/*
 * Fills ViewHolderMessage's text, read-status icon, time label and container from an item view,
 * and nulls all four on unbind. Every lookup is required, so a layout lacking one of these ids
 * throws here. The holder's constructor catches that exception, so fields after the failing lookup
 * stay null; for example, if img_read is missing, lblMessage is set while imgRead, lblMessageTime
 * and constMessage remain null.
 */
package com.caldario.shaludeh.ui.messaging.conversation;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.TintableImageView;

public class AdConversation$ViewHolderMessage_ViewBinding implements Unbinder {
  public AdConversation.ViewHolderMessage target;

  public AdConversation$ViewHolderMessage_ViewBinding(AdConversation.ViewHolderMessage target,
      View source) {
    this.target = target;

    target.lblMessage = Utils.findRequiredViewAsType(source, R.id.lbl_message, "field 'lblMessage'", TextView.class);
    target.imgRead = Utils.findRequiredViewAsType(source, R.id.img_read, "field 'imgRead'", TintableImageView.class);
    target.lblMessageTime = Utils.findRequiredViewAsType(source, R.id.lbl_message_time, "field 'lblMessageTime'", TextView.class);
    target.constMessage = Utils.findRequiredViewAsType(source, R.id.const_message, "field 'constMessage'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AdConversation.ViewHolderMessage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail on the check above.
    this.target = null;

    target.lblMessage = null;
    target.imgRead = null;
    target.lblMessageTime = null;
    target.constMessage = null;
  }
}
