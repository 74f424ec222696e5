/*
 * Binds and releases the two views of a template row holder: the constructor looks up the logo and
 * name views in the row by id and stores them on the holder, and unbind clears them again.
 */
package com.caldario.shaludeh.ui.createWebsite;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdWebsiteTemplatesLoader$ViewHolder_ViewBinding implements Unbinder {
  public AdWebsiteTemplatesLoader.ViewHolder target;

  public AdWebsiteTemplatesLoader$ViewHolder_ViewBinding(AdWebsiteTemplatesLoader.ViewHolder target,
      View source) {
    this.target = target;

    target.imgTemplateLogo = Utils.findRequiredViewAsType(source, R.id.img_template_logo, "field 'imgTemplateLogo'", CircleImageView.class);
    target.lblTemplateName = Utils.findRequiredViewAsType(source, R.id.lbl_template_name, "field 'lblTemplateName'", TextView.class);
  }

  @Override
  public void unbind() {
    AdWebsiteTemplatesLoader.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call nulls the target reference just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTemplateLogo = null;
    target.lblTemplateName = null;
  }
}
