package com.dravador.gator_gate.splash;

import android.content.Intent;
import android.os.Bundle;

import com.dravador.gator_gate.ui.main.MainNavigationController;

import f.d_2;

public final class SplashActivity extends d_2 {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, MainNavigationController.class);
		startActivity(intent);
		// Finishing right after starting the main screen keeps the splash out of the back stack.
		finish();
	}
}
