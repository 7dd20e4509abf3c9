package ui;

/** Stand-in for an alignment: the Android gravity it stands for. */
public class VerticalAlignment {
    public final int gravity;

    public VerticalAlignment(int gravity) { this.gravity = gravity; }
}
