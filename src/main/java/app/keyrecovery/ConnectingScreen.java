package app.keyrecovery;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.alert.ConfirmDialogFragment;
import app.ui.actions.BackClickListener;

import bluetooth.BaseFragment;

import com.dravador.gator_gate.R;

/**
 * The key recovery screen: the account's keys come back from its security key, scanned as a QR
 * code with the camera or read from a picked image (both results reach KeyRecoveryViewModel
 * through MainNavigationController). The phone number and uid come from the sign-in.
 */
public final class ConnectingScreen extends BaseFragment {
    public final KeyRecoveryViewModel viewModel;

    public ConnectingScreen(Fragment callFrom, String phoneNumber, String uid) {
        super(callFrom);
        this.viewModel = new KeyRecoveryViewModel(this);
        this.viewModel.phoneNumber = phoneNumber;
        this.viewModel.uid = uid;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_key_recovery, container, false);
        root.setClickable(true);
        root.findViewById(R.id.backButton).setOnClickListener(new BackClickListener(this));
        root.findViewById(R.id.scanQrButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without the camera permission it is asked for; MainNavigationController starts
                // the scan once it is granted.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    viewModel.startQrScan();
                } else {
                    ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA}, viewModel.scanRequestCode);
                }
            }
        });
        root.findViewById(R.id.pickImageButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                requireActivity().startActivityForResult(intent, viewModel.retryRequestCode);
            }
        });
        return root;
    }

    public final void showError(String message) {
        new ConfirmDialogFragment(this, message, getString(R.string.error), 1, EmptyAction.INSTANCE, null, 96);
    }

    public final void showErrorMessage(String message) {
        showError(message);
    }

    public final void showErrorMessage(int messageRes) {
        showError(getString(messageRes));
    }

    public final void showMessage(int messageRes) {
        showError(getString(messageRes));
    }
}
