/* Stand-in under the name the code gives it for Gson's writer settings (Gson keeps them private), with only the fields that app.testsuite.ui.SuiteHelper reads; app.json.JsonOutput hands them to the served Gson. */
package app.json;

public class JsonSettings {
    public boolean prettyPrint;
    public boolean lenient;
    public boolean htmlSafe;
    public boolean serializeNulls;
}
