package e3;

/** A 0-argument callback under its one-letter name (stand-in). */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
