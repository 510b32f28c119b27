/*
 * Connects a SignupStep2Adapter.ViewHolder to the nine views of its row. The constructor finds one
 * image, six text views and two buttons by id and assigns them to the holder, and unbind sets
 * those nine fields back to null. Unbind can run once per binding, because it drops the target
 * reference.
 */
package com.jalrozo.transconcab.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrozo.transconcab.R;

public class SignupStep2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private SignupStep2Adapter.ViewHolder target;

  @UiThread
  public SignupStep2Adapter$ViewHolder_ViewBinding(SignupStep2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. A row layout that lacks one of these ids, or uses a different view
    // class for one of them, makes the constructor throw.
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.rpw = Utils.findRequiredViewAsType(source, R.id.rpw, "field 'rpw'", TextView.class);
    target.subtext = Utils.findRequiredViewAsType(source, R.id.subtext, "field 'subtext'", TextView.class);
    target.paragraph = Utils.findRequiredViewAsType(source, R.id.paragraph, "field 'paragraph'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    target.add_to_my_products = Utils.findRequiredViewAsType(source, R.id.add_to_my_products, "field 'add_to_my_products'", Button.class);
    target.interested = Utils.findRequiredViewAsType(source, R.id.interested, "field 'interested'", Button.class);
    target.set_purchase_date = Utils.findRequiredViewAsType(source, R.id.set_purchase_date, "field 'set_purchase_date'", TextView.class);
    target.set_expiry_date = Utils.findRequiredViewAsType(source, R.id.set_expiry_date, "field 'set_expiry_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignupStep2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the exception above instead of touching
    // the holder again.
    this.target = null;

    target.image1 = null;
    target.rpw = null;
    target.subtext = null;
    target.paragraph = null;
    target.more = null;
    target.add_to_my_products = null;
    target.interested = null;
    target.set_purchase_date = null;
    target.set_expiry_date = null;
  }
}
