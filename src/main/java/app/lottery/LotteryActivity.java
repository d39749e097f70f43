package app.lottery;

import android.app.Activity;
import android.os.Bundle;

/** Start activity: hosts LotteryGameFragment as its whole screen. */
public class LotteryActivity extends Activity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new LotteryGameFragment().attach(this, savedInstanceState));
    }
}
