package io.realm;

/**
 * Realm's generated proxy interface for app.model.TokenRecord (the annotation processor's output, under the
 * name R8 gave it): the field accessors that a managed proxy of TokenRecord overrides.
 */
public interface s1_2 {
    String S();
    String s();
}
