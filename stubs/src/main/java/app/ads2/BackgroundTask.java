// Stand-in for Google Mobile Ads internal background task (zzb): only the members the merged library code calls.
package app.ads2;

public abstract class BackgroundTask {
    public abstract void execute();
}
