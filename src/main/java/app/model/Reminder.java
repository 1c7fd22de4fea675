package app.model;

import io.realm.RealmObject;
import io.realm.y1_2;

import java.util.Date;

/**
 * Realm reminder; starts disabled with an interval of 3, and both dates set to the moment of
 * construction.
 */
public class Reminder extends RealmObject implements y1_2 {
    public boolean enabled;
    public int interval;
    public Date startDate;
    public Date endDate;
    public String message;

    public Reminder() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).D();
        }

        // Enabled is not set, so it keeps the Java default false.
        setInterval(3);
        setStartDate(new Date());
        setEndDate(new Date());
        setMessage("");
    }

    @Override
    public boolean f() {
        return this.enabled;
    }

    @Override
    public int I() {
        return this.interval;
    }

    @Override
    public Date c() {
        return this.startDate;
    }

    @Override
    public Date u() {
        return this.endDate;
    }

    @Override
    public String m() {
        return this.message;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
