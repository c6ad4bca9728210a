package com.bytedance.ttgame.sdk.module.account.utils;

import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

public class PhoneCheckRelatedWrapper {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** A mainland mobile number: eleven digits, starting 13 to 19. */
    public static boolean isPhoneNumber(String number) {
        return number != null && MOBILE.matcher(number).matches();
    }

    /**
     * Rewrites the field's text in groups of 3, 4 and 4 digits, with the watcher held off while
     * the text is replaced, and the cursor at the end.
     */
    public static void formatPhoneNumber(CharSequence text, EditText editText, TextWatcher watcher) {
        if (editText == null) {
            return;
        }
        String digits = text.toString().replace(" ", "");
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
        }
        if (formatted.toString().equals(text.toString())) {
            return;
        }
        editText.removeTextChangedListener(watcher);
        editText.setText(formatted);
        editText.setSelection(formatted.length());
        editText.addTextChangedListener(watcher);
    }
}
