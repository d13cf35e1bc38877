/*
 * Supplies Room with one of two reusable delete statements on the videos table, picked by the kind
 * given at construction: 0 deletes rows matching a bound videoURI, and any other value deletes
 * every row.
 */
package app.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteVideoStatement extends SharedSQLiteStatement {
    public final int kind;

    public DeleteVideoStatement(RoomDatabase sqlDatabase, int i) {
        super(sqlDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM videos WHERE videoURI = ?";
            default:
                return "DELETE FROM videos";
        }
    }
}
