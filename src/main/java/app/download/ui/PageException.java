/*
 * Checked exception that keeps only its message: both constructors drop their numeric and boolean
 * arguments, and a null message is rejected.
 */
package app.download.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PageException extends Exception {
    public PageException(int code, int extra, String msg, boolean flag) {
        this(code, 0L, msg);
    }

    public PageException(int code, long value, String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
