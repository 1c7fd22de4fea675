package io.realm;

/**
 * Realm's generated proxy interface for app.model.FlagSettings (the annotation processor's output, under the
 * name R8 gave it): the field accessors that a managed proxy of FlagSettings overrides.
 */
public interface e1 {
    boolean O();
    boolean J();
}
