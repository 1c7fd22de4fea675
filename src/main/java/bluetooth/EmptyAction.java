package bluetooth;

/**
 * No-op action used where a callback is required but nothing should happen.
 */
public final class EmptyAction extends kb.i implements jb.a_2 {

    public static final EmptyAction instance = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object o() {
        return ab.l_2.a;
    }
}
