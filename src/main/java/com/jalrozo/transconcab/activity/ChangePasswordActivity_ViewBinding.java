/*
 * Connects ChangePasswordActivity to its layout: the constructor finds the three password fields
 * and the edit button under a root view, stores them in the activity, and routes the button's
 * click to changecode; unbind reverses each step.
 */
package com.jalrozo.transconcab.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrozo.transconcab.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View editView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not an EditText; the quoted text names
    // the field in that error.
    target.currentpassowrd = Utils.findRequiredViewAsType(source, R.id.currentpassowrd, "field 'currentpassowrd'", EditText.class);
    target.newpassowrd = Utils.findRequiredViewAsType(source, R.id.newpassowrd, "field 'newpassowrd'", EditText.class);
    target.confirm_password = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirm_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit, "method 'changecode'");
    editView = view;
    // The debouncing listener drops clicks that come in rapid succession, so a burst of taps runs
    // changecode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changecode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentpassowrd = null;
    target.newpassowrd = null;
    target.confirm_password = null;

    editView.setOnClickListener(null);
    editView = null;
  }
}
