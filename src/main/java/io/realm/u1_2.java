package io.realm;

/**
 * Realm's generated proxy interface for app.model.Note (the annotation processor's output, under the
 * name R8 gave it): the field accessors that a managed proxy of Note overrides.
 */
public interface u1_2 {
    String m();
    int Q();
}
