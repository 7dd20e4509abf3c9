package fn;

/** 3-argument composable content under another name (stand-in). */
public interface Fn3 {
    Object call(Object scope, Object composer, Object changed);
}
