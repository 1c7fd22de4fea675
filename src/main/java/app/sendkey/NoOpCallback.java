package app.sendkey;

import ab.l_2;

import jb.a_2;

import kb.i;

/**
 * Callback that does nothing; its one shared INSTANCE can be reused.
 */
public final class NoOpCallback extends i implements a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object o() {
        return l_2.a;
    }
}
