package io.realm;

import java.util.Date;

/**
 * Realm's generated proxy interface for app.model.UserProfile (the annotation processor's output, under the
 * name R8 gave it): the field accessors that a managed proxy of UserProfile overrides.
 */
public interface o1_2 {
    String a();
    RealmList i();
    Date c();
    Date B();
    String l();
    int o();
    double d();
    double b();
    int n();
    String P();
    String G();
    String e();
    double p();
    int g();
    int j();
    RealmList k();
    boolean r();
}
