/*
 * Inflates the games settings tab, which has a back button that dismisses it and a vertical
 * RecyclerView whose adapter holds one game entry. Selecting that entry builds a ConnectPrompt
 * tied to this fragment and a GamesCallback, then calls checkConnected on it.
 */
package norvavel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bluetooth.BaseFragment
import bluetooth.ConnectPrompt
import com.dravador.gator_gate.ui.settings.SettingsFragment
import app.settings.ui.GameListAdapter
import app.settings.ui.GameListItem
import app.settings.ui.GameMenuItem as ListItem

/**
 * The SettingsFragment passed in goes to BaseFragment, which dismiss() uses.
 */
class NorvaVelTab(callFrom: SettingsFragment) : BaseFragment(callFrom) {
  @SuppressLint("ClickableViewAccessibility")
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val viewModel = ViewModelProvider(this).get(GamesViewModel::class.java)
    // attachToRoot is false because the framework adds the returned view to container itself, and
    // passing true would attach it twice.
    val root = inflater.inflate(
      com.dravador.gator_gate.R.layout.fragment_gator_games,
      container, false
    )
    root.setOnTouchListener(NoOpTouchListener())

    // create recycler view
    val recyclerView = root.findViewById<RecyclerView>(com.dravador.gator_gate.R.id.norvaVelRecyclerView)
    val cont = root.context
    val layoutManager = LinearLayoutManager(cont, LinearLayoutManager.VERTICAL, false)

    recyclerView.layoutManager = layoutManager
    // A fixed size lets RecyclerView skip re-measuring itself when adapter items change, and this
    // list is built only once per view creation.
    recyclerView.setHasFixedSize(true)
    // back button
    root.findViewById<View>(com.dravador.gator_gate.R.id.backButton)
      .setOnClickListener { dismiss() }
    // the connection prompt is created only when the item is chosen
    val gameMenuItems: ArrayList<ListItem> = arrayListOf(
      GameListItem(
        "\u0410\u0432\u0442\u043e\u0441\u043b\u0430\u043b\u043e\u043c"
      ) {
        // The prompt and callback are created inside the click lambda, so each selection makes a
        // new pair bound to this fragment.
        ConnectPrompt(
          this,
          GamesCallback(this)
        ).checkConnected()
      }
    )

    recyclerView.adapter= GameListAdapter(gameMenuItems)

    return root
  }

  companion object {
    const val NO_FLAGS = 0
  }
}
