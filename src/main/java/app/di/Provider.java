/*
 * Bridges the app's provider type to the standard javax.inject provider contract.
 */
package app.di;


public interface Provider<T> extends javax.inject.Provider<T> {}
