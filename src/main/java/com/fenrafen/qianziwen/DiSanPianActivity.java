package com.fenrafen.qianziwen;

import android.app.Activity;
import android.os.Bundle;

/**
 * Part 3 (第三篇, entries 27 to 41), read in the text pager.
 */
public class DiSanPianActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Entry 27 is offset 26 in the whole text; the part number is 3.
        PartForwarder.forward(this, 26, 3, "第三篇");
    }
}
