/*
 * Copies the views of a cab-expense row into a CabExpensesAdapter.MyViewHolder and later clears
 * them. ButterKnife.bind, called in the holder's constructor, builds this binding. The constructor
 * fills the holder's six view fields from the row view. unbind may then run only once, and after
 * it those fields are null again.
 */
package com.jalrozo.transconcab.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrozo.transconcab.R;

public class CabExpensesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CabExpensesAdapter.MyViewHolder target;

  @UiThread
  public CabExpensesAdapter$MyViewHolder_ViewBinding(CabExpensesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // string names the field in that error.
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", ImageView.class);
    target.travel_date = Utils.findRequiredViewAsType(source, R.id.travel_date, "field 'travel_date'", TextView.class);
    target.vechile_number = Utils.findRequiredViewAsType(source, R.id.vechile_number, "field 'vechile_number'", TextView.class);
    target.total_time = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'total_time'", TextView.class);
    target.travel_distance = Utils.findRequiredViewAsType(source, R.id.travel_distance, "field 'travel_distance'", TextView.class);
    target.static_map_layout = Utils.findRequiredViewAsType(source, R.id.static_map_layout, "field 'static_map_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CabExpensesAdapter.MyViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.location = null;
    target.travel_date = null;
    target.vechile_number = null;
    target.total_time = null;
    target.travel_distance = null;
    target.static_map_layout = null;
  }
}
