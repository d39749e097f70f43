/*
 * Drives the lottery screen end to end under Robolectric: each test starts the activity, taps
 * views by id, then reads back the spinner selection, ball visibility, text and backgrounds,
 * dialogs and the save file. The helpers choose and draw wrap the two main gestures, picking a
 * game row and tapping the play ball. shownBalls, background and openSaveFiles turn view and file
 * state into plain values to assert on. Random draws are checked by repeating them DRAWS times and
 * testing ranges, order and repeats, not exact numbers.
 */
package app.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

import xmaxsoft.virginialottery.R;

@RunWith(RobolectricTestRunner.class)
public class LotteryGameFragmentTest {
    /**
     * Maps ball number to view id at index number - 1, so ball 1 is tv1 and ball 7 is tv7.
     */
    private static final int[] BALLS = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7};
    /**
     * Plays per random test; with uniform digits a Pick 3 draw has no repeat with chance
     * 10*9*8/1000 = 0.72, so 200 draws all without a repeat has chance 0.72^200, which is
     * practically zero.
     */
    private static final int DRAWS = 200;

    private static Activity start() {
        Activity activity = Robolectric.buildActivity(LotteryActivity.class).setup().get();
        // Runs work queued on the paused main looper during setup, such as selection callbacks, so
        // it has finished before the test reads any view.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Spinner spinner(Activity activity) { return activity.findViewById(R.id.spnGames); }

    /**
     * number is 1-based; 0 or 8 throws ArrayIndexOutOfBoundsException.
     */
    private static TextView ball(Activity activity, int number) { return activity.findViewById(BALLS[number - 1]); }

    /** Opens the game list by tapping the game image and picks the game's row, as the list does. */
    private static void choose(Activity activity, String game) {
        activity.findViewById(R.id.ivGame).performClick();
        Spinner spinner = spinner(activity);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // There is no break, so a name listed twice selects its last row; an unknown name
            // leaves the selection as it was and the assert below fails.
            if (game.equals(spinner.getAdapter().getItem(i))) spinner.setSelection(i);
        }
        // The app's reaction to the new selection may be posted, so the looper is idled before the
        // views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(game, spinner(activity).getSelectedItem());
    }

    /** Taps the play ball and reads the numbers on the first count balls. */
    private static List<Integer> draw(Activity activity, int count) {
        // The readings below come right after the click with no idle, so the numbers must be set
        // synchronously by the click.
        activity.findViewById(R.id.ibtnOyna).performClick();
        List<Integer> numbers = new ArrayList<>();
        // parseInt throws on empty or non-digit text, so callers must ask only for balls the game
        // fills.
        for (int i = 1; i <= count; i++) numbers.add(Integer.parseInt(ball(activity, i).getText().toString()));
        return numbers;
    }

    /**
     * shown ends as the highest visible ball number; the second loop rejects gaps, e.g. visible 1,
     * 2 and 4 gives shown 4 and fails on ball 3.
     */
    private static int shownBalls(Activity activity) {
        int shown = 0;
        for (int i = 1; i <= 7; i++) if (ball(activity, i).getVisibility() == View.VISIBLE) shown = i;
        for (int i = 1; i <= shown; i++) assertEquals(View.VISIBLE, ball(activity, i).getVisibility());
        return shown;
    }

    /**
     * Compares by the drawable resource id the background was created from, not by pixels.
     */
    private static int background(TextView view) { return shadowOf(view.getBackground()).getCreatedFromResId(); }

    private static File saveFile() { return new File(RuntimeEnvironment.getApplication().getFilesDir(), "db.valt"); }

    /** Counts this process's open file descriptors on the save file. */
    private static long openSaveFiles() throws IOException {
        Path saved = saveFile().toPath().toAbsolutePath();
        // Each entry in /proc/self/fd is a symlink to what that descriptor has open; on systems
        // without it, Files.list throws NoSuchFileException.
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            return fds.filter(fd -> {
                // Descriptors that close between listing and reading, or that are not links, count
                // as not matching.
                try { return Files.readSymbolicLink(fd).equals(saved); } catch (IOException e) { return false; }
            }).count();
        }
    }

    @Test public void startOpensMegaMillionsWithSixBalls() {
        Activity activity = start();
        assertEquals(11, spinner(activity).getAdapter().getCount());
        assertEquals("Mega Millions", spinner(activity).getSelectedItem());
        assertEquals(6, shownBalls(activity));
        // Hidden balls are INVISIBLE, not GONE, so they keep their layout space.
        assertEquals(View.INVISIBLE, ball(activity, 7).getVisibility());
    }

    @Test public void eachOpenerShowsTheGameList() {
        // A fresh activity per opener keeps a popup from an earlier click from satisfying the
        // check for the next one.
        for (int id : new int[]{R.id.ibtnOpenSpn1, R.id.ibtnOpenSpn2, R.id.ivGame}) {
            Activity activity = start();
            activity.findViewById(id).performClick();
            assertSame(spinner(activity), ShadowListPopupWindow.getLatestListPopupWindow().getAnchorView());
        }
    }

    @Test public void choosingAGameShowsItsImageBallsAndSavesIt() throws IOException {
        Activity activity = start();
        choose(activity, "Powerball");
        ImageView image = activity.findViewById(R.id.ivGame);
        assertEquals(R.drawable.game_powerball,
                shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId());
        assertEquals(6, shownBalls(activity));
        assertEquals(R.drawable.ball_red_192_opt, background(ball(activity, 6)));
        assertEquals(Color.WHITE, ball(activity, 6).getCurrentTextColor());
        // The save file must hold exactly these bytes with no newline; in the unreadable-file test
        // below, a game name in its place triggers the error.
        assertEquals("9", new String(Files.readAllBytes(saveFile().toPath())));

        choose(activity, "Pick 3 Night");
        assertEquals(3, shownBalls(activity));
        float density = activity.getResources().getDisplayMetrics().density;
        // 150 dp converted to pixels and rounded, e.g. density 2.0 gives 300.
        assertEquals(Math.round(150 * density), activity.findViewById(R.id.liLay1).getLayoutParams().width);
    }

    @Test public void aPlainGameAfterABonusGameTurnsBallSixGray() {
        Activity activity = start();
        choose(activity, "Bank a Million");
        // The screen shows a bonus game before this choice, so this checks that ball six is reset
        // to gray with black text, not kept as it was.
        assertEquals(R.drawable.ball_gray_192_opt, background(ball(activity, 6)));
        assertEquals(Color.BLACK, ball(activity, 6).getCurrentTextColor());
    }

    @Test public void ballCountsFollowTheGame() {
        Activity activity = start();
        String[] games = {"Cash 5 Day", "Pick 4 Day", "Raffle"};
        int[] counts = {5, 4, 6};
        // All games run in one activity, so the count must shrink and grow again: 5, then 4, then
        // 6; the game name labels any failure.
        for (int i = 0; i < games.length; i++) {
            choose(activity, games[i]);
            assertEquals(games[i], counts[i], shownBalls(activity));
        }
    }

    /**
     * Range plus strictly increasing order proves the numbers are distinct and sorted at once,
     * e.g. [3, 3] fails on order.
     */
    private static void assertDistinctSortedWithin(List<Integer> numbers, int max) {
        for (int i = 0; i < numbers.size(); i++) {
            assertTrue(numbers.toString(), numbers.get(i) >= 1 && numbers.get(i) <= max);
            if (i > 0) assertTrue(numbers.toString(), numbers.get(i - 1) < numbers.get(i));
        }
    }

    @Test public void playBallDrawsDistinctSortedNumbers() {
        Activity activity = start();
        choose(activity, "Bank a Million");
        for (int i = 0; i < DRAWS; i++) assertDistinctSortedWithin(draw(activity, 6), 40);
        choose(activity, "Cash 5 Night");
        for (int i = 0; i < DRAWS; i++) {
            assertDistinctSortedWithin(draw(activity, 5), 34);
            // Ball six must be emptied so no number from an earlier draw lingers after a five-ball
            // game.
            assertEquals("", ball(activity, 6).getText().toString());
        }
    }

    @Test public void bonusGamesDrawFiveMainNumbersAndABonus() {
        Activity activity = start();
        choose(activity, "Cash4Life");
        for (int i = 0; i < DRAWS; i++) {
            List<Integer> numbers = draw(activity, 6);
            assertDistinctSortedWithin(numbers.subList(0, 5), 60);
            // The bonus is checked apart from the main five: it may be lower than them or equal
            // one of them, and must lie in 1..4.
            assertTrue(numbers.toString(), numbers.get(5) >= 1 && numbers.get(5) <= 4);
        }
    }

    @Test public void pickGamesDrawDigitsInDrawOrderWithRepeats() {
        Activity activity = start();
        for (String game : new String[]{"Pick 3 Day", "Pick 4 Night"}) {
            choose(activity, game);
            int count = game.startsWith("Pick 3") ? 3 : 4;
            boolean unsorted = false, repeated = false;
            for (int i = 0; i < DRAWS; i++) {
                List<Integer> digits = draw(activity, count);
                for (int d : digits) assertTrue(digits.toString(), d >= 0 && d <= 9);
                // Both flags are ORed over all draws, so each needs to happen only once in 200;
                // e.g. [7, 2, 7] sets both.
                for (int j = 1; j < count; j++) unsorted |= digits.get(j - 1) > digits.get(j);
                repeated |= digits.stream().distinct().count() < count;
                // The ball after the last digit must stay empty.
                assertEquals("", ball(activity, count + 1).getText().toString());
            }
            assertTrue(game, unsorted && repeated);
        }
    }

    @Test public void raffleShowsTheSixDigitsOfANumberUpTo375000() {
        Activity activity = start();
        choose(activity, "Raffle");
        for (int i = 0; i < DRAWS; i++) {
            activity.findViewById(R.id.ibtnOyna).performClick();
            StringBuilder number = new StringBuilder();
            for (int b = 1; b <= 6; b++) {
                String digit = ball(activity, b).getText().toString();
                assertTrue(digit, digit.matches("[0-9]"));
                number.append(digit);
            }
            // Six digits read as one number with leading zeros allowed, e.g. 0 0 1 2 3 4 reads
            // 1234, while 000000 fails the lower bound.
            int value = Integer.parseInt(number.toString());
            assertTrue(number.toString(), value >= 1 && value <= 375000);
        }
    }

    @Test public void aNewStartRestoresTheSavedGame() throws IOException {
        // Two separate activities: the second finds the first's choice only through the save file.
        choose(start(), "Cash 5 Day");
        assertEquals("Cash 5 Day", spinner(start()).getSelectedItem());
        // Zero descriptors still open means both the write and the read closed the file.
        assertEquals(0, openSaveFiles());
    }

    @Test public void anUnreadableSaveFileShowsAnErrorAndTheFirstGame() throws IOException {
        // Written before start so the very first read finds it.
        Files.write(saveFile().toPath(), "Powerball".getBytes());
        Activity activity = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("File Reading Error", shadowOf(dialog).getMessage().toString());
        // An unreadable file falls back to the first game.
        assertEquals(0, spinner(activity).getSelectedItemPosition());
    }

    @Test public void helpShowsBothInstructions() {
        Activity activity = start();
        activity.findViewById(R.id.ibtnHelp).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        // The message must open with "1. " and keep a blank line before "2. ".
        assertTrue(message, message.startsWith("1. ") && message.contains("\n\n2. "));
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test public void tappedViewsBounce() {
        Activity activity = start();
        for (int id : new int[]{R.id.tv1, R.id.ibtnOpenSpn1, R.id.ibtnHelp, R.id.ivGame}) {
            View view = activity.findViewById(id);
            // Captured so an animation left from earlier cannot pass the checks; each click must
            // start a new one.
            Object before = view.getAnimation();
            view.performClick();
            assertNotNull(view.getAnimation());
            assertNotSame(before, view.getAnimation());
            assertTrue(view.getAnimation().getInterpolator() instanceof BounceInterpolator);
        }
    }

    @Test public void bounceInterpolatorOvershootsAndSettlesAtOne() {
        // At t = 0 the value is 1 - exp(0)*cos(0) = 0; at t = 1, exp(-20) is about 2e-9, so the
        // value is about 1.
        BounceInterpolator interpolator = new BounceInterpolator(0.05, 80.0);
        assertEquals(0f, interpolator.getInterpolation(0f), 1e-6);
        assertEquals(1f, interpolator.getInterpolation(1f), 1e-3);
        boolean overshoots = false;
        // At t = 0.04, cos(3.2) is about -0.998 and exp(-0.8) about 0.449, giving about 1.448,
        // above 1.05.
        for (float t = 0; t <= 1; t += 0.01f) overshoots |= interpolator.getInterpolation(t) > 1.05f;
        assertTrue(overshoots);
    }
}
