package callbacks;

import com.dravador.gator_gate.ui.map.MapFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once the location permissions asked for by the map tab are granted: turns on the map's
 * own location.
 */
public final class PermissionCallback extends Lambda<Unit> implements Function0<Unit> {
    public final MapFragment fragment;

    public PermissionCallback(MapFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        if (this.fragment.googleMap != null) {
            this.fragment.enableMyLocation(this.fragment.googleMap);
        }
        return Unit.INSTANCE;
    }
}
