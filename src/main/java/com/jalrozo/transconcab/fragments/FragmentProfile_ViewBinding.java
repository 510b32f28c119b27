/*
 * The constructor must run on the UI thread once source holds the inflated layout. It fills the
 * fragment's fields, attaches click listeners and keeps the three clickable views. unbind may run
 * only once. It nulls those fields and detaches the listeners, because each listener holds the
 * fragment through its captured target.
 */
package com.jalrozo.transconcab.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.customviews.RoundedImageView;

/**
 * Links FragmentProfile's fields and its editOrSave, close and logout click methods to views by id.
 */
public class FragmentProfile_ViewBinding implements Unbinder {
  private FragmentProfile target;

  /**
   * The edit button, kept only so unbind can remove its listener.
   */
  private View view2131689669;

  /**
   * The close view; it has no fragment field, so this is the only reference to it.
   */
  private View view2131689668;

  /**
   * The logout_linear layout, kept for the same reason.
   */
  private View view2131689855;

  @UiThread
  public FragmentProfile_ViewBinding(final FragmentProfile target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if the id is absent or the view has another type,
    // so the layout and the fields must stay in step.
    target.change = Utils.findRequiredViewAsType(source, R.id.ti4, "field 'change'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", RelativeLayout.class);
    target.display_name = Utils.findRequiredViewAsType(source, R.id.display_name, "field 'display_name'", EditText.class);
    // Fetched once, then cast for the field and kept for unbind; the same View gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'editOrSave'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", Button.class);
    view2131689669 = view;
    // Debounced, like the other two: a click arriving before the previous one has been handled is
    // dropped, so a double tap runs editOrSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editOrSave();
      }
    });
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.img_logout = Utils.findRequiredViewAsType(source, R.id.img_logout, "field 'img_logout'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.logout_linear, "field 'logout_linear' and method 'logout'");
    target.logout_linear = Utils.castView(view, R.id.logout_linear, "field 'logout_linear'", LinearLayout.class);
    view2131689855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    target.mobilenumber = Utils.findRequiredViewAsType(source, R.id.mobilenumber, "field 'mobilenumber'", EditText.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'profile_image'", RoundedImageView.class);
    target.sub = Utils.findRequiredViewAsType(source, R.id.sub, "field 'sub'", TextView.class);
    target.tv_logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    // Only the method is bound here; close has no field to fill.
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    view2131689668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentProfile target = this.target;
    // target is nulled just below, so a repeated call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.change = null;
    target.coordinatorLayout = null;
    target.display_name = null;
    target.edit = null;
    target.email = null;
    target.img_logout = null;
    target.logout_linear = null;
    target.mobilenumber = null;
    target.name_tv = null;
    target.profile_image = null;
    target.sub = null;
    target.tv_logout = null;

    // These views are held here apart from the fragment's fields, so they need their own clearing.
    view2131689669.setOnClickListener(null);
    view2131689669 = null;
    view2131689855.setOnClickListener(null);
    view2131689855 = null;
    view2131689668.setOnClickListener(null);
    view2131689668 = null;
  }
}
