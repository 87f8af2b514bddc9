package com.appx.core.viewmodel;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;

import com.appx.core.EduApplication;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.google.gson.Gson;

import api.ApiClient;
import app.callback.ChatRoomsListener;

/**
 * The chat rooms of a folder course or of a normal course (init tells which). The chosen room is kept in
 * the preference SELECTED_CHAT_ROOM for the chat screen.
 */
public class FolderCourseChatRoomViewModel extends ViewModel {
    private static final String SELECTED_CHAT_ROOM = "SELECTED_CHAT_ROOM";

    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(EduApplication.getContext());
    private boolean isFolder;

    public void init(boolean isFolder) {
        this.isFolder = isFolder;
    }

    /** Loads the course's rooms; a failed call gives an empty list. */
    public void getChatRooms(ChatRoomsListener listener, String courseId) {
        ApiClient.fetch(ApiClient.getInstance().getApi().getChatRooms(courseId, isFolder ? "1" : "0"), rooms -> {
            if (rooms != null) {
                listener.onChatRoomsLoaded(rooms);
            }
        });
    }

    public void setChatRoom(FolderCourseChatRoomModel room) {
        preferences.edit().putString(SELECTED_CHAT_ROOM, new Gson().toJson(room)).apply();
    }

    public FolderCourseChatRoomModel getChatRoom() {
        return new Gson().fromJson(preferences.getString(SELECTED_CHAT_ROOM, null), FolderCourseChatRoomModel.class);
    }
}
