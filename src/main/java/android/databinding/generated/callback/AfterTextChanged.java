package android.databinding.generated.callback;

/**
 * Text watcher callback a binding creates for an afterTextChanged expression; the binding gets
 * the edited text with the source id of the view.
 */
public final class AfterTextChanged implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;
    final int mSourceId;

    public AfterTextChanged(Listener listener, int sourceId) {
        // The source id is fixed at construction, so one Listener can tell apart every text field
        // that shares it.
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(android.text.Editable callbackArg_0) {
        // The edited text is passed straight through with the stored id; this class keeps no state
        // of its own.
        mListener._internalCallbackAfterTextChanged(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId, android.text.Editable callbackArg_0);
    }
}
