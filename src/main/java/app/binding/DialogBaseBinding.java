/*
 * Base for dialog bindings that add no view fields and only forward the root to e_2.
 */
package app.binding;

import android.view.View;

import androidx.databinding.e_2;

public abstract class DialogBaseBinding extends e_2 {

    public DialogBaseBinding(View _root) {
        super(_root);
    }

}
