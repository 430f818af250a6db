/*
 * Checks the whole text an edit would produce, and drops the edit entirely instead of trimming it.
 */
package com.dralarix.sys.utils;

import android.text.InputFilter;
import android.text.Spanned;

/** Keeps at most the given number of digits after the decimal point. */
public class DecimalDigitsInputFilter implements InputFilter {

    private final int decimalDigits;

    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Rebuilds the text as it would read after the edit, so pastes and inserts in the middle
        // are checked as well.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        // A lone dot is replaced by "0.", so typing "." into an empty field gives "0.".
        if (result.equals(".")) return "0.";
        int dot = result.indexOf('.');
        // With 2 digits allowed, "1.234" has 3 after the dot and is refused. A second dot is
        // refused too. "" rejects the edit and null accepts it.
        if (dot >= 0 && (result.length() - dot - 1 > decimalDigits || result.indexOf('.', dot + 1) >= 0)) return "";
        return null;
    }
}
