/*
 * Zero-argument function that, when invoked, creates an EditKeyFragment for the held
 * KeyChoiceFragment, passing null and 14, and returns Unit.
 */
package app.clicks;

import app.ui3.EditKeyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenSecondDialogFunction extends Lambda<Unit> implements Function0<Unit>
{
    public final KeyChoiceFragment fragment;

    public OpenSecondDialogFunction(KeyChoiceFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke()
    {
        KeyChoiceFragment keyChoiceFragment = this.fragment;
        // Throws NullPointerException for a null fragment before anything is created.
        keyChoiceFragment.getClass();
        new EditKeyFragment(keyChoiceFragment, null, 14);
        return Unit.INSTANCE;
    }
}
