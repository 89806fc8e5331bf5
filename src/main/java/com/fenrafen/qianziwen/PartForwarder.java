package com.fenrafen.qianziwen;

import android.app.Activity;
import android.content.Intent;

import com.fenrafen.qianziwen.dixji.PlayTextVideoActivity;

/**
 * Shared by the four part screens: hands the part's entries, sent by the home screen under the
 * "Homejiaoyu..." keys, on to the text pager and closes the part screen, so back returns home.
 */
class PartForwarder {

    /**
     * start is the part's first entry as a 0-based offset in the whole text, which numbers its
     * sounds; videoSite is the part's number; label is shown above the pages.
     */
    static void forward(Activity part, int start, int videoSite, String label) {
        Intent home = part.getIntent();
        Intent intent = new Intent(part, PlayTextVideoActivity.class);
        // The keys change from Home... to JYP...; the four lists must keep one length, since the
        // pager reads them at one index.
        intent.putStringArrayListExtra("JYPjiaoyuPy", home.getStringArrayListExtra("HomejiaoyuPy"));
        intent.putStringArrayListExtra("JYPjiaoyuTitle", home.getStringArrayListExtra("HomejiaoyuTitle"));
        intent.putStringArrayListExtra("JYPjiaoyuDes", home.getStringArrayListExtra("HomejiaoyuDes"));
        intent.putStringArrayListExtra("JYPjiaoyuContent", home.getStringArrayListExtra("HomejiaoyuContent"));
        // The pager numbers sounds from this offset: 9 makes the first page play
        // game615_qzw_9.mp3.
        intent.putExtra("game615Start", start);
        intent.putExtra("VideoHttpSite", videoSite);
        intent.putExtra("diXji", label);
        part.startActivity(intent);
        part.finish();
    }
}
