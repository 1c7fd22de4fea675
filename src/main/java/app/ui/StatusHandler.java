/*
 * Handles a device answer for SelectCellFragment as a function of status and frame. A frame with
 * result 1 whose first four characters parse as hexadecimal leads, depending on the type code of
 * the key's single frame, either to a ControlButtonsFragment or to a posted runnable. A missing
 * frame or any other result posts ShowStatusRunnable with the status; a result-1 frame whose
 * prefix does not parse changes nothing.
 */
package app.ui;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;

import app.model.KeyData;
import dfu.ui.UiUpdateRunnable;
import app.ui.actions.ShowStatusRunnable;

import app.keytypes.KeyTypes;

import device.gator.ResultFrame;
import device.gator.DeviceStatus;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;

import sync.ControlButtonsFragment;

import app.cells.ShowCellRunnable;

/**
 * Status-Handler in SelectCellFragment
 *
 * Ist ein Frame vom Typ 1 angekommen, dessen erste vier Zeichen eine
 * Hex-Zahl sind, wird je nach Schlüsseltyp der (einzigen) Frame-Aufzeichnung
 * das ControlButtonsFragment geöffnet oder ein Hinweis angezeigt.
 * Ohne passenden Frame wird der Status angezeigt.
 */
public final class StatusHandler extends Lambda<Unit> implements Function2<DeviceStatus, ResultFrame, Unit> {

    public final SelectCellFragment fragment;

    public StatusHandler(SelectCellFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(DeviceStatus status, ResultFrame frame) {

        // frame.value must have at least four characters for subSequence(0, 4).
        if (null != frame && frame.result == 1) {

            // Example: a value starting with "0201" gives 0x201 = 513, while a prefix such as
            // "zz12" gives null.
            final Integer i = StringsKt.toIntOrNull(
                    frame.value.subSequence(0, 4).toString(), 16);

            if (null != i) {

                final SelectCellFragment fragment = this.fragment;
                KeyData cellCopy = fragment.cell;
                boolean anonymousLock = false;
                // Only a key with exactly one frame is classified; with no key, no frames or
                // several frames both flags stay false and UiUpdateRunnable is posted.
                if (null != cellCopy &&
                        cellCopy.getFrames().size() == 1) {
                    byte code = KeyTypes.find(cellCopy.getFrames().first().getCode()).code;
                    // First code set, ten codes; only for these does the parsed number matter.
                    anonymousLock = code == 3 || code == 18 || code == 20 || code == 24
                            || code == 6 || code == 7 || code == 11 || code == 12
                            || code == 15 || code == 16;
                }

                /* ============================= Reaktion ====================================== */
                KeyData cell = fragment.cell;

                if (anonymousLock) {
                    // 0x200 = 512. Example: prefix 0x0201 = 513 creates a ControlButtonsFragment
                    // with RefreshCellAction, while 0x01FF = 511 posts ShowCellRunnable(2,
                    // fragment) instead.
                    if (i >= 0x200) {
                        new ControlButtonsFragment(fragment, new RefreshCellAction(fragment), true, cell);
                    } else {
                        new Handler(Looper.getMainLooper())
                                .post(new ShowCellRunnable(2,
                                        fragment));
                    }
                } else {
                    boolean tokenFail = false;
                    if (null != cell &&
                            cell.getFrames().size() == 1) {
                        byte code = KeyTypes.find(cell.getFrames().first().getCode()).code;
                        // Second code set, sixteen codes, for which the parsed number is ignored;
                        // a code in neither set ends in UiUpdateRunnable.
                        switch (code) {
                            case 0:
                            case 1:
                            case 4:
                            case 5:
                            case 9:
                            case 14:
                            case 17:
                            case 21:
                            case 22:
                            case 23:
                            case 25:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                                tokenFail = true;
                                break;
                            default:
                                break;
                        }
                    }

                    if (tokenFail) {
                        new ControlButtonsFragment(fragment, new ReloadCellAction(fragment), true, cell);
                    } else {
                        new Handler(Looper.getMainLooper())
                                .post(new UiUpdateRunnable(2,
                                        fragment));
                    }
                }
                /* ============================= Reaktion ====================================== */
            }
        } else {
            // Reached when the frame is null or its result is anything other than 1.
            new Handler(Looper.getMainLooper())
                    .post(new ShowStatusRunnable(2,
                            status));
        }

        return Unit.INSTANCE;
    }
}
