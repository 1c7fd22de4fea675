/*
 * Empty ViewModel with no state or behaviour beyond what it inherits.
 */
package norvavel;

import androidx.lifecycle.ViewModel;

public final class GamesViewModel extends ViewModel {

}
