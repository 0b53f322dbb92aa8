/*
 * Hosts a JournalFragment full-screen, listing every journal when the type extra is "journal" and
 * only collected ones otherwise.
 */
package com.belnedor.anniversary.ui.mime.dynamic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belnedor.anniversary.ui.mime.main.fra.JournalFragment;

public class DynamicActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean all = "journal".equals(getIntent().getStringExtra("type"));
        setTitle(all ? "日志" : "收藏");
        // Adding only on a fresh start lets the restored fragment be reused after recreation
        // instead of stacking a second one.
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, JournalFragment.newInstance(all ? "all" : "collection")).commit();
    }
}
