/*
 * Binds MemberActivity's title, balance, VIP name and five option text views. Taps on the five
 * options, the title bar's back image and its right text all go to one onClick method, which
 * receives the tapped view. This binding implements Unbinder directly, so it holds the target
 * itself. Each clickable view is kept in a private field so that unbind can remove its listener;
 * unbind then clears the target, and a second call throws.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;

public class MemberActivity_ViewBinding<T extends MemberActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; null means the binding has already
     * been released.
     */
    protected T target;

    private View tvPhoneView;
    private View tvPrimaryView;
    private View tvSeniorView;
    private View tvSuperView;
    private View tvCustomizedView;
    private View backImgView;
    private View rightTvView;

    public MemberActivity_ViewBinding(T target, View source) {
        this.target = target;

        View view;
        // The title view comes from the shared title bar id but is stored under the activity's own
        // field name, tvTitle.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_main_titleName, "field 'tvTitle'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvPhone, "field 'tvPhone' and method 'onClick'");
        target.tvPhone = Utils.castView(view, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        tvPhoneView = view;
        // Each listener passes on the tapped view, so one onClick serves all seven sources and can
        // tell them apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPrimary, "field 'tvPrimary' and method 'onClick'");
        target.tvPrimary = Utils.castView(view, R.id.tvPrimary, "field 'tvPrimary'", TextView.class);
        tvPrimaryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSenior, "field 'tvSenior' and method 'onClick'");
        target.tvSenior = Utils.castView(view, R.id.tvSenior, "field 'tvSenior'", TextView.class);
        tvSeniorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSuper, "field 'tvSuper' and method 'onClick'");
        target.tvSuper = Utils.castView(view, R.id.tvSuper, "field 'tvSuper'", TextView.class);
        tvSuperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCustomized, "field 'tvCustomized' and method 'onClick'");
        target.tvCustomized = Utils.castView(view, R.id.tvCustomized, "field 'tvCustomized'", TextView.class);
        tvCustomizedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tvVipName, "field 'tvVipName'", TextView.class);

        // The back image and the right text have no field on the activity. Only their click
        // handling is bound, and their views are kept here for unbind.
        view = Utils.findRequiredView(source, R.id.common_title_main_backImg, "method 'onClick'");
        backImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_title_main_rightTv, "method 'onClick'");
        rightTvView = view;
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
        // Guards against a repeated unbind, since the view fields below would already be null by
        // then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvBalance = null;
        target.tvPhone = null;
        target.tvPrimary = null;
        target.tvSenior = null;
        target.tvSuper = null;
        target.tvCustomized = null;
        target.tvVipName = null;

        // Detaching each listener drops the activity reference that each anonymous listener
        // captured.
        tvPhoneView.setOnClickListener(null);
        tvPhoneView = null;
        tvPrimaryView.setOnClickListener(null);
        tvPrimaryView = null;
        tvSeniorView.setOnClickListener(null);
        tvSeniorView = null;
        tvSuperView.setOnClickListener(null);
        tvSuperView = null;
        tvCustomizedView.setOnClickListener(null);
        tvCustomizedView = null;
        backImgView.setOnClickListener(null);
        backImgView = null;
        rightTvView.setOnClickListener(null);
        rightTvView = null;

        // Cleared last, so the guard above fires on any later call.
        this.target = null;
    }
}
