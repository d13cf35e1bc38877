package app.model;

import h.SqlStatement;

import v1.SqlDatabase;

public final class DeleteVideoStatement extends SqlStatement {
    public final int kind;

    public DeleteVideoStatement(SqlDatabase sqlDatabase, int i) {
        super(sqlDatabase);
        this.kind = i;
    }

    @Override
    public final String createSql() {
        // Kind 0 needs the URI bound to its single placeholder. Any other kind deletes every row.
        switch (this.kind) {
            case 0:
                return "DELETE FROM videos WHERE videoURI = ?";
            default:
                return "DELETE FROM videos";
        }
    }
}
