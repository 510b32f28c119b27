/*
 * Fills MenuActivity's annotated fields with views looked up by id under a root view. It wires the
 * logout, toolbar-menu and profile-header views to logout, showanim and gotoprofile. The
 * one-argument constructor uses the window's decor view, so it only works after setContentView,
 * which is the order MenuActivity.onCreate follows. unbind clears every field and the three
 * listeners. It works once; a second call throws IllegalStateException.
 */
package com.jalrozo.transconcab.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.customviews.RoundedImageView;

public class MenuActivity_ViewBinding implements Unbinder {
  private MenuActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View view2131689754;

  private View view2131689746;

  private View view2131689750;

  @UiThread
  public MenuActivity_ViewBinding(MenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuActivity_ViewBinding(final MenuActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field from the description string if the id
    // is absent from the layout.
    target.menu = Utils.findRequiredViewAsType(source, R.id.menurecyclerview, "field 'menu'", RecyclerView.class);
    target.revealLayout = Utils.findRequiredViewAsType(source, R.id.revealLayout, "field 'revealLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is looked up once, then cast to the field's type and given a click listener. This
    // lets the field and the handler share one view.
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'logout'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", ImageView.class);
    view2131689754 = view;
    // DebouncingOnClickListener suppresses rapid repeat taps before calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    target.rfl = Utils.findRequiredViewAsType(source, R.id.rfl, "field 'rfl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbarmenu, "field 'menuimg' and method 'showanim'");
    target.menuimg = Utils.castView(view, R.id.toolbarmenu, "field 'menuimg'", ImageView.class);
    view2131689746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showanim();
      }
    });
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.profile_layout, "field 'profile_layout' and method 'gotoprofile'");
    target.profile_layout = Utils.castView(view, R.id.profile_layout, "field 'profile_layout'", RelativeLayout.class);
    view2131689750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoprofile();
      }
    });
    target.profile_icon = Utils.findRequiredViewAsType(source, R.id.profile_icon, "field 'profile_icon'", RoundedImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
    target.customTextviewSemiBold = Utils.findRequiredViewAsType(source, R.id.customTextviewSemiBold, "field 'customTextviewSemiBold'", TextView.class);
    target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu = null;
    target.revealLayout = null;
    target.toolbar = null;
    target.logout = null;
    target.rfl = null;
    target.menuimg = null;
    target.frame = null;
    target.frameLayout = null;
    target.profile_layout = null;
    target.profile_icon = null;
    target.username = null;
    target.background = null;
    target.customTextviewSemiBold = null;
    target.filter = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view2131689754.setOnClickListener(null);
    view2131689754 = null;
    view2131689746.setOnClickListener(null);
    view2131689746 = null;
    view2131689750.setOnClickListener(null);
    view2131689750 = null;
  }
}
