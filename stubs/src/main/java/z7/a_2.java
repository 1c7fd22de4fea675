/* Stand-in for Firebase components' Deferred.DeferredHandler (named z7.a_2 by R8; Firebase is not served). */
package z7;

public interface a_2 {
}
