/*
 * Wraps one ControlFragment.updateIndex call, with the index fixed at construction, as a Runnable
 * so it can be run later on any executor or handler.
 */
package app.ui2;

import com.dravador.gator_gate.ui.control.ControlFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentIndexTask implements Runnable {

	public final int index;

	public final ControlFragment fragment;


	public FragmentIndexTask(ControlFragment controlFragment, int i) {
		this.fragment = controlFragment;
		this.index = i;
	}

	public void run() {
		int num = ControlFragment.CLASS_INIT;
		ControlFragment controlFragment = this.fragment;
		Intrinsics.checkNotNullParameter(controlFragment, "this$0");
		// The index was captured when the task was built, so a later change to the caller's value
		// does not affect this call.
		controlFragment.updateIndex(this.index);
	}
}
