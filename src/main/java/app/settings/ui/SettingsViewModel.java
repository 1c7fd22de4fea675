package app.settings.ui;

import androidx.lifecycle.c0_2;

/**
 * Declares no fields or methods beyond those of c0_2.
 */
public final class SettingsViewModel extends c0_2 {}
