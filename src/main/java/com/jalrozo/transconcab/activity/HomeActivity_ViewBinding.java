/*
 * Connects HomeActivity's ten view fields to their layout ids and clears them again. The
 * constructor does the binding. Its one-argument form searches the activity's decor view, so
 * setContentView must come first, and each lookup throws if its id is absent or the view is of
 * another type. unbind nulls the same ten fields. It clears its own target first, so it works only
 * once and a second call throws IllegalStateException.
 */
package com.jalrozo.transconcab.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrozo.transconcab.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Delegates to the two-argument constructor, using the decor view as the search root: the top
    // of the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // The quoted field name only shows up in the error raised when a lookup fails.
    target.transcon_img = Utils.findRequiredViewAsType(source, R.id.transcon_img, "field 'transcon_img'", ImageView.class);
    target.new_trip_linear = Utils.findRequiredViewAsType(source, R.id.new_trip_linear, "field 'new_trip_linear'", LinearLayout.class);
    target.new_trip_img = Utils.findRequiredViewAsType(source, R.id.new_trip_img, "field 'new_trip_img'", ImageView.class);
    target.tv_new_trip = Utils.findRequiredViewAsType(source, R.id.tv_new_trip, "field 'tv_new_trip'", TextView.class);
    target.trip_history_linear = Utils.findRequiredViewAsType(source, R.id.trip_history_linear, "field 'trip_history_linear'", LinearLayout.class);
    target.trip_history_img = Utils.findRequiredViewAsType(source, R.id.trip_history_img, "field 'trip_history_img'", ImageView.class);
    target.tv_trip_history = Utils.findRequiredViewAsType(source, R.id.tv_trip_history, "field 'tv_trip_history'", TextView.class);
    target.my_profile_linear = Utils.findRequiredViewAsType(source, R.id.my_profile_linear, "field 'my_profile_linear'", LinearLayout.class);
    target.my_profile_img = Utils.findRequiredViewAsType(source, R.id.my_profile_img, "field 'my_profile_img'", ImageView.class);
    target.tv_my_profile = Utils.findRequiredViewAsType(source, R.id.tv_my_profile, "field 'tv_my_profile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeat call hits the guard above.
    this.target = null;

    // Drops each view reference, so the activity holds none of these views after unbind.
    target.transcon_img = null;
    target.new_trip_linear = null;
    target.new_trip_img = null;
    target.tv_new_trip = null;
    target.trip_history_linear = null;
    target.trip_history_img = null;
    target.tv_trip_history = null;
    target.my_profile_linear = null;
    target.my_profile_img = null;
    target.tv_my_profile = null;
  }
}
