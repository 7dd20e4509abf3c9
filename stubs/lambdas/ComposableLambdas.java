package lambdas;

/** Stand-in for composableLambda / rememberComposableLambda: wraps the content (nothing is remembered). */
public final class ComposableLambdas {
    public static ComposableBlock remember(int key, Object content, runtime.Composer composer) {
        return new ComposableBlock(key, content);
    }

    public static ComposableBlock lambda(int key, Object content, runtime.Composer composer) {
        return remember(key, content, composer);
    }
}
