package app.model;

import io.realm.RealmObject;
import io.realm.y1_2;

import java.util.Date;

/**
 * Realm reminder; starts disabled with an interval of 3, and both dates set to the moment of
 * construction.
 *
 * It is the user's subscription: enabled = active, interval = the number of keys the user may
 * keep, startDate/endDate = date of create / end, message = subscription_id.
 */
public class Reminder extends RealmObject implements y1_2 {
    public boolean enabled;
    public int interval;
    public Date startDate;
    public Date endDate;
    public String message;

    public Reminder() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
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

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isActive() {
        return this.enabled;
    }

    public boolean isConfirmed() {
        return this.enabled;
    }

    public int getInterval() {
        return this.interval;
    }

    public int getKeyLimit() {
        return this.interval;
    }

    public Date getStartDate() {
        return this.startDate;
    }

    public Date getEndDate() {
        return this.endDate;
    }

    public String getMessage() {
        return this.message;
    }
}
