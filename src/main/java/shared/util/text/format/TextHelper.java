package shared.util.text.format;

import android.widget.TextView;

/** Puts numbers on views as text. */
public final class TextHelper {
    private TextHelper() { }

    /** Shows number on view, e.g. 7 as "7". */
    public static void setNumber(int number, TextView view) { view.setText(Integer.toString(number)); }
}
