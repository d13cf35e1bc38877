/*
 * Reacts to every shared-preference change by checking, under the owner's lock, each watcher in
 * owner.b. A watcher matches when its zza map lists this listener's key with a set containing the
 * changed key. Each match calls zzJ(false), so several matching watchers make several calls.
 */
package app.util2;

import android.content.SharedPreferences;

import com.google.android.gms.ads.internal.util.zzbz;
import com.google.android.gms.ads.internal.util.zzcb;
import com.google.android.gms.ads.internal.zzu;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final zzcb owner;
    public final String key;

    public PrefChangeListener(zzcb owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        synchronized (this.owner) {
            for (zzbz watcher : (ArrayList<zzbz>) this.owner.b) {
                String string = this.key;
                Map watchedKeys = watcher.zza;
                if (watchedKeys.containsKey(string) && ((Set) watchedKeys.get(string)).contains(changedKey)) {
                    zzu.zzo().d().zzJ(false);
                }
            }
        }
    }
}
