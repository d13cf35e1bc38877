/*
 * Implements a three-argument callback that opens PreviewActivity with the video's uri, name and
 * date as the extras "videoUri", "videoName" and "videoDate". Kind 0 starts it from an
 * OpenFolderActivity; any other kind starts it from an AllVideosFragment2, using that fragment's
 * context. The single `context` field holds whichever host the kind expects and is cast on each
 * call.
 */
package app.browser.cache;

import android.content.Intent;

import app.ui.AllVideosFragment2;

import com.ixnodex.videoplayer.hd.view.activity.OpenFolderActivity;
import com.ixnodex.videoplayer.hd.view.activity.PreviewActivity;

import kotlin.jvm.functions.Function3;

public final class PreviewLaunchLambda extends i6.j_2 implements Function3<Object, Object, Object, Object> {

    public final int kind;

    /**
     * Must be an OpenFolderActivity for kind 0 and an AllVideosFragment2 for every other kind;
     * otherwise the cast in invoke throws ClassCastException.
     */
    public final Object context;

    public PreviewLaunchLambda(int i, Object obj) {
        super(3);
        this.kind = i;
        this.context = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Object obj4 = this.context;
        switch (i) {
            case 0:
                // The arguments arrive in the order uri, name, date, and each is cast to String.
                String str = (String) obj;
                String str2 = (String) obj2;
                String str3 = (String) obj3;
                b5.S_2.e("uri", str);
                b5.S_2.e("videoName", str2);
                b5.S_2.e("videoDate", str3);
                OpenFolderActivity openFolderActivity = (OpenFolderActivity) obj4;
                Intent intent = new Intent(openFolderActivity, (Class<?>) PreviewActivity.class);
                intent.putExtra("videoUri", str);
                intent.putExtra("videoName", str2);
                intent.putExtra("videoDate", str3);
                openFolderActivity.startActivity(intent);
                break;
            default:
                String str4 = (String) obj;
                String str5 = (String) obj2;
                String str6 = (String) obj3;
                b5.S_2.e("uri", str4);
                b5.S_2.e("videoName", str5);
                b5.S_2.e("videoDate", str6);
                AllVideosFragment2 allVideosFragment2 = (AllVideosFragment2) obj4;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this kind only works while the fragment is added.
                Intent intent2 = new Intent(allVideosFragment2.requireContext(), (Class<?>) PreviewActivity.class);
                intent2.putExtra("videoUri", str4);
                intent2.putExtra("videoName", str5);
                intent2.putExtra("videoDate", str6);
                allVideosFragment2.startActivity(intent2);
                break;
        }
        return X5.i_2.a;
    }
}
