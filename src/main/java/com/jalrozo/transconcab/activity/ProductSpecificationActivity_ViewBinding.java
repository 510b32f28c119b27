/*
 * Copies views from the activity's layout into the matching fields of
 * ProductSpecificationActivity, and clears those fields again on unbind. The one-argument
 * constructor hands the window's decor view to the two-argument one, which does all the lookups.
 * The holder keeps its target until unbind() runs. unbind() may be called only once per binding; a
 * second call throws.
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

public class ProductSpecificationActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind(); unbind() reads a null here as "already cleared".
   */
  private ProductSpecificationActivity target;

  @UiThread
  public ProductSpecificationActivity_ViewBinding(ProductSpecificationActivity target) {
    // The decor view is the root of the whole window, so every view inflated into the activity's
    // content can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductSpecificationActivity_ViewBinding(ProductSpecificationActivity target,
          View source) {
    this.target = target;

    // Each call finds the view with this id under source and casts it to the given class; the
    // quoted field name is put into the error ButterKnife raises if the view is missing or has the
    // wrong type, so any id missing from the inflated layout fails here, at bind time.
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.back_button = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'back_button'", ImageView.class);
    target.rpw_product_img = Utils.findRequiredViewAsType(source, R.id.rpw_product_img, "field 'rpw_product_img'", ImageView.class);
    target.add_products_specification = Utils.findRequiredViewAsType(source, R.id.add_products_specification, "field 'add_products_specification'", TextView.class);
    target.raise_service_specification = Utils.findRequiredViewAsType(source, R.id.raise_service_specification, "field 'raise_service_specification'", TextView.class);
    target.interested_specification = Utils.findRequiredViewAsType(source, R.id.interested_specification, "field 'interested_specification'", TextView.class);
    target.rpw_product_specification = Utils.findRequiredViewAsType(source, R.id.rpw_product_specification, "field 'rpw_product_specification'", TextView.class);
    target.tm_specification = Utils.findRequiredViewAsType(source, R.id.tm_specification, "field 'tm_specification'", TextView.class);
    target.subtext_specification = Utils.findRequiredViewAsType(source, R.id.subtext_specification, "field 'subtext_specification'", TextView.class);
    target.reasons_rpw_seals = Utils.findRequiredViewAsType(source, R.id.reasons_rpw_seals, "field 'reasons_rpw_seals'", TextView.class);
    target.design_feature = Utils.findRequiredViewAsType(source, R.id.design_feature, "field 'design_feature'", TextView.class);
    target.design_feature_subtext = Utils.findRequiredViewAsType(source, R.id.design_feature_subtext, "field 'design_feature_subtext'", TextView.class);
    target.customer_benefit = Utils.findRequiredViewAsType(source, R.id.customer_benefit, "field 'customer_benefit'", TextView.class);
    target.customer_benefit_subtext = Utils.findRequiredViewAsType(source, R.id.customer_benefit_subtext, "field 'customer_benefit_subtext'", TextView.class);
    target.operating_parameters = Utils.findRequiredViewAsType(source, R.id.operating_parameters, "field 'operating_parameters'", TextView.class);
    target.expandable_operating = Utils.findRequiredViewAsType(source, R.id.expandable_operating, "field 'expandable_operating'", TextView.class);
    target.pressure_rating = Utils.findRequiredViewAsType(source, R.id.pressure_rating, "field 'pressure_rating'", TextView.class);
    // The field name differs from the id (expandable_pressure); the quoted text follows the field
    // name, so an error names getExpandable_pressure.
    target.getExpandable_pressure = Utils.findRequiredViewAsType(source, R.id.expandable_pressure, "field 'getExpandable_pressure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSpecificationActivity target = this.target;
    // A repeated unbind() stops here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, and the local copy is used below, so this binding never
    // holds the activity after unbind() returns.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; code in the activity
    // must not use these fields after unbind().
    target.title_text = null;
    target.back_button = null;
    target.rpw_product_img = null;
    target.add_products_specification = null;
    target.raise_service_specification = null;
    target.interested_specification = null;
    target.rpw_product_specification = null;
    target.tm_specification = null;
    target.subtext_specification = null;
    target.reasons_rpw_seals = null;
    target.design_feature = null;
    target.design_feature_subtext = null;
    target.customer_benefit = null;
    target.customer_benefit_subtext = null;
    target.operating_parameters = null;
    target.expandable_operating = null;
    target.pressure_rating = null;
    target.getExpandable_pressure = null;
  }
}
