// Stand-in for the data binding base adapters' mapper (androidx.databinding:databinding-adapters): only the members the merged library code calls.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
