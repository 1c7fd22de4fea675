/*
 * Zero-argument function that, when invoked, creates a KeyTypeFragment for the held
 * KeyChoiceFragment and returns Unit.
 */
package app.clicks;

import app.keytype.KeyTypeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenThirdDialogFunction extends Lambda<Unit> implements Function0<Unit>
{
    public final KeyChoiceFragment fragment;

    public OpenThirdDialogFunction(KeyChoiceFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke()
    {
        // The fragment is passed as is, with no null check first.
        new KeyTypeFragment(this.fragment);
        return Unit.INSTANCE;
    }
}
