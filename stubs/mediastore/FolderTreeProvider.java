/*
 * Stand-in for the device's external-storage documents provider (authority
 * "com.android.externalstorage.documents"), which the host here lacks: a content provider over the
 * real files below a folder of this machine, the external storage directory (or the folder the
 * system property "mediastore.root" names, as MediaStoreProvider takes it), answering the document
 * and children queries that a folder picked with the system folder picker is read through, and
 * opening a document's file. Document ids are "primary:" plus the path under that folder.
 */
package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

/**
 * Serves a picked folder tree from real files below root(), each document id's part after the
 * colon being the path; unlike the system's external-storage provider, it gives null for the size
 * and flags columns and takes no writes.
 */
public final class FolderTreeProvider extends ContentProvider {

    public static final String AUTHORITY = "com.android.externalstorage.documents";

    private static File root() {
        String root = System.getProperty("mediastore.root");
        return root != null ? new File(root) : Environment.getExternalStorageDirectory();
    }

    public static Uri treeUri(String documentId) {
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, documentId);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        List<String> path = uri.getPathSegments();
        String documentId = path.get(3);
        String[] columns = projection != null ? projection : new String[]{
                DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                DocumentsContract.Document.COLUMN_MIME_TYPE, DocumentsContract.Document.COLUMN_LAST_MODIFIED};
        MatrixCursor cursor = new MatrixCursor(columns);
        File file = new File(root(), documentId.substring(documentId.indexOf(':') + 1));
        if (path.size() > 4) {
            File[] children = file.listFiles();
            for (File child : children != null ? children : new File[0]) {
                addRow(cursor, columns, documentId.endsWith(":") ? documentId + child.getName() : documentId + "/" + child.getName(), child);
            }
        } else if (file.exists()) {
            addRow(cursor, columns, documentId, file);
        }
        return cursor;
    }

    private static void addRow(MatrixCursor cursor, String[] columns, String documentId, File file) {
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            switch (columns[i]) {
                case DocumentsContract.Document.COLUMN_DOCUMENT_ID:
                    row[i] = documentId;
                    break;
                case DocumentsContract.Document.COLUMN_DISPLAY_NAME:
                    row[i] = file.getName();
                    break;
                case DocumentsContract.Document.COLUMN_MIME_TYPE:
                    row[i] = file.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR
                            : file.getName().endsWith(".mp4") ? "video/mp4" : "text/plain";
                    break;
                case DocumentsContract.Document.COLUMN_LAST_MODIFIED:
                    row[i] = file.lastModified();
                    break;
                default:
                    row[i] = null;
            }
        }
        cursor.addRow(row);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String documentId = uri.getPathSegments().get(3);
        // The mode is ignored and the file is always opened read-only.
        return ParcelFileDescriptor.open(new File(root(), documentId.substring(documentId.indexOf(':') + 1)), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The system's documents providers throw UnsupportedOperationException on insert, update
        // and delete; this stub returns null or 0 instead.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
