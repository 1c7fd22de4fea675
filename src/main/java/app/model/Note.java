package app.model;

import io.realm.RealmObject;
import io.realm.u1_2;

/**
 * Realm record with a single text field that always stays empty.
 */
public class Note extends RealmObject implements u1_2 {
    public String text;

    public Note() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }

        setText("");
    }

    @Override
    public String m() {
        return this.text;
    }

    @Override
    public int Q() {
        // Always 0 for this class.
        return 0;
    }

    // The argument is ignored; the text is always reset to empty
    public void setText(String text) {
        this.text = "";
    }
}
