package C1;

/** Stand-in for a target that takes an index (DispatchTask kind 0). */
public interface IndexTarget {
    void accept(int index);
}
