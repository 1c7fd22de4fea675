/*
 * Provider that hands back the one object given at construction on every call.
 */
package app.di;

public final class InstanceProvider<T> implements Provider<T> {
    public final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    @Override // inject.ValueProvider
    public final T get() {
        return this.instance;
    }
}
