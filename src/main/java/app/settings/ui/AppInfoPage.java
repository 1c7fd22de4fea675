/*
 * Builds the app information settings page. It inflates the layout and wires the back button to a
 * listener built with this fragment and code 3. It then fills four text rows: the device API
 * level, a release name and a version number chosen from that level, and the app's own version
 * name from the package manager. The name and the number come from two parallel switches on
 * Build.VERSION.SDK_INT, which must be edited together. Any throwable from the body leaves
 * onCreateView unchanged through sneakyThrow.
 */
package app.settings.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bluetooth.BaseFragment;

import app.gator.FragmentClickListener;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.settings.SettingsFragment;

public final class AppInfoPage extends BaseFragment {
    public static final int pageIndex = 0;

    public AppInfoPage(SettingsFragment callFrom) {
        super(callFrom);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The whole body sits in one try so the checked NameNotFoundException that getPackageInfo
        // declares can pass out without a throws clause; every other throwable takes the same
        // path.
        try {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            View view = inflater.inflate(R.layout.fragment_app_info, container, false);
            View findViewById = view.findViewById(R.id.backButton);
            Intrinsics.checkNotNullExpressionValue(findViewById, "root.findViewById(R.id.backButton)");
            findViewById.setOnClickListener(new FragmentClickListener(this, 3));
            // Looks up this app's own package with flags 0; only versionName is read from the
            // result, in the last row.
            PackageInfo panckageInfo = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
            View findViewById2 = view.findViewById(R.id.infoAndroidApiLevel);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "root.findViewById(R.id.infoAndroidApiLevel)");
            TextView infoAndroidApiLevel = (TextView) findViewById2;
            CharSequence it = getText(R.string.str_android_os_api_level);
            int sdkVer = Build.VERSION.SDK_INT;
            // Shows the localized label, a spaced colon and the raw level; for example, level 33
            // gives the label followed by " : 33".
            infoAndroidApiLevel.setText(it + " : " + sdkVer);

            String osName;
            // Maps the level to the release name, which is shown in quotes below. Paired levels,
            // such as 26 and 27 or 31 and 32, share one name, and any level without a case takes
            // the default text.
            switch (sdkVer) {
                case 26:
                case 27:
                    osName = "Oreo";
                    break;
                case 28:
                    osName = "Pie";
                    break;
                case 29:
                    osName = "Quince Tart";
                    break;
                case 30:
                    osName = "Red Velvet Cake";
                    break;
                case 31:
                case 32:
                    osName = "Snow Cone";
                    break;
                case 33:
                    osName = "Tiramisu";
                    break;
                case 34:
                    osName = "Upside Down Cake";
                    break;
                default:
                    osName = "Android >14";
                    break;
            }
            View findViewById3 = view.findViewById(R.id.infoAndroidVersionName);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "root.findViewById(R.id.infoAndroidVersionName)");
            ((TextView) findViewById3).setText(getString(R.string.str_android_os_name) + " : \"" + osName + "\"");

            String osVerCode;
            // Uses the same case list as the name switch, so a level added to one must be added to
            // the other. For example, level 31 yields "Snow Cone" there and "12" here.
            switch (sdkVer) {
                case 26:
                case 27:
                    osVerCode = "8.0 - 8.1";
                    break;
                case 28:
                    osVerCode = "9.0";
                    break;
                case 29:
                    osVerCode = "10";
                    break;
                case 30:
                    osVerCode = "11";
                    break;
                case 31:
                case 32:
                    osVerCode = "12";
                    break;
                case 33:
                    osVerCode = "13";
                    break;
                case 34:
                    osVerCode = "14";
                    break;
                default:
                    osVerCode = ">14.0";
                    break;
            }
            View findViewById4 = view.findViewById(R.id.infoOSVersionCode);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "root.findViewById(R.id.infoOSVersionCode)");
            ((TextView) findViewById4).setText(getText(R.string.str_os_versoin_code) + " : " + osVerCode);

            View findViewById5 = view.findViewById(R.id.infoAppVersion);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "root.findViewById(R.id.infoAppVersion)");
            ((TextView) findViewById5).setText(getText(R.string.version_settings) + " : " + panckageInfo.versionName);
            return view;
        } catch (Throwable throwable) {
            // Rethrows the original throwable itself, not wrapped. The throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
