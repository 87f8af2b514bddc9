package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.FolderCourseChatRoomViewModel;

/** The chat of the room chosen in the chat-room list, under the room's name. */
public class FolderCourseChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class).getChatRoom().getName());
    }
}
