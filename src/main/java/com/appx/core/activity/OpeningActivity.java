/*
 * Inflates the opening layout and attaches a dispatcher to each of its two buttons. It keeps no
 * state and handles no results, so all navigation from here happens in the dispatchers.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.amplifyframework.devmenu.ScreenClickDispatcher;
import com.assam.edu.R;

import app.clicklisteners.ClickDispatcher;

/** The opening screen; its buttons open the phone-number sign-in (ClickDispatcher 17) and the dialer (ScreenClickDispatcher 19). */
public class OpeningActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening);
        findViewById(R.id.sign_in).setOnClickListener(new ClickDispatcher(this, 17));
        findViewById(R.id.call_us).setOnClickListener(new ScreenClickDispatcher(this, 19));
    }
}
