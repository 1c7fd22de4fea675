package io.realm;

/**
 * Realm's generated proxy interface for app.model.FrameRecord (the annotation processor's output, under the
 * name R8 gave it): the field accessors that a managed proxy of FrameRecord overrides.
 */
public interface i1_2 {
    byte[] t();
    String z();
}
