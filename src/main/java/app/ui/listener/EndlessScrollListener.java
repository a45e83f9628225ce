/*
 * Scroll listener for a RecyclerView laid out by a LinearLayoutManager that calls
 * LoadMoreListener.onLoadMore once the adapter's last item is completely visible. This class only
 * reads the finished and loading flags, so the caller must set them. Until loading or finished
 * becomes true, onLoadMore fires again on every scroll event that happens at the end of the list.
 */
package app.ui.listener;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;
    public boolean finished;
    public boolean loading;
    public final LoadMoreListener listener;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // finished stops all further loading, while loading holds it off only while a load is in
        // progress. Either flag set to true returns without any call.
        if (!this.finished) {
            if (!this.loading) {
                LinearLayoutManager linearLayoutManager = this.layoutManager;
                // Last completely visible child, searched from the end of the laid out children
                // -1 stands for no qualifying child.
                int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                // With 20 items, the callback fires only when position 19 is fully shown. With 0
                // items, the count minus one is -1, which equals the no-visible-child result, so a
                // scroll on an empty list also triggers onLoadMore.
                if (lastPosition != this.layoutManager.getItemCount() - 1) {
                    return;
                }
                Log.d("ScrollListener", "Loading more data");
                this.listener.onLoadMore();
            }
        }
    }

    /**
     * Implemented by the screen that fetches the next page; called on the thread that delivers
     * scroll events.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager, LoadMoreListener loadMoreListener) {
        this.layoutManager = linearLayoutManager;
        this.listener = loadMoreListener;
    }
}
