package io.realm;

/**
 * Realm's generated proxy interface for app.model.KeyRecord (the annotation processor's output, under the
 * name R8 gave it): the field accessors that a managed proxy of KeyRecord overrides.
 */
public interface q1_2 {
    String H();
    String M();
    String s();
}
