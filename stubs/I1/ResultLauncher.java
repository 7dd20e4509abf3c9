package I1;

/** Stand-in for a registered result launcher: callbackState is the state holding its current Function1 callback. */
public final class ResultLauncher {
    public final runtime.MutableState callbackState;

    public ResultLauncher(runtime.MutableState callback) {
        this.callbackState = callback;
    }
}
