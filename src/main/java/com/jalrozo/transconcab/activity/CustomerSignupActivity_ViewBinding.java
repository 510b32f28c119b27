/*
 * Wires CustomerSignupActivity's twenty-three view fields to the views with matching ids under a
 * root view, and clears them again in unbind. No click handlers are bound here; the activity sets
 * its own listeners on next and on the adapter in onCreate.
 */
package com.jalrozo.transconcab.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrozo.transconcab.R;

public class CustomerSignupActivity_ViewBinding implements Unbinder {
  private CustomerSignupActivity target;

  /**
   * Roots the lookups at the window's decor view, so the activity's content view must be set
   * first, as onCreate does before ButterKnife.bind.
   */
  @UiThread
  public CustomerSignupActivity_ViewBinding(CustomerSignupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerSignupActivity_ViewBinding(CustomerSignupActivity target, View source) {
    // Kept so unbind clears the fields of this same activity.
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error. A layout missing any of these ids therefore fails at bind
    // time rather than on first use.
    target.signup = Utils.findRequiredViewAsType(source, R.id.signup, "field 'signup'", TextView.class);
    target.signup_text = Utils.findRequiredViewAsType(source, R.id.signup_text, "field 'signup_text'", TextView.class);
    target.step1_layout = Utils.findRequiredViewAsType(source, R.id.step1_layout, "field 'step1_layout'", LinearLayout.class);
    target.step1 = Utils.findRequiredViewAsType(source, R.id.step1, "field 'step1'", TextView.class);
    target.step2 = Utils.findRequiredViewAsType(source, R.id.step2, "field 'step2'", TextView.class);
    target.personal_account = Utils.findRequiredViewAsType(source, R.id.personal_account, "field 'personal_account'", TextView.class);
    target.product = Utils.findRequiredViewAsType(source, R.id.product, "field 'product'", TextView.class);
    // The id and field names differ here: user_name fills username.
    target.username = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'username'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.phone_number = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone_number'", EditText.class);
    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", EditText.class);
    target.company_address = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'company_address'", EditText.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.confirm_password = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirm_password'", EditText.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.step1_img = Utils.findRequiredViewAsType(source, R.id.step1_img, "field 'step1_img'", ImageView.class);
    target.step2_img = Utils.findRequiredViewAsType(source, R.id.step2_img, "field 'step2_img'", ImageView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", LinearLayout.class);
    // Must be a RecyclerView, since onCreate sets its layout manager and adapter right after
    // binding.
    target.step2_recyclerview = Utils.findRequiredViewAsType(source, R.id.step2_recyclerview, "field 'step2_recyclerview'", RecyclerView.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", Button.class);
    target.step2_layout = Utils.findRequiredViewAsType(source, R.id.step2_layout, "field 'step2_layout'", LinearLayout.class);
    // edit_layout fills editlayout, which isVailidated hides on success.
    target.editlayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editlayout'", LinearLayout.class);
  }

  /**
   * Clears only the bound view fields; signupItems and the popup's shared fields in the activity
   * keep their values. With no click bindings, there are no listeners to remove.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomerSignupActivity target = this.target;
    // A second call throws, since target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signup = null;
    target.signup_text = null;
    target.step1_layout = null;
    target.step1 = null;
    target.step2 = null;
    target.personal_account = null;
    target.product = null;
    target.username = null;
    target.email = null;
    target.phone_number = null;
    target.company_name = null;
    target.company_address = null;
    target.department = null;
    target.password = null;
    target.confirm_password = null;
    target.next = null;
    target.step1_img = null;
    target.step2_img = null;
    target.one = null;
    target.step2_recyclerview = null;
    target.register = null;
    target.step2_layout = null;
    target.editlayout = null;
  }
}
