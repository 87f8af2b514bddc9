package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.assam.edu.R;

import java.util.ArrayList;
import java.util.List;

import app.listener.TextListAdapter;

/** A screen with one list in a scroll view; the scroll listener of its mode pages the list. */
public abstract class PagedListFragment extends BaseFragment {
    public Binding binding;
    public TextListAdapter recyclerAdapter;
    /** Every line of the list; the adapter shows the first of them. */
    public List<String> recyclerList = new ArrayList<>();

    /** The views of fragment_paged_list. */
    public static final class Binding {
        public final NestedScrollView scrollView;
        public final RecyclerView recycler;

        Binding(NestedScrollView scrollView) {
            this.scrollView = scrollView;
            this.recycler = scrollView.findViewById(R.id.paged_list);
        }
    }

    /** The scroll listener, with this screen's mode. */
    protected abstract ViewTreeObserver.OnScrollChangedListener pager();

    /** Starts loading the list. */
    protected abstract void load();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding((NestedScrollView) inflater.inflate(R.layout.fragment_paged_list, container, false));
        return binding.scrollView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerAdapter = new TextListAdapter(new ArrayList<>());
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(recyclerAdapter);
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(pager());
        load();
    }

    /** Keeps a line for each item (none when the call failed) and shows the first of them. */
    protected <T> void show(List<T> items, TabListFragment.Line<T> line, int shown) {
        if (items != null) {
            for (T item : items) {
                recyclerList.add(line.of(item));
            }
        }
        recyclerAdapter.appendItems(recyclerList.subList(0, Math.min(shown, recyclerList.size())));
    }
}
