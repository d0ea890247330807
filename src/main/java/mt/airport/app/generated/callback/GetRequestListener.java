/*
 * Adapts a shared Listener to CustomRefreshList.GetRequestListener: each page request from the
 * list goes to onRequest with the sourceId fixed at construction, and the listener's Observable is
 * returned unchanged.
 */
package mt.airport.app.generated.callback;

import com.dravitix.basemodule.widget.CustomRefreshList;

import io.reactivex.Observable;

public final class GetRequestListener implements CustomRefreshList.GetRequestListener {
    final Listener listener;
    final int sourceId;

    public GetRequestListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public io.reactivex.Observable onGetRequest(int page, int pageSize) {
        return listener.onRequest(sourceId, page, pageSize);
    }

    public interface Listener {
        io.reactivex.Observable onRequest(int sourceId, int page, int pageSize);
    }
}
