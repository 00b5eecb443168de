/*
 * Links PdfActivity's right title text and photo view to their views by id and sends taps on the
 * title text to onClick, where the image is saved. unbind clears both fields and removes the
 * listener through the kept view reference.
 */
package com.brabezo.carrier.ui.waybill;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class PdfActivity_ViewBinding<T extends PdfActivity> extends BaseActivity_ViewBinding<T> {

    private View rightTvView;

    public PdfActivity_ViewBinding(final T target, View source) {
        super(target, source);
        View view;
        view = Utils.findRequiredView(source, R.id.common_title_main_rightTv, "field 'rightTv' and method 'onClick'");
        target.rightTv = Utils.castView(view, R.id.common_title_main_rightTv, "field 'rightTv'", TextView.class);
        rightTvView = view;
        // The debouncing listener drops repeat taps until the first one is handled, so a double
        // tap writes only one file.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.photo_view = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photo_view'", PhotoView.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind, and its fields are then cleared through this
        // local reference.
        PdfActivity target = this.target;
        super.unbind();

        target.rightTv = null;
        target.photo_view = null;

        rightTvView.setOnClickListener(null);
        rightTvView = null;
    }
}
