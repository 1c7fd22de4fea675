package auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.screens.PasswordClickListener;

import bluetooth.BaseFragment;

import com.dravador.gator_gate.R;

/**
 * First-run screen, opened by initForFragment while the app has no stored settings yet. Its button
 * opens the phone number sign-in on top of it.
 */
public final class AuthScreen extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;

    public AuthScreen(Fragment previous) {
        super(previous);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_auth, container, false);
        root.findViewById(R.id.authSignInButton).setOnClickListener(new PasswordClickListener(this, 2));
        return root;
    }
}
