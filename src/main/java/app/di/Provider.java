package app.di;

import inject.ValueProvider;

/**
 * Marker type adding nothing to ValueProvider; ScopedProvider's constructor takes it.
 */
public interface Provider<T> extends ValueProvider<T> {}
