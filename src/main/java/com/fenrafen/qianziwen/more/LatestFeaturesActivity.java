/*
 * Shows a fixed latest-features layout whose back control closes the screen.
 */
package com.fenrafen.qianziwen.more;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrafen.qianziwen.R;

public class LatestFeaturesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_latest_features);

        // finish returns to whichever screen started this one.
        findViewById(R.id.latest_features_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
