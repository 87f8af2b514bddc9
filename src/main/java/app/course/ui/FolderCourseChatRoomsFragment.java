/*
 * Shows the chat rooms of the selected course in a vertical list and opens a chat screen when one
 * is tapped. The isFolder flag decides whether the selected course is read from the folder-course
 * or the course view model, and it is also passed to the chat room view model and to the opened
 * activity. onViewCreated attaches the adapter before requesting the rooms, so onChatRoomsLoaded
 * can always hand the result to the adapter's differ. A tap stores the room in the chat room view
 * model and then starts FolderCourseChatActivity.
 */
package app.course.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FolderCourseChatRoomViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.paytm.pgsdk.ViewBinder;
import app.binding.RecyclerContainer;
import app.callback.ChatRoomsListener;
import intrinsics.KotlinChecks;
import app.listener.ChatRoomAdapter;
import app.listener.ChatRoomAdapter.ChatRoomClickListener;

import java.util.LinkedHashMap;
import java.util.List;

public final class FolderCourseChatRoomsFragment extends BaseFragment implements ChatRoomsListener, ChatRoomClickListener {

    /**
     * Cleared in onDestroyView; nothing else in this class reads or writes it.
     */
    public LinkedHashMap viewCache;
    public FolderCourseChatRoomViewModel chatRoomViewModel;
    public RecyclerContainer binding;
    public ChatRoomAdapter chatRoomAdapter;
    public FolderCourseViewModel folderCourseViewModel;
    public CourseViewModel courseViewModel;
    /**
     * Defaults to false; it must be set before onViewCreated, because it is read there to pick the
     * view model and course source.
     */
    public boolean isFolder;

    public FolderCourseChatRoomsFragment() {
        super();
        
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public final void onChatRoomsLoaded(List<? extends FolderCourseChatRoomModel> list) {
        ChatRoomAdapter chatRoomAdapter = this.chatRoomAdapter;
        if (chatRoomAdapter != null) {
            // The differ compares the new list with the current one and updates the RecyclerView
            // from that comparison.
            chatRoomAdapter.differ.submitList((List<FolderCourseChatRoomModel>) list);
        } else {
            KotlinChecks.throwUninitialized("chatRoomAdapter");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        KotlinChecks.checkParameterNotNull(layoutInflater, "inflater");
        // Inflated without a parent; a missing chat_rooms view fails at once with its resource
        // name rather than later with a bare null.
        View view = layoutInflater.inflate(com.assam.edu.R.layout.fragment_folder_course_chat_rooms, null, false);
        RecyclerView chatRooms = (RecyclerView) ViewBinder.findChildViewById(view, com.assam.edu.R.id.chat_rooms);
        if (chatRooms == null) {
            String resourceName = view.getResources().getResourceName(com.assam.edu.R.id.chat_rooms);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout layout = (this.binding = new RecyclerContainer((LinearLayout) view, chatRooms, 1)).getLayout();
        KotlinChecks.checkExpressionNotNull(layout, "binding.root");
        return layout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        KotlinChecks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // The chat room view model is initialised with isFolder before any rooms are requested.
        this.chatRoomViewModel = new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class);
        FolderCourseChatRoomViewModel folderCourseChatRoomViewModel = this.chatRoomViewModel;
        if (folderCourseChatRoomViewModel != null) {
            folderCourseChatRoomViewModel.init(this.isFolder);
            this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
            this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
            // The adapter gets this fragment as its click listener, so taps come back to
            // onChatRoomClicked.
            this.chatRoomAdapter = new ChatRoomAdapter(this);
            RecyclerContainer recyclerContainer = this.binding;
            if (recyclerContainer != null) {
                // A LinearLayoutManager with default settings gives a vertical list.
                recyclerContainer.recycler.setLayoutManager(new LinearLayoutManager(this.context));
                RecyclerContainer recyclerContainer2 = this.binding;
                if (recyclerContainer2 != null) {
                    RecyclerView recyclerView = recyclerContainer2.recycler;
                    ChatRoomAdapter chatRoomAdapter = this.chatRoomAdapter;
                    if (chatRoomAdapter != null) {
                        recyclerView.setAdapter(chatRoomAdapter);
                        CourseModel selectedCourseModel;
                        // Folder mode reads the folder view model's selected course; otherwise the
                        // course view model's, whose null result fails at once through
                        // checkExpressionNotNull.
                        if (this.isFolder) {
                            FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
                            if (folderCourseViewModel == null) {
                                KotlinChecks.throwUninitialized("folderCourseViewModel");
                                throw null;
                            }
                            selectedCourseModel = folderCourseViewModel.getSelectedCourse();
                        } else {
                            CourseViewModel courseViewModel = this.courseViewModel;
                            if (courseViewModel == null) {
                                KotlinChecks.throwUninitialized("courseViewModel");
                                throw null;
                            }
                            selectedCourseModel = courseViewModel.getSelectedCourseModel();
                            KotlinChecks.checkExpressionNotNull(selectedCourseModel, "courseViewModel.selectedCourseModel");
                        }
                        // A null course from the folder view model fails here, so getChatRooms is
                        // never called without a course id.
                        if (selectedCourseModel == null) {
                            KotlinChecks.throwUninitialized("selectedCourseModel");
                            throw null;
                        }
                        String id = selectedCourseModel.getId();
                        KotlinChecks.checkExpressionNotNull(id, "selectedCourseModel.id");
                        // The adapter is already attached above, so onChatRoomsLoaded can always
                        // reach the differ.
                        folderCourseChatRoomViewModel.getChatRooms(this, id);
                        return;
                    }
                    KotlinChecks.throwUninitialized("chatRoomAdapter");
                    throw null;
                } else {
                    KotlinChecks.throwUninitialized("binding");
                    throw null;
                }
            } else {
                KotlinChecks.throwUninitialized("binding");
                throw null;
            }
        } else {
            KotlinChecks.throwUninitialized("chatRoomViewModel");
            throw null;
        }
    }

    @Override
    public final void onChatRoomClicked(FolderCourseChatRoomModel folderCourseChatRoomModel) {
        FolderCourseChatRoomViewModel folderCourseChatRoomViewModel = this.chatRoomViewModel;
        if (folderCourseChatRoomViewModel != null) {
            // The room is stored in the view model before the activity starts, and isFolder goes
            // along as an extra.
            folderCourseChatRoomViewModel.setChatRoom(folderCourseChatRoomModel);
            Intent intent = new Intent(this.context, FolderCourseChatActivity.class);
            intent.putExtra("isFolder", this.isFolder);
            startActivity(intent);
            return;
        }
        KotlinChecks.throwUninitialized("chatRoomViewModel");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after super keeps no entries from the destroyed view.
        this.viewCache.clear();
    }
}
