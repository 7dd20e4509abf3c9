/*
 * Click callback for the feedback form's send button. It sets sending to true first, then passes
 * the form's states and onSent to scopeHolder.send.
 */
package app.download.ui;

import coroutines.CoroutineScopeHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.MutableState;

/** Sets sending and posts the feedback form in the screen's scope. */
public final class SendAction implements Function0<Unit> {
    private final CoroutineScopeHolder scopeHolder;
    private final MutableState sendingState;
    private final Function0 onSent;
    private final MutableState typeState;
    private final MutableState titleState;
    private final MutableState descriptionState;
    private final MutableState imageState;

    public SendAction(CoroutineScopeHolder scopeHolder, MutableState sendingState, Function0 onSent, MutableState typeState,
            MutableState titleState, MutableState descriptionState, MutableState imageState) {
        this.scopeHolder = scopeHolder;
        this.sendingState = sendingState;
        this.onSent = onSent;
        this.typeState = typeState;
        this.titleState = titleState;
        this.descriptionState = descriptionState;
        this.imageState = imageState;
    }

    @Override
    public final Unit invoke() {
        // Set before send is called, so sending is already true when send starts.
        sendingState.setValue(Boolean.TRUE);
        // The MutableState objects are passed, not their values, so send reads the form as it is
        // when it runs.
        scopeHolder.send(sendingState, onSent, typeState, titleState, descriptionState, imageState);
        return Unit.INSTANCE;
    }
}
