package com.fenrafen.qianziwen;

import android.app.Activity;
import android.os.Bundle;

/**
 * Part 1 (第一篇, entries 1 to 9), read in the text pager.
 */
public class DiYiPianActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Part 1 opens the text, so its offset is 0.
        PartForwarder.forward(this, 0, 1, "第一篇");
    }
}
