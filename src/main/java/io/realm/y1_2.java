package io.realm;

import java.util.Date;

/**
 * Realm's generated proxy interface for app.model.Reminder (the annotation processor's output, under the
 * name R8 gave it): the field accessors that a managed proxy of Reminder overrides.
 */
public interface y1_2 {
    boolean f();
    int I();
    Date c();
    Date u();
    String m();
}
