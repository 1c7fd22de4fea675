/*
 * Keeps a lifecycle owner and a table of loader entries that lives in a ViewModel taken from the
 * given store, so the table's lifetime follows the store instead of this manager. The ViewModel is
 * built through a factory and shared by every manager created with the same store. dump and
 * toString turn the table and the owner into debug text. The class stays abstract because it
 * inherits the decoder hooks of BaseDecoder.
 */
package loader;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import androidx.core.util.DebugUtils;

import java.io.PrintWriter;

import androidx.collection.SparseArrayCompat;

public abstract class SimpleLoaderManager extends BaseDecoder {
    public final LifecycleOwner lifecycleOwner;
    public final LoaderListModel viewModel;

    public static final class LoaderListModel extends ViewModel {
        /**
         * Ignores the requested class and always builds a LoaderListModel, so it only suits
         * requests for that class.
         */
        public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
            @Override
            public final <T extends ViewModel> T create(Class<T> cls) {
                return (T) new LoaderListModel();
            }
        };
        /**
         * Maps integer ids to entries; dump reads only its first position.
         */
        public final SparseArrayCompat<LoaderEntry> loaders = new SparseArrayCompat<>();

        @Override
        public final void onCleared() {
            // When any entry exists, the method throws before the loop, so the loop and clear run
            // only on an empty table.
            int i = 0;
            SparseArrayCompat<LoaderEntry> array = this.loaders;
            if (array.size() > 0) {
                array.valueAt(0).getClass();
                throw null;
            }
            int count = array.size();
            while (i < count) {
                array.setValueAt(i, null);
                i++;
            }
            array.clear();
        }
    }

    public static final class LoaderEntry<D> extends MutableLiveData<D> {
        @Override
        public final void onActive() {
            throw null;
        }

        @Override
        public final void onInactive() {
            throw null;
        }

        @Override
        public final void removeObserver(Observer<? super D> observer) {
            super.removeObserver(observer);
        }

        @Override
        public final void setValue(D d) {
            super.setValue(d);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder(64);
            sb.append("LoaderInfo{");
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" #0 : ");
            DebugUtils.buildShortClassTag(null, sb);
            sb.append("}}");
            return sb.toString();
        }
    }

    /**
     * ViewModelProvider returns the model already held in the store for this class and only falls
     * back to FACTORY when none exists.
     */
    public SimpleLoaderManager(LifecycleOwner lifecycleOwner, ViewModelStore store) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = new ViewModelProvider(store, LoaderListModel.FACTORY).get(LoaderListModel.class);
    }

    @Deprecated
    public final void dump(String str, PrintWriter printWriter) {
        LoaderListModel loaderViewModel = this.viewModel;
        SparseArrayCompat loaders = loaderViewModel.loaders;
        if (loaders.size() > 0) {
            printWriter.print(str);
            printWriter.println("Loaders:");
            String innerPrefix = str + "    ";
            if (loaders.size() > 0) {
                LoaderEntry loaderInfo = (LoaderEntry) loaders.valueAt(0);
                printWriter.print(str);
                printWriter.print("  #");
                printWriter.print(loaders.keyAt(0));
                printWriter.print(": ");
                printWriter.println(loaderInfo.toString());
                printWriter.print(innerPrefix);
                printWriter.print("mId=");
                printWriter.print(0);
                printWriter.print(" mArgs=");
                printWriter.println((Object) null);
                printWriter.print(innerPrefix);
                printWriter.print("mLoader=");
                printWriter.println((Object) null);
                throw null;
            }
        }
    }

    /**
     * Gives text like LoaderManager{hex identity in owner tag}}, using the identity hash so the
     * text does not depend on any hashCode override.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        DebugUtils.buildShortClassTag(this.lifecycleOwner, sb);
        sb.append("}}");
        return sb.toString();
    }
}
