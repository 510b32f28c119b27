/*
 * Binds NewMapActivity's fields to views found under a root view, by default the window's decor
 * view. It wires the start-journey, end-journey and back views to startButton, endButton and
 * gotomain. Each clickable view is found once, cast into its field, and kept so unbind can detach
 * its listener. The title and filter views are bound but get no listener here. unbind nulls every
 * field and listener, and a second call throws IllegalStateException.
 */
package com.jalrozo.transconcab.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrozo.transconcab.R;

public class NewMapActivity_ViewBinding implements Unbinder {
  private NewMapActivity target;

  private View view2131689739;

  private View view2131689740;

  private View view2131689842;

  @UiThread
  public NewMapActivity_ViewBinding(NewMapActivity target) {
    // The decor view holds the inflated layout only after setContentView, so binding must come
    // after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMapActivity_ViewBinding(final NewMapActivity target, View source) {
    this.target = target;

    View view;
    target.tvForLocationTrackInfo = Utils.findRequiredViewAsType(source, R.id.tvForLocationTrackInfo, "field 'tvForLocationTrackInfo'", TextView.class);
    // The description string names the field and method in the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_start_journey, "field 'btn_start_journey' and method 'startButton'");
    target.btn_start_journey = Utils.castView(view, R.id.btn_start_journey, "field 'btn_start_journey'", Button.class);
    view2131689739 = view;
    // The debouncing listener drops rapid repeat taps, so one press starts the journey once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startButton();
      }
    });
    target.frm_distance = Utils.findRequiredViewAsType(source, R.id.frm_distance, "field 'frm_distance'", FrameLayout.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_end_journey, "field 'btn_end_journey' and method 'endButton'");
    target.btn_end_journey = Utils.castView(view, R.id.btn_end_journey, "field 'btn_end_journey'", Button.class);
    view2131689740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endButton();
      }
    });
    // The back view is both a field and a click target, which is why it gets the find-then-cast
    // pattern.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'back_button' and method 'gotomain'");
    target.back_button = Utils.castView(view, R.id.back_button, "field 'back_button'", ImageView.class);
    view2131689842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotomain();
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.filter_button = Utils.findRequiredViewAsType(source, R.id.filter_button, "field 'filter_button'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMapActivity target = this.target;
    // Nulling target right after this check makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForLocationTrackInfo = null;
    target.btn_start_journey = null;
    target.frm_distance = null;
    target.tv_distance = null;
    target.tv_time = null;
    target.btn_end_journey = null;
    target.back_button = null;
    target.title_text = null;
    target.filter_button = null;

    // Listeners are removed before the references are dropped, because afterwards the views can no
    // longer be reached.
    view2131689739.setOnClickListener(null);
    view2131689739 = null;
    view2131689740.setOnClickListener(null);
    view2131689740 = null;
    view2131689842.setOnClickListener(null);
    view2131689842 = null;
  }
}
