package io.realm;

/**
 * Realm's generated proxy interface for app.model.KeysHost (the annotation processor's output, under the
 * name R8 gave it): the field accessors that a managed proxy of KeysHost overrides.
 */
public interface g1_2 {
    String L();
    String q();
    String a();
    boolean K();
}
