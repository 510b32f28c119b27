/*
 * Copies the eight views of an employee bill row into an EmployeeBillsAdapter.MyViewHolder and
 * clears them again. ButterKnife.bind in the holder's constructor creates this binding, and unbind
 * may run only once.
 */
package com.jalrozo.transconcab.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrozo.transconcab.R;

// Generated code from Butter Knife. Do not modify!
public class EmployeeBillsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EmployeeBillsAdapter.MyViewHolder target;

  @UiThread
  public EmployeeBillsAdapter$MyViewHolder_ViewBinding(EmployeeBillsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Several fields are bound to ids with different names: travel_title to travel_cost_text,
    // travel_date to travel_date_text, bill_total to amount_text and done to bill_done. Renaming
    // either a field or an id must keep these pairs matched.
    target.travel_title = Utils.findRequiredViewAsType(source, R.id.travel_cost_text, "field 'travel_title'", TextView.class);
    target.travel_date = Utils.findRequiredViewAsType(source, R.id.travel_date_text, "field 'travel_date'", TextView.class);
    target.location_text = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'location_text'", TextView.class);
    target.bill_total = Utils.findRequiredViewAsType(source, R.id.amount_text, "field 'bill_total'", TextView.class);
    target.bill_1 = Utils.findRequiredViewAsType(source, R.id.bill_1, "field 'bill_1'", ImageView.class);
    target.bill_2 = Utils.findRequiredViewAsType(source, R.id.bill_2, "field 'bill_2'", ImageView.class);
    // A missing id or a view of another class makes the lookup throw, with the field named in the
    // message.
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", Button.class);
    target.done = Utils.findRequiredViewAsType(source, R.id.bill_done, "field 'done'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeBillsAdapter.MyViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.travel_title = null;
    target.travel_date = null;
    target.location_text = null;
    target.bill_total = null;
    target.bill_1 = null;
    target.bill_2 = null;
    target.pay = null;
    target.done = null;
  }
}
