package layout;

import android.view.Gravity;

/** Stand-in for a placement modifier element: it places its node at the bottom centre of a box. */
public final class PlacementElement {
    public final int vertical;
    public final int horizontal;

    public PlacementElement(int vertical, int horizontal) {
        this.vertical = vertical;
        this.horizontal = horizontal;
    }

    public int gravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
