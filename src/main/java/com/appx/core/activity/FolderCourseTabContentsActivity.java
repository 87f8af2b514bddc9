package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.FolderCourseViewModel;

import app.course.ui.FolderCourseChatRoomsFragment;

/**
 * The contents (tabs) of the folder course picked in a list (FolderCourseViewModel.getSelectedCourse): its
 * chat rooms; its title is the course's name.
 */
public class FolderCourseTabContentsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse().getCourseName());
        if (savedInstanceState == null) {
            FolderCourseChatRoomsFragment chatRooms = new FolderCourseChatRoomsFragment();
            chatRooms.isFolder = true;
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, chatRooms).commit();
        }
    }
}
