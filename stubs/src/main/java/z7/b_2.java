/* Stand-in for Firebase components' Deferred (named z7.b_2 by R8): b(h) = whenAvailable(h). */
package z7;

public interface b_2 {
    void b(a_2 handler);
}
