/*
 * Runs a lottery number picker screen: it builds the view, fills a spinner with game names, and
 * restores the last chosen game from a one-line file in app storage. Choosing a game saves its
 * position back to that file, resets the seven ball views, swaps the game image and shows three to
 * six balls. The play button then draws numbers for the selected game and writes them into those
 * balls. Both switches match on the spinner's display text, so the case labels must stay identical
 * to the strings added to gameNames. The ball views, spinner and animation array are shared state,
 * all assigned in y before any listener is registered.
 */
package app.lottery;

import a.q.z;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import shared.util.text.format.TextHelper;

import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import xmaxsoft.virginialottery.R;

/**
 * Holds its views and animations in public fields assigned in y; every helper below reads those
 * fields, so none of them works before y has run.
 */
public class LotteryGameFragment extends Fragment {
    /*Objects*/
    public Animation bounceAnimation, rotateAnimation;
    /**
     * Points at fileName inside the getFilesDir() directory; it is rebuilt in y and again on every
     * save.
     */
    public File saveFile;
    /**
     * Twelve preloaded animations; each ball that is shown or redrawn picks one of them by a
     * random index from 0 to 11.
     */
    public Animation[] bounceRotateAnimations;
    /**
     * Names in spinner order; a name's index is the position written to the save file, so
     * reordering this list changes which game a saved position restores.
     */
    public List<String> gameNames;
    /*Components*/
    public Spinner gameSpinner;
    /**
     * Ball slots in layout order; ball6 also serves as the bonus ball for the bonus games and gets
     * recolored for them.
     */
    public TextView ball1, ball2, ball3, ball4, ball5, ball6, ball7;
    /**
     * Row of balls whose width setBallLayoutWidth sets from the number of visible balls.
     */
    public LinearLayout ballLayout;
    public ImageView gameIcon;
    public ImageButton playButton, openSpinner1Button, openSpinner2Button, helpButton;
    /**
     * The same seven views as an array, so the reset and hide loops cover every ball.
     */
    public TextView[] ballViews;
    /* Saved selection */
    public String fileName = "db.valt";
    /**
     * Position selected when no save file exists; 4 is the fifth entry in gameNames.
     */
    public int defaultGameIndex = 4;

    public LotteryGameFragment() { }
    @Override public void x(Bundle savedInstanceState) { super.x(savedInstanceState); }
    /**
     * Inflates the layout, wires views, animations and listeners, restores the saved game, and
     * returns the root view. Every field the listeners and helpers use is set here, before the
     * listeners that use them are attached.
     */
    @Override
    public View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false, so the view is returned unattached and the caller adds it to the
        // container.
        View view = inflater.inflate(R.layout.act_oyna, container, false);

        z.V(k(), new b.b.b.a.a.u.c() {
            @Override public void a(b.b.b.a.a.u.b b_admob) { }
        });
        ((AdView) view.findViewById(R.id.adView)).a(new b.b.b.a.a.d.a().a()); //Ads

        // Initialize UI references
        playButton = view.findViewById(R.id.ibtnOyna);
        openSpinner1Button = view.findViewById(R.id.ibtnOpenSpn1);
        openSpinner2Button = view.findViewById(R.id.ibtnOpenSpn2);
        helpButton = view.findViewById(R.id.ibtnHelp);
        ball1 = view.findViewById(R.id.tv1);
        ball2 = view.findViewById(R.id.tv2);
        ball3 = view.findViewById(R.id.tv3);
        ball4 = view.findViewById(R.id.tv4);
        ball5 = view.findViewById(R.id.tv5);
        ball6 = view.findViewById(R.id.tv6);
        ball7 = view.findViewById(R.id.tv7);
        ballViews = new TextView[]{ball1, ball2, ball3, ball4, ball5, ball6, ball7};
        ballLayout = view.findViewById(R.id.liLay1);
        gameSpinner = view.findViewById(R.id.spnGames);
        gameNames = new ArrayList<>();
        gameNames.add("Bank a Million"); gameNames.add("Cash 5 Day"); gameNames.add("Cash 5 Night"); gameNames.add("Cash4Life");
        gameNames.add("Mega Millions"); gameNames.add("Pick 3 Day"); gameNames.add("Pick 3 Night"); gameNames.add("Pick 4 Day");
        gameNames.add("Pick 4 Night"); gameNames.add("Powerball"); gameNames.add("Raffle");
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(k(), R.layout.myspin_games,gameNames);
        gameSpinner.setAdapter(spinnerAdapter);
        gameIcon = view.findViewById(R.id.ivGame);

