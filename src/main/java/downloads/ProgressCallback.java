package downloads;

import kotlin.jvm.functions.Function0;

/** Gives the progress bar its value. */
public final class ProgressCallback implements Function0 {
    private final double progress;

    public ProgressCallback(double progress) {
        this.progress = progress;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf((float) progress);
    }
}
