/*
 * Binds the image and text views of a RemarksAdapter.ViewHolder from its row by id, and unbind
 * clears both fields. A lookup throws if either id is absent or holds another view type. Unbind
 * throws on a second call because target is already null by then.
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

public class RemarksAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RemarksAdapter.ViewHolder target;

  @UiThread
  public RemarksAdapter$ViewHolder_ViewBinding(RemarksAdapter.ViewHolder target, View source) {
    this.target = target;

    target.remarks_image = Utils.findRequiredViewAsType(source, R.id.remarks_image, "field 'remarks_image'", ImageView.class);
    target.remarks_list = Utils.findRequiredViewAsType(source, R.id.remarks_list, "field 'remarks_list'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarksAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarks_image = null;
    target.remarks_list = null;
  }
}
