// Stand-in for the data binding runtime's DataBinderMapper (androidx.databinding:databinding-runtime); the app binds no layout through it: only the members the merged library code calls.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
