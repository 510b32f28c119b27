/*
 * Copies the title and subtitle views of a calendar row into a CalendarAdapter.ViewHolder and
 * clears them again. ButterKnife.bind in the holder's constructor creates this binding, and unbind
 * may run only once.
 */
package com.jalrozo.transconcab.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrozo.transconcab.R;

public class CalendarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CalendarAdapter.ViewHolder target;

  @UiThread
  public CalendarAdapter$ViewHolder_ViewBinding(CalendarAdapter.ViewHolder target, View source) {
    this.target = target;

    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.subtext_title = Utils.findRequiredViewAsType(source, R.id.subtext_title, "field 'subtext_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarAdapter.ViewHolder target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.subtext_title = null;
  }
}
