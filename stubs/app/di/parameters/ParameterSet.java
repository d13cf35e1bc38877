/* Stand-in, under the name the code gives it, for a Koin (ParametersHolder) internal that R8 merged into app.datastore.TaskRunner; only the members that file names. TaskRunner's library kinds are not used by the app, so it does no work. */
package app.di.parameters;

public class ParameterSet {
}
