package app.devicelist;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Gets the active gator's firmware version (-1 when it could not be read) for a device row and
 * shows the row's update icon when the firmware is older than the bundled one (2.15 = 527, the
 * limit ConnectPrompt uses). The icon is changed on the main looper.
 */
public final class VersionResultHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final DeviceViewHolder holder;

    public VersionResultHandler(DeviceViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Unit invoke(Integer version) {
        final boolean outdated = version != null && version >= 0 && version < 527;
        new Handler(Looper.getMainLooper()).post(() -> {
            ImageView icon = holder.versionIcon;
            if (icon != null) {
                icon.setVisibility(outdated ? View.VISIBLE : View.INVISIBLE);
            }
        });
        return Unit.INSTANCE;
    }
}
