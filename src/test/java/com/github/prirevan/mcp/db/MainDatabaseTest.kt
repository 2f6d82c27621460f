/*
 * Robolectric tests that open MainDatabase_Impl through e on main.db, passing a c instance and the
 * application context, and inspect the SQLiteDatabase underneath: version, index, identity hash,
 * jobs_v2 columns, table list, DAO caching, the hash check on reopen and a null context.
 */
package com.github.prirevan.mcp.db

import android.database.sqlite.SQLiteDatabase
import app.core.data.storage.db.job.JobDao_Impl
import f.v.a_2
import f.x.a.f.c
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainDatabaseTest {
  private val context = RuntimeEnvironment.getApplication()

  /**
   * Unwraps the opened a_2 to its SQLiteDatabase field b; pass in an existing instance to inspect
   * that same object afterwards.
   */
  private fun open(database: MainDatabase_Impl = MainDatabase_Impl()): SQLiteDatabase =
    (database.e(a_2(c(), context, "main.db")).a() as f.x.a.f.a_2).b

  /**
   * Reads column 0 of the first row; an empty result throws, since moveToFirst's false result is
   * ignored.
   */
  private fun SQLiteDatabase.first(sql: String) = rawQuery(sql, null).use { it.moveToFirst(); it.getString(0) }

  @Test
  fun createsSchemaAndHandsOutOneDao() {
    val database = MainDatabase_Impl()
    val db = open(database)
    assertEquals(2, db.version)
    assertEquals("index_jobs_v2_status", db.first("SELECT name FROM sqlite_master WHERE type = 'index' AND tbl_name = 'jobs_v2'"))
    assertEquals("b1938df898633f9e7ea06a01196c0100", db.first("SELECT identity_hash FROM room_master_table"))
    db.execSQL("INSERT INTO jobs_v2 (title, status, command) VALUES ('Build', 1, 'make')")
    assertEquals("Build 1 make", db.first("SELECT title || ' ' || status || ' ' || command FROM jobs_v2"))
    assertArrayEquals(arrayOf("jobs_v2"), database.d().a)
    assertTrue(database.getJobDao() is JobDao_Impl)
    assertSame(database.getJobDao(), database.getJobDao())
  }

  @Test
  fun reopenChecksTheStoredIdentityHash() {
    val db = open()
    // Reopening with the stored hash intact succeeds; only the altered hash makes the third open
    // throw.
    open()
    db.execSQL("UPDATE room_master_table SET identity_hash = 'changed'")
    assertThrows(IllegalStateException::class.java) { open() }
  }

  @Test
  fun nullContextFailsBeforeOpening() {
    assertThrows(IllegalArgumentException::class.java) { MainDatabase_Impl().e(a_2(c(), null, "main.db")) }
    assertFalse(context.getDatabasePath("main.db").exists())
  }
}
