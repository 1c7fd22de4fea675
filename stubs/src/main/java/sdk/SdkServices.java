// Stand-in for Google Mobile Ads internal service registry (zzt): clock and exception reporter: only the members the merged library code calls.
package sdk;

public final class SdkServices {
    public static final SdkServices instance = new SdkServices();
    public final Object clock = new Object();
    public final ExceptionReporter exceptionReporter = new ExceptionReporter();

    public static final class ExceptionReporter {
        public void report(String where, Throwable t) {
        }
    }
}
