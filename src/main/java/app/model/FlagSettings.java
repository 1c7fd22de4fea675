/*
 * Realm model holding two boolean settings, each read through the single-letter interface getters
 * (O, J) and through named accessors. isFeedbackHidden and setFeedbackEnabled share the visible
 * field with isVisible and setVisible.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.e1;
import io.realm.internal.RealmObjectProxy;

public class FlagSettings extends RealmObject implements e1 {
    public boolean visible;
    public boolean locked;

    @Override
    public boolean O() {
        return this.visible;
    }

    @Override
    public boolean J() {
        return this.locked;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * A Realm proxy gets its object context injected before any field is touched; a plain instance
     * skips this step, and both flags start false.
     */
    public FlagSettings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isVisible() {
        return this.visible;
    }

    /** The vibration setting. */
    public boolean isLocked() {
        return this.locked;
    }

    /** True once feedback (user access on the gator) is enabled, so its button is hidden. */
    public boolean isFeedbackHidden() {
        return this.visible;
    }

    public void setFeedbackEnabled(boolean enabled) {
        this.visible = enabled;
    }
}
