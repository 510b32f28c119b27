/*
 * Binds views for the trip-list fragment. The constructor looks up three views by id inside the
 * inflated source view and stores them in the fragment's fields. unbind nulls those fields and
 * drops the target reference, so a second unbind throws.
 */
package com.jalrozo.transconcab.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrozo.transconcab.R;

public class CabExpensesActivity_ViewBinding implements Unbinder {
  private CabExpensesActivity target;

  @UiThread
  public CabExpensesActivity_ViewBinding(CabExpensesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted field name is used in that error.
    target.cab_recyclerview = Utils.findRequiredViewAsType(source, R.id.cab_recyclerview, "field 'cab_recyclerview'", RecyclerView.class);
    target.error_image = Utils.findRequiredViewAsType(source, R.id.error_image, "field 'error_image'", ImageView.class);
    target.error_message = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'error_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CabExpensesActivity target = this.target;
    // A cleared target marks bindings that were already released, so repeated unbind calls fail
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cab_recyclerview = null;
    target.error_image = null;
    target.error_message = null;
  }
}
