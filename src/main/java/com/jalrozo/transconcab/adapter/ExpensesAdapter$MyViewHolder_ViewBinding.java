/*
 * Wires an ExpensesAdapter.MyViewHolder to its row views. The constructor finds four views in the
 * inflated row by id and stores them in the holder's fields, and unbind later clears those same
 * fields.
 */
package com.jalrozo.transconcab.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrozo.transconcab.R;

public class ExpensesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExpensesAdapter.MyViewHolder target;

  @UiThread
  public ExpensesAdapter$MyViewHolder_ViewBinding(ExpensesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks that id or holds a
    // view of another type, so a layout mismatch shows up when the holder is created.
    target.employee_pic = Utils.findRequiredViewAsType(source, R.id.employee_pic, "field 'employee_pic'", ImageView.class);
    target.employee_date = Utils.findRequiredViewAsType(source, R.id.employee_date, "field 'employee_date'", TextView.class);
    target.employee_name = Utils.findRequiredViewAsType(source, R.id.employee_name, "field 'employee_name'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpensesAdapter.MyViewHolder target = this.target;
    // A second unbind reaches this check because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.employee_pic = null;
    target.employee_date = null;
    target.employee_name = null;
    target.amount = null;
  }
}
