/*
 * Stand-in for the system's confirmation of a MediaStore delete request (the media provider's
 * permission screen), which the host lacks: it asks whether the app may delete the videos; Allow
 * deletes them through the MediaStore stand-in and answers RESULT_OK, Deny answers RESULT_CANCELED.
 */
package mediastore;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.os.Bundle;

public final class DeleteRequestActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClipData videos = getIntent().getClipData();
        new AlertDialog.Builder(this)
                .setMessage("Allow the app to delete " + videos.getItemCount() + " video(s)?")
                .setPositiveButton("Allow", (dialog, which) -> {
                    for (int i = 0; i < videos.getItemCount(); i++) {
                        getContentResolver().delete(videos.getItemAt(i).getUri(), null, null);
                    }
                    setResult(RESULT_OK);
                    finish();
                })
                .setNegativeButton("Deny", (dialog, which) -> finish())
                .setCancelable(false)
                .show();
    }
}
