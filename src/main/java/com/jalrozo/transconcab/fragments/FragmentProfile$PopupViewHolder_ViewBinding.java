/*
 * ButterKnife binding for the thank-you popup holder: the constructor fills its button from the
 * inflated view and fails if that view has no R.id.thankyou. unbind clears both the holder
 * reference and the button.
 */
package com.jalrozo.transconcab.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrozo.transconcab.R;

public class FragmentProfile$PopupViewHolder_ViewBinding implements Unbinder {
    private FragmentProfile.PopupViewHolder target;

    @UiThread
    public FragmentProfile$PopupViewHolder_ViewBinding(FragmentProfile.PopupViewHolder target, View source) {
        this.target = target;
        target.thankyou = Utils.findRequiredViewAsType(source, R.id.thankyou, "field 'thankyou'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and then nulling target makes a second unbind throw instead of clearing an
        // already released holder again.
        FragmentProfile.PopupViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.thankyou = null;
    }
}
