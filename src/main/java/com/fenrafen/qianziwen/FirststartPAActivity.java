package com.fenrafen.qianziwen;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * First-run notice on the service agreement and privacy policy, opened by the home screen while
 * the "FirstRun"/"FirstStart" flag is true. Only agreeing clears the flag; both buttons close the
 * screen, and the home screen's onRestart then resumes or closes by the flag.
 */
public class FirststartPAActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firststart_pa);
        // Both buttons share onClick, which tells them apart by view id.
        findViewById(R.id.btn_agree).setOnClickListener(this);
        findViewById(R.id.btn_disagree).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_agree:
                // commit() writes before finish(), so the home screen reads the new value.
                getSharedPreferences("FirstRun", MODE_PRIVATE).edit().putBoolean("FirstStart", false).commit();
                finish();
                break;
            // Disagreeing leaves the flag true, so the home screen closes on return and opens this
            // notice again on the next start.
            case R.id.btn_disagree:
                finish();
                break;
        }
    }
}
