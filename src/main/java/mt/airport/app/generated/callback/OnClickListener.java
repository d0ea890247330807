package mt.airport.app.generated.callback;

import android.view.View;

/**
 * Lets one shared listener handle clicks from many views; the position is fixed when the wrapper
 * is built.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener listener;
    final int position;

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The view is passed through so the receiver can tell which widget was clicked as well as
        // the position.
        listener.onItemClick(position, view);
    }

    public interface Listener {
        void onItemClick(int position, View view);
    }
}
