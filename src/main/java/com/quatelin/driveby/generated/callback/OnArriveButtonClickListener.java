/*
 * Adapts the arrive-button callback of RmNavigationBottomBar to a Listener, passing along the
 * source id fixed at construction. This lets one Listener tell apart several buttons that share
 * it.
 */
package com.quatelin.driveby.generated.callback;

import com.quatelin.driveby.utils.views.RmNavigationBottomBar;

public final class OnArriveButtonClickListener implements RmNavigationBottomBar.OnArriveButtonClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnArriveButtonClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick() {
        // The source id is the only data forwarded, since the bar's onClick has no arguments.
        this.mListener._internalCallbackOnClick1(this.mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnClick1(int sourceId);
    }
}
