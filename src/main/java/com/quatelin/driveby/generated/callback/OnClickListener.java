/*
 * Adapts View.OnClickListener to a Listener. Each click is forwarded with the source id fixed at
 * construction and the clicked View, so one Listener can serve several views.
 */
package com.quatelin.driveby.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(View callbackArg_0) {
        // The View that was clicked is passed on unchanged next to the stored id.
        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