        // Clears text and sets gray backgrounds, then the loop hides all seven balls, so no ball
        // shows until a game is selected.
        resetBallViews();
        for (TextView ball : ballViews) {
            ball.setGravity(Gravity.CENTER);
            ball.setVisibility(View.INVISIBLE);
        }

        // The random pick in showBallsWithAnimation and animateBalls uses this array's length, so
        // adding or removing entries needs no other change.
        bounceRotateAnimations = new Animation[] {
                AnimationUtils.loadAnimation(k(), R.anim.bounce_rotate1),
                AnimationUtils.loadAnimation(k(), R.anim.bounce_rotate2),
                AnimationUtils.loadAnimation(k(), R.anim.bounce_rotate3),
                AnimationUtils.loadAnimation(k(), R.anim.bounce_rotate4),
                AnimationUtils.loadAnimation(k(), R.anim.bounce_rotate5),
                AnimationUtils.loadAnimation(k(), R.anim.bounce_rotate6),
                AnimationUtils.loadAnimation(k(), R.anim.bounce_rotate7),
                AnimationUtils.loadAnimation(k(), R.anim.bounce_rotate8),
                AnimationUtils.loadAnimation(k(), R.anim.bounce_rotate9),
                AnimationUtils.loadAnimation(k(), R.anim.bounce_rotate10),
                AnimationUtils.loadAnimation(k(), R.anim.bounce_rotate11),
                AnimationUtils.loadAnimation(k(), R.anim.bounce_rotate12),
        };

        rotateAnimation = AnimationUtils.loadAnimation(k(), R.anim.rotate);
        // The play button rotates at startup and again on every game change.
        playButton.startAnimation(rotateAnimation);
        bounceAnimation = AnimationUtils.loadAnimation(k(), R.anim.bounce_button);
        // A single instance reused for every play tap; the bounce helpers below build a new one
        // with the same settings on each call.
        BounceInterpolator interpolator = new BounceInterpolator(0.05, 80.0);
        bounceAnimation.setInterpolator(interpolator);

        //Spinner saved values retrieval.
        saveFile = new File(k().getFilesDir(), fileName);
        // With no save file, the default index is used and nothing is read.
        if(!saveFile.exists()) gameSpinner.setSelection(defaultGameIndex); // If the file doesn't exist at startup or app just installed, set default selection.
        if(saveFile.exists()) {
            String savedPosition = "";
            try {
                FileReader fileReader = new FileReader(saveFile);
                BufferedReader bufferedReader = new BufferedReader(fileReader);
                // Only the first line is read; an empty file gives null and non-numeric text fails
                // parseInt, and either exception lands in the catch and shows the error dialog.
                savedPosition = bufferedReader.readLine(); //read the line
                bufferedReader.close(); // Closes the file reader too
                gameSpinner.setSelection(Integer.parseInt(savedPosition));
            } catch (Exception e) { showMessage("File Reading Error"); }
        }

        // Set up listeners
        gameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Runs on each selection change: it restarts the play-button rotation, saves the
            // position, then configures the balls for the chosen game.
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                playButton.startAnimation(rotateAnimation);

