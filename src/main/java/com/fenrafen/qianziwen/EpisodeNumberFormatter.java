package com.fenrafen.qianziwen;

/**
 * Writes episode numbers in Chinese numerals for the video list, e.g. 1 一, 10 十, 11 十一, 24
 * 二十四.
 */
public class EpisodeNumberFormatter {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * Covers 0 to 99: a leading 一 before 十 is left out, as is a trailing 零.
     */
    public static String format(int number) {
        if (number < 10) {
            return DIGITS[number];
        }
        int tens = number / 10;
        int ones = number % 10;
        // For example, 24 gives tens 2 and ones 4, so 二十四; 10 gives 十 alone, and 30 gives 三十.
        return (tens == 1 ? "" : DIGITS[tens]) + "十" + (ones == 0 ? "" : DIGITS[ones]);
    }
}
