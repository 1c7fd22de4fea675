package ads.signal;

import util.SdkLog;

/** Convenience class to send errors encountered during signal generation back to the tagging library. */
public final class WebMessageErrorReporter
{
    public final WebViewHolder holder;
    public final String pawId;

    public WebMessageErrorReporter(WebViewHolder holder, String pawId)
    {
        this.holder = holder;
        this.pawId = pawId;
    }

    /**
     * Logs the error, then posts it with the paw id to the page through window.postMessage.
     */
    public final void reportError(String error)
    {
        String valueOf = String.valueOf(error);
        SdkLog.warn(valueOf.length() != 0 ? "Failed to generate query info for the tagging library, error: ".concat(valueOf) : new String("Failed to generate query info for the tagging library, error: "));
        // Both values are escaped because they are placed inside single-quoted literals in the
        // script.
        String format = String.format("window.postMessage({'paw_id': '%1$s', 'error': '%2$s'}, '*');", escapeJs(pawId), escapeJs(error));
        holder.webView.evaluateJavascript(format, null);
    }

    /** Escapes a value for use inside a single-quoted JavaScript string literal. */
    private static String escapeJs(String value)
    {
        // Null is passed through, so String.format prints it as "null".
        if (value == null) return null;
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }
}
