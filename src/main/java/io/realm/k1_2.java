package io.realm;

import java.util.Date;

/**
 * Realm's generated proxy interface for app.model.AccessKey (the annotation processor's output, under the
 * name R8 gave it): the field accessors that a managed proxy of AccessKey overrides.
 */
public interface k1_2 {
    Date C();
    String U();
    double b();
    double d();
    String e();
    boolean f();
    String h();
    String x();
}
