package com.appx.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.InstructorDataItem;
import com.assam.edu.R;

import api.ApiClient;
import app.clicklisteners.MultiActionClickListener;
import app.listener.InstructorAdapter;

/**
 * A teacher's page (extras id and name): the teacher's PDFs from the web API, and a request for a
 * call back, whose phone number MultiActionClickListener 3 checks.
 */
public class UpTeacherDetailsActivity extends AppCompatActivity {
    public AlertDialog requestDialog;

    public static void open(Context context, InstructorDataItem teacher) {
        context.startActivity(new Intent(context, UpTeacherDetailsActivity.class)
                .putExtra("id", teacher.getId()).putExtra("name", teacher.getName()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_teacher_details);
        setTitle(getIntent().getStringExtra("name"));
        findViewById(R.id.request_button).setOnClickListener(view -> showRequestDialog());
        RecyclerView pdfs = findViewById(R.id.list);
        ApiClient.fetch(ApiClient.getInstance().getApi().getTeacherPdfs(getIntent().getStringExtra("id")), found -> {
            if (found != null) {
                pdfs.setAdapter(new InstructorAdapter(this, found));
            }
        });
    }

    /** The request dialog stays open until MultiActionClickListener 3 accepts the number. */
    private void showRequestDialog() {
        EditText phone = new EditText(this);
        phone.setHint(R.string.phone_number);
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        requestDialog = new AlertDialog.Builder(this).setTitle(R.string.request_call_back).setView(phone)
                .setPositiveButton(R.string.submit, null).show();
        requestDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new MultiActionClickListener(this, phone, 3));
    }
}
