/*
 * Binds NewTripFormActivity's text fields, images, button and radio group to views found under a
 * root view, by default the decor view. It wires the start button to go and the signature image to
 * addSignature. The field tripTypeGroup is filled from the view with id radioGroup, so a field
 * name and its id can differ. back_button and filter_button are bound without listeners here, so
 * any click handling for them must be set elsewhere. unbind clears everything once and throws on a
 * second call.
 */
package com.jalrozo.transconcab.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrozo.transconcab.R;

public class NewTripFormActivity_ViewBinding implements Unbinder {
  private NewTripFormActivity target;

  private View view2131689768;

  private View view2131689767;

  @UiThread
  public NewTripFormActivity_ViewBinding(NewTripFormActivity target) {
    // This delegates to the two-argument constructor using the decor view, which holds the layout
    // only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTripFormActivity_ViewBinding(final NewTripFormActivity target, View source) {
    this.target = target;

    View view;
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.back_button = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'back_button'", ImageView.class);
    target.filter_button = Utils.findRequiredViewAsType(source, R.id.filter_button, "field 'filter_button'", ImageView.class);
    target.et_passenger_name = Utils.findRequiredViewAsType(source, R.id.et_passenger_name, "field 'et_passenger_name'", EditText.class);
    target.et_pickup_location = Utils.findRequiredViewAsType(source, R.id.et_pickup_location, "field 'et_pickup_location'", EditText.class);
    target.et_destination_location = Utils.findRequiredViewAsType(source, R.id.et_destination_location, "field 'et_destination_location'", EditText.class);
    target.et_vechile_number = Utils.findRequiredViewAsType(source, R.id.et_vechile_number, "field 'et_vechile_number'", EditText.class);
    target.et_starting_kms = Utils.findRequiredViewAsType(source, R.id.et_starting_kms, "field 'et_starting_kms'", EditText.class);
    target.starting_kms_img = Utils.findRequiredViewAsType(source, R.id.starting_kms_img, "field 'starting_kms_img'", ImageView.class);
    // Found once, then cast to Button, so the same view serves as both the field and the click
    // target.
    view = Utils.findRequiredView(source, R.id.btn_start_new_trip, "field 'btn_start_new_trip' and method 'go'");
    target.btn_start_new_trip = Utils.castView(view, R.id.btn_start_new_trip, "field 'btn_start_new_trip'", Button.class);
    view2131689768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go();
      }
    });
    // Tapping the signature image calls addSignature through a debounced listener that ignores
    // rapid repeats.
    view = Utils.findRequiredView(source, R.id.iv_signature, "field 'iv_signature' and method 'addSignature'");
    target.iv_signature = Utils.castView(view, R.id.iv_signature, "field 'iv_signature'", ImageView.class);
    view2131689767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSignature();
      }
    });
    // The view with id radioGroup fills tripTypeGroup, so renaming either side means updating this
    // line.
    target.tripTypeGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'tripTypeGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTripFormActivity target = this.target;
    // Guards against a second unbind; target is cleared immediately after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_text = null;
    target.back_button = null;
    target.filter_button = null;
    target.et_passenger_name = null;
    target.et_pickup_location = null;
    target.et_destination_location = null;
    target.et_vechile_number = null;
    target.et_starting_kms = null;
    target.starting_kms_img = null;
    target.btn_start_new_trip = null;
    target.iv_signature = null;
    target.tripTypeGroup = null;

    // Only the two views with listeners are kept, so only they need their listeners removed.
    view2131689768.setOnClickListener(null);
    view2131689768 = null;
    view2131689767.setOnClickListener(null);
    view2131689767 = null;
  }
}
