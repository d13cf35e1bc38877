package app.testsuite.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.mediationtestsuite.R$id;
import com.google.android.ads.mediationtestsuite.R$layout;

import java.util.ArrayList;

import app.testsuite.adapter.ItemClickListener;
import app.testsuite.adapter.ItemsAdapter;

/**
 * Lists ad unit items. onActivityCreated registers the fragment in i_2.c and onDestroy removes it, so the two calls must
 * stay paired.
 */
public class AdUnitsFragment extends Fragment implements DataChangeListener {

  public static final int DEFAULT_POSITION = 0;
  public RecyclerView recyclerView;
  public int index;
  public int type;
  public ItemsAdapter adapter;
  public ArrayList items;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R$layout.gmts_fragment_ad_units, container, /* attachToRoot= */ false);
    return view;
  }

  @Override
  public final void onDestroy() {
    com.google.android.ads.mediationtestsuite.utils.i_2.c.remove(this);
    super.onDestroy();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    recyclerView = view.findViewById(R$id.gmts_recycler);
  }

  /**
   * Posts the refresh to the UI thread so callers on any thread may use it. getActivity() must return an
   * activity when this is called.
   */
  public final void refreshOnUiThread() {
    getActivity().runOnUiThread(
        new androidx.activity.i_2(26, this));
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Bundle bundle = getArguments();
    // Keys missing from the bundle read as 0.
    index = bundle.getInt("index");
    type = bundle.getInt("type");
    items = new ArrayList();
    FragmentActivity activity = getActivity();
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, 1, false);
    // Reads recyclerView, which onViewCreated assigns, so onViewCreated must have run before this.
    recyclerView.setLayoutManager(linearLayoutManager);
    ItemsAdapter itemsAdapter = new ItemsAdapter(activity, items, null);
    adapter = itemsAdapter;
    recyclerView.setAdapter(itemsAdapter);

    com.google.android.ads.mediationtestsuite.utils.i_2.c.add(this);
    // The click listener is set only when the host activity implements ItemClickListener.
    if (ItemClickListener.class.isInstance(activity)) {
      adapter.clickListener = (ItemClickListener) activity;
    }
    // With tag 0, confirm and decline both set the flag and refresh this fragment.
    adapter.actionListener = new SuiteHelper(0, this);
    refreshOnUiThread();
  }
}
