/* Thin class under the name the code gives it (app.testsuite.ui.SuiteHelper's serialize) for Gson's JSON writing: it hands on to the served Gson, built with the given settings, and its JsonWriter over out. */
package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

public final class JsonOutput {
    public final Writer out;
    private final Gson gson;
    private final JsonWriter writer;

    public JsonOutput(Writer out, boolean prettyPrint, boolean lenient, boolean htmlSafe, boolean serializeNulls) throws IOException {
        this.out = out;
        GsonBuilder builder = new GsonBuilder();
        if (prettyPrint) {
            builder.setPrettyPrinting();
        }
        if (lenient) {
            builder.setLenient();
        }
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        if (serializeNulls) {
            builder.serializeNulls();
        }
        gson = builder.create();
        writer = gson.newJsonWriter(out);
    }

    public void write(Object value) {
        if (value == null) {
            gson.toJson(JsonNull.INSTANCE, writer);
        } else {
            gson.toJson(value, value.getClass(), writer);
        }
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
