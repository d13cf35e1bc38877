/* Stand-in for the measurement service's database, a component of app.measurement.InitializableComponent's kind (its converter comes from AppComponent), a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

import android.database.sqlite.SQLiteDatabase;

public abstract class AppDatabase extends InitializableComponent {
    public AppDatabase(MeasurementService measurement) {
        super(measurement);
    }

    public void checkThread() {
    }

    public MeasurementLogger getLogger() {
        return null;
    }

    public Measurement.NameFormatter getNameFormatter() {
        return null;
    }

    public SQLiteDatabase openDatabase() {
        return null;
    }
}
