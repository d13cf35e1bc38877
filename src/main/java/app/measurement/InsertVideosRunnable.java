/*
 * Each call makes one write on the videos table and wraps it in its own transaction on the DAO's
 * database. Unit.INSTANCE is returned so that Kotlin callers receive Unit.
 */
package app.measurement;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.VideoDaoImpl;
import app.model.VideoEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * One write on the videos table, run by Room in a transaction: kind 6 inserts the video, kind 7
 * inserts a list of videos, kind 8 deletes the rows with the given URI.
 */
public final class InsertVideosRunnable implements Callable {
    public final VideoDaoImpl dao;
    public final int kind;
    public final Object argument;

    public InsertVideosRunnable(VideoDaoImpl dao, int kind, Object argument) {
        this.dao = dao;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        // Any kind other than 6 or 7 falls through to the delete, so kind 8 is the case that
        // reaches it.
        switch (this.kind) {
            case 6:
                this.dao.database.beginTransaction();
                try {
                    this.dao.insertAdapter.insert((VideoEntity) this.argument);
                    // Marking the transaction successful only after the insert returns means that
                    // an exception skips this step, and endTransaction then rolls the write back.
                    this.dao.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    this.dao.database.endTransaction();
                }
            case 7:
                this.dao.database.beginTransaction();
                try {
                    this.dao.insertAdapter.insert((Iterable<VideoEntity>) this.argument);
                    this.dao.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    this.dao.database.endTransaction();
                }
            default:
                // The statement is taken from the DAO's shared pool. The outer finally returns it
                // even when the delete throws, so the next delete can acquire it again.
                SupportSQLiteStatement statement = this.dao.deleteByUriStatement.acquire();
                String uri = (String) this.argument;
                // Index 1 is the statement's single parameter. A null URI is bound as SQL NULL
                // instead of a string.
                if (uri == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, uri);
                }
                try {
                    // The transaction begins only after binding, so a failed bind never leaves a
                    // transaction open.
                    this.dao.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        this.dao.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        this.dao.database.endTransaction();
                    }
                } finally {
                    this.dao.deleteByUriStatement.release(statement);
                }
        }
    }
}
