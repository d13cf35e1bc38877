/* Stand-in under R8's name for androidx.lifecycle.ViewModelKt (lifecycle-viewmodel-ktx): c is viewModelScope. */
package J6;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class s_2 {

    private s_2() {
    }

    public static CoroutineScope c(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
