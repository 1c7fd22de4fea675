/*
 * Each time invoke() runs, it reads the Reminder again and sets the label to visible (0) only for
 * an active reminder, otherwise to invisible (4). It then passes AppState.hasActiveDevice() to the
 * fragment's updateConnectionImage.
 */
package com.dravador.gator_gate.ui.control;

import kotlin.Unit;

import android.widget.TextView;

import app.connection.AppState;

import app.core.SessionStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.model.Reminder;

/**
 * Refreshes the premium label and the connection image of the fragment.
 */
public final class VisibilityUpdate extends Lambda implements Function0 {
  public final TextView view;
  public final ControlFragment fragment;

  public VisibilityUpdate(TextView view, ControlFragment fragment) {
    super(0);
    this.view = view;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    Reminder reminder = (Reminder) SessionStore.queryRealm("realm", Reminder.class);
    boolean premiumVisible;
    if (reminder != null && reminder.isActive()) {
      premiumVisible = true;
    } else {
      premiumVisible = false;
    }

    int visibility = premiumVisible ^ true ? 4 : 0;
    this.view.setVisibility(visibility);
    // Read at invoke time, so each call reflects the current connection state.
    boolean connected = AppState.hasActiveDevice();
    this.fragment.updateConnectionImage(connected);
    return Unit.INSTANCE;
  }
}
