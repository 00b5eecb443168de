/*
 * Wires the two text views of a feedback row into a FeedBackViewHolder and clears them again. The
 * constructor looks both views up by id in the row and stores them in the holder's fields,
 * throwing if either id is missing. unbind nulls them, may run only once, and throws
 * IllegalStateException on a second call.
 */
package com.brabezo.carrier.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;

public class FeedBackAdapter$FeedBackViewHolder_ViewBinding<T extends FeedBackAdapter.FeedBackViewHolder> implements Unbinder {
    protected T target;

    public FeedBackAdapter$FeedBackViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvFeedBackContent = Utils.findRequiredViewAsType(source, R.id.tvFeedBackContent, "field 'tvFeedBackContent'", TextView.class);
        target.tvFeedBackTime = Utils.findRequiredViewAsType(source, R.id.tvFeedBackTime, "field 'tvFeedBackTime'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvFeedBackContent = null;
        target.tvFeedBackTime = null;

        this.target = null;
    }
}
