package ui;

import android.view.Gravity;

import uikit.VerticalAlign;

/** Stand-in for Compose's alignments, under the names the code uses. */
public final class Alignments {
    public static final VerticalAlign center = new VerticalAlign(Gravity.CENTER);
    public static final VerticalAlign start = new VerticalAlign(Gravity.START);
    public static final VerticalAlign centerVertically = new VerticalAlign(Gravity.CENTER_VERTICAL);
    public static final VerticalAlign CENTER = centerVertically;
    public static final VerticalAlign chipRowAlignment = centerVertically;
    public static final VerticalAlign itemRowAlignment = centerVertically;
    public static final VerticalAlign columnAlignment = start;
    public static final VerticalAlign boxAlignment = new VerticalAlign(Gravity.TOP | Gravity.START);
    public static final VerticalAlign overlayAlignment = center;
}
