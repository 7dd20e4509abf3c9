package functions;

/** A 0-argument callback under another name (stand-in); it is also Fn0. */
public interface Lambda0 extends fn.Fn0 {
}
