/*
 * Binds the four view fields of WalletReturnNotFragment to views in its layout. The constructor,
 * reached through ButterKnife.bind, resolves each id under the root view and writes the fragment's
 * package-private field, and unbind sets each field back to null.
 */
package com.brabezo.carrier.fragment.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabezo.carrier.R;

public class WalletReturnNotFragment_ViewBinding<T extends WalletReturnNotFragment> implements Unbinder {

    protected T target;

    public WalletReturnNotFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.swvMessage = Utils.findRequiredViewAsType(source, R.id.swvMessage, "field 'swvMessage'", SwipeMenuRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tvAllMoney, "field 'tvAllMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target already null and throws, so each binding can be
        // released only once, and the fragment's view fields are null from then on.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.swvMessage = null;
        target.refreshLayout = null;
        target.noData = null;
        target.tvAllMoney = null;

        this.target = null;
    }
}
