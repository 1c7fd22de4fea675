/*
 * Reads one JSON object from the reader. It keeps the "params" string and copies the
 * "signal_dictionary" object's string pairs into a Bundle, skipping other keys. The reader must be
 * positioned at the object's start and is left after its end. sessionName is not set here.
 */
package ads.signal;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Parameters passed for signal generation, read from a JSON object. */
public final class SignalParams
{
    public String sessionName;
    public final String signalParams;
    public final Bundle signalBundle;

    public SignalParams(JsonReader jsonReader) throws IOException
    {
        signalBundle = new Bundle();
        String tempSignalParams = "";
        HashMap<String, String> tempSignalDictionary = new HashMap<>();
        jsonReader.beginObject();
        while (jsonReader.hasNext())
        {
            String nextName = jsonReader.nextName();
            // A null name is mapped to the empty string, because switching on a null String
            // throws; the value is then skipped like any unknown key.
            if (nextName == null) nextName = "";
            switch (nextName)
            {
                case "params":
                    tempSignalParams = jsonReader.nextString();
                    break;
                case "signal_dictionary":
                    // A repeated dictionary key replaces the earlier dictionary instead of merging
                    // with it, just as a repeated "params" key keeps the last value.
                    tempSignalDictionary = new HashMap<>();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext())
                        tempSignalDictionary.put(jsonReader.nextName(), jsonReader.nextString());
                    jsonReader.endObject();
                    break;
                default:
                    jsonReader.skipValue();
            }
        }

        signalParams = tempSignalParams;
        jsonReader.endObject();
        // The Bundle is filled only after the whole object has been read, and pairs with a null
        // key or value are dropped.
        for (Map.Entry<String, String> entry : tempSignalDictionary.entrySet())
            if (entry.getKey() != null && entry.getValue() != null)
                signalBundle.putString(entry.getKey(), entry.getValue());
    }
}
