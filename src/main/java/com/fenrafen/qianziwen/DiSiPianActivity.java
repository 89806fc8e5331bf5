package com.fenrafen.qianziwen;

import android.app.Activity;
import android.os.Bundle;

/**
 * Part 4 (第四篇, entries 42 to 63), read in the text pager.
 */
public class DiSiPianActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Entry 42 is offset 41 in the whole text; the part number is 4.
        PartForwarder.forward(this, 41, 4, "第四篇");
    }
}
