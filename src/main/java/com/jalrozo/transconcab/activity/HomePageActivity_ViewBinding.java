/*
 * Connects HomePageActivity's grid, frame and frame_layout views to its fields and releases them.
 * The one-argument constructor searches the activity's decor view, so setContentView must run
 * first, and a missing or wrongly typed view makes the lookup throw. unbind nulls all three fields
 * and works only once.
 */
package com.jalrozo.transconcab.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrozo.transconcab.R;

public class HomePageActivity_ViewBinding implements Unbinder {
  private HomePageActivity target;

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target, View source) {
    this.target = target;

    target.recyclerview_grid = Utils.findRequiredViewAsType(source, R.id.recyclerview_grid, "field 'recyclerview_grid'", RecyclerView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    // The field frameLayout maps to id frame_layout, which is a different view from the frame id
    // bound on the line above.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview_grid = null;
    target.frame = null;
    target.frameLayout = null;
  }
}
