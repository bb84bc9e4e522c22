package com.solrano.android.ui.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.openim.android.ouiconversation.ui.ContactListFragment;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new ContactListFragment()).commit();
        }
    }
}
