/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it: the flag supplier that app.measurement.ConfigFlagSupplier implements. Measurement is not rebuilt. */
package app.measurement;

public interface FlagSupplier {
    Object getFlag();
}
