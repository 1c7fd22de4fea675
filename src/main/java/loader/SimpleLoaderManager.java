package loader;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.m_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.t_2;

import debug.ClassTags;

import java.io.PrintWriter;

import sparse.IntKeyArray;

/**
 * Loader entries live in a ViewModel, so they outlast this manager and are shared by any manager
 * built on the same store.
 */
public final class SimpleLoaderManager extends BaseDecoder {
    public final m_2 lifecycleOwner;
    public final LoaderListModel viewModel;

    public static final class LoaderListModel extends ViewModel {
        public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
            @Override
            public final <T extends ViewModel> T create(Class<T> cls) {
                return (T) new LoaderListModel();
            }
        };
        public final IntKeyArray<LoaderEntry> loaders = new IntKeyArray<>();

        @Override
        public final void onCleared() {
            int i = 0;
            IntKeyArray<LoaderEntry> array = this.loaders;
            if (array.size() > 0) {
                array.valueAt(0).getClass();
                throw null;
            }
            int count = array.count;
            Object[] values = array.values;
            // Slots are nulled, not just forgotten via count, so the array keeps no references to
            // cleared entries.
            while (i < count) {
                values[i] = null;
                i++;
            }
            array.count = 0;
            // Nothing remains to compact, so the pending-removal flag is reset too.
            array.garbage = false;
        }
    }

    public static final class LoaderEntry<D> extends s_2<D> {
        @Override
        public final void e() {
            throw null;
        }

        @Override
        public final void f() {
            throw null;
        }

        @Override
        public final void g(t_2<? super D> observer) {
            super.g(observer);
        }

        @Override
        public final void h(D d) {
            super.h(d);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder(64);
            sb.append("LoaderInfo{");
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" #0 : ");
            ClassTags.appendShortTag(null, sb);
            sb.append("}}");
            return sb.toString();
        }
    }

    public SimpleLoaderManager(m_2 lifecycleOwner, ViewModelStore store) {
        this.lifecycleOwner = lifecycleOwner;
        // The provider returns the model already held by the store if one exists and calls the
        // factory only the first time.
        this.viewModel = new ViewModelProvider(store, LoaderListModel.FACTORY).get(LoaderListModel.class);
    }

    @Deprecated
    public final void dump(String str, PrintWriter printWriter) {
        LoaderListModel loaderViewModel = this.viewModel;
        IntKeyArray loaders = loaderViewModel.loaders;
        if (loaders.size() > 0) {
            printWriter.print(str);
            printWriter.println("Loaders:");
            // Fields of an entry are printed four spaces deeper than the entry line.
            String innerPrefix = str + "    ";
            if (loaders.size() > 0) {
                LoaderEntry loaderInfo = (LoaderEntry) loaders.valueAt(0);
                printWriter.print(str);
                printWriter.print("  #");
                // Keys are read directly below, so pending removals are compacted first to keep
                // keys[0] aligned with the entry from valueAt(0).
                if (loaders.garbage) {
                    loaders.gc();
                }
                printWriter.print(loaders.keys[0]);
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

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        ClassTags.appendShortTag(this.lifecycleOwner, sb);
        sb.append("}}");
        return sb.toString();
    }
}
