/*
 * Builds the job database: an open helper creates the jobs_v2 table, an index on its status
 * column, and a master table that records an identity hash. The helper is then wrapped with the
 * configured context and name. The tracker made in d watches only jobs_v2, with no shadow tables
 * or views. getJobDao lazily creates one DAO that every caller shares.
 */
package com.github.prirevan.mcp.db;

import app.core.data.storage.db.job.JobDao;
import app.core.data.storage.db.job.JobDao_Impl;

import android.content.Context;

import f.v.f_2;
import f.v.h_2;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public final class MainDatabase_Impl extends MainDatabase {
    public volatile JobDao _jobDao;

    @Override
    public f.x.a.c e(f.v.a_2 configuration) {
        final h_2 _openHelper = new h_2(configuration, new h_2.a_2(2) {
            @Override
            public void a(f.x.a.b _db) {
                // Statements run on the framework database wrapped by the support interface
                f.x.a.f.a_2 _frameworkDb = (f.x.a.f.a_2) _db;
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `jobs_v2` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `status` INTEGER NOT NULL, `status_detail` TEXT, `command` TEXT NOT NULL)");
                _frameworkDb.b.execSQL("CREATE  INDEX `index_jobs_v2_status` ON `jobs_v2` (`status`)");
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 together with INSERT OR REPLACE keeps this table at a single
                // row. That row stores the same hash that is passed as the first string argument
                // below.
                _frameworkDb.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1938df898633f9e7ea06a01196c0100')");
            }
        }, "b1938df898633f9e7ea06a01196c0100", "f80281923ecd9e6d38bc563f4ac3ce48");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // A null context fails fast here, before the helper that opens the database file is
        // returned.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        Objects.requireNonNull(configuration.a);
        return new f.x.a.f.b(_context, _name, _openHelper);
    }

    @Override
    public f_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new f_2(this, _shadowTablesMap, _viewTables, "jobs_v2");
    }

    @Override
    public JobDao getJobDao() {
        if (_jobDao != null) {
            return _jobDao;
        } else {
            // The volatile field lets the unlocked read above see a fully built DAO. The second
            // null check stops two racing threads from each creating one.
            synchronized(this) {
                if(_jobDao == null) {
                    _jobDao = new JobDao_Impl(this);
                }
                return _jobDao;
            }
        }
    }
}
