package app.model;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public enum Gender {
    None, Woman, Man;

    public static final class GenderCompanion {}

    public static final Gender.GenderCompanion Companion = new Gender.GenderCompanion();

    /**
     * Short code sent for the value: None maps to "N", Woman to "W", Man to "M". The switch is on
     * ordinal, so reordering the constants changes the mapping.
     */
    public final String apiCode() {
        switch (ordinal()) {
            case 0 : return "N";
            case 1 : return "W";
            case 2 : return "M";
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Woman and Man read localized strings through the navigation controller instance, so that
     * instance must exist; None yields an empty string.
     */
    public final String displayName() {
        switch (ordinal()) {
            case 1 : {
                String displayName = MainNavigationController.NavigationCompanion.getInstance().getString(R.string.woman_sex);
                Intrinsics.checkNotNullExpressionValue(displayName,"MainNavigationController\u2026tring(R.string.woman_sex)");

                return displayName;
            }
            case 2: {
                String displayName = MainNavigationController.NavigationCompanion.getInstance().getString(R.string.man_sex);
                Intrinsics.checkNotNullExpressionValue(displayName,"MainNavigationController\u2026tString(R.string.man_sex)");

                return displayName;
            }
            case 0: return "";
            default: throw new NoWhenBranchMatchedException();
        }
    }
}
