/* Stand-in for a Mediation Test Suite internal (com.google.android.ads:mediation-test-suite is not served) under the name the code gives it, with only the members that app/testsuite/ui files name (its list adapter; it binds no rows). The suite is not rebuilt: nothing in the app starts it. */
package app.testsuite.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.testsuite.items.ConfirmListener;

public class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ItemClickListener clickListener;
    public ConfirmListener actionListener;

    public ItemsAdapter(Context context, List items, Object filter) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
