/*
 * Renders the start screen after one play and reports it. The activity is built and idled, and the
 * play ball is tapped. Two seconds of main-looper time then run, so posted work and animations due
 * in that time take effect. The window is drawn into a bitmap and saved as PNG, and the selected
 * game and visible ball texts are printed.
 */
package app.lottery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import xmaxsoft.virginialottery.R;

/**
 * Starts the app: launches the start activity, taps the play ball once, saves a picture of the
 * window to target/lottery.png and prints what the screen shows. Run with
 * mvn -q test -Dtest=StartLottery
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLottery {
    @Test public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(LotteryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ibtnOyna).performClick();
        // Robolectric's main looper is paused, so its clock only moves when the test moves it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        View window = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this needs the window laid out by
        // setup.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/lottery.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        StringBuilder balls = new StringBuilder();
        for (int id : new int[]{R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7}) {
            TextView ball = activity.findViewById(id);
            // Only visible balls print, so a three-ball game shows three brackets.
            if (ball.getVisibility() == View.VISIBLE) balls.append(" [").append(ball.getText()).append(']');
        }
        System.out.println("Game: " + ((Spinner) activity.findViewById(R.id.spnGames)).getSelectedItem()
                + "\nBalls:" + balls + "\nPicture: target/lottery.png");
    }
}