                // A write failure is only printed; the on-screen selection still changes.
                try { saveSelection(); } catch (IOException e) { e.printStackTrace(); }
                String selectedGame = gameSpinner.getSelectedItem().toString();
                // Must come before the cases, because it returns ball6 to gray so a bonus color
                // from the previous game does not carry over.
                resetBallViews();
                // There is no default branch: a name without a matching case keeps the previous
                // image and ball visibility, with only the text cleared.
                switch (selectedGame) {
                    case "Bank a Million":
                        loadGameImage(gameIcon, R.drawable.game_bankamillion);
                        showBallsSix();
                        break;
                    case "Cash 5 Day":
                        loadGameImage(gameIcon, R.drawable.game_cash5_day);
                        showBalls5();
                        break;
                    case "Cash 5 Night":
                        loadGameImage(gameIcon, R.drawable.game_cash5_night);
                        showBalls5();
                        break;
                    case "Cash4Life":
                        loadGameImage(gameIcon, R.drawable.game_cash4life);
                        // Bonus games recolor ball6 with white text after the reset so it stands
                        // apart from the five main balls.
                        ball6.setBackgroundResource(R.drawable.ball_green_192_opt); ball6.setTextColor(Color.WHITE);
                        showBallsSixBonus();
                        break;
                    case "Mega Millions":
                        loadGameImage(gameIcon, R.drawable.game_megamillions);
                        ball6.setBackgroundResource(R.drawable.ball_orange_192_opt); ball6.setTextColor(Color.WHITE);
                        showBallsSixBonus();
                        break;
                    case "Pick 3 Day":
                        loadGameImage(gameIcon, R.drawable.game_pick3_day);
                        showBalls3();
                        break;
                    case "Pick 3 Night":
                        loadGameImage(gameIcon, R.drawable.game_pick3_night);
                        showBalls3();
                        break;
                    case "Pick 4 Day":
                        loadGameImage(gameIcon, R.drawable.game_pick4_day);
                        showBalls4();
                        break;
                    case "Pick 4 Night":
                        loadGameImage(gameIcon, R.drawable.game_pick4_night);
                        showBalls4();
                        break;
                    case "Powerball":
                        loadGameImage(gameIcon, R.drawable.game_powerball);
                        ball6.setBackgroundResource(R.drawable.ball_red_192_opt); ball6.setTextColor(Color.WHITE);
                        showBallsSixBonus();
                        break;
                    case "Raffle":
                        loadGameImage(gameIcon, R.drawable.game_raffle);
                        showBallsSix();
                        break;
                }
            }
            @Override public void onNothingSelected(AdapterView<?> parent) { }
        });

        // Draws numbers for the spinner's current item. Games with a number range use unique picks
        // sorted ascending. The digit games allow repeats and keep the order in which digits were
        // drawn.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                playButton.startAnimation(bounceAnimation);
                String selectedGame = gameSpinner.getSelectedItem().toString();
                switch (selectedGame) {
                    case "Bank a Million":
                        showSixNumbers(pickUniqueNumbers(1, 40, 6));
                        break;
                    case "Cash 5 Day":
                        showFiveNumbers(pickUniqueNumbers(1, 34, 5));
                        break;
                    case "Cash 5 Night":
                        showFiveNumbers(pickUniqueNumbers(1, 34, 5));
                        break;
                    case "Cash4Life":
                        // Main and bonus numbers are drawn separately, so the bonus can equal one
                        // of the main numbers.
                        showNumbers(pickUniqueNumbers(1, 60, 5), pickUniqueNumbers(1, 4, 1) );
                        break;
                    case "Mega Millions":
                        showNumbers(pickUniqueNumbers(1, 70, 5), pickUniqueNumbers(1,25,1) );
                        break;
                    case "Pick 3 Day":
                        showThreeNumbers(pickNumbersWithRepeats(0, 9, 3));
                        break;
                    case "Pick 3 Night":
                        showThreeNumbers(pickNumbersWithRepeats(0, 9, 3));
                        break;
                    case "Pick 4 Day":
                        showFourNumbers(pickNumbersWithRepeats(0, 9, 4));
                        break;
                    case "Pick 4 Night":
                        showFourNumbers(pickNumbersWithRepeats(0, 9, 4));
                        break;
                    case "Powerball":
                        showNumbers(pickUniqueNumbers(1, 69, 5), pickUniqueNumbers(1,26,1) );
                        break;
                    case "Raffle":
                        // Zero-pads to six digits, e.g. 42 becomes "000042" and the balls show
                        // 0,0,0,0,4,2; the maximum 375000 still has six digits, so charAt(5)
                        // always exists.
                        String n = String.format("%06d", randomInt(1, 375000));
                        ball1.setText(Character.toString(n.charAt(0)));
                        ball2.setText(Character.toString(n.charAt(1)));
                        ball3.setText(Character.toString(n.charAt(2)));
                        ball4.setText(Character.toString(n.charAt(3)));
                        ball5.setText(Character.toString(n.charAt(4)));
                        ball6.setText(Character.toString(n.charAt(5)));
                        animateBalls(new TextView[]{ball1, ball2, ball3, ball4, ball5, ball6});
                        break;
                }
            }
        });

        // Both open buttons and the game image do the same thing: bounce, then open the spinner's
        // dropdown.
        openSpinner1Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bounceButton(openSpinner1Button);
                gameSpinner.performClick();
            }
        });
        openSpinner2Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bounceButton(openSpinner2Button);
                gameSpinner.performClick();
            }
        });
        helpButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bounceButton(helpButton);
                showMessage("1. Please tap the game icon to change the game.\n\n2. Please tap the big flag ball in the middle to run the algorithm and display the numbers.");
            }
        });
        gameIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bounceImage(gameIcon);
                gameSpinner.performClick();
            }
        });

        // Tapping a ball only bounces it; its number stays unchanged.
        ball1.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { bounceView(ball1); }
        });
        ball2.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { bounceView(ball2); }
        });
        ball3.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { bounceView(ball3); }
        });
        ball4.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { bounceView(ball4); }
        });
        ball5.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { bounceView(ball5); }
        });
        ball6.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { bounceView(ball6); }
        });
        ball7.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { bounceView(ball7); }
        });

        return view;
    }

    /**
     * Shows a cancelable dialog whose single OK button just dismisses it.
     */
    public final void showMessage(String s){
        AlertDialog.Builder builder = new AlertDialog.Builder(k(), R.style.AlertDialogTheme_sa);
        builder.setMessage(s);
        builder.setPositiveButton("OK", null);
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * Loads a new animation on each call, so bounces on different views never share one Animation
     * object.
     */
    private void bounceButton(ImageButton b){
        Animation bounceAnimation = AnimationUtils.loadAnimation(k(), R.anim.bounce_button);
        BounceInterpolator interpolator = new BounceInterpolator(0.05, 80.0);
        bounceAnimation.setInterpolator(interpolator);
        b.startAnimation(bounceAnimation);}
    private void bounceView(TextView t){
        Animation bounceAnimation = AnimationUtils.loadAnimation(k(), R.anim.bounce_button);
        BounceInterpolator interpolator = new BounceInterpolator(0.05, 80.0);
        bounceAnimation.setInterpolator(interpolator);
        t.startAnimation(bounceAnimation);}
    /**
     * Hides and stops all seven balls, then shows only the given ones, each with a randomly chosen
     * entry from the shared array. Because those entries are shared, two balls that draw the same
     * index run the same Animation object.
     */
    public final void showBallsWithAnimation(TextView[] ballsToShow) {
        for (TextView ball : ballViews) {
            ball.setVisibility(View.INVISIBLE);
            ball.clearAnimation();
        }
        for (TextView ball : ballsToShow) {
            ball.setVisibility(View.VISIBLE);
            int animationIndex = randomInt(0, bounceRotateAnimations.length - 1);
            ball.startAnimation(bounceRotateAnimations[animationIndex]);
        }
    }
    /**
     * Like showBallsWithAnimation but leaves visibility as it is; used after new numbers are
     * written, so only the given balls restart an animation.
     */
    public final void animateBalls(TextView[] ballsToShow) {
        for (TextView ball : ballsToShow) {
            int animationIndex = randomInt(0, bounceRotateAnimations.length - 1);
            ball.startAnimation(bounceRotateAnimations[animationIndex]);
        }
    }

    /**
     * Decodes the drawable and raises inSampleSize by one after each OutOfMemoryError, trying
     * sizes 1 through 32. A larger sample size decodes a smaller bitmap; for example, 2 halves the
     * width and height. The result is set on the view, which then bounces.
     */
    private void loadGameImage(ImageView img,int id){
        Resources resources = getResources();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;  // Start with no sampling
        Bitmap bitmap = null;
        final int MAX_SAMPLE_SIZE = 32; // Set a maximum sample size as needed
        while (options.inSampleSize <= MAX_SAMPLE_SIZE) {
            try {
                bitmap = BitmapFactory.decodeResource(resources,id, options); // Try decoding with the current sample size
                Log.d("tag_log", "Decoded successfully for sampleSize " + options.inSampleSize);
                break; // If decoding is successful, exit the loop
            } catch (OutOfMemoryError e) {
                Log.e("tag_log", "outOfMemoryError while reading file for sampleSize " + options.inSampleSize + " retrying with higher value");
                options.inSampleSize++; // Increase sample size and try again
            }
        }
        img.setImageBitmap(bitmap);
        bounceImage(img);
    }

    /**
     * Both ends are inclusive: for min 0 and max 11, nextInt(12) gives 0 to 11 before min is
     * added. A new Random is created on every call.
     */
    public final int randomInt(int min, int max) { return new Random().nextInt((max - min) + 1) + min; } // Generates a random integer between min and max (inclusive)
    public final void bounceImage(ImageView imageView) { // Loads and applies a bounce animation to an ImageView
        Animation bounceAnimation = AnimationUtils.loadAnimation(k(), R.anim.bounce_button); // Load the bounce animation
        BounceInterpolator interpolator = new BounceInterpolator(0.05, 80.0); // Set the custom interpolator
        bounceAnimation.setInterpolator(interpolator);
        imageView.startAnimation(bounceAnimation); // Apply the animation to the ImageView
    }
    /**
     * Draws until count distinct values are collected, skipping repeats via contains, then sorts
     * ascending. For example, 1,40,6 might draw 17,3,17,40,8,22,5 and return [3,5,8,17,22,40].
     * Precondition: count must not exceed maxV - minV + 1, because the loop ends only once that
     * many distinct values exist. Being a do-while, it still adds one number when count is 0.
     */
    private ArrayList<Integer> pickUniqueNumbers(int minV, int maxV, int count) {
        ArrayList<Integer> numbers = new ArrayList<>();
        Random random = new Random();
        int generatedCount = 0;
        do {
            int number = minV + random.nextInt(maxV - minV + 1);
            if (!numbers.contains(number)) {
                numbers.add(number);
                generatedCount++;
            }
        } while (generatedCount < count);
        Collections.sort(numbers);
        return numbers;
    }
    /**
     * Independent draws with repeats allowed and no sorting, so digits keep their draw order; for
     * example, 0 to 9 with count 3 could give [7,7,2]. A count of 0 still yields one value.
     */
    private ArrayList<Integer> pickNumbersWithRepeats(int minV, int maxV, int count) {
        ArrayList<Integer> numbers = new ArrayList<>();
        Random random = new Random();
        int generatedCount = 0;
        do {
            int number = minV + random.nextInt(maxV - minV + 1);
            numbers.add(number);
            generatedCount++;
        } while (generatedCount < count);
        return numbers;
    }
    /**
     * Each showBalls variant sizes the row for its ball count and reveals that many balls starting
     * from ball1.
     */
    private void showBalls3() {
        setBallLayoutWidth(ballLayout, 3); // Three balls total
        showBallsWithAnimation(new TextView[]{ball1, ball2, ball3});
    }
    private void showBalls4() {
        setBallLayoutWidth(ballLayout, 4); // Four balls total
        showBallsWithAnimation(new TextView[]{ball1, ball2, ball3, ball4});
    }
    private void showBalls5() {
        setBallLayoutWidth(ballLayout, 5); // Five balls total
        showBallsWithAnimation(new TextView[]{ball1, ball2, ball3, ball4, ball5});
    }
    private void showBallsSix() {
        setBallLayoutWidth(ballLayout, 6);
        showBallsWithAnimation(new TextView[]{ball1, ball2, ball3, ball4, ball5, ball6});
    }
    /**
     * Same layout as showBallsSix; here ball6 is the bonus ball, already recolored by the caller.
     */
    private void showBallsSixBonus() {
        setBallLayoutWidth(ballLayout, 6); // Five balls plus the bonus ball
        showBallsWithAnimation(new TextView[]{ball1, ball2, ball3, ball4, ball5, ball6});
    }

    /**
     * Restores a gray background, black text and empty text on all seven balls; visibility is left
     * as it is.
     */
    public final void resetBallViews() {
        for (TextView ball : ballViews) {
            ball.setBackgroundResource(R.drawable.ball_gray_192_opt);
            ball.setTextColor(Color.BLACK);
            ball.setText("");
        }
    }

    /**
     * Expects at least five main numbers and one bonus; shorter lists make get throw
     * IndexOutOfBoundsException.
     */
    private void showNumbers(ArrayList<Integer> mainNumbers, ArrayList<Integer> bonusNumber) {
        TextHelper.setNumber(mainNumbers.get(0), ball1);
        TextHelper.setNumber(mainNumbers.get(1), ball2);
        TextHelper.setNumber(mainNumbers.get(2), ball3);
        TextHelper.setNumber(mainNumbers.get(3), ball4);
        TextHelper.setNumber(mainNumbers.get(4), ball5);
        TextHelper.setNumber(bonusNumber.get(0), ball6);
        animateBalls(new TextView[]{ball1, ball2, ball3, ball4, ball5, ball6});

    }
    /**
     * Passes each number, in list order, to TextHelper.setNumber along with its ball, so sorted
     * input reaches ball1 through ball6 in ascending order.
     */
    private void showSixNumbers(ArrayList<Integer> mainNumbers) {
        TextHelper.setNumber(mainNumbers.get(0), ball1);
        TextHelper.setNumber(mainNumbers.get(1), ball2);
        TextHelper.setNumber(mainNumbers.get(2), ball3);
        TextHelper.setNumber(mainNumbers.get(3), ball4);
        TextHelper.setNumber(mainNumbers.get(4), ball5);
        TextHelper.setNumber(mainNumbers.get(5), ball6);
        animateBalls(new TextView[]{ball1, ball2, ball3, ball4, ball5, ball6});
    }
    private void showFiveNumbers(ArrayList<Integer> mainNumbers) {
        TextHelper.setNumber(mainNumbers.get(0), ball1);
        TextHelper.setNumber(mainNumbers.get(1), ball2);
        TextHelper.setNumber(mainNumbers.get(2), ball3);
        TextHelper.setNumber(mainNumbers.get(3), ball4);
        TextHelper.setNumber(mainNumbers.get(4), ball5);
        animateBalls(new TextView[]{ball1, ball2, ball3, ball4, ball5});
    }
    private void showThreeNumbers(ArrayList<Integer> mainNumbers) {
        TextHelper.setNumber(mainNumbers.get(0), ball1);
        TextHelper.setNumber(mainNumbers.get(1), ball2);
        TextHelper.setNumber(mainNumbers.get(2), ball3);
        animateBalls(new TextView[]{ball1, ball2, ball3});
    }
    private void showFourNumbers(ArrayList<Integer> mainNumbers) {
        TextHelper.setNumber(mainNumbers.get(0), ball1);
        TextHelper.setNumber(mainNumbers.get(1), ball2);
        TextHelper.setNumber(mainNumbers.get(2), ball3);
        TextHelper.setNumber(mainNumbers.get(3), ball4);
        animateBalls(new TextView[]{ball1, ball2, ball3, ball4});
    }
    public final void setBallLayoutWidth(LinearLayout ballLayout, int numberOfBalls) {
        // Set a fixed width based on the number of balls
        ViewGroup.LayoutParams params = ballLayout.getLayoutParams();
        // Every ball is counted at 50 dp, so the row width grows linearly with the count.
        int ballWidthDp = 50; // Width per ball in dp
        int totalBallsWidthDp = ballWidthDp * numberOfBalls;

        // Convert dp to pixels
        float scale = k().getResources().getDisplayMetrics().densityDpi / 160.0f;
        // densityDpi / 160 gives pixels per dp. For six balls, 300 dp at 480 dpi has a scale of
        // 3.0, so the width becomes 900 px.
        params.width = Math.round(totalBallsWidthDp * scale);
        // Reassigning the params requests a new layout pass that uses the new width.
        ballLayout.setLayoutParams(params);
    }

    /*Save the selected game to file*/
    private void saveSelection() throws IOException {
        // Rebuilds the path, then overwrites the file with the position as decimal text, e.g. "9".
        // That single line is what y reads back on the next start.
        saveFile = new File(k().getFilesDir(), fileName);
        String s = Integer.toString(gameSpinner.getSelectedItemPosition());
        FileWriter fileWriter = new FileWriter(saveFile);
        fileWriter.write(s);   // Writes the content to the file
        fileWriter.close(); // Close the writer
    }
}
