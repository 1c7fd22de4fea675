package io.realm;

import java.util.Date;

/**
 * Realm's generated proxy interface for app.model.KeyData (the annotation processor's output, under the
 * name R8 gave it): the field accessors that a managed proxy of KeyData overrides.
 */
public interface m1_2 {
    String A();
    int R();
    int T();
    String a();
    double b();
    Date c();
    double d();
    int g();
    String h();
    RealmList i();
    int j();
    RealmList k();
    String l();
    int n();
    int o();
    double p();
    boolean r();
    boolean y();
}
