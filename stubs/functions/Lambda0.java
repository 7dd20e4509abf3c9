package functions;

/** A 0-argument callback under another name (stand-in); it is also Fn0 and e3.a_2. */
public interface Lambda0 extends fn.Fn0, e3.a_2 {
}
