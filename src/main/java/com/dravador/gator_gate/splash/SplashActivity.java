/*
 * A launch screen that starts the MainNavigationController activity in onCreate and then calls
 * finish(), so pressing Back from the next screen does not return here.
 */
package com.dravador.gator_gate.splash;

import android.content.Intent;
import android.os.Bundle;

import com.dravador.gator_gate.ui.main.MainNavigationController;

import androidx.appcompat.app.AppCompatActivity;

public final class SplashActivity extends AppCompatActivity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, MainNavigationController.class);
		startActivity(intent);
		finish();
	}
}
