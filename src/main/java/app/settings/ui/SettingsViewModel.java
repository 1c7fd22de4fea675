/*
 * An empty ViewModel with no state or methods of its own.
 */
package app.settings.ui;

import androidx.lifecycle.ViewModel;

public final class SettingsViewModel extends ViewModel {}
