/*
 * Binds views for the trip detail screen. Either constructor looks up 18 views by id, from the
 * window's decor view or from a given source view, and writes them into the activity's fields.
 * unbind nulls every one of those fields and drops the target reference. After that, a second
 * unbind call throws instead of silently doing nothing. The activity must be bound before any of
 * these fields is used, since they stay null until the constructor runs.
 */
package com.jalrozo.transconcab.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrozo.transconcab.R;

public class CabTravelDetailsActivity_ViewBinding implements Unbinder {
  private CabTravelDetailsActivity target;

  /**
   * Searches the whole window, so every id must be present in the activity's content once
   * setContentView has run.
   */
  @UiThread
  public CabTravelDetailsActivity_ViewBinding(CabTravelDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CabTravelDetailsActivity_ViewBinding(CabTravelDetailsActivity target, View source) {
    this.target = target;

    target.travel_date = Utils.findRequiredViewAsType(source, R.id.travel_date, "field 'travel_date'", TextView.class);
    target.travel_distance = Utils.findRequiredViewAsType(source, R.id.travel_distance, "field 'travel_distance'", TextView.class);
    target.vechile_number = Utils.findRequiredViewAsType(source, R.id.vechile_number, "field 'vechile_number'", TextView.class);
    target.total_time_detail = Utils.findRequiredViewAsType(source, R.id.total_time_detail, "field 'total_time_detail'", TextView.class);
    target.start_point = Utils.findRequiredViewAsType(source, R.id.start_point, "field 'start_point'", TextView.class);
    target.end_point = Utils.findRequiredViewAsType(source, R.id.end_point, "field 'end_point'", TextView.class);
    target.driver_name = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driver_name'", TextView.class);
    target.mobile_number = Utils.findRequiredViewAsType(source, R.id.mobile_number, "field 'mobile_number'", TextView.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.vechile_booked_by = Utils.findRequiredViewAsType(source, R.id.vechile_booked_by, "field 'vechile_booked_by'", TextView.class);
    target.party_name = Utils.findRequiredViewAsType(source, R.id.party_name, "field 'party_name'", TextView.class);
    target.starting_km_image = Utils.findRequiredViewAsType(source, R.id.starting_km_image, "field 'starting_km_image'", ImageView.class);
    target.starting_km_value = Utils.findRequiredViewAsType(source, R.id.starting_km_value, "field 'starting_km_value'", TextView.class);
    target.ending_km_image = Utils.findRequiredViewAsType(source, R.id.ending_km_image, "field 'ending_km_image'", ImageView.class);
    target.ending_km_value = Utils.findRequiredViewAsType(source, R.id.ending_km_value, "field 'ending_km_value'", TextView.class);
    target.customer_sign_1 = Utils.findRequiredViewAsType(source, R.id.customer_sign_1, "field 'customer_sign_1'", ImageView.class);
    target.customer_sign_2 = Utils.findRequiredViewAsType(source, R.id.customer_sign_2, "field 'customer_sign_2'", ImageView.class);
  }

  /**
   * Clears the same 18 fields that the constructor set, so views are not held after the activity
   * lets go of them.
   */
  @Override
  @CallSuper
  public void unbind() {
    CabTravelDetailsActivity target = this.target;
    // A null target means unbind already ran once, so a repeated call fails instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.travel_date = null;
    target.travel_distance = null;
    target.vechile_number = null;
    target.total_time_detail = null;
    target.start_point = null;
    target.end_point = null;
    target.driver_name = null;
    target.mobile_number = null;
    target.start_time = null;
    target.end_time = null;
    target.vechile_booked_by = null;
    target.party_name = null;
    target.starting_km_image = null;
    target.starting_km_value = null;
    target.ending_km_image = null;
    target.ending_km_value = null;
    target.customer_sign_1 = null;
    target.customer_sign_2 = null;
  }
}
