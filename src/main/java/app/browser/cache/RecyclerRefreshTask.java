/*
 * A Runnable that makes a download list redraw and tells the user. It calls notifyDataSetChanged
 * on the adapter, then shows a short toast: refreshing for type 0 and cleared for any other type.
 * Both steps touch the UI, so it has to run on the main thread.
 */
package app.browser.cache;

import android.content.Context;
import android.widget.Toast;

import app.adapter.DownloadAdapter;
import b5.S_2;
import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.view.activity.BrowserActivity;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerRefreshTask implements Runnable {
    public final int type;
    public final DownloadAdapter adapter;
    public final Context context;

    public RecyclerRefreshTask(DownloadAdapter downloadAdapter, Context context, int i) {
        this.type = i;
        this.adapter = downloadAdapter;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Context context = this.context;
        RecyclerView.Adapter downloadAdapter = this.adapter;
        switch (i) {
            case 0:
                int i2 = BrowserActivity.defaultIndex;
                S_2.e("$recyclerViewAdapter", downloadAdapter);
                S_2.e("$context", context);
                // notifyDataSetChanged rebinds all visible rows, so the list shows the adapter's
                // current data whatever changed.
                downloadAdapter.notifyDataSetChanged();
                // Duration 0 is LENGTH_SHORT.
                Toast.makeText(context, context.getString(R.string.refreshing), 0).show();
                return;
            default:
                int i3 = BrowserActivity.defaultIndex;
                S_2.e("$recyclerViewAdapter", downloadAdapter);
                S_2.e("$context", context);
                downloadAdapter.notifyDataSetChanged();
                Toast.makeText(context, context.getString(R.string.cleared), 0).show();
                return;
        }
    }
}
