package com.appx.core.activity;

import app.clicklisteners.BaseActivity;

/** A course's page (extra id). */
public class CourseActivity extends BaseActivity {
}
