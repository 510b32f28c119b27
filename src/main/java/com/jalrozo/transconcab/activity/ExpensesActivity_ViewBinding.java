/*
 * Connects ExpensesActivity's employee_recyclerview field to its RecyclerView and clears it on
 * unbind. The one-argument constructor searches the decor view, so the layout must already be set,
 * and a missing or wrongly typed view makes the lookup throw.
 */
package com.jalrozo.transconcab.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrozo.transconcab.R;

public class ExpensesActivity_ViewBinding implements Unbinder {
  private ExpensesActivity target;

  @UiThread
  public ExpensesActivity_ViewBinding(ExpensesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpensesActivity_ViewBinding(ExpensesActivity target, View source) {
    this.target = target;

    target.employee_recyclerview = Utils.findRequiredViewAsType(source, R.id.employee_recyclerview, "field 'employee_recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpensesActivity target = this.target;
    // This guard makes unbind single-use: once target is null, a repeat call throws instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.employee_recyclerview = null;
  }
}
