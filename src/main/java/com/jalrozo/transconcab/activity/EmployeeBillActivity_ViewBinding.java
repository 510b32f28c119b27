/*
 * Connects EmployeeBillActivity's bills field to its RecyclerView and releases it again. The
 * one-argument constructor searches the activity's decor view, so it needs setContentView to have
 * run first. unbind clears the field and works only once; a second call throws
 * IllegalStateException.
 */
package com.jalrozo.transconcab.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrozo.transconcab.R;

public class EmployeeBillActivity_ViewBinding implements Unbinder {
  private EmployeeBillActivity target;

  @UiThread
  public EmployeeBillActivity_ViewBinding(EmployeeBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeBillActivity_ViewBinding(EmployeeBillActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView. The quoted field name is used
    // only in that error message.
    target.bills = Utils.findRequiredViewAsType(source, R.id.employee_monthly_bills_recycler_view, "field 'bills'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bills = null;
  }
}
