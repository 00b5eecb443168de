/*
 * Wires a MyImgViewHolder to its layout. The constructor looks up the two image views by id and
 * stores them on the holder. It then routes clicks on both views to the holder's onClick through
 * debouncing listeners. unbind reverses this by clearing the holder's fields and detaching the
 * listeners, and it can succeed only once per binding.
 */
package com.brabezo.carrier.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;

public class MyImgAdapter$MyImgViewHolder_ViewBinding<T extends MyImgAdapter.MyImgViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept here so that unbind can still detach the click listener after the holder's own field has
   * been cleared.
   */
  private View viewIvImg;

  private View viewIvImgDet;

  public MyImgAdapter$MyImgViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivImg, "field 'ivImg' and method 'onClick'");
    target.ivImg = Utils.castView(view, R.id.ivImg, "field 'ivImg'", ImageView.class);
    viewIvImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImgDet, "field 'ivImgDet' and method 'onClick'");
    target.ivImgDet = Utils.castView(view, R.id.ivImgDet, "field 'ivImgDet'", ImageView.class);
    viewIvImgDet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here, instead of writing into views
    // that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.ivImgDet = null;

    viewIvImg.setOnClickListener(null);
    viewIvImg = null;
    viewIvImgDet.setOnClickListener(null);
    viewIvImgDet = null;

    this.target = null;
  }
}
