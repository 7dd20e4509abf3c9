package F;

/** The composer's one-letter names (stand-in); UiComposer implements them. */
public interface o_2 {
    void R(int key);
    void Q(int key);
    void q(boolean node);
    boolean d(int value);
    Object H();
    void Z(Object value);
    boolean y();
    void L();
}
