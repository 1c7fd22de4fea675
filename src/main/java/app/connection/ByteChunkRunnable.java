/*
 * Sends one chunk from a list of byte arrays over Bluetooth when run. The chunk is picked by a
 * shared index that is read at run time, not at construction, so changes made to it after posting
 * take effect.
 */
package app.connection;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class ByteChunkRunnable implements Runnable {
  public final Ref.IntRef stage;
  public final KeyManager owner;

  public final List listOfByteArray;

  public final Function2 completion;

  public ByteChunkRunnable(KeyManager accessTokenModel, List list, Ref.IntRef intRef, Function2 function2) {
    owner = accessTokenModel;
    listOfByteArray = list;
    stage = intRef;
    completion = function2;
  }

  public final void run() {
    // The list elements must be byte[] for the cast, and stage.element must be a valid index into
    // the list.
    KeyManager.executeBluetoothCommand((byte[]) listOfByteArray.get(stage.element), completion);
  }
}
