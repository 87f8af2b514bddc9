/*
 * The "faculty" extra picks one of two screens. With a member in it, the activity shows only that
 * member's name and subject in a bare TextView. Without one, it builds a list and fills it from
 * the faculty call of the web API. In the list, FacultyAdapter turns each member into a row that
 * carries the member's name and a click dispatcher with code 15.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FacultyDataModel;

import java.util.List;

import api.ApiClient;
import app.clicklisteners.ItemClickDispatcher;
import itembinding.EmptyStateBinding;

/**
 * The faculty from the web API, a row each; a row opens this screen for the member (extra
 * faculty, ItemClickDispatcher 15), which shows the member's name and subject.
 */
public class FacultyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null extra means the activity was opened as the list, not for one member.
        FacultyDataModel faculty = (FacultyDataModel) getIntent().getSerializableExtra("faculty");
        if (faculty != null) {
            TextView details = new TextView(this);
            details.setText(faculty.getName() + "\n" + faculty.getSubject());
            setContentView(details);
            // Returning here keeps the detail screen from also setting up the list and starting
            // the network fetch.
            return;
        }
        RecyclerView list = new RecyclerView(this);
        // Without a layout manager, RecyclerView lays out no rows, so this must be set before the
        // adapter arrives.
        list.setLayoutManager(new LinearLayoutManager(this));
        setContentView(list);
        ApiClient.fetch(ApiClient.getInstance().getApi().getFaculty(), found -> {
            // A null result leaves the list without an adapter, so the screen stays empty.
            if (found != null) {
                list.setAdapter(new FacultyAdapter(found));
            }
        });
    }

    private static final class FacultyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<FacultyDataModel> faculty;

        FacultyAdapter(List<FacultyDataModel> faculty) {
            this.faculty = faculty;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated row view.
            return new RecyclerView.ViewHolder(EmptyStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The recycled row is wrapped again on each bind; its root is used as a TextView.
            EmptyStateBinding row = EmptyStateBinding.bind(holder.itemView);
            row.getRoot().setText(faculty.get(position).getName());
            // The listener is replaced on every bind, so a recycled row always refers to the
            // member at its current position.
            row.getRoot().setOnClickListener(new ItemClickDispatcher(row, faculty.get(position), 15));
        }

        @Override
        public int getItemCount() {
            // The adapter keeps the list it was given, so the count follows that list.
            return faculty.size();
        }
    }
}
