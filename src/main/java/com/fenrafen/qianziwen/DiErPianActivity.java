package com.fenrafen.qianziwen;

import android.app.Activity;
import android.os.Bundle;

/**
 * Part 2 (第二篇, entries 10 to 26), read in the text pager.
 */
public class DiErPianActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Entry 10 is offset 9 in the whole text, so its first sound is number 9.
        PartForwarder.forward(this, 9, 2, "第二篇");
    }
}
