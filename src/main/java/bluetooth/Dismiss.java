package bluetooth;

/**
 * No-op dismiss action for error dialogs.
 */
public final class Dismiss extends kb.i implements jb.a_2 {

    public static final Dismiss instance = new Dismiss();

    public Dismiss() {
        super(0);
    }

    @Override
    public final Object o() {
        return ab.l_2.a;
    }
}
