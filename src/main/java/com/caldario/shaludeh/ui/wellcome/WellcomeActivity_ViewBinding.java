/*
 * Binds the welcome activity's views by id to its public fields, and clears them again in unbind.
 */
package com.caldario.shaludeh.ui.wellcome;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.TextviewTypewriter;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import me.relex.circleindicator.CircleIndicator;

public class WellcomeActivity_ViewBinding implements Unbinder {
  public WellcomeActivity target;

  /**
   * Each lookup throws if the id is absent from source or, for the typed lookups, if the view has
   * a different class. vSpilator and preIntroPage are fetched as plain View without a cast. The
   * pager, presenter and timer fields are not bound here.
   */
  public WellcomeActivity_ViewBinding(WellcomeActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.btnLoginRegister = Utils.findRequiredViewAsType(source, R.id.btnLoginRegister, "field 'btnLoginRegister'", Button.class);
    target.layoutDots = Utils.findRequiredViewAsType(source, R.id.layoutDots, "field 'layoutDots'", CircleIndicator.class);
    target.vSpilator = Utils.findRequiredView(source, R.id.v_Spilator, "field 'vSpilator'");
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btnRegister, "field 'btnRegister'", ShButton.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", ShButton.class);
    target.conlButton = Utils.findRequiredViewAsType(source, R.id.conl_button, "field 'conlButton'", ConstraintLayout.class);
    target.preIntroPage = Utils.findRequiredView(source, R.id.preIntroPage, "field 'preIntroPage'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextviewTypewriter.class);
    target.tvFirstPoint = Utils.findRequiredViewAsType(source, R.id.tvFirstPoint, "field 'tvFirstPoint'", TextviewTypewriter.class);
    target.tvSecondPoint = Utils.findRequiredViewAsType(source, R.id.tvSecondPoint, "field 'tvSecondPoint'", TextviewTypewriter.class);
    target.tvThirdPoint = Utils.findRequiredViewAsType(source, R.id.tvThirdPoint, "field 'tvThirdPoint'", TextviewTypewriter.class);
    target.tvFourthPoint = Utils.findRequiredViewAsType(source, R.id.tvFourthPoint, "field 'tvFourthPoint'", TextviewTypewriter.class);
    target.TickFirstPoint = Utils.findRequiredViewAsType(source, R.id.TickFirstPoint, "field 'TickFirstPoint'", LottieAnimationView.class);
    target.TickSecondPoint = Utils.findRequiredViewAsType(source, R.id.TickSecondPoint, "field 'TickSecondPoint'", LottieAnimationView.class);
    target.TickThirdPoint = Utils.findRequiredViewAsType(source, R.id.TickThirdPoint, "field 'TickThirdPoint'", LottieAnimationView.class);
    target.TickFourthPoint = Utils.findRequiredViewAsType(source, R.id.TickFourthPoint, "field 'TickFourthPoint'", LottieAnimationView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
  }

  /**
   * Unbinding is allowed once: target is nulled before the fields are cleared, so a second call
   * finds it null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    WellcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.btnNext = null;
    target.btnLoginRegister = null;
    target.layoutDots = null;
    target.vSpilator = null;
    target.btnRegister = null;
    target.btnLogin = null;
    target.conlButton = null;
    target.preIntroPage = null;
    target.tvTitle = null;
    target.tvFirstPoint = null;
    target.tvSecondPoint = null;
    target.tvThirdPoint = null;
    target.tvFourthPoint = null;
    target.TickFirstPoint = null;
    target.TickSecondPoint = null;
    target.TickThirdPoint = null;
    target.TickFourthPoint = null;
    target.imgLogo = null;
  }
}
