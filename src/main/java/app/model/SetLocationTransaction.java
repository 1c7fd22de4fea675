/*
 * Realm transaction that writes a latitude and longitude pair into one UserProfile. Both setters
 * run inside the same write, so after the commit a reader never sees only one of the two
 * coordinates changed.
 */
package app.model;

import io.realm.Realm;

public final class SetLocationTransaction implements Realm.Transaction {
    public final UserProfile owner;
    public final double latitude;
    public final double longitude;

    public SetLocationTransaction(UserProfile userProfile, double latitude, double longitude) {
        this.owner = userProfile;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void execute(Realm realm) {
        UserProfile userProfile = this.owner;
        userProfile.setLatitude(latitude);
        userProfile.setLongitude(longitude);
    }
}
