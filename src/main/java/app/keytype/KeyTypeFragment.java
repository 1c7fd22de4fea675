package app.keytype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.keytypes.KeyType;
import app.keytypes.KeyTypes;
import app.ui.actions.BackClickListener;

import bluetooth.BaseFragment;

import com.dravador.gator_gate.R;

import java.util.Random;

/**
 * Lists the key types a new key can be generated as. Tapping one asks the gator to generate such a
 * key; the reply opens CheckGeneratedKeyFragment over host.
 */
public final class KeyTypeFragment extends BaseFragment {
    public static final int STATE_IDLE = 0;
    public final Fragment host;

    public KeyTypeFragment(Fragment host) {
        super(host);
        this.host = host;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_key_type, container, false);
        root.setOnTouchListener(new IgnoreTouchListener());
        root.findViewById(R.id.backButton).setOnClickListener(new BackClickListener(this));
        ListView list = root.findViewById(R.id.keyTypesListView);
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, KeyTypes.ALL));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The request code is the new key's serial; the gator derives the key from it.
                new GenerateKeyAction((KeyType) parent.getItemAtPosition(position), new Random().nextInt(), KeyTypeFragment.this).invoke();
            }
        });
        return root;
    }
}
