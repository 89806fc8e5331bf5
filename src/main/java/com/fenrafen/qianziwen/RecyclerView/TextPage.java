/*
 * A value object holding the text that one row of the list displays.
 */
package com.fenrafen.qianziwen.RecyclerView;

public class TextPage {
    private String text;

    public TextPage(String text, int imageId) {
        this.text = text;

    }

    public String getText() {
        return text;
    }

}
