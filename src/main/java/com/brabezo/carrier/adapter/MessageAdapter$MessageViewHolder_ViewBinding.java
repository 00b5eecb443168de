/*
 * Looks up the row container, the time text and the message text of a
 * MessageAdapter.MessageViewHolder by id and assigns them to the holder. A missing id or a wrong
 * view type throws during the lookup. unbind nulls the three fields and the target, so calling it
 * again throws IllegalStateException.
 */
package com.brabezo.carrier.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;

public class MessageAdapter$MessageViewHolder_ViewBinding<T extends MessageAdapter.MessageViewHolder> implements Unbinder {
    protected T target;

    public MessageAdapter$MessageViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.rlMessageItem = Utils.findRequiredViewAsType(source, R.id.rlMessageItem, "field 'rlMessageItem'", RelativeLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tvMessageContent, "field 'tvMessageContent'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rlMessageItem = null;
        target.tvTime = null;
        target.tvMessageContent = null;

        this.target = null;
    }
}
