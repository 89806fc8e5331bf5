/*
 * Shows the fixed child-protection layout, with a back control that closes the screen.
 */
package com.fenrafen.qianziwen.more;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrafen.qianziwen.R;

public class ProtectionChildrenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_protection_children);

        // finish drops this screen and reveals the one that launched it.
        findViewById(R.id.iv_protection_children_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
