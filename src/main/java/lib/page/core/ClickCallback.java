package lib.page.core;

import android.view.View;

/**
 * Click listener of the generated binding classes: forwards a click to the binding with the
 * source id it was created with.
 */
public final class ClickCallback implements View.OnClickListener {
  final ClickCallbackListener mListener;
  final int mSourceId;

  public ClickCallback(ClickCallbackListener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    // One listener serves several views; the source id fixed at construction tells it which one
    // was clicked.
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }

  public interface ClickCallbackListener {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }
}
