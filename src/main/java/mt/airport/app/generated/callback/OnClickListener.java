package mt.airport.app.generated.callback;

import android.view.View;

/**
 * Lets one shared listener handle clicks from many views; the source id is fixed when the wrapper
 * is built.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener listener;
    final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The view is passed through so the receiver can tell which widget was clicked as well as
        // the source id.
        listener.onItemClick(sourceId, view);
    }

    public interface Listener {
        void onItemClick(int sourceId, View view);
    }
}
