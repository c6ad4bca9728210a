// Stand-in for the game's splash, which belongs to the Unity engine (not rebuilt): it shows that the game starts.
package com.privotix.unityplugin;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("游戏启动中…");
        setContentView(text);
    }
}
