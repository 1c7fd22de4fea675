package io.realm;

/**
 * Realm's generated proxy interface for app.model.AccountInfo (the annotation processor's output, under the
 * name R8 gave it): the field accessors that a managed proxy of AccountInfo overrides.
 */
public interface w1_2 {
    String q();
    String v();
    String F();
    String a();
    String E();
    String w();
}
