/*
 * Shows a countdown on a text view and brings back the text the view had when the timer was built
 * once the count ends. A null view makes every callback do nothing.
 */
package com.bytedance.ttgame.sdk.module.account.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/** Counts down on the view: it shows the seconds left and stays disabled until the end. */
public class CustomCountDownTimer extends CountDownTimer {
    private final TextView view;
    private final CharSequence idleText;

    public CustomCountDownTimer(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.idleText = view == null ? null : view.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (view != null) {
            view.setEnabled(false);
            // Rounds up to whole seconds. With 59001 ms left, (59001 + 999) / 1000 = 60, so "60s"
            // stays until a full second has passed.
            view.setText((millisUntilFinished + 999) / 1000 + "s");
        }
    }

    @Override
    public void onFinish() {
        if (view != null) {
            view.setEnabled(true);
            view.setText(idleText);
        }
    }
}
