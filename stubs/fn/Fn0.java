package fn;

/** A 0-argument callback under another name (stand-in). */
public interface Fn0 extends kotlin.jvm.functions.Function0<Object> {
}
