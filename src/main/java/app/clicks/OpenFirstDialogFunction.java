/*
 * Zero-argument function that, when invoked, creates a CopyStartFragment for the held
 * KeyChoiceFragment and returns Unit.
 */
package app.clicks;

import app.ui.actions.CopyStartFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenFirstDialogFunction extends Lambda<Unit> implements Function0<Unit>
{
    public final KeyChoiceFragment fragment;

    public OpenFirstDialogFunction(KeyChoiceFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke()
    {
        KeyChoiceFragment keyChoiceFragment = fragment;
        // Throws NullPointerException for a null fragment before anything is created.
        keyChoiceFragment.getClass();
        new CopyStartFragment(keyChoiceFragment);
        return Unit.INSTANCE;
    }
}
