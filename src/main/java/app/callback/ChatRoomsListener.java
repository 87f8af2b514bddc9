package app.callback;

import com.appx.core.model.FolderCourseChatRoomModel;

import java.util.List;

/** Receives the chat rooms of a course. */
public interface ChatRoomsListener {
    void onChatRoomsLoaded(List<? extends FolderCourseChatRoomModel> list);
}
