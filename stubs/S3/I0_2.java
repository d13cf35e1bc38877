/* Stand-in for the Firebase measurement (AppMeasurement) API interface under its R8 name (not served); app.analytics.proxy.MeasurementServiceBase implements it and MeasurementServiceDelegate forwards these members. Measurement is not rebuilt. */
package S3;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface I0_2 {
    void b(String s);
    void r(Bundle bundle);
    List s(String s, String s1);
    Map t(String s, String s1, boolean flag);
    void u(String s, Bundle bundle, String s1);
    void v(String s, Bundle bundle, String s1);
    int zza(String s);
    void zzb(String s);
    long zzf();
    String zzg();
    String zzh();
    String zzi();
    String zzj();
}
