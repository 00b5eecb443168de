/*
 * Assigns the main image and the delete-icon ImageViews of a MyBackImgAdapter.MyImgViewHolder from
 * the row view by id, throwing if either is absent or of another type. unbind nulls both and the
 * target, and may run only once.
 */
package com.brabezo.carrier.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;

public class MyBackImgAdapter$MyImgViewHolder_ViewBinding<T extends MyBackImgAdapter.MyImgViewHolder> implements Unbinder {
    protected T target;

    public MyBackImgAdapter$MyImgViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
        target.ivImgDet = Utils.findRequiredViewAsType(source, R.id.ivImgDet, "field 'ivImgDet'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivImg = null;
        target.ivImgDet = null;

        this.target = null;
    }
}
