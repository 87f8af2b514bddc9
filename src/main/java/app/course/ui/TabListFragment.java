package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.assam.edu.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.listener.TextListAdapter;

/** A course tab showing one list from the web API, one line per item. */
public abstract class TabListFragment extends BaseFragment {
    private RecyclerView list;
    private TextView empty;

    /** Starts loading the list; the answer goes to {@link #show}. */
    protected abstract void load();

    /** The line shown for one item. */
    protected interface Line<T> {
        String of(T item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list = view.findViewById(R.id.tab_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        empty = view.findViewById(R.id.tab_empty);
        load();
    }

    /** Shows one line per item, or the empty note when there is none or the call failed. */
    protected <T> void show(List<T> items, Line<T> line) {
        List<String> lines = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                lines.add(line.of(item));
            }
        }
        showRows(lines, TextListAdapter::new);
    }

    /**
     * Shows the items in the adapter made for them, or the empty note when there is none; a list
     * that arrives after the screen closed is dropped.
     */
    protected <T> void showRows(List<T> items, Function<List<T>, RecyclerView.Adapter<?>> adapter) {
        if (!isAdded()) {
            return;
        }
        List<T> shown = items != null ? items : new ArrayList<>();
        list.setAdapter(adapter.apply(shown));
        empty.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
