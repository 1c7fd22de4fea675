/*
 * Stand-in for Firebase components' not-yet-available Deferred (named z7.c_2 by R8): nothing makes
 * it available here, so the handlers given to it are never called (the component holder w7.a_2
 * records them itself).
 */
package z7;

public class c_2 implements b_2 {
    @Override
    public void b(a_2 handler) {
    }
}
