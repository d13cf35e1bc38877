package app.data;

import androidx.lifecycle.E_2;
import androidx.lifecycle.ViewModel;

public final class FolderViewModel extends ViewModel {
    public final E_2 videoFolders = new E_2();
    public final E_2 selectedFolder = new E_2();
    /**
     * videoFolders and selectedFolder start without a value, as does errorMessage.
     */
    public final E_2 errorMessage;
    public FolderViewModel() {
        new E_2();
        this.errorMessage = new E_2();
        new E_2();
    }
}
