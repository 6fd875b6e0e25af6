/*
 * Adapts View.OnClickListener to one shared Listener: each instance keeps a fixed sourceId and
 * hands it with the clicked view to _internalCallbackOnClick, so one Listener can tell many views
 * apart.
 */
package com.dorvidor.beep.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callerView) {
        mListener._internalCallbackOnClick(mSourceId, callerView);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callerView);
    }
}
